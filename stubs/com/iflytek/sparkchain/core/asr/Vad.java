// Stand-in for iFlytek SparkChain's voice-activity span (vendor SDK, not on Maven Central).
package com.iflytek.sparkchain.core.asr;

public final class Vad {
    private final int begin;
    private final int end;

    public Vad(int begin, int end) {
        this.begin = begin;
        this.end = end;
    }

    public int getBegin() { return begin; }
    public int getEnd() { return end; }
}

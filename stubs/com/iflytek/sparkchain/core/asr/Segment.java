// Stand-in for iFlytek SparkChain's recognized word (vendor SDK, not on Maven Central).
package com.iflytek.sparkchain.core.asr;

public final class Segment {
    private final String text;

    public Segment(String text) {
        this.text = text;
    }

    public String getText() { return text; }
}

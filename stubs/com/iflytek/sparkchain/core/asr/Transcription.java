// Stand-in for iFlytek SparkChain's transcription (vendor SDK, not on Maven Central).
package com.iflytek.sparkchain.core.asr;

import java.util.List;

public final class Transcription {
    private final List<Segment> segments;

    public Transcription(List<Segment> segments) {
        this.segments = segments;
    }

    public List<Segment> getSegments() { return segments; }
}

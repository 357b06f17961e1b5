// Stand-in for iFlytek SparkChain's speech recognizer (vendor SDK, not on Maven Central): without the engine every session fails to start.
package com.iflytek.sparkchain.core.asr;

import com.iflytek.sparkchain.core.SparkChain;

import java.util.List;

public final class ASR {
    private AsrCallbacks callbacks;

    public static final class ASRResult {
        private final int status;
        private final String bestMatchText;
        private final int begin;
        private final int end;
        private final String sid;
        private final List<Vad> vads;
        private final List<Transcription> transcriptions;

        public ASRResult(int status, String bestMatchText, int begin, int end, String sid, List<Vad> vads, List<Transcription> transcriptions) {
            this.status = status;
            this.bestMatchText = bestMatchText;
            this.begin = begin;
            this.end = end;
            this.sid = sid;
            this.vads = vads;
            this.transcriptions = transcriptions;
        }

        public int getStatus() { return status; }
        public String getBestMatchText() { return bestMatchText; }
        public int getBegin() { return begin; }
        public int getEnd() { return end; }
        public String getSid() { return sid; }
        public List<Vad> getVads() { return vads; }
        public List<Transcription> getTranscriptions() { return transcriptions; }
    }

    public static final class ASRError {
        private final int code;
        private final String errMsg;
        private final String sid;

        public ASRError(int code, String errMsg, String sid) {
            this.code = code;
            this.errMsg = errMsg;
            this.sid = sid;
        }

        public int getCode() { return code; }
        public String getErrMsg() { return errMsg; }
        public String getSid() { return sid; }
    }

    public void registerCallbacks(AsrCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void language(String language) {}
    public void domain(String domain) {}
    public void accent(String accent) {}
    public void vinfo(boolean vinfo) {}
    public void dwa(String dwa) {}
    public void vadEos(int milliseconds) {}

    /** No engine: the session does not start, and the error code says why. */
    public int start(String usrTag) {
        return SparkChain.ERROR_NO_ENGINE;
    }

    public int write(byte[] data) {
        return SparkChain.ERROR_NO_ENGINE;
    }

    public void stop(boolean immediate) {}
}

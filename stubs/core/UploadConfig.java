// Stand-in for the Qiniu upload SDK's Configuration (renamed core.*): the settings the uploader sets and reads.
package core;

public final class UploadConfig {
    public final int timeoutSeconds;
    public final boolean cacheEnabled;
    /** the SDK's resumable (chunked) upload for big files; the stand-in sends every file in one request */
    public final boolean resumable = false;

    public static final class Builder {
        public int timeoutSeconds;
        public boolean cacheEnabled;
        public boolean logEnabled;
        public int chunkSize;
    }

    public UploadConfig(Builder builder) {
        this.timeoutSeconds = builder.timeoutSeconds;
        this.cacheEnabled = builder.cacheEnabled;
    }
}

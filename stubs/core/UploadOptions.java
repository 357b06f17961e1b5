// Stand-in for the Qiniu upload SDK's UploadOptions (renamed core.*): the file's MIME type and the progress listener.
package core;

public final class UploadOptions {
    public final String mimeType;
    public final ProgressListener progressListener;

    public UploadOptions(String mimeType, ProgressListener progressListener) {
        this.mimeType = mimeType;
        this.progressListener = progressListener;
    }
}

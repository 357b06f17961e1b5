/*
 * Holds the caller's UploadCallback so the upload client can report results through
 * ResultCallback.
 */
package app.media;

import core.ResultCallback;

public final class UploadCallbackAdapter implements ResultCallback {
    public final FileUploader2.UploadCallback callback;

    public UploadCallbackAdapter(FileUploader2.UploadCallback uploadCallback) {
        this.callback = uploadCallback;
    }
}

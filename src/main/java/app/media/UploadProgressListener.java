/*
 * Turns the upload client's fractional progress into a log line and a bare onProgress signal on
 * the caller's callback.
 */
package app.media;

import android.util.Log;

import core.ProgressListener;

public final class UploadProgressListener implements ProgressListener {
    public final FileUploader2.UploadCallback callback;

    public UploadProgressListener(FileUploader2.UploadCallback uploadCallback) {
        this.callback = uploadCallback;
    }

    @Override
    public final void onProgress(double percent) {
        StringBuilder sb = new StringBuilder();
        sb.append("上传的进度");
        // percent is a fraction and the cast truncates, so 0.428 logs as 42.
        sb.append((int) (percent * 100.0d));
        Log.e("UploadFileHelper", sb.toString());
        FileUploader2.UploadCallback uploadCallback = this.callback;
        // A null callback is allowed, and then only the log line is written.
        if (uploadCallback != null) {
            uploadCallback.onProgress();
        }
    }
}

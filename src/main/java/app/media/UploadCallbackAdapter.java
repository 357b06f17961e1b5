/*
 * Holds the caller's UploadCallback so the upload client can report results through
 * ResultCallback.
 */
package app.media;

import core.ResultCallback;

import org.json.JSONObject;

import result.UploadResult;

public final class UploadCallbackAdapter implements ResultCallback {
    public final FileUploader2.UploadCallback callback;

    public UploadCallbackAdapter(FileUploader2.UploadCallback uploadCallback) {
        this.callback = uploadCallback;
    }

    @Override
    public final void complete(String key, UploadResult result, JSONObject response) {
        if (result.isOK()) {
            callback.onSuccess(FileUploader2.getUploadUrl(response));
        } else {
            callback.onError(result.error);
        }
    }
}

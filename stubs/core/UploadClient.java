// Stand-in for the Qiniu upload SDK's UploadManager (renamed core.*): holds the settings and hands results back on the main thread.
package core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import result.UploadResult;

public final class UploadClient {
    public final UploadConfig config;

    public UploadClient(UploadConfig config) {
        this.config = config;
    }

    /** tells the caller how the upload of key ended, on the main thread as the SDK does */
    public static void reportResult(String token, String key, UploadResult result, String host, JSONObject response, ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.complete(key, result, response));
    }
}

// Stand-in for the Qiniu upload SDK's request sender (renamed core.*): sends a file's bytes with token and key in one
// POST to the upload endpoint of the app's backend (API base URL + data/oss/upload) and reports the answer.
package core;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.col._3sl.x4_2;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import result.UploadResult;

public class RequestFactory {
    public final UploadClient client;
    public final String token;
    public final ResultCallback callback;

    public RequestFactory(UploadClient client, String token, ResultCallback callback) {
        this.client = client;
        this.token = token;
        this.callback = callback;
    }

    void send(String key, byte[] data, UploadOptions options) {
        String host = x4_2.b.replaceAll("/+$", "");
        UploadResult result;
        JSONObject json = null;
        try {
            OkHttpClient http = new OkHttpClient.Builder().callTimeout(client.config.timeoutSeconds, TimeUnit.SECONDS).build();
            HttpUrl url = HttpUrl.get(host + "/data/oss/upload").newBuilder()
                    .addQueryParameter("token", token).addQueryParameter("key", key).build();
            MediaType type = MediaType.parse(options.mimeType == null ? "application/octet-stream" : options.mimeType);
            try (Response response = http.newCall(new Request.Builder().url(url).post(RequestBody.create(data, type)).build()).execute()) {
                String body = response.body().string();
                json = body.isEmpty() ? null : new JSONObject(body);
                result = response.isSuccessful() ? UploadResult.ok(response.code(), host)
                        : UploadResult.error(response.code(), json != null ? json.optString("error") : response.message());
            }
        } catch (Exception e) {
            result = UploadResult.error(-1, String.valueOf(e.getMessage()));
        }
        if (result.isOK() && options.progressListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> options.progressListener.onProgress(1.0d));
        }
        UploadClient.reportResult(token, key, result, host, json, callback);
    }
}

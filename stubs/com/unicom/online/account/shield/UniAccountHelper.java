// Stand-in for China Unicom's login SDK (carrier SDK, not served): the pre-login asks the gateway stand-in at the URL
// in the MMKV setting ONELOGIN_BASE_URL (path /onelogin/preLogin) and answers {result, msg, data} as JSON text.
package com.unicom.online.account.shield;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public final class UniAccountHelper {
    private static final UniAccountHelper INSTANCE = new UniAccountHelper();
    private String appId;

    public static UniAccountHelper getInstance() {
        return INSTANCE;
    }

    public void setLogEnable(boolean enable) {
    }

    public void init(Context context, String appId, boolean debug) {
        this.appId = appId;
    }

    /** the stand-in holds no cellular network to release */
    public void releaseNetwork() {
    }

    public void cuGetToken(int timeoutMs, ResultListener listener) {
        new Thread(() -> listener.onResult(preLogin(timeoutMs))).start();
    }

    private String preLogin(int timeoutMs) {
        JSONObject result = new JSONObject();
        try {
            String base = MMKV.e().c("ONELOGIN_BASE_URL");
            if (base == null || base.isEmpty()) return result.put("result", -8001).put("msg", "no gateway").toString();
            OkHttpClient client = new OkHttpClient.Builder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
            Request request = new Request.Builder().url(base.replaceAll("/+$", "") + "/onelogin/preLogin")
                    .post(new FormBody.Builder().add("app_id", String.valueOf(appId)).add("operator", "CU").build()).build();
            try (Response response = client.newCall(request).execute()) {
                JSONObject answer = new JSONObject(response.body().string());
                return result.put("result", answer.optInt("code", -1)).put("msg", answer.optString("msg"))
                        .put("data", answer.optJSONObject("data")).toString();
            }
        } catch (Exception e) {
            return "{\"result\":-8002,\"msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
    }
}

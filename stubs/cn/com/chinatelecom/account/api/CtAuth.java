// Stand-in for China Telecom's login SDK (carrier SDK, not served): the pre-login asks the gateway stand-in at the URL
// in the MMKV setting ONELOGIN_BASE_URL (path /onelogin/preLogin) and answers {result, msg, data} as JSON text.
package cn.com.chinatelecom.account.api;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public final class CtAuth {
    private static final CtAuth INSTANCE = new CtAuth();
    private String appId;

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret, Object traceLogger) {
        this.appId = appId;
    }

    public void requestPreLogin(CtSetting setting, ResultListener listener) {
        new Thread(() -> listener.onResult(preLogin(setting))).start();
    }

    private String preLogin(CtSetting setting) {
        JSONObject result = new JSONObject();
        try {
            String base = MMKV.e().c("ONELOGIN_BASE_URL");
            if (base == null || base.isEmpty()) return result.put("result", -8001).put("msg", "no gateway").toString();
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(setting.connTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(setting.readTimeout, TimeUnit.MILLISECONDS).build();
            Request request = new Request.Builder().url(base.replaceAll("/+$", "") + "/onelogin/preLogin")
                    .post(new FormBody.Builder().add("app_id", String.valueOf(appId)).add("operator", "CT").build()).build();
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

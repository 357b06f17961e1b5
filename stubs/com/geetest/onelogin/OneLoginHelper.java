// Stand-in for the OneLogin SDK's facade (vendor AAR, not served): the carrier gateway and the OneLogin service are
// reached at the URL in the MMKV setting ONELOGIN_BASE_URL (none set: no one-tap login); no authorisation page is shown.
package com.geetest.onelogin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public final class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private String appId;
    private int connectTimeout = 8000;
    private int readTimeout = 8000;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        return this;
    }

    public OneLoginHelper setRequestTimeout(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        this.appId = appId;
        return this;
    }

    /** pre-login warm-up: the stand-in gateway issues its token only when asked in requestToken */
    public OneLoginHelper register(String appId) {
        return this;
    }

    /** networkType 0 none, 1 mobile data, 2 Wi-Fi, 3 Wi-Fi with mobile data on */
    public JSONObject getCurrentNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        int type = active == null || !active.isConnected() ? 0 : active.getType() == ConnectivityManager.TYPE_MOBILE ? 1 : 2;
        NetworkInfo mobile = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (type == 2 && mobile != null && mobile.isConnected()) type = 3;
        JSONObject info = new JSONObject();
        try {
            info.put("networkType", type);
        } catch (Exception ignored) {
        }
        return info;
    }

    /** views added to the authorisation page, which the stand-in does not show */
    public void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
    }

    /** asks the gateway for a token for this line's number; the user's consent is the theme's privacy box */
    public void requestToken(OneLoginThemeConfig themeConfig, AbstractOneLoginListener listener) {
        String base = MMKV.e().c("ONELOGIN_BASE_URL");
        if (base == null || base.isEmpty()) {
            deliver(listener, error(-20101, "一键登录服务未配置"));
            return;
        }
        if (!themeConfig.privacyChecked) {
            deliver(listener, error(-20200, "请先同意服务条款"));
            return;
        }
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS).build();
        Request request = new Request.Builder().url(base.replaceAll("/+$", "") + "/onelogin/token")
                .post(new FormBody.Builder().add("app_id", String.valueOf(appId)).build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, error(-20102, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    JSONObject answer = new JSONObject(r.body().string());
                    JSONObject data = answer.optJSONObject("data");
                    if (answer.optInt("code", -1) != 0 || data == null) {
                        deliver(listener, error(-20103, answer.optString("msg")));
                        return;
                    }
                    JSONObject result = new JSONObject();
                    result.put("status", 200);
                    result.put("token", data.getString("token"));
                    result.put("process_id", data.getString("process_id"));
                    result.put("authcode", data.optString("authcode"));
                    deliver(listener, result);
                } catch (Exception e) {
                    deliver(listener, error(-20103, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private static JSONObject error(int errorCode, String msg) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", errorCode);
            result.put("msg", msg);
        } catch (Exception ignored) {
        }
        return result;
    }

    private static void deliver(AbstractOneLoginListener listener, JSONObject result) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }
}

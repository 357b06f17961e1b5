/*
 * Exposes three methods that JavaScript in an AgentWeb page can call. One opens a URL taken from a
 * JSON argument as a new H5 page. Another answers with the stored TOKEN, and the third answers a
 * logout call. Answers go back to the page by calling a named JS callback function through
 * AgentWeb.
 */
package app.startup;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.security.util.DeviceSecurityHelper;
import app.ui.popup.AppHelper;

import com.just.agentweb.AgentWeb;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    public AgentWeb agentWeb;

    public JsBridge(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openNewPromptUrl(String jsonStr) {
        com.blankj.utilcode.util.l_2.b("openNewPromptUrl 交互方法");

        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String url = jsonObject.optString("url");

            if (!TextUtils.isEmpty(url)) {
                AppHelper.openH5Page(url);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getUserToken() {
        com.blankj.utilcode.util.l_2.b("getUserToken 交互方法");
        // If no AgentWeb is set, the call is dropped and the page never gets its callback.
        if (agentWeb != null) {
            agentWeb.getJsAccessEntrace()
                    .quickCallJs("WebViewJavascriptBridgegetUserTokenCallBack",
                            DeviceSecurityHelper.getString("TOKEN"));
        }
    }

    @JavascriptInterface
    public void logout() {
        com.blankj.utilcode.util.l_2.b("logout 交互方法");
        if (agentWeb != null) {
            agentWeb.getJsAccessEntrace()
                    .quickCallJs("WebViewJavascriptBridgelogoutCallBack", "");
        }
    }

}

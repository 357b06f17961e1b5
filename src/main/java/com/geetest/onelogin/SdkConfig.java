// Written from its callers (missing from the tree): the SDK's settings (app id, the service's URL from the setting
// ONELOGIN_BASE_URL on this machine, timeouts) and the authorisation page's look and texts.
package com.geetest.onelogin;

import android.app.Activity;
import android.webkit.WebViewClient;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

public class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();
    private String appId;
    private String appKey;
    private int timeout = 8000;
    private boolean logEnabled;
    private boolean opSaltDisabled;
    private boolean retryEnabled;
    private boolean customViewDisabled;
    private OneLoginThemeConfig themeConfig;
    private final AuthTextConfig textConfig = new AuthTextConfig();
    private final HashMap<String, AuthRegisterViewConfig> customViewConfigs = new HashMap<>();
    private Activity activity;
    private WebViewClient webViewClient;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getServerUrl() {
        return MMKV.e().c("ONELOGIN_BASE_URL");
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isOpSaltDisabled() {
        return opSaltDisabled;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isCustomViewDisabled() {
        return customViewDisabled;
    }

    public OneLoginThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public AuthTextConfig getTextConfig() {
        return textConfig;
    }

    public HashMap<String, AuthRegisterViewConfig> getCustomViewConfigs() {
        return customViewConfigs;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public WebViewClient getWebConfig() {
        return webViewClient;
    }

    public void setWebViewClient(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    /** drops the page's look and the views added to it */
    public void reset() {
        themeConfig = null;
        customViewConfigs.clear();
    }
}

// Stand-in for the OneLogin SDK's facade (com.geetest.onelogin, carrier one-tap sign-in service): the set-up calls
// made at start (log switch, timeouts, app id, pre-registration).
package com.geetest.onelogin;

import android.content.Context;

public class OneLoginHelper {
    private static final OneLoginHelper instance = new OneLoginHelper();
    public boolean logEnabled;
    public int preGetTokenTimeout;
    public int requestTokenTimeout;
    public Context context;
    public String appId;
    public boolean registered;

    public static OneLoginHelper with() {
        return instance;
    }

    public OneLoginHelper setLogEnable(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    public OneLoginHelper setRequestTimeout(int preGetTokenTimeout, int requestTokenTimeout) {
        this.preGetTokenTimeout = preGetTokenTimeout;
        this.requestTokenTimeout = requestTokenTimeout;
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        return this;
    }

    public void register(String pageId) {
        registered = appId != null;
    }
}

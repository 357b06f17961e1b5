// Written from its callers (missing from the tree): tells the app's masked-number listener how the pre-fetch ended, once per run.
package com.geetest.onelogin;

import com.geetest.onelogin.listener.SecurityPhoneListener;

import org.json.JSONObject;

public abstract class CallbackUtil {
    private static boolean notified;

    public static void reset() {
        notified = false;
    }

    public static void notifySuccess(AuthConfig config, String operator, JSONObject extra) {
        SecurityPhoneListener listener = OneLoginSdk.getInstance().getSecurityPhoneListener();
        if (notified || listener == null) return;
        notified = true;
        listener.onSuccess(config.getPreGetTokenInfo().getPreToken(), config.getAppId());
    }

    public static void notifyFailure(AuthConfig config) {
        SecurityPhoneListener listener = OneLoginSdk.getInstance().getSecurityPhoneListener();
        if (notified || listener == null) return;
        notified = true;
        listener.onFailed(AuthEvent.buildFailure("-20103", config, null));
    }
}

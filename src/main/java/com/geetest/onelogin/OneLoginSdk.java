// Written from its callers (missing from the tree): the SDK's core behind the facade. It holds the controller and the
// app's listeners, hands results to them and keeps the auth page's flags.
package com.geetest.onelogin;

import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.SecurityPhoneListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginSdk {
    private static final OneLoginSdk INSTANCE = new OneLoginSdk();
    private final OneLoginController controller = new OneLoginController();
    private AbstractOneLoginListener listener;
    private SecurityPhoneListener securityPhoneListener;
    private boolean privacyChecked;
    private boolean authPageShowing;

    public static OneLoginSdk getInstance() {
        return INSTANCE;
    }

    public boolean isListenerReady() {
        return securityPhoneListener != null;
    }

    public SecurityPhoneListener getSecurityPhoneListener() {
        return securityPhoneListener;
    }

    public String getNumber() {
        return controller.getConfig().getPreGetTokenInfo().getNumber();
    }

    public String getOperatorType() {
        return controller.getOperatorId();
    }

    public String getResult() {
        return controller.getConfig().getPreGetTokenInfo().getResultJson();
    }

    public void setTimeout(long timeoutMs) {
        SdkConfig.getInstance().setTimeout((int) timeoutMs);
    }

    public void setPrivacyChecked(boolean privacyChecked) {
        this.privacyChecked = privacyChecked;
    }

    public void setAuthPageShowing(boolean showing) {
        authPageShowing = showing;
    }

    public void setAuthPageActive(boolean active) {
        controller.setAuthFlag(active);
    }

    /** the user agreed on the auth page: ask for the token */
    public void requestToken() {
        if (privacyChecked) controller.requestToken();
    }

    public void onOpConfigRefreshed() {
        Logger.debug("op config refreshed");
    }

    public void reportEvent(int event) {
        Logger.debug("event " + event + (authPageShowing ? " (auth page showing)" : ""));
    }

    public void notifyStatus(int status) {
        reportEvent(status);
    }

    public void notifyError(JSONObject result, String errorCode) {
        try {
            result.put("status", 500);
            result.put("errorCode", errorCode);
        } catch (JSONException ignored) {
        }
        onResult(result);
    }

    public void onResult(JSONObject result) {
        if (listener != null) listener.onResult(result);
    }
}

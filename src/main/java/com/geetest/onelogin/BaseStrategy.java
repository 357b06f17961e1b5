/*
 * Declares the hooks an authentication strategy implements around a call: support and enablement
 * checks, message building before and after the call, and handling for timeout, retry, fallback,
 * success, failure and finish. Only SIM-change detection and the AuthMode config accessor are
 * shared.
 */
package com.geetest.onelogin;

import org.json.JSONObject;

public abstract class BaseStrategy {
    public AuthMode config;

    public abstract boolean shouldRetryLater(AuthConfig reportInfo);

    public abstract boolean isEnabled();

    /**
     * Logs the result of MessageTypeD.isSimChanged, checked against the app context, before
     * returning it.
     */
    public boolean isSimChanged(AuthConfig reportInfo){
        boolean changed = MessageTypeD.isSimChanged(reportInfo, AppContextHolder.getContext());
        Logger.debug(changed ? "sim card is changed" : "sim card is not changed");
        return changed;
    }

    public abstract String buildAfterCallMessage(String message);

    public abstract String buildBeforeCallMessage(String message);

    public AuthMode getConfig(){
        return this.config;
    }

    public abstract boolean isSupported();

    public abstract void applyTimeout(AuthConfig reportInfo);

    public abstract void onResultFailed(AuthConfig reportInfo);

    public abstract void onSuccess(String result, AuthConfig reportInfo, JSONObject response);

    public abstract boolean onFinish(boolean flag);

    public abstract void onRetry(AuthConfig reportInfo);

    public abstract boolean shouldFallback(AuthConfig reportInfo);
}

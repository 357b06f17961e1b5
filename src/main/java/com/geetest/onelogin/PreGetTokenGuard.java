/*
 * Strategy for the Normal auth mode. It retries later only when the SIM is reported changed, never
 * falls back, and does no timeout or retry work of its own. Success and failure go straight to
 * CallbackUtil, and isSupported, onFinish and isEnabled all return false.
 */
package com.geetest.onelogin;

import org.json.JSONObject;

public class PreGetTokenGuard extends BaseStrategy {
    public PreGetTokenGuard() {
        this.config = AuthMode.Normal;
    }

    @Override
    public boolean shouldRetryLater(AuthConfig config) {
        return isSimChanged(config);
    }

    @Override
    public boolean shouldFallback(AuthConfig config) {
        return false;
    }

    @Override
    public void applyTimeout(AuthConfig config) {
    }

    @Override
    public void onRetry(AuthConfig config) {
    }

    @Override
    public void onResultFailed(AuthConfig config) {
        CallbackUtil.notifyFailure(config);
    }

    @Override
    public void onSuccess(String methodName, AuthConfig config, JSONObject jObj) {
        CallbackUtil.notifySuccess(config, methodName, jObj);
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean onFinish(boolean isStart) {
        return false;
    }

    @Override
    public String buildBeforeCallMessage(String methodName) {
        // For example, "requestToken" gives "Please call preGetToken before calling requestToken".
        return String.format("Please call preGetToken before calling %s", methodName);
    }

    @Override
    public String buildAfterCallMessage(String methodName) {
        return String.format("Please call preGetToken while %s", methodName);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}

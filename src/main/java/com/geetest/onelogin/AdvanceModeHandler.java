/*
 * State object for the Advance auth mode: it reports itself supported and enabled and routes
 * results to CallbackUtil. It sets the SDK timeout from the operator config, and to 180000 ms
 * after a success. Fallback and later retry are both decided by the same SIM-change check.
 */
package com.geetest.onelogin;

import org.json.JSONObject;

public class AdvanceModeHandler extends BaseStrategy {

    public AdvanceModeHandler() {
        config = AuthMode.Advance;
    }


    @Override
    public String buildBeforeCallMessage(String methodName) {
        return String.format("Please call register before calling %s", methodName);
    }

    @Override
    public void onResultFailed(AuthConfig authConfig) {
        CallbackUtil.notifyFailure(authConfig);
    }

    @Override
    public void onSuccess(String operatorName, AuthConfig authConfig, JSONObject extra) {
        CallbackUtil.notifySuccess(authConfig, operatorName, extra);
        // 180000L ms is three minutes and replaces the per-operator timeout set by applyTimeout.
        OneLoginSdk.getInstance().setTimeout(180000L);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean onFinish(boolean success) {
        // Callback state is reset only after a success; failures keep it, yet the method returns
        // true either way.
        if (success) {
            CallbackUtil.reset();
        }

        return true;
    }


    @Override
    public String buildAfterCallMessage(String methodName) {
        return String.format("Please call register while %s", methodName);
    }

    @Override
    public void applyTimeout(AuthConfig authConfig) {
        OneLoginSdk.getInstance().setTimeout(authConfig.getOperatorConfig().getTimeout() * 1000L);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }


    @Override
    public void onRetry(AuthConfig authConfig) {
        // On retry, failure is reported only when SdkConfig enables retries; otherwise nothing is
        // reported.
        if (SdkConfig.getInstance().isRetryEnabled()) {
            CallbackUtil.notifyFailure(authConfig);
        }
    }

    @Override
    public boolean shouldFallback(AuthConfig authConfig) {
        return isSimChanged(authConfig);
    }

    @Override
    public boolean shouldRetryLater(AuthConfig authConfig) {
        return isSimChanged(authConfig);
    }
}

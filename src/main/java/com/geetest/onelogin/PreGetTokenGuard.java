package com.geetest.onelogin;

import org.json.JSONObject;

public class PreGetTokenGuard extends BaseState {
    public PreGetTokenGuard() {
        this.mode = RequestMode.Normal;
    }

    @Override
    public boolean isReady(AuthConfig config) {
        return checkReady(config);
    }

    @Override
    public boolean canStart(AuthConfig config) {
        return false;
    }

    @Override
    public void onPrepared(AuthConfig config) {
    }

    @Override
    public void onSuccess(AuthConfig config) {
    }

    @Override
    public void reportError(AuthConfig config) {
        CallbackUtil.onError(config);
    }

    @Override
    public void handleResponse(String methodName, AuthConfig config, JSONObject jObj) {
        CallbackUtil.onResponse(config, methodName, jObj);
    }

    @Override
    public boolean canRetry() {
        return false;
    }

    @Override
    public boolean handleFlag(boolean isStart) {
        return false;
    }

    @Override
    public String describeBeforeCall(String methodName) {
        return String.format("Please call preGetToken before calling %s", methodName);
    }

    @Override
    public String describeWhileRunning(String methodName) {
        return String.format("Please call preGetToken while %s", methodName);
    }

    @Override
    public boolean isRunning() {
        return false;
    }
}

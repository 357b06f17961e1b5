/*
 * Routes auth results for one AuthConfig to UiController. Each send method first drops results for
 * a cancelled request and wraps the body through AuthEvent. It then calls deliverResult, which
 * goes to showError, or dispatchResult, which goes to showResult, and each passes its success flag
 * through. Both cancel the config's pending task first, so the task never outlives a delivered
 * result. getContext returns null until setContext is called.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class NodeContext {
    private final Handler handler;
    private Context context;
    private final AuthConfig request;

    public NodeContext(Handler handler, AuthConfig authConfig) {
        this.handler = handler;
        this.request = authConfig;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // Keeps only the application context, so an Activity passed in is not retained; a null
        // context throws.
        this.context = context.getApplicationContext();
    }

    public void deliverResult(AuthConfig request, JSONObject jsonObject, boolean success) {
        cancelPending();
        UiController.show(request, jsonObject, success);
    }

    public void dispatchResult(AuthConfig request, JSONObject jsonObject, boolean success) {
        cancelPending();
        UiController.show(request, jsonObject, success);
    }

    /**
     * Cancels with interruption; a null or already cancelled future is left alone. cancelAll
     * simply delegates here.
     */
    public void cancelPending() {
        Future future = this.request.getTask();
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public AuthConfig getRequest() {
        return request;
    }

    public void sendDelete(AuthConfig request, String resourceType, String responseBody) {
        if (request.isCanceled()) {
            Logger.info("request is canceled");
            return;
        }
        JSONObject jsonObject = AuthEvent.toJson(responseBody);
        deliverResult(request, AuthEvent.buildSuccess(resourceType, request, jsonObject), true);
    }

    /**
     * The flag selects buildSuccess or buildFailure for the payload.
     */
    public void sendRequest(AuthConfig request, String requestType, JSONObject jsonObject, boolean success) {
        if (request.isCanceled()) {
            Logger.info("request is canceled");
            return;
        }

        deliverResult(request, success ? AuthEvent.buildSuccess(requestType, request, jsonObject) : AuthEvent.buildFailure(requestType, request, jsonObject), success);
    }

    public void sendGet(AuthConfig request, String resourceType, String responseBody) {
        if (request.isCanceled()) {
            Logger.info("request is canceled");
            return;
        }
        JSONObject jsonObject = AuthEvent.toJson(responseBody);
        // This path always passes false, with an error payload built by buildError.
        dispatchResult(request, AuthEvent.buildFailure(resourceType, request, jsonObject), false);
    }

    public void sendPatch(AuthConfig request, String resourceType, String responseBody) {
        if (request.isCanceled()) {
            Logger.info("request is canceled");
            return;
        }
        JSONObject jsonObject = AuthEvent.toJson(responseBody);
        dispatchResult(request, AuthEvent.buildFailure(resourceType, request, jsonObject), false);
    }

    public void sendPostJson(AuthConfig currentRequest, String type, String responseBody) {
        if (currentRequest.isCanceled()) {
            Logger.info("request is canceled");
            return;
        }

        JSONObject json;
        try {
            // A body that parses as JSON is wrapped directly; otherwise the catch falls back to
            // AuthEvent.toJson.
            json = AuthEvent.buildSuccess(type, currentRequest, new JSONObject(responseBody));
        } catch (JSONException e) {
            // 响应体不是 JSON 时按文本包装
            json = AuthEvent.buildSuccess(type, currentRequest, AuthEvent.toJson(responseBody));
        }
        deliverResult(currentRequest, json, true);
    }

    public void sendPut(AuthConfig request, String resourceType, String responseBody) {
        if (request.isCanceled()) {
            Logger.info("request is canceled");
            return;
        }
        JSONObject jsonObject = AuthEvent.toJson(responseBody);
        dispatchResult(request, AuthEvent.buildSuccess(resourceType, request, jsonObject), true);
    }

    public void cancelAll() {
        cancelPending();
    }

}

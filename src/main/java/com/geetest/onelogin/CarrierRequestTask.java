/*
 * Runs one operator token request as an async task and turns the reply into a token callback.
 * doInBackground builds an encrypted seed from the request parameters and posts it over the given
 * Network. onPostExecute releases the network binding, records the elapsed time, and reports
 * success with a session id or failure with code -40101 through TokenCallbackDispatcher.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CarrierRequestTask extends AsyncTaskBase {

    private TokenRequest params;
    private Context context;
    private Network network;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Set when the request starts and read in handleResponse to compute elapsed milliseconds.
     */
    private Long startTime;

    public CarrierRequestTask(TokenRequest params, Context context, Network network, ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        this.params = params;
        this.context = context;
        this.network = network;
        this.connectivityManager = connectivityManager;
        this.networkCallback = networkCallback;
    }

    @Override
    public Object doInBackground(Object[] args) {
        // The task's arguments must be a String array; its first element is passed as the first
        // argument of HttpHelper.postWithSeqHeaders.
        return requestToken((String[]) args);
    }

    public String requestToken(String... args) {
        if (isCancelled()) {
            return null;
        }
        startTime = System.currentTimeMillis();
        Logger.info("移动运营商开始请求");
        try {
            String appId = params.getAppId();
            String authSeed = params.getAuthSeed();
            String secret = params.getSecret();
            StringBuilder sb = new StringBuilder();
            sb.append(authSeed);
            sb.append(System.currentTimeMillis());
            // The plaintext is the auth seed followed by the current millis; the key is the 16
            // characters at indexes 3 to 18 of HashUtil.sha256Hex(secret), which makes a 16-byte
            // AES key when those characters are ASCII.
            String encrypted = AesUtil.encryptToBase64(sb.toString(), HashUtil.sha256Hex(secret).substring(3, 19));
            String requestId = params.getRequestId();
            return HttpHelper.postWithSeqHeaders(args[0], appId, authSeed, encrypted, requestId, network, params);
        } catch (Exception e) {
            Logger.info(android.support.v4.media.i_2.d("移动运营商构造参数错误: ").append(e.toString()).toString());
            return null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        handleResponse((String) result);
    }

    public void handleResponse(String response) {
        Logger.info("移动运营商请求结束");
        // Releases the network binding made for this request: the callback if one was registered,
        // otherwise the enableHIPRI feature on network type 0.
        if (connectivityManager != null && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } else if (connectivityManager != null) {
            ConnectivityReflect.stopUsingNetworkFeature(connectivityManager, 0, "enableHIPRI");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(System.currentTimeMillis() - startTime.longValue());
        // Elapsed time is stored before the cancellation check, so a cancelled task records it as
        // well.
        params.setElapsedTime(sb.toString());
        if (isCancelled()) {
            return;
        }
        if (TextUtils.isEmpty(response)) {
            Logger.error("移动运营商请求错误");
            StringBuilder sb2 = new StringBuilder();
            sb2.append("CU");
            sb2.append(" operator request error");
            TokenCallbackDispatcher.onTokenFailWithCode("-40101", sb2.toString(), params);
            return;
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("移动运营商请求成功，结果为: ");
        sb3.append(response);
        Logger.info(sb3.toString());
        try {
            JSONObject json = new JSONObject(response);
            // Android's org.json getString turns a boolean true into the text true, so both forms
            // pass; a missing success key throws and is handled in the catch.
            if ("true".equals(json.getString("success"))) {
                String sessionId = new JSONObject(json.getString("data")).getString("sessionId");
                params.setSessionId(sessionId);
                TokenCallbackDispatcher.onTokenSuccess("CMSS", params);
                return;
            }
            StringBuilder sb4 = new StringBuilder();
            sb4.append("移动运营商请求成功，获取 token 失败: ");
            sb4.append(response);
            Logger.error(sb4.toString());
            TokenCallbackDispatcher.onTokenFailWithJson("-40101", json, params);
        } catch (Exception e) {
            // A reply that fails partway through is still passed on as JSON if it parses;
            // otherwise the raw text goes out as the failure message.
            try {
                TokenCallbackDispatcher.onTokenFailWithJson("-40101", new JSONObject(response), params);
            } catch (JSONException ignored) {
                TokenCallbackDispatcher.onTokenFailWithCode("-40101", response, params);
            }
            android.support.v4.media.h_2.f(e,
                    android.support.v4.media.i_2.d("移动运营商接口返回值异常，错误信息为: "));
        }
    }
}

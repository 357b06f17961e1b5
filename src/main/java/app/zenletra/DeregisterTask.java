/*
 * Runs an IFAA deregistration. start checks that the authenticator is supported, that a non-blank
 * token is stored locally and that the authenticator's b() value is non-blank. It then builds an
 * unregister request and sends it through the IfaaClient, with this object as the HTTP callback.
 * onCompeleted parses the server reply and maps error codes to IfaaDeregisterCallback errors; an
 * accepted reply has its message decoded and passed to the authenticator with this object as
 * AuthCallback. onResult then clears the stored token and reports the outcome, reusing the token
 * read in start and the serverResponse kept from onCompeleted.
 */
package app.zenletra;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.amap.api.col._3sl.x4_2;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaDeregisterCallback;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaClient;

import app.talratra.HttpIfaaClient;
import app.talratra.IfaaUtils;
import app.talratra.KpiReporter;
import app.talratra.TokenStore;
import auth.talratra.AuthCallback;
import auth.talratra.IfaaLogger;
import app.crypto.DeviceInfo2;
import request.AuthRequest;
import request.AuthResult;

import java.util.Objects;

/**
 * Although this extends Thread, start is overridden without calling super.start and run adds
 * nothing, so no new thread begins. The network work is left to IfaaUtils.executeAsync, and the
 * steps rely on the order start, onCompeleted, onResult.
 */
public final class DeregisterTask extends Thread implements IfaaHttpCallback, AuthCallback {
    /**
     * All of these fields keep their defaults when the constructor rejects its arguments.
     */
    public IfaaDeregisterCallback deregisterCallback = null;
    public IfaaBaseInfo baseInfo = null;
    public IfaaServerResponse serverResponse = null;
    public IfaaClient client = null;
    public TokenStore tokenManager = null;
    /**
     * Filled by start from tokenManager, sent in the request, and written back into the success
     * response by onResult.
     */
    public String token = "";
    public KpiReporter logger = new KpiReporter();

    @Override
    public final void onCompeleted(int i, String serverMessage, IfaaCommon.IFAAProcess ifaaProcess) {
        System.currentTimeMillis();
        Objects.toString(ifaaProcess);
        Objects.toString(ifaaProcess);
        // Any HTTP status other than 200 ends in the final else branch as NETWORK_ERROR, with the
        // raw body as the message.
        if (i == 200) {
            if (serverMessage == null) {
                IfaaLogger.error("返回数据 info 为空");
                this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 info 为空");
                return;
            }
            IfaaServerResponse fromJson = IfaaServerResponse.fromJson(serverMessage);
            // Kept so that onResult can edit and return this same response object.
            this.serverResponse = fromJson;
            if (fromJson == null) {
                String error = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + serverMessage;
                IfaaLogger.error(error);
                this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, error);
                return;
            }
            IfaaResponse ifaa = fromJson.getIfaa();
            if (ifaa != null) {
                ifaa.getCode();
                // Server codes 9 to 13 each map to their own error and are tested before the
                // process check. For example, code 11 yields APPID_NOT_FOUNDAPPID_NOT_FOUND
                // whatever ifaaProcess is.
                if (ifaa.getCode() == 9) {
                    IfaaLogger.error(ifaa.getMessage());
                    this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, ifaa.getMessage());
                } else if (ifaa.getCode() == 10) {
                    IfaaLogger.error(ifaa.getMessage());
                    this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, ifaa.getMessage());
                } else if (ifaa.getCode() == 11) {
                    IfaaLogger.error(ifaa.getMessage());
                    this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, ifaa.getMessage());
                } else if (ifaa.getCode() == 12) {
                    IfaaLogger.error(ifaa.getMessage());
                    this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, ifaa.getMessage());
                } else if (ifaa.getCode() == 13) {
                    IfaaLogger.error(ifaa.getMessage());
                    this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, ifaa.getMessage());
                } else if (ifaaProcess != IfaaCommon.IFAAProcess.DEREG_REQ) {
                    IfaaLogger.error("传入的 ifaaProcess 有误， ifaaProcess = " + ifaaProcess);
                    this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, "传入的 ifaaProcess 有误， ifaaProcess = " + ifaaProcess);
                } else if (!x4_2.j(ifaa.getCode())) {
                    if (ifaa.getCode() == 2) {
                        // Not registered on the server: clear the locally stored token
                        IfaaLogger.error("服务器端尚未注册，请注册后再发起注销操作(清空token)");
                        IfaaBaseInfo ifaaBaseInfo = this.baseInfo;
                        // The preferences file is named after TokenStore's package. The key joins
                        // the app id hash, user id, transaction type and auth type, so user u1
                        // with type T and auth A clears KEY_IFAA_TOKEN_ followed by the hash, then
                        // u1TA.
                        String name = TokenStore.class.getPackage().getName();
                        SharedPreferences.Editor edit = ifaaBaseInfo.getContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
                        edit.putString("KEY_IFAA_TOKEN_" + IfaaUtils.getApplicationIdHash(ifaaBaseInfo.getContext()) + ifaaBaseInfo.getUserID() + ifaaBaseInfo.getTransactionType() + ifaaBaseInfo.getAuthType(), null);
                        // commit writes synchronously and returns false on failure; a failure is
                        // only logged, and STATUS_NOT_REGISTERED is still reported.
                        if (!edit.commit()) {
                            IfaaLogger.error("ifaaToken 保存失败");
                        }
                        this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "服务器端尚未注册，请注册后再发起注销操作(清空token)");
                        return;
                    }
                    IfaaLogger.error(new StringBuilder("服务器错误 ： ").append(ifaa.getMessage()).toString());
                    this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaa.getMessage());
                } else {
                    String message = ifaa.getMessage();
                    if (message == null) {
                        IfaaLogger.error("ifaaMessageBase64 == null ");
                        this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessageBase64 == null ");
                        return;
                    }
                    // The bytes become a String in the platform default charset. A message that
                    // decodes to nothing is treated like a missing one.
                    String str = new String(Base64.decode(message, Base64.DEFAULT));
                    if ("".equals(str)) {
                        IfaaLogger.error("ifaaMessage == null ");
                        this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessage == null ");
                        return;
                    }
                    // Hand the decoded server message to the authenticator; the result arrives in onResult
                    AuthRequest authRequest = new AuthRequest(4);
                    authRequest.message = str;
                    // onResult dereferences serverResponse.getIfaa(), which is non-null on this
                    // path because it was checked above.
                    this.baseInfo.getAuthenticator().handleRequest(authRequest, this);
                }
            } else {
                IfaaLogger.error("ifaaServerResponse.ifaa == null ");
                this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
            }
        } else {
            IfaaLogger.error(ifaaProcess + " 错误，错误信息如下 ： \n" + serverMessage);
            this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.NETWORK_ERROR, serverMessage);
        }
    }

    @Override
    public final void onResult(AuthResult authResult) {
        // The local token is cleared before the result is checked, so it is gone whether
        // deregistration succeeded or failed.
        this.tokenManager.saveToken(null);
        // Code 100 is the only success value. The stored server response is reused with its
        // message blanked and the token sent in start put back into it before onOK.
        if (authResult.code == 100) {
            this.serverResponse.getIfaa().setMessage("");
            this.serverResponse.getIfaa().setToken(this.token);
            this.serverResponse.toJson();
            this.deregisterCallback.onOK(this.serverResponse);
            return;
        }
        // Any other code becomes CLIENT_ERROR, with the authenticator's message after a fixed
        // prefix.
        StringBuilder builder = new StringBuilder("注销失败 ： ");
        builder.append(authResult.message);
        String sb = builder.toString();
        IfaaLogger.error(sb);
        this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, sb);
    }

    /**
     * On a null base info or callback this only logs and returns. A null client falls back to a
     * new HttpIfaaClient.
     */
    public DeregisterTask(IfaaBaseInfo ifaaBaseInfo, IfaaDeregisterCallback ifaaDeregisterCallback, IfaaClient ifaaClient) {
        boolean missingBaseInfo = ifaaBaseInfo == null;
        boolean missingCallback = ifaaDeregisterCallback == null;
        if (missingBaseInfo) {
            IfaaLogger.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }
        if (missingCallback) {
            IfaaLogger.error("传入参数错误, ifaaDeregisterCallback == null");
            return;
        }
        this.deregisterCallback = ifaaDeregisterCallback;
        this.baseInfo = ifaaBaseInfo;
        // The TokenStore is built from the same base info, so the read in start and the clear in
        // onResult go through one store.
        this.tokenManager = new TokenStore(ifaaBaseInfo);
        if (ifaaClient == null) {
            this.client = new HttpIfaaClient();
        } else {
            this.client = ifaaClient;
        }
    }

    /**
     * Status updates from the authenticator are ignored.
     */
    @Override
    public final void onStatus(int i) {
    }

    @Override
    public final void run() {
        // Thread.run does nothing when no Runnable was given, so this call has no effect.
        super.run();
    }

    @Override
    public final synchronized void start() {
        // The checks run in order and stop at the first failure: unsupported authenticator, then
        // blank stored token, then blank b() value. Each reports its own error, and no request is
        // sent.
        if (!this.baseInfo.getAuthenticator().isSupported()) {
            IfaaLogger.error("当前系统不支持IFAA");
            this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, "当前系统不支持IFAA");
        } else if (IfaaUtils.isBlank(this.token = this.tokenManager.getToken())) {
            IfaaLogger.error("本地为未注册状态");
            this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "本地为未注册状态");
        } else if (IfaaUtils.isBlank(this.baseInfo.getAuthenticator().getDeviceInfo())) {
            IfaaLogger.error("TEE 错误:deviceId == null");
            this.deregisterCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, "TEE 错误:deviceId == null");
        } else {
            IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
            ifaaServerRequest.setAction("request/unregister");
            ifaaServerRequest.setVersion(this.baseInfo.getRequestVersion());
            Transaction transaction = new Transaction();
            transaction.setId(this.baseInfo.getTransactionID());
            transaction.setPayload(this.baseInfo.getTransactionPayload());
            transaction.setType(this.baseInfo.getTransactionType());
            ifaaServerRequest.setTransaction(transaction);
            IfaaRequest ifaaRequest = new IfaaRequest();
            ifaaRequest.setVersion(this.baseInfo.getIfaaVersion());
            ifaaRequest.setToken(this.token);
            ifaaRequest.setUserid(this.baseInfo.getUserID());
            // The app id field carries the hash computed from the application context.
            ifaaRequest.setAppid(IfaaUtils.getApplicationIdHash(this.baseInfo.getContext().getApplicationContext()));
            // Device info goes out Base64-encoded with DEFAULT flags, which break long output into
            // lines; the bytes use the platform default charset.
            ifaaRequest.setMessage(Base64.encodeToString(DeviceInfo2.getDeviceInfo(this.baseInfo.getContext()).getBytes(), 0));
            ifaaServerRequest.setIfaa(ifaaRequest);
            // DEREG_REQ is the only process value onCompeleted lets continue past its error
            // checks.
            IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(ifaaServerRequest.toJson(), IfaaCommon.IFAAProcess.DEREG_REQ);
            ifaaRequestBaseInfo.setUrl(this.baseInfo.getUrl());
            this.logger.reportTimestamp("注销请求");
            // The reply comes back through this object's onCompeleted.
            IfaaUtils.executeAsync(this.client, ifaaRequestBaseInfo, this);
        }
    }
}

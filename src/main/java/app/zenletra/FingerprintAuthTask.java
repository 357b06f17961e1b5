/*
 * Runs a two-round fingerprint authentication against a server and relays each outcome to an
 * IfaaAuthenticationCallback. start checks the device authenticator and the stored token, then
 * posts a "request/auth" message. The reply reaches onCompeleted tagged AUTH_GETREQ, which decodes
 * the server's message and hands it to the authenticator with this object as the AuthCallback. The
 * authenticator reports progress through onStatus and its end result through onResult. On success
 * onResult posts a "response/auth" message, whose reply returns to onCompeleted tagged
 * AUTH_SENDRESP. matchFailCount and encodedMessage carry state between these callbacks, and when
 * the default UI is in use each status is also broadcast through FingerPrintAuthActivity.
 */
package app.zenletra;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import auth.talratra.AuthCallback;
import request.AuthRequest;
import request.AuthResult;

import com.amap.api.col._3sl.x4_2;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.activity.FingerPrintAuthActivity;
import com.valmeza.etas.callback.IfaaAuthenticationCallback;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaClient;

import app.crypto.DeviceInfo2;
import app.talratra.HttpIfaaClient;
import app.talratra.IfaaUtils;
import app.talratra.KpiReporter;
import app.talratra.TokenStore;
import auth.talratra.IfaaLogger;

/**
 * Serves both as the HTTP callback for server replies and as the AuthCallback for the local
 * authenticator, so one instance has to outlive the whole exchange, from start through the second
 * server reply.
 */
public final class FingerprintAuthTask extends Thread implements
        IfaaHttpCallback, AuthCallback {
    /**
     * Receives every status, error and final result; set only when the constructor gets both a
     * non-null baseInfo and a non-null callback.
     */
    public IfaaAuthenticationCallback authCallback = null;
    public IfaaBaseInfo baseInfo = null;
    public IfaaClient ifaaClient = null;
    /**
     * Base64 of the authenticator's result data, set in onResult just before the response round is
     * sent, and passed to onTemplateMismatch when the server answers that round with code 8.
     */
    public String encodedMessage = null;
    /**
     * Supplies the token that start requires before contacting the server; built from baseInfo in
     * the constructor.
     */
    public TokenStore tokenStore = null;
    /**
     * Marks a timestamp before each of the two server calls.
     */
    public KpiReporter logger = new KpiReporter();
    /**
     * Counts no-match statuses (code 103) seen in onStatus; reset to 0 once a server message is
     * handed to the authenticator, and compared with 3 in onResult.
     */
    public int matchFailCount = 0;

    @Override

    public final void onCompeleted(int code, String responseMessage,
                                   IfaaCommon.IFAAProcess ifaaProcess) {
        // For the response round, RESULT_COMPLETED is sent before the HTTP code is examined, so
        // the caller sees completion even when that round then ends in an error.
        if (ifaaProcess == IfaaCommon.IFAAProcess.AUTH_SENDRESP) {
            authCallback.onStatus(IfaaCommon.AuthStatusCode.RESULT_COMPLETED);
            if (baseInfo.getUsingDefaultAuthUI()) {
                FingerPrintAuthActivity.launchAndBroadcastStatus(baseInfo,
                        IfaaCommon.AuthStatusCode.RESULT_COMPLETED, false);
            }
        }
        // Only HTTP 200 replies are parsed; any other code becomes NETWORK_ERROR carrying the raw
        // response text, while the logged notice also names the round.
        if (code == 200) {
            if (responseMessage == null) {
                String notice = "返回数据 info 为空";
                IfaaLogger.error(notice);
                authCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        notice);
                return;
            }

            IfaaServerResponse ifaaServerResponse = IfaaServerResponse
                    .fromJson(responseMessage);
            if (ifaaServerResponse == null) {
                String notice = "服务器返回数据转换成 response 对象失败，返回数据如下 ： "
                        + responseMessage;
                IfaaLogger.error(notice);
                authCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        notice);
                return;
            }

            IfaaResponse ifaaResponse = ifaaServerResponse.getIfaa();
            if (ifaaResponse == null) {
                String notice = "ifaaServerResponse.ifaa == null ";
                IfaaLogger.error(notice);
                authCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        notice);
                return;
            }
            // Codes 9 to 13 are rejections that end the flow with a matching error whichever round
            // produced the reply; they are tested before the per-round branches below, so those
            // branches never see them.
            if (ifaaResponse.getCode() == 9) {
                String notice = ifaaResponse.getMessage();
                IfaaLogger.error(notice);
                authCallback.onError(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED,
                        notice);
                return;
            } else if (ifaaResponse.getCode() == 10) {
                String notice = ifaaResponse.getMessage();
                IfaaLogger.error(notice);
                authCallback.onError(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED,
                        notice);
                return;
            } else if (ifaaResponse.getCode() == 11) {
                String notice = ifaaResponse.getMessage();
                IfaaLogger.error(notice);
                authCallback.onError(
                        IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND,
                        notice);
                return;
            } else if (ifaaResponse.getCode() == 12) {
                String notice = ifaaResponse.getMessage();
                IfaaLogger.error(notice);
                authCallback.onError(
                        IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND,
                        notice);
                return;
            } else if (ifaaResponse.getCode() == 13) {
                String notice = ifaaResponse.getMessage();
                IfaaLogger.error(notice);
                authCallback.onError(
                        IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL,
                        notice);
                return;
            }

            if (ifaaProcess == IfaaCommon.IFAAProcess.AUTH_GETREQ) {
                // When x4_2.j returns true for the reply code, the message is decoded and passed
                // to the authenticator; code 2 and every other code end the flow with an error.
                if (x4_2.j(ifaaResponse.getCode())) {
                    String ifaaMessageBase64 = ifaaResponse.getMessage();
                    if (ifaaMessageBase64 == null) {
                        String notice = "ifaaMessageBase64 == null ";
                        IfaaLogger.error(notice);
                        authCallback.onError(
                                IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                notice);
                        return;
                    }
                    // Base64.DEFAULT decoding turns the message into bytes, which become a String
                    // in the platform default charset; a message that decodes to an empty string
                    // is rejected just below.
                    String ifaaMessage = new String(Base64.decode(
                            ifaaMessageBase64, Base64.DEFAULT));

                    if ("".equals(ifaaMessage)) {
                        String notice = "ifaaMessage == null ";
                        IfaaLogger.error(notice);
                        authCallback.onError(
                                IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                notice);
                        return;
                    }
                    // The decoded text goes to the authenticator as an AuthRequest of type 3 with
                    // this object as callback, so the outcome arrives later through onStatus and
                    // onResult.
                    AuthRequest request = new AuthRequest(3);
                    request.message = ifaaMessage;
                    baseInfo.getAuthenticator().handleRequest(request, this);
                    // Clearing the counter here starts each handed-over request with no recorded
                    // mismatches.
                    matchFailCount = 0;
                } else if (ifaaResponse.getCode() == 2) {
                    // Code 2 means the server holds no registration, so the locally stored token
                    // is removed and the next start stops at its empty-token check without
                    // contacting the server.
                    String notice = "服务器端尚未注册，请注册后再发起认证操作 (清空token)";
                    IfaaLogger.error(notice);
                    // Clear the locally stored token
                    String name = TokenStore.class.getPackage().getName();
                    SharedPreferences sharedPreferences = baseInfo.getContext()
                            .getSharedPreferences(name, Context.MODE_PRIVATE);
                    // The key joins the prefix, application id hash, user ID, transaction type and
                    // auth type with no separator, in that order, inside preferences named after
                    // TokenStore's package; changing any part would address a different entry.
                    String key = new StringBuilder("KEY_IFAA_TOKEN_")
                            .append(IfaaUtils.getApplicationIdHash(baseInfo.getContext()))
                            .append(baseInfo.getUserID())
                            .append(baseInfo.getTransactionType())
                            .append(baseInfo.getAuthType()).toString();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // In Android SharedPreferences, putting null removes the entry; commit writes
                    // synchronously, and a false result is only logged, so STATUS_NOT_REGISTERED
                    // is reported either way.
                    editor.putString(key, null);
                    if (!editor.commit()) {
                        IfaaLogger.error("ifaaToken 保存失败");
                    }
                    authCallback.onError(
                            IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED,
                            notice);
                } else {
                    String notice = "服务器错误 ： " + ifaaResponse.getMessage();
                    IfaaLogger.error(notice);
                    authCallback.onError(
                            IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            ifaaResponse.getMessage());
                }
            } else if (ifaaProcess == IfaaCommon.IFAAProcess.AUTH_SENDRESP) {
                // In the response round, a true x4_2.j yields onOK with the whole parsed reply,
                // and code 8 yields onTemplateMismatch with the message this task sent.
                if (x4_2.j(ifaaResponse.getCode())) {
                    authCallback.onOK(ifaaServerResponse);
                } else if (ifaaResponse.getCode() == 8) {
                    authCallback.onTemplateMismatch(this.encodedMessage);
                } else {
                    IfaaLogger.error("服务器错误 ： " + ifaaResponse.getMessage());
                    authCallback.onError(
                            IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            ifaaResponse.getMessage());
                }
            } else {
                // A process value other than the two rounds is reported as CLIENT_ERROR.
                String notice = "错误 ： 传入的 ifaaProcess 有误， ifaaProcess = "
                        + ifaaProcess;
                IfaaLogger.error(notice);
                authCallback.onError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR,
                        notice);
                return;
            }

        } else {
            String notice = (ifaaProcess + " 错误，错误信息如下 ： \n" + responseMessage);
            IfaaLogger.error(notice);
            authCallback.onError(IfaaCommon.IFAAErrorCodeEnum.NETWORK_ERROR,
                    responseMessage);
        }
    }

    /**
     * Turns the authenticator's result code into a notice and error code, or on code 100 sends the
     * result data to the server as the second round.
     */
    @Override
    public final void onResult(AuthResult authenticationResult) {
        String notice = null;
        IfaaCommon.IFAAErrorCodeEnum errorCode = null;
        // Failure codes pick a notice and error code, and some also push a status: 103 failure,
        // 102 cancel or fallback, 129 system block, 113 timeout. Code 405 and any other code
        // become STATUS_RESULT_TEE_ERROR without an extra status.
        if (authenticationResult.code != 100) {

            if (authenticationResult.code == 103) {
                notice = "系统指纹验证失败";
                errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL;
                authCallback.onStatus(IfaaCommon.AuthStatusCode.RESULT_FAIL);
                if (baseInfo.getUsingDefaultAuthUI()) {
                    FingerPrintAuthActivity.launchAndBroadcastStatus(baseInfo,
                            IfaaCommon.AuthStatusCode.RESULT_FAIL, false);
                }
            } else if (authenticationResult.code == 102) {
                notice = "认证操作已被取消";
                if (baseInfo.getUsingDefaultAuthUI()) {
                    // fallbackClicked is a static flag on the activity; it is reset after being
                    // read so a later cancel is not taken for a fallback.
                    if (FingerPrintAuthActivity.fallbackClicked) {
                        errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK;
                        authCallback
                                .onStatus(IfaaCommon.AuthStatusCode.RESULT_FALLBACK);
                        notice = "认证操作已被取消并跳转到其他操作";
                        FingerPrintAuthActivity.fallbackClicked = false;
                    } else {
                        errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;
                        authCallback
                                .onStatus(IfaaCommon.AuthStatusCode.RESULT_CANCELED);
                    }
                } else {
                    errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;
                    authCallback
                            .onStatus(IfaaCommon.AuthStatusCode.RESULT_CANCELED);
                }
            } else if (authenticationResult.code == 129) {
                notice = "连续多次校验失败，指纹校验被暂时锁定";
                errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK;
                authCallback
                        .onStatus(IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK);
                if (baseInfo.getUsingDefaultAuthUI()) {
                    FingerPrintAuthActivity.launchAndBroadcastStatus(baseInfo,
                            IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK, false);
                }
            } else if (authenticationResult.code == 113) {
                notice = "认证超时";
                errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TIMEOUT;
                authCallback.onStatus(IfaaCommon.AuthStatusCode.RESULT_TIMEOUT);
                if (baseInfo.getUsingDefaultAuthUI()) {
                    FingerPrintAuthActivity.launchAndBroadcastStatus(baseInfo,
                            IfaaCommon.AuthStatusCode.RESULT_TIMEOUT, false);
                }
            } else if (authenticationResult.code == 405) {
                notice = "TEE调用返回空";
                IfaaLogger.error("错误 ： RESULT_TEE_INVOKE_RETURN_NULL");
                errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
            } else {
                notice = "错误 : TEE 认证失败. 错误信息为 "
                        + authenticationResult.message;
                errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
            }
        }
        if (authenticationResult.code == 100) {
            IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
            ifaaServerRequest.setAction("response/auth");
            ifaaServerRequest.setVersion(baseInfo.getRequestVersion());

            Transaction transaction = new Transaction();
            transaction.setId(baseInfo.getTransactionID());
            transaction.setPayload(baseInfo.getTransactionPayload());
            transaction.setType(baseInfo.getTransactionType());
            ifaaServerRequest.setTransaction(transaction);

            IfaaRequest ifaaRequest = new IfaaRequest();
            // Kept in a field because the server's code 8 reply needs it later in onCompeleted;
            // Base64.DEFAULT output wraps long text with line breaks.
            this.encodedMessage = Base64.encodeToString(
                    authenticationResult.data.getBytes(), Base64.DEFAULT);

            ifaaRequest.setUserid(baseInfo.getUserID());
            ifaaRequest.setAppid(IfaaUtils
                    .getApplicationIdHash(baseInfo.getContext()
                            .getApplicationContext()));
            ifaaRequest.setMessage(this.encodedMessage);
            ifaaServerRequest.setIfaa(ifaaRequest);
            String message = ifaaServerRequest.toJson();
            IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(
                    message, IfaaCommon.IFAAProcess.AUTH_SENDRESP);
            ifaaRequestBaseInfo.setUrl(baseInfo.getUrl());
            logger.reportTimestamp("认证响应 ");
            // The reply returns to onCompeleted tagged AUTH_SENDRESP.
            IfaaUtils.executeAsync(ifaaClient, ifaaRequestBaseInfo, this);
        } else {
            IfaaLogger.error(notice);
            // Every failure also reports RESULT_COMPLETED before the error, matching what the
            // response round does.
            authCallback.onStatus(IfaaCommon.AuthStatusCode.RESULT_COMPLETED);
            if (baseInfo.getUsingDefaultAuthUI()) {
                FingerPrintAuthActivity.launchAndBroadcastStatus(baseInfo,
                        IfaaCommon.AuthStatusCode.RESULT_COMPLETED, false);
            }
            // Code 101 lands in the generic TEE branch above, but while fewer than three no-match
            // statuses were counted it is reported with the multi-finger message instead. For
            // example, two 103 statuses then result 101 gives count 2 and the multi-finger error;
            // a third 103 before it gives count 3 and the TEE error with the result message.
            if (authenticationResult.code == 101  && matchFailCount < 3) {
                authCallback
                        .onError(
                                IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR_MULTI_FP_NOT_SUPPORT,
                                "此手机不支持多指位， 请用注册的那根手指进行认证");
            } else {
                authCallback.onError(errorCode, notice);
            }
        }
    }

    /**
     * Maps progress codes 1, 2, 103 and 100 to status values for the caller and, with the default
     * UI, for the activity; any other code is logged and dropped with no broadcast.
     */
    @Override
    public final void onStatus(int code) {
        IfaaCommon.AuthStatusCode status;
        if (code == 1) {
            status = IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT;
        } else if (code == 2) {
            status = IfaaCommon.AuthStatusCode.STATUS_INPUTTING;
        } else if (code == 103) {
            status = IfaaCommon.AuthStatusCode.STATUS_NO_MATCH;
            // Each no-match is counted so onResult can treat repeated mismatches differently from
            // a first one.
            matchFailCount++;
        } else if (code == 100) {
            status = IfaaCommon.AuthStatusCode.RESULT_SUCCESS;
        } else {
            IfaaLogger.error("未知状态码 ： " + code);
            return;
        }
        authCallback.onStatus(status);
        if (baseInfo.getUsingDefaultAuthUI()) {
            FingerPrintAuthActivity.launchAndBroadcastStatus(baseInfo, status,
                    false);
        }
    }

    /**
     * Only delegates to Thread.run; the constructor passes no Runnable to Thread, so this does
     * nothing.
     */
    @Override
    public final void run() {
        super.run();
    }

    /**
     * Overrides Thread.start without calling super.start, so no new thread begins; the checks and
     * request building run on the caller's thread and only the server call goes through
     * IfaaUtils.executeAsync. The four checks run in order, and the first failure reports its
     * error and returns.
     */
    @Override
    public final synchronized void start() {
        if (!baseInfo.getAuthenticator().isSupported()) {
            IfaaLogger.error("当前系统不支持IFAA");
            authCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT,
                    "当前系统不支持IFAA");
            return;
        }
        if (!baseInfo.getAuthenticator().isActive()) {
            IfaaLogger.error("此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面");
            authCallback.onError(
                    IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_ENROLLED,
                    "此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面");
            return;
        }
        // An empty token ends the attempt locally with STATUS_NOT_REGISTERED, before any server
        // contact.
        String token = this.tokenStore.getToken();
        if (DeviceInfo2.isEmpty(token)) {
            IfaaLogger.error("本地为未注册状态");
            authCallback.onError(
                    IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED,
                    "本地为未注册状态");
            return;
        }
        // An empty device info from the authenticator is treated as a TEE error and stops the
        // attempt before any request is built.
        if (DeviceInfo2.isEmpty(baseInfo.getAuthenticator().getDeviceInfo())) {
            IfaaLogger.error("TEE 错误:deviceId == null");
            authCallback.onError(
                    IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR,
                    "TEE 错误:deviceId == null");
            return;
        }
        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("request/auth");
        ifaaServerRequest.setVersion(baseInfo.getRequestVersion());

        Transaction transaction = new Transaction();
        transaction.setId(baseInfo.getTransactionID());
        transaction.setPayload(baseInfo.getTransactionPayload());
        transaction.setType(baseInfo.getTransactionType());
        ifaaServerRequest.setTransaction(transaction);

        IfaaRequest ifaaRequest = new IfaaRequest();
        ifaaRequest.setVersion(baseInfo.getIfaaVersion());
        ifaaRequest.setToken(token);
        ifaaRequest.setUserid(baseInfo.getUserID());
        ifaaRequest.setAppid(IfaaUtils.getApplicationIdHash(baseInfo
                .getContext().getApplicationContext()));
        // The message carries DeviceInfo2.getDeviceInfo for the context, Base64 encoded, whereas
        // the check above used the authenticator's own getDeviceInfo.
        ifaaRequest.setMessage(Base64.encodeToString(DeviceInfo2
                .getDeviceInfo(baseInfo.getContext()).getBytes(), Base64.DEFAULT));

        ifaaServerRequest.setIfaa(ifaaRequest);
        String message = ifaaServerRequest.toJson();
        IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(
                message, IfaaCommon.IFAAProcess.AUTH_GETREQ);
        ifaaRequestBaseInfo.setUrl(baseInfo.getUrl());
        logger.reportTimestamp("认证请求");
        // The reply arrives in onCompeleted tagged AUTH_GETREQ.
        IfaaUtils.executeAsync(ifaaClient, ifaaRequestBaseInfo, this);
    }

    /**
     * A null baseInfo or callback is only logged: nothing is thrown and the fields stay null. When
     * both are null, the logged message names baseInfo.
     */
    public FingerprintAuthTask(IfaaBaseInfo baseInfo,
                               IfaaAuthenticationCallback ifaaAuthenticationCallback,
                               IfaaClient ifaaClient) {
        boolean hasException = false;

        if (baseInfo == null) {
            hasException = true;
        }
        if (ifaaAuthenticationCallback == null) {
            hasException = true;
        }
        if (hasException) {
            String string;
            if (baseInfo == null) {
                string = "传入参数错误, ifaaBaseInfo == null";
            } else {
                string = "传入参数错误, ifaaAuthenticationCallback == null";
            }
            IfaaLogger.error(string);
        } else {
            this.authCallback = ifaaAuthenticationCallback;
            this.baseInfo = baseInfo;
            this.tokenStore = new TokenStore(baseInfo);
            if (ifaaClient == null) {
                // Default implementation
                this.ifaaClient = new HttpIfaaClient();
            } else {
                this.ifaaClient = ifaaClient;
            }
        }
    }
}

/**
 * 指纹认证类
 */

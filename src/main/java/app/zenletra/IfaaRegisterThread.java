/*
 * Runs a two-round fingerprint registration. start checks the device and sends a
 * "request/register" message to the server, and each server reply arrives in onCompeleted tagged
 * with its IFAAProcess stage. A REG_GETREQ reply is decoded and passed to the authenticator with
 * this object as the AuthCallback. While the user acts, onStatus relays progress, and onResult
 * turns the outcome into a "response/register" message sent as REG_SENDRESP. The REG_SENDRESP
 * reply yields a token, taken from the response or from the attestation's tbs, which is committed
 * to SharedPreferences before onOK; failures go to registerCallback.onError, and with the default
 * UI statuses are also broadcast through FingerPrintAuthActivity.
 */
package app.zenletra;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.talratra.HttpIfaaClient;
import app.talratra.IfaaUtils;
import app.talratra.KpiReporter;
import app.talratra.TokenStore;

import com.amap.api.col._3sl.x4_2;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.activity.FingerPrintAuthActivity;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.callback.IfaaRegisterCallback;
import com.valmeza.etas.model.json.Attestation;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Tbs;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaClient;

import auth.talratra.AuthCallback;
import request.AuthRequest;
import request.AuthResult;
import app.crypto.DeviceInfo2;
import auth.talratra.IfaaLogger;

/**
 * One instance serves as both the HTTP callback and the authenticator callback, so both server
 * rounds and the fingerprint step all route back here. Each of them reads the three fields set by
 * the constructor.
 */
public final class IfaaRegisterThread extends Thread implements IfaaHttpCallback, AuthCallback {

    /**
     * Receives every onStatus, onError and onOK this class emits. It stays null when the
     * constructor rejects its arguments.
     */
    public IfaaRegisterCallback registerCallback = null;

    public IfaaBaseInfo baseInfo = null;

    /**
     * Transport passed to IfaaUtils.executeAsync for both server rounds. A new HttpIfaaClient is
     * used when the caller passes null.
     */
    public IfaaClient ifaaClient = null;

    /**
     * Stamps a timestamp just before each of the two requests is sent.
     */
    public KpiReporter trace = new KpiReporter();

    /**
     * A null baseInfo or callback is logged, and the constructor returns before any field is
     * assigned, so all three fields keep their null initial values.
     */
    public IfaaRegisterThread(IfaaBaseInfo baseInfo, IfaaRegisterCallback callback, IfaaClient ifaaClient) {
        if (baseInfo == null) {
            IfaaLogger.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }

        if (callback == null) {
            IfaaLogger.error("传入参数错误, ifaaRegisterCallback == null");
            return;
        }

        this.registerCallback = callback;
        this.baseInfo = baseInfo;

        if (ifaaClient == null) {
            this.ifaaClient = new HttpIfaaClient();
        } else {
            this.ifaaClient = ifaaClient;
        }
    }

    /**
     * Runs three device checks in order: IFAA support, then an enrolled fingerprint, then a
     * non-empty TEE device info. The first check that fails produces one onError and stops. When
     * all three pass, it builds and sends the first request. It does not call super.start, and run
     * adds nothing of its own.
     */
    @Override
    public synchronized void start() {

        if (!baseInfo.getAuthenticator().isSupported()) {
            IfaaLogger.error("当前系统不支持IFAA");
            registerCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, "当前系统不支持IFAA");
            return;
        }

        if (!baseInfo.getAuthenticator().isActive()) {
            IfaaLogger.error("此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面");
            registerCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, "此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面");
            return;
        }

        if (DeviceInfo2.isEmpty(baseInfo.getAuthenticator().getDeviceInfo())) {
            IfaaLogger.error("TEE 错误:deviceId == null");
            registerCallback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, "TEE 错误:deviceId == null");
            return;
        }

        // 服务器请求数据
        String ifaaMessageBase64 = Base64.encodeToString(DeviceInfo2.getDeviceInfo(baseInfo.getContext()).getBytes(), Base64.DEFAULT);
        // The device info string is Base64-encoded with Base64.DEFAULT, which inserts line breaks
        // into the encoded text. That text becomes the ifaa message of the "request/register"
        // action.
        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("request/register");
        ifaaServerRequest.setVersion(baseInfo.getRequestVersion());

        // Both requests carry the same transaction id, payload and type, read from baseInfo, so
        // the server can match the second round to the first.
        Transaction transaction = new Transaction();
        transaction.setId(baseInfo.getTransactionID());
        transaction.setPayload(baseInfo.getTransactionPayload());
        transaction.setType(baseInfo.getTransactionType());

        ifaaServerRequest.setTransaction(transaction);

        IfaaRequest ifaaRequest = new IfaaRequest();

        ifaaRequest.setVersion(baseInfo.getIfaaVersion());
        ifaaRequest.setAuthType(baseInfo.getAuthType().getValue());
        ifaaRequest.setUserid(baseInfo.getUserID());
        ifaaRequest.setAppid(IfaaUtils.getApplicationIdHash(baseInfo.getContext()));

        ifaaRequest.setMessage(ifaaMessageBase64);

        ifaaServerRequest.setIfaa(ifaaRequest);

        String requestData = ifaaServerRequest.toJson();

        // The REG_GETREQ tag comes back as the ifaaProcess argument of onCompeleted and selects
        // the first-round handling there.
        IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(requestData, IfaaCommon.IFAAProcess.REG_GETREQ);

        ifaaRequestBaseInfo.setUrl(baseInfo.getUrl());

        trace.reportTimestamp("注册请求 ");
        IfaaUtils.executeAsync(ifaaClient, ifaaRequestBaseInfo, this);
    }

    @Override
    public void run() {
        super.run();

    }

    /**
     * Maps the authenticator result to a status and error. Only code 100 continues to the second
     * round; for example, 113 gives RESULT_TIMEOUT, then RESULT_COMPLETED, then
     * onError(STATUS_RESULT_TIMEOUT, "认证超时").
     */
    @Override
    public void onResult(AuthResult ifaaResult) {
        String errorMsg;
        IfaaCommon.IFAAErrorCodeEnum ifaaErrorCodeEnum;

        // Codes 103, 113 and 129 each report their own status, and with the default UI they
        // broadcast it too. After that, the shared failure block below also reports
        // RESULT_COMPLETED.
        if (ifaaResult.code == 103) {
            ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL;

            errorMsg = "系统指纹验证失败";
            registerCallback.onStatus(IfaaCommon.AuthStatusCode.RESULT_FAIL);
            if (baseInfo.getUsingDefaultAuthUI()) {
                FingerPrintAuthActivity.launchAndBroadcastStatus(baseInfo, IfaaCommon.AuthStatusCode.RESULT_FAIL, true);
            }
        } else if (ifaaResult.code == 102) {
            // A cancel counts as a fallback only when the default UI is in use and the static
            // fallbackClicked flag is set.
            IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_CANCELED;
            ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;
            if (baseInfo.getUsingDefaultAuthUI() && FingerPrintAuthActivity.fallbackClicked) {
                authStatusCode = IfaaCommon.AuthStatusCode.RESULT_FALLBACK;
                ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK;
                // The flag is static and shared by all instances, so it is cleared here; otherwise
                // a later plain cancel would also be reported as a fallback.
                FingerPrintAuthActivity.fallbackClicked = false;
                errorMsg = "认证操作已被取消并跳转到其他操作";
            } else {
                errorMsg = "认证操作已被取消";
            }

            registerCallback.onStatus(authStatusCode);

        } else if (ifaaResult.code == 113) {
            IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_TIMEOUT;
            ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TIMEOUT;

            registerCallback.onStatus(authStatusCode);
            if (baseInfo.getUsingDefaultAuthUI()) {
                FingerPrintAuthActivity.launchAndBroadcastStatus(baseInfo, authStatusCode, true);
            }
            errorMsg = "认证超时";
        } else if (ifaaResult.code == 129) {
            IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK;
            ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK;

            registerCallback.onStatus(authStatusCode);
            if (baseInfo.getUsingDefaultAuthUI()) {
                FingerPrintAuthActivity.launchAndBroadcastStatus(baseInfo, authStatusCode, true);
            }
            errorMsg = "连续多次校验失败，指纹校验被暂时锁定";
        } else if (ifaaResult.code == 405) {
            // Code 405 gets a fixed message. Every other unlisted code falls to the final else,
            // which embeds the authenticator's own message in the text.
            errorMsg = "TEE调用返回空";
            ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
            IfaaLogger.error("错误 ： RESULT_TEE_INVOKE_RETURN_NULL");
        } else {
            // Code 100 also lands in this branch, but the values set here are unused, because the
            // check below lets 100 through.
            ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
            errorMsg = "错误 : TEE 认证失败. 错误信息为 " + ifaaResult.message;
        }

        // Any failure reports RESULT_COMPLETED before onError, so a listener first sees the flow
        // end and then receives the error cause.
        if (ifaaResult.code != 100) {
            IfaaLogger.error(errorMsg);
            registerCallback.onStatus(IfaaCommon.AuthStatusCode.RESULT_COMPLETED);
            if (baseInfo.getUsingDefaultAuthUI()) {
                FingerPrintAuthActivity.launchAndBroadcastStatus(baseInfo, IfaaCommon.AuthStatusCode.RESULT_COMPLETED, true);
            }
            registerCallback.onError(ifaaErrorCodeEnum, errorMsg);
            return;
        }

        // 二次请求服务器请求数据
        String regMessageBase64 = Base64.encodeToString(ifaaResult.data.getBytes(), Base64.DEFAULT);
        // The authenticator's result data is Base64-encoded and sent as "response/register". The
        // request does not set the ifaa version or auth type that the first round set.
        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("response/register");
        ifaaServerRequest.setVersion(baseInfo.getRequestVersion());

        Transaction transaction = new Transaction();
        transaction.setId(baseInfo.getTransactionID());
        transaction.setPayload(baseInfo.getTransactionPayload());
        transaction.setType(baseInfo.getTransactionType());
        ifaaServerRequest.setTransaction(transaction);

        IfaaRequest ifaaRequest = new IfaaRequest();
        ifaaRequest.setUserid(baseInfo.getUserID());
        ifaaRequest.setAppid(IfaaUtils.getApplicationIdHash(baseInfo.getContext()));
        ifaaRequest.setMessage(regMessageBase64);

        ifaaServerRequest.setIfaa(ifaaRequest);

        String requestData = ifaaServerRequest.toJson();

        // The REG_SENDRESP tag makes onCompeleted take the token-storing path when this reply
        // arrives.
        IfaaRequestBaseInfo ifaaRequestBaseInfo = new IfaaRequestBaseInfo(requestData, IfaaCommon.IFAAProcess.REG_SENDRESP);

        ifaaRequestBaseInfo.setUrl(baseInfo.getUrl());

        trace.reportTimestamp("注册响应 ");
        IfaaUtils.executeAsync(ifaaClient, ifaaRequestBaseInfo, this);
    }

    /**
     * Translates authenticator progress codes 1, 2, 103 and 100 into AuthStatusCode values. Any
     * other code is logged and dropped, with no callback and no broadcast.
     */
    @Override
    public void onStatus(int status) {
        IfaaCommon.AuthStatusCode authStatusCode;

        switch (status) {
            case 1:
                authStatusCode = IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT;
                break;
            case 2:
                authStatusCode = IfaaCommon.AuthStatusCode.STATUS_INPUTTING;
                break;
            case 103:
                authStatusCode = IfaaCommon.AuthStatusCode.STATUS_NO_MATCH;
                break;
            case 100:
                authStatusCode = IfaaCommon.AuthStatusCode.RESULT_SUCCESS;
                break;
            default:
                IfaaLogger.error("未知状态码 ： " + status);

                return;
        }
        registerCallback.onStatus(authStatusCode);

        if (baseInfo.getUsingDefaultAuthUI()) {
            FingerPrintAuthActivity.launchAndBroadcastStatus(baseInfo, authStatusCode, true);
        }
    }

    /**
     * Handles the replies of both server rounds. A response code other than 200 becomes
     * NETWORK_ERROR with the raw body as its message. Otherwise the body is parsed, the ifaa codes
     * 9 to 13 are checked for both stages, and then the stage decides what follows.
     */
    @Override
    public void onCompeleted(int responseCode, String responseData, IfaaCommon.IFAAProcess ifaaProcess) {

        System.currentTimeMillis();

        trace.getClass();

        // Completion is reported for the second round before its outcome is inspected, so a
        // listener receives RESULT_COMPLETED before onOK or onError.
        if (ifaaProcess == IfaaCommon.IFAAProcess.REG_SENDRESP) {
            registerCallback.onStatus(IfaaCommon.AuthStatusCode.RESULT_COMPLETED);
            if (baseInfo.getUsingDefaultAuthUI()) {
                FingerPrintAuthActivity.launchAndBroadcastStatus(baseInfo, IfaaCommon.AuthStatusCode.RESULT_COMPLETED, true);
            }
        }

        IfaaCommon.IFAAProcess process = ifaaProcess;
        String failMessage;
        if (responseCode == 200) {
            String errorMsg;
            IfaaCommon.IFAAErrorCodeEnum ifaaErrorCodeEnum;
            if (responseData != null) {
                // A null body, a failed parse and a missing ifaa object each set only failMessage.
                // All three then fall through to the shared SERVER_ERROR report after these nested
                // checks.
                IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(responseData);
                if (ifaaServerResponse != null) {
                    IfaaResponse ifaaResponse = ifaaServerResponse.getIfaa();
                    if (ifaaResponse != null) {
                        ifaaResponse.getCode();
                        // Codes 9 to 13 each map to their own error enum and pass the server's
                        // message on unchanged. They are checked before the stage, so they end
                        // either round.
                        if (ifaaResponse.getCode() == 9) {
                            ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED;
                            errorMsg = ifaaResponse.getMessage();
                            IfaaLogger.error(errorMsg);
                            registerCallback.onError(ifaaErrorCodeEnum, errorMsg);
                            return;
                        }

                        if (ifaaResponse.getCode() == 10) {
                            ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED;
                            errorMsg = ifaaResponse.getMessage();
                            IfaaLogger.error(errorMsg);
                            registerCallback.onError(ifaaErrorCodeEnum, errorMsg);
                            return;
                        }

                        if (ifaaResponse.getCode() == 11) {
                            ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND;
                            errorMsg = ifaaResponse.getMessage();
                            IfaaLogger.error(errorMsg);
                            registerCallback.onError(ifaaErrorCodeEnum, errorMsg);
                            return;
                        }

                        if (ifaaResponse.getCode() == 12) {
                            ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND;
                            errorMsg = ifaaResponse.getMessage();
                            IfaaLogger.error(errorMsg);
                            registerCallback.onError(ifaaErrorCodeEnum, errorMsg);
                            return;
                        }

                        if (ifaaResponse.getCode() == 13) {
                            ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL;
                            errorMsg = ifaaResponse.getMessage();
                            IfaaLogger.error(errorMsg);
                            registerCallback.onError(ifaaErrorCodeEnum, errorMsg);
                            return;
                        }
                        // First round: the server message is Base64-decoded with the platform
                        // default charset. A null message and an empty decoded string are reported
                        // as separate SERVER_ERRORs.
                        if (process == IfaaCommon.IFAAProcess.REG_GETREQ) {
                            // The next step depends on x4_2.j applied to the response code. When
                            // it returns false, the server's message is passed to onError, and the
                            // log text adds a prefix to it.
                            if (x4_2.j(ifaaResponse.getCode())) {
                                String ifaaMessageBase64 = ifaaResponse.getMessage();
                                if (ifaaMessageBase64 != null) {
                                    String ifaaMessage = new String(Base64.decode(ifaaMessageBase64, Base64.DEFAULT));

                                    if (!"".equals(ifaaMessage)) {
                                        // The decoded server message is handed to the
                                        // authenticator with this object as the callback. The
                                        // result later arrives in onResult, and progress arrives
                                        // in onStatus.
                                        AuthRequest authRequest = new AuthRequest(2);
                                        authRequest.message = ifaaMessage;

                                        baseInfo.getAuthenticator().handleRequest(authRequest, this);
                                    } else {
                                        failMessage = "ifaaMessage == null ";
                                        IfaaLogger.error(failMessage);
                                        registerCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, failMessage);
                                    }
                                } else {
                                    failMessage = "ifaaMessageBase64 == null ";
                                    IfaaLogger.error(failMessage);
                                    registerCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, failMessage);
                                }
                            } else {
                                errorMsg = new StringBuilder("服务器错误 ： ").append(ifaaResponse.getMessage()).toString();
                                IfaaLogger.error(errorMsg);
                                ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR;
                                errorMsg = ifaaServerResponse.getIfaa().getMessage();

                                registerCallback.onError(ifaaErrorCodeEnum, errorMsg);
                            }
                        } else if (process == IfaaCommon.IFAAProcess.REG_SENDRESP) {
                            // Second round: x4_2.j on the response code again decides between
                            // storing the token and reporting SERVER_ERROR with the server
                            // message.
                            if (x4_2.j(ifaaResponse.getCode())) {
                                Context context = baseInfo.getContext();
                                // The preferences file is named after TokenStore's package, which
                                // the import shows as app.talratra. Commit writes synchronously
                                // and returns whether the write succeeded.
                                SharedPreferences tokenPreference = context.getSharedPreferences(TokenStore.class.getPackage().getName(), Context.MODE_PRIVATE);
                                String ifaaToken = ifaaResponse.getToken();

                                // Without a token in the response, take it from the attestation's tbs
                                if (DeviceInfo2.isEmpty(ifaaToken)) {
                                    // This fallback runs only when the response token is null or
                                    // empty. The attestation's tbs is then Base64-decoded, parsed
                                    // as JSON, and its ifaa token is used. A missing attestation,
                                    // an empty tbs, a failed parse or a null token each return a
                                    // SERVER_ERROR.
                                    Attestation attestation = ifaaResponse.getAttestation();
                                    if (attestation != null) {
                                        String tbsBase64 = attestation.getTbs();
                                        if (!DeviceInfo2.isEmpty(tbsBase64)) {
                                            byte[] tbsDecoded = Base64.decode(tbsBase64.getBytes(), Base64.DEFAULT);
                                            String tbsString = new String(tbsDecoded);

                                            Tbs tbs = Tbs.fromJson(tbsString);
                                            if (tbs != null) {
                                                ifaaToken = tbs.getIfaa().getToken();
                                                if (ifaaToken == null) {
                                                    failMessage = "tbs.ifaa.token 字段内容为空";
                                                    IfaaLogger.error(failMessage);
                                                    registerCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, failMessage);
                                                    return;
                                                }
                                            } else {
                                                failMessage = "反序列化 tbs 失败";
                                                IfaaLogger.error(failMessage);
                                                registerCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, failMessage);
                                                return;
                                            }
                                        } else {
                                            failMessage = "tbs 字段内容为空";
                                            IfaaLogger.error(failMessage);
                                            registerCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, failMessage);
                                            return;
                                        }
                                    } else {
                                        failMessage = "ifaa.attestation == null ";
                                        IfaaLogger.error(failMessage);
                                        registerCallback.onError(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, failMessage);
                                        return;
                                    }
                                }

                                // The key joins its parts with no separator. For example, an app
                                // id hash "H", user "42", transaction type "T" and auth type text
                                // "A" give "KEY_IFAA_TOKEN_H42TA".
                                String ifaaTokenKey = new StringBuilder("KEY_IFAA_TOKEN_")
                                    .append(IfaaUtils.getApplicationIdHash(baseInfo.getContext()))
                                    .append(baseInfo.getUserID())
                                    .append(baseInfo.getTransactionType())
                                    .append(baseInfo.getAuthType())
                                    .toString();

                                SharedPreferences.Editor editor = tokenPreference.edit();
                                editor.putString(ifaaTokenKey, ifaaToken);

                                // Commit is used instead of apply so that onOK is only sent after
                                // the token is known to be saved. A failed write ends in
                                // CLIENT_ERROR.
                                if (!editor.commit()) {
                                    IfaaLogger.error("ifaaToken 保存失败");
                                    registerCallback.onError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, "ifaaToken 保存失败");
                                    return;
                                }

                                registerCallback.onOK(ifaaServerResponse);
                            } else {
                                IfaaCommon.IFAAErrorCodeEnum ifaaErrorCodeEnum1 = IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR;
                                String serverMessage = ifaaServerResponse.getIfaa().getMessage();

                                registerCallback.onError(ifaaErrorCodeEnum1, serverMessage);
                            }
                        } else {
                            String errorMsg1 = "传入的 ifaaProcess 有误， ifaaProcess = " + process;
                            IfaaLogger.error(errorMsg1);

                            registerCallback.onError(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, errorMsg1);
                        }
                        // Every path inside the stage branches has already reported, so this
                        // return keeps the shared SERVER_ERROR block below from reporting a second
                        // time.
                        return;
                    } else {
                        failMessage = "ifaaServerResponse.ifaa == null ";
                    }
                } else {
                    failMessage = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + responseData;
                }
            } else {
                failMessage = "返回数据 info 为空";
            }

            // Reached only for a null body, a failed parse or a missing ifaa object, with
            // failMessage naming which of these happened.
            ifaaErrorCodeEnum = IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR;
            errorMsg = failMessage;
            IfaaLogger.error(failMessage);

            registerCallback.onError(ifaaErrorCodeEnum, errorMsg);
        } else {
            // A non-200 reply is logged with its stage, and the raw response body becomes the
            // error message.
            IfaaLogger.error(ifaaProcess + " 错误，错误信息如下 ： \n" + responseData);
            registerCallback.onError(IfaaCommon.IFAAErrorCodeEnum.NETWORK_ERROR, responseData);
        }
    }
}

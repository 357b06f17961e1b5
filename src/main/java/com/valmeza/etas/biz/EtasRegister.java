/*
 * Runs a two-round biometric registration between an app, a remote server and the device
 * authenticator. regInit builds the "request/register" JSON that the caller sends to the server.
 * register takes the server's answer, decodes its message and hands it to the authenticator with
 * this object as callback. onStatus and onResult then turn authenticator codes into status events
 * and, on success, a "response/register" JSON. regFinish reads the server's final answer and
 * stores the returned token in private SharedPreferences. The constructor must receive a non-null
 * IfaaBaseInfo, and register must run before any authenticator callback arrives, since it sets the
 * callback field those methods use.
 */
package com.valmeza.etas.biz;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import com.amap.api.col._3sl.x4_2;
import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.activity.FaceAuthActivity;
import com.valmeza.etas.activity.FingerPrintAuthActivity;
import com.valmeza.etas.model.json.Attestation;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Tbs;
import com.valmeza.etas.model.json.Transaction;
import com.ifaa.sdk.authenticatorservice.compat.exception.AuthenticatorException;

import app.talratra.GsonHolder;
import app.talratra.IfaaUtils;
import app.talratra.TokenStore;

import request.AuthRequest;
import request.AuthResult;

import auth.talratra.AuthCallback;

import app.crypto.DeviceInfo2;

import keystore.AuthInfoCache;
import keystore.PasswordCipher;

import auth.talratra.IfaaLogger;


import java.util.HashMap;
import java.util.Map;

/**
 * One instance serves one registration: the authenticator reports back to it through the
 * AuthCallback methods below, and its fields carry state from register to those callbacks and to
 * authAgain.
 */
public class EtasRegister implements AuthCallback {
    /**
     * Holds the context, user, transaction and auth type that shape every request and storage key.
     * It is set only by the constructor and stays null if the constructor got null.
     */
    private IfaaBaseInfo ifaaBaseInfo = null;
    /**
     * Receives both status events and final results. It is assigned in register, so onStatus and
     * onResult depend on register having run first.
     */
    private EtasAuthenticatorCallback ifaaAuthenticatorCallback = null;

    /**
     * Always refers to this same object once the constructor has stored ifaaBaseInfo; register
     * passes it to the authenticator as the callback.
     */
    private EtasRegister self = null;
    /**
     * Decoded server message from the last register call that reached the authenticator. authAgain
     * replays it.
     */
    private String ifaaRegMessage;

    /**
     * Re-sends the stored registration message as a type-2 request, for example after a failed or
     * cancelled attempt. Results come back through onStatus and onResult just as in the first
     * attempt.
     */
    public void authAgain() {
        AuthRequest authRequest = new AuthRequest(2);

        // Only the message is set here, while register also fills userId, transactionType and
        // authType. Before any successful register this field is still null.
        authRequest.message = this.ifaaRegMessage;

        // This instance is the callback, so the retry reuses the same ifaaAuthenticatorCallback
        // that register set.
        ifaaBaseInfo.getAuthenticator().handleRequest(authRequest, this);
    }

    /**
     * A null argument is only logged. Both ifaaBaseInfo and self stay null, so no later method of
     * this instance has the data it needs.
     */
    public EtasRegister(IfaaBaseInfo ifaaBaseInfo) {
        if (ifaaBaseInfo == null) {
            // 传入参数错误
            IfaaLogger.error("传入参数错误, ifaaBaseInfo == null");

            return;
        }

        this.ifaaBaseInfo = ifaaBaseInfo;

        // Stored so that register can pass the registering instance to the authenticator.
        this.self = this;
    }

    /**
     * Maps the authenticator's progress codes to AuthStatusCode: 1 waiting for input, 2 inputting,
     * 103 no match, 100 success, 113 timeout. Any other code is logged and dropped without
     * notifying anyone.
     */
    @Override
    public void onStatus(int status) {
        IfaaCommon.AuthStatusCode authStatusCode = null;

        if (status == 1) {
            authStatusCode = IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT;
        } else if (status == 2) {
            authStatusCode = IfaaCommon.AuthStatusCode.STATUS_INPUTTING;
        } else if (status == 103) {
            authStatusCode = IfaaCommon.AuthStatusCode.STATUS_NO_MATCH;
        } else if (status == 100) {
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_SUCCESS;
        } else if (status == 113) {
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_TIMEOUT;
        } else {
            IfaaLogger.error("未知状态码 ： " + status);
            return;
        }

        // The app callback always sees the status before any built-in screen does. This needs
        // ifaaAuthenticatorCallback to have been set by register.
        this.ifaaAuthenticatorCallback.onStatus(authStatusCode);

        // When the app draws its own UI, the callback above is the only notification.
        boolean usingDefaultAuthUI = this.ifaaBaseInfo.getUsingDefaultAuthUI();
        if (!usingDefaultAuthUI) {
            return;
        }

        // Fingerprint and face each have their own built-in activity. Other auth types get no UI
        // broadcast.
        if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
            FingerPrintAuthActivity.launchAndBroadcastStatus(this.ifaaBaseInfo, authStatusCode, true);
        } else if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
            FaceAuthActivity.launchAndBroadcastStatus(true, this, null, this.ifaaBaseInfo, authStatusCode, this.ifaaAuthenticatorCallback);
        }
    }

    /**
     * Turns the authenticator's final code into either the "response/register" JSON (code 100) or
     * an error result. Every branch except 100 then signals RESULT_COMPLETED through
     * sendAuthStatusCodeComplete before any result is delivered.
     */
    @Override
    public void onResult(AuthResult authResult) {
        int code = authResult.code;

        IfaaCommon.AuthStatusCode authStatusCode;

        String errorInfo = "";
        IfaaCommon.IFAAErrorCodeEnum errorCode;

        // Code 102 means cancelled. With the built-in fingerprint UI it counts as a fallback only
        // when the activity's static fallbackClicked flag is set.
        if (code == 102) {
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_CANCELED;
            errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;

            if (this.ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT && FingerPrintAuthActivity.fallbackClicked) {
                    authStatusCode = IfaaCommon.AuthStatusCode.RESULT_FALLBACK;
                    errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK;
                    // The flag is static and shared, so it is cleared right after use; otherwise a
                    // later ordinary cancel would also be reported as a fallback.
                    FingerPrintAuthActivity.fallbackClicked = false;

                    errorInfo = "认证操作已被取消并跳转到其他操作";
                } else {
                    errorInfo = "认证操作已被取消";
                }

            } else {
                errorInfo = "认证操作已被取消";
            }

            // The cancel status goes to the app callback without a UI broadcast, unlike the 103,
            // 129 and 113 branches below.
            this.ifaaAuthenticatorCallback.onStatus(authStatusCode);
        } else if (code == 103) {
            // For 103 and 129, errorInfo stays empty when the app uses its own UI or the auth type
            // is neither fingerprint nor face.
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_FAIL;
            errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL;

            this.ifaaAuthenticatorCallback.onStatus(authStatusCode);
            if (this.ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    FingerPrintAuthActivity.launchAndBroadcastStatus(this.ifaaBaseInfo, authStatusCode, true);

                    errorInfo = "系统指纹验证失败";
                } else if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                    FaceAuthActivity.launchAndBroadcastStatus(true, this, null, this.ifaaBaseInfo, authStatusCode, this.ifaaAuthenticatorCallback);

                    errorInfo = "系统人脸验证失败";
                }
            }
        } else if (code == 129) {
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK;
            errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK;

            this.ifaaAuthenticatorCallback.onStatus(authStatusCode);
            if (this.ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    FingerPrintAuthActivity.launchAndBroadcastStatus(this.ifaaBaseInfo, authStatusCode, true);

                    errorInfo = "连续多次校验失败，指纹校验被暂时锁定";
                } else if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                    FaceAuthActivity.launchAndBroadcastStatus(true, this, null, this.ifaaBaseInfo, authStatusCode, this.ifaaAuthenticatorCallback);

                    errorInfo = "连续多次校验失败，人脸校验被暂时锁定";
                }
            }
        } else if (code == 113) {
            // For a timeout only the fingerprint screen is updated; the face screen gets no
            // broadcast here.
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_TIMEOUT;
            errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TIMEOUT;

            this.ifaaAuthenticatorCallback.onStatus(authStatusCode);
            if (this.ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    FingerPrintAuthActivity.launchAndBroadcastStatus(this.ifaaBaseInfo, authStatusCode, true);
                }
            }

            errorInfo = "认证超时";
        } else if (code == 405) {
            // Code 405 sets no AuthStatusCode and sends no onStatus; only the error result and the
            // completion status follow.
            IfaaLogger.error("错误 ： RESULT_TEE_INVOKE_RETURN_NULL");

            errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;

            errorInfo = "TEE调用返回空";
        } else if (code == 100) {
            // The authenticator's reply string is encoded with android.util.Base64 DEFAULT flags,
            // which wrap lines, and goes to the server as ifaa.message.
            String ifaaMsg64 = Base64.encodeToString(authResult.data.getBytes(), Base64.DEFAULT);

            IfaaServerRequest request = new IfaaServerRequest();
            // This second-round request carries the same transaction fields as regInit but leaves
            // out the IFAA version that regInit sets.
            request.setAction("response/register");
            request.setVersion(ifaaBaseInfo.getRequestVersion());

            Transaction t = new Transaction();
            t.setId(this.ifaaBaseInfo.getTransactionID());
            t.setPayload(this.ifaaBaseInfo.getTransactionPayload());
            t.setType(this.ifaaBaseInfo.getTransactionType());
            request.setTransaction(t);

            IfaaRequest ifaa = new IfaaRequest();
            ifaa.setAuthType(this.ifaaBaseInfo.getAuthType().getValue());
            // getDeviceInfo returns the authenticator's device id string, the same value regInit
            // checks for blankness.
            ifaa.setDeviceid(this.ifaaBaseInfo.getAuthenticator().getDeviceInfo());
            ifaa.setUserid(this.ifaaBaseInfo.getUserID());
            ifaa.setAppid(IfaaUtils.getApplicationIdHash(this.ifaaBaseInfo.getContext()));
            ifaa.setMessage(ifaaMsg64);
            request.setIfaa(ifaa);

            // The result goes out through the callback, not as a return value, because this method
            // is called by the authenticator.
            String responseData = request.toJson();

            // 回调注册请求 JSON
            this.ifaaAuthenticatorCallback.onResult(new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, responseData));
            // Returning here skips sendAuthStatusCodeComplete. Completion is signalled later by
            // regFinish or, for the face UI, by authSuccess.
            return;
        } else if (authResult.message != null && authResult.message.contains("NOT_SUPPORT_ERROR_TYPE") && "Xiaomi".equalsIgnoreCase(Build.BRAND)) {
            errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_ERROR;

            errorInfo = "错误 : 手机系统问题, 请升级系统版本";
        } else {
            // All remaining codes are reported as TEE errors, with the authenticator's own message
            // appended.
            errorCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;

            errorInfo = "错误 : TEE 认证失败. 错误信息为 " + authResult.message;
        }

        // The completion status is sent before the error result, so a built-in screen can close
        // before the app reacts.
        this.sendAuthStatusCodeComplete();

        EtasResult etasResult = null;

        // An error result is delivered only for fingerprint, PIN and gesture. For face, etasResult
        // stays null and the app callback gets no onResult from this method.
        if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT || this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN || this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE) {
            etasResult = new EtasResult(errorCode, errorInfo);
        }

        if (etasResult != null) {
            this.ifaaAuthenticatorCallback.onResult(etasResult);
        }
    }

    /**
     * Runs the local preconditions in order (authenticator support, enrolment, camera permission
     * for face, a non-blank device id) and, if all pass, builds the first-round JSON. It returns
     * the result directly and does not use ifaaAuthenticatorCallback.
     */
    public EtasResult regInit(){
        // 判断是否支持IFAA
        boolean supported = this.ifaaBaseInfo.getAuthenticator().isSupported();
        // The first failed check returns at once, so a device that is unsupported and also not
        // enrolled reports only STATUS_NOT_SUPPORT.
        boolean b = !supported;
        if (b) {
            // 当前系统不支持IFAA
            String msg = "当前系统不支持IFAA";

            IfaaLogger.error(msg);

            // 不支持
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, msg);
        }

        // 判断是否已开启身份验证
        boolean enrolled = this.ifaaBaseInfo.getAuthenticator().isActive();
        // isActive is used here as the enrolment test.
        b = !enrolled;
        if (b) {
            // For auth types other than fingerprint and face, msg stays null, so both the log line
            // and the result carry null.
            String msg = null;

            if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                msg = "此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面";
            } else if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                msg = "此设备没有录入人脸，请录入人脸后继续，可引导用户跳转到人脸录入界面";
            }

            IfaaLogger.error(msg);

            // 未开启身份验证
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, msg);
        }

        // 检查是否有 CAMERA 权限
        if (IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE == this.ifaaBaseInfo.getAuthType()) {
            // Only face registration needs the camera; the permission is checked against the
            // application context.
            if (!IfaaUtils.hasPermission(this.ifaaBaseInfo.getContext().getApplicationContext(), Manifest.permission.CAMERA)) {
                // 权限不足，返回错误信息给用户
                String errorMsg = "尚未获得 android.permission.CAMERA 权限";

                // 权限不足
                return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PERMISSION_DENIED, errorMsg);
            }
        }

        // The device description is read and encoded before the device-id check below, so that
        // work is done even when the check then fails.
        String deviceInfo = DeviceInfo2.getDeviceInfo(this.ifaaBaseInfo.getContext());

        byte[] dataBytes = deviceInfo.getBytes();

        String deviceInfoBase64 = Base64.encodeToString(dataBytes, Base64.DEFAULT);

        // A blank authenticator device id stops registration because both request rounds send it
        // as deviceid.
        if (IfaaUtils.isBlank(this.ifaaBaseInfo.getAuthenticator().getDeviceInfo())) {
            String errorMsg = "TEE 错误:deviceId == null";

            IfaaLogger.error(errorMsg);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, errorMsg);
        }

        // The JSON is only returned. The caller must send it to the server and pass the reply to
        // register.
        IfaaServerRequest request = new IfaaServerRequest();
        request.setAction("request/register");
        request.setVersion(ifaaBaseInfo.getRequestVersion());

        Transaction t = new Transaction();
        t.setId(this.ifaaBaseInfo.getTransactionID());
        t.setPayload(this.ifaaBaseInfo.getTransactionPayload());
        t.setType(this.ifaaBaseInfo.getTransactionType());
        request.setTransaction(t);

        IfaaRequest ifaa = new IfaaRequest();
        // Only this first-round request sets the IFAA version.
        ifaa.setVersion(this.ifaaBaseInfo.getIfaaVersion());
        ifaa.setAuthType(this.ifaaBaseInfo.getAuthType().getValue());
        ifaa.setUserid(this.ifaaBaseInfo.getUserID());
        ifaa.setDeviceid(this.ifaaBaseInfo.getAuthenticator().getDeviceInfo());
        ifaa.setAppid(IfaaUtils.getApplicationIdHash(this.ifaaBaseInfo.getContext()));
        // Here message carries the encoded device description; in the "response/register" request
        // it carries the authenticator's reply.
        ifaa.setMessage(deviceInfoBase64);
        request.setIfaa(ifaa);

        String responseData = request.toJson();

        // 成功
        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, responseData);
    }

    /**
     * Handles the server's answer to the "response/register" JSON. It signals RESULT_COMPLETED
     * first, so built-in screens finish even when the answer is rejected below.
     */
    public EtasResult regFinish(String ifaaMsg){
        this.sendAuthStatusCodeComplete();

        // 校验服务器返回数据
        if (ifaaMsg == null) {
            String errorMsg = "返回数据 ifaaMsg 为空";

            IfaaLogger.error(errorMsg);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
        }

        // fromJson gives null for text it cannot parse; the raw reply is then logged and returned
        // in the error.
        IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaMsg);
        if (ifaaServerResponse == null) {
            String msg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;

            IfaaLogger.error(msg);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg);
        }

        IfaaResponse ifaa = ifaaServerResponse.getIfaa();
        if (ifaa == null) {
            String errorMsg = "ifaaServerResponse.ifaa == null ";

            IfaaLogger.error(errorMsg);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
        }

        int code = ifaa.getCode();
        // Server codes 9, 10, 11, 12, 13, 15 and 18 map to specific errors and use the server's
        // message as the error text. Unlike register, this method has no branches for 16 and 17,
        // so those codes reach the x4_2.j test or the generic server error.
        if (ifaa.getCode() == 9) {
            String errorMsg = ifaa.getMessage();

            IfaaLogger.error(errorMsg);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, errorMsg);
        } else if (ifaa.getCode() == 10) {
            String errorMsg = ifaa.getMessage();

            IfaaLogger.error(errorMsg);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, errorMsg);
        } else if (ifaa.getCode() == 11) {
            String errorMsg = ifaa.getMessage();

            IfaaLogger.error(errorMsg);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, errorMsg);
        } else if (ifaa.getCode() == 12) {
            String errorMsg = ifaa.getMessage();

            IfaaLogger.error(errorMsg);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, errorMsg);
        } else if (ifaa.getCode() == 13) {
            String errorMsg = ifaa.getMessage();

            IfaaLogger.error(errorMsg);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, errorMsg);
        } else if (ifaa.getCode() == 15) {
            String errorMsg = ifaa.getMessage();

            IfaaLogger.error(errorMsg);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, errorMsg);
        } else if (ifaa.getCode() == 18) {
            String errorMsg = ifaa.getMessage();

            IfaaLogger.error(errorMsg);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, errorMsg);
        } else if (x4_2.j(ifaa.getCode())) {
            //
            // 注册成功
            //

            // IFAA token
            IfaaBaseInfo ifaaBaseInfo = this.ifaaBaseInfo;

            // Tokens live in a private preferences file named after TokenStore's package name.
            SharedPreferences ifaaSharedPreferences = ifaaBaseInfo.getContext().getSharedPreferences(TokenStore.class.getPackage().getName(), Context.MODE_PRIVATE);

            String ifaaToken = ifaa.getToken();
            String ifaaTokenKey;

            // If the response has no direct token, the token is read from attestation.tbs: Base64
            // text that decodes to JSON whose ifaa.token field holds the value. Each missing step
            // ends with SERVER_ERROR and nothing is stored.
            if (IfaaUtils.isBlank(ifaaToken)) {
                // 从 tbs 中获取 token 信息

                //返回json数据中与tbs相关的字段
                Attestation attestation = ifaa.getAttestation();
                if (attestation == null) {
                    String errorMsg = "ifaa.attestation == null ";

                    IfaaLogger.error(errorMsg);

                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
                }

                String tbsBase64 = attestation.getTbs();

                if (IfaaUtils.isBlank(tbsBase64)) {
                    String errorMsg = "tbs 字段内容为空";

                    IfaaLogger.error(errorMsg);

                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
                }

                // Decoding uses DEFAULT flags, and the bytes become a String in the platform
                // default charset before the JSON is parsed.
                String tbsString = new String(Base64.decode(tbsBase64.getBytes(), Base64.DEFAULT));

                Tbs tbs = Tbs.fromJson(tbsString);
                if (tbs == null) {
                    String errorMsg = "反序列化 tbs 失败";

                    IfaaLogger.error(errorMsg);

                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
                }

                // A Tbs without an ifaa object is treated the same as one without a token.
                ifaaToken = tbs.getIfaa() == null ? null : tbs.getIfaa().getToken();
                if (ifaaToken == null) {
                    String errorMsg = "tbs.ifaa.token 字段内容为空";

                    IfaaLogger.error(errorMsg);

                    return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
                }
            }

            /////////////////////////////////////////////////////////////////////////////////////////////
            // 注销设备
            /////////////////////////////////////////////////////////////////////////////////////////////
            String unRegMsgBase64 = ifaa.getUnRegMsg();
            // An optional unRegMsg asks the authenticator to drop an earlier registration. A
            // message that decodes to blank is only logged, and registration continues.
            if (!IfaaUtils.isBlank(unRegMsgBase64)) {
                String unRegMsg = new String(Base64.decode(unRegMsgBase64, Base64.DEFAULT));
                if (IfaaUtils.isBlank(unRegMsg)) {
                    String errorMsg = "unRegMsg 字段解码为空";

                    IfaaLogger.error(errorMsg);
                } else {
                    // Request type 4 goes to a separate RegisterCallback, and its outcome is not
                    // awaited: the token is stored and SUCCESS returned whatever that request
                    // later reports.
                    AuthRequest unRegAuthRequest = new AuthRequest(4);
                    unRegAuthRequest.message = unRegMsg;

                    this.ifaaBaseInfo.getAuthenticator().handleRequest(unRegAuthRequest, new RegisterCallback());
                }
            }
            /////////////////////////////////////////////////////////////////////////////////////////////
            // END 注销设备
            /////////////////////////////////////////////////////////////////////////////////////////////

            ifaaTokenKey = "KEY_IFAA_TOKEN_";

            // The key joins app-id hash, user id, transaction type and auth type with no
            // separator. For example hash "h1", user "u7", type "login" and an auth type that
            // prints as "F" give KEY_IFAA_TOKEN_h1u7loginF. Another app, user, type or auth kind
            // therefore gets its own slot, and a repeat registration with the same four values
            // overwrites the old token.
            ifaaTokenKey = ifaaTokenKey + IfaaUtils.getApplicationIdHash(ifaaBaseInfo.getContext());
            ifaaTokenKey = ifaaTokenKey + ifaaBaseInfo.getUserID();
            ifaaTokenKey = ifaaTokenKey + ifaaBaseInfo.getTransactionType();
            ifaaTokenKey = ifaaTokenKey + ifaaBaseInfo.getAuthType();

            SharedPreferences.Editor editor = ifaaSharedPreferences.edit();

            editor.putString(ifaaTokenKey, ifaaToken);

            // commit writes synchronously and reports success. A failed write is only logged, and
            // the method still returns SUCCESS.
            boolean commit = editor.commit();
            if (!commit) {
                IfaaLogger.error("ifaaToken 保存失败");
            }

            // The caller receives only the server-assigned registration id, as a one-field JSON
            // object.
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put("id", ifaa.getId());

            String responseData = GsonHolder.gson.toJson(dataMap);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, responseData);
        } else {
            // 服务器错误
            String msg = "服务器错误 ： " + ifaa.getMessage();
            IfaaLogger.error(msg);

            // The log line carries a prefix, but the returned error holds only the server's raw
            // message.
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaaServerResponse.getIfaa().getMessage());
        }
    }

    /**
     * Handles the server's answer to the regInit JSON. The outcome arrives through
     * ifaaAuthenticatorCallback: immediately for errors, and later through onStatus and onResult
     * once the request reaches the authenticator.
     */
    public void register(String ifaaMsg, EtasAuthenticatorCallback ifaaAuthenticatorCallback){
        // Set before any check so that error results here and the later authenticator callbacks
        // all have somewhere to go.
        this.ifaaAuthenticatorCallback = ifaaAuthenticatorCallback;

        EtasResult result = null;

        // 校验服务器返回数据
        if (ifaaMsg == null) {
            String errorInfo = "返回数据 ifaaMsg 为空";

            IfaaLogger.error(errorInfo);

            result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorInfo);
        } else {
            // Parsing and the error codes match regFinish, but this round also maps 16 and 17 to
            // authenticator-disabled and authenticator-not-found.
            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaMsg);
            if (ifaaServerResponse == null) {
                String msg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;

                IfaaLogger.error(msg);

                result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, msg);
            } else {
                IfaaResponse ifaa = ifaaServerResponse.getIfaa();
                if (ifaa == null) {
                    String errorInfo = "ifaaServerResponse.ifaa == null ";

                    IfaaLogger.error(errorInfo);

                    result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorInfo);
                } else {
                    int code = ifaa.getCode();
                    if (ifaa.getCode() == 9) {
                        String errorInfo = ifaa.getMessage();

                        IfaaLogger.error(errorInfo);

                        result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, errorInfo);
                    } else if (ifaa.getCode() == 10) {
                        String errorInfo = ifaa.getMessage();

                        IfaaLogger.error(errorInfo);

                        result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, errorInfo);
                    } else if (ifaa.getCode() == 11) {
                        String errorInfo = ifaa.getMessage();

                        IfaaLogger.error(errorInfo);

                        result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, errorInfo);
                    } else if (ifaa.getCode() == 12) {
                        String errorInfo = ifaa.getMessage();

                        IfaaLogger.error(errorInfo);

                        result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, errorInfo);
                    } else if (ifaa.getCode() == 13) {
                        String errorInfo = ifaa.getMessage();

                        IfaaLogger.error(errorInfo);

                        result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, errorInfo);
                    } else if (ifaa.getCode() == 16) {
                        String errorInfo = ifaa.getMessage();

                        IfaaLogger.error(errorInfo);

                        result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.AUTHENTICATOR_DISABLE, errorInfo);
                    } else if (ifaa.getCode() == 17) {
                        String errorInfo = ifaa.getMessage();

                        IfaaLogger.error(errorInfo);

                        result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.AUTHENTICATOR_NOT_FOUND, errorInfo);
                    } else if (ifaa.getCode() == 15) {
                        String errorInfo = ifaa.getMessage();

                        IfaaLogger.error(errorInfo);

                        result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, errorInfo);
                    } else if (ifaa.getCode() == 18) {
                        String errorInfo = ifaa.getMessage();

                        IfaaLogger.error(errorInfo);

                        result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, errorInfo);
                    } else if (x4_2.j(code)) {
                        // 交给认证器完成注册

                        String ifaaMessageBase64 = ifaa.getMessage();
                        if (ifaaMessageBase64 == null) {
                            String errorInfo = "ifaaMessageBase64 == null ";

                            IfaaLogger.error(errorInfo);

                            result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorInfo);
                        } else {
                            // The server message is Base64 text whose decoded form is the data for
                            // the authenticator. Decoding to an empty string counts as an error,
                            // though the text reads as if it were null.
                            byte[] ifaaMessageBytes = Base64.decode(ifaaMessageBase64, Base64.DEFAULT);
                            String ifaaMessage = new String(ifaaMessageBytes);
                            if ("".equals(ifaaMessage)) {
                                String errorInfo = "ifaaMessage == null ";

                                IfaaLogger.error(errorInfo);

                                result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorInfo);
                            } else {
                                // Kept so that authAgain can replay the same message without a new
                                // server round.
                                this.ifaaRegMessage = ifaaMessage;

                                // Type 2 is the same request type that authAgain sends, here with
                                // user, transaction type and auth type filled in as well.
                                AuthRequest authRequest = new AuthRequest(2);

                                authRequest.message = ifaaMessage;
                                authRequest.userId = this.ifaaBaseInfo.getUserID();
                                authRequest.transactionType = this.ifaaBaseInfo.getTransactionType();
                                authRequest.authType = this.ifaaBaseInfo.getAuthType();

                                // From here the flow continues asynchronously in onStatus and
                                // onResult on this instance.
                                this.ifaaBaseInfo.getAuthenticator().handleRequest(authRequest, this.self);

                                // Left null so that nothing is delivered now; the authenticator's
                                // answer arrives later through onResult.
                                result = null;
                            }
                        }
                    } else {
                        // 服务器错误
                        String msg = "服务器错误 ： " + ifaa.getMessage();
                        IfaaLogger.error(msg);
                        result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaaServerResponse.getIfaa().getMessage());
                    }
                }
            }
        }

        // Only the error branches above reach the callback from here.
        if (result != null) {
            this.ifaaAuthenticatorCallback.onResult(result);
        }
    }

    /**
     * Turns a password into authenticator data and caches it in the shared AuthInfoCache singleton
     * for later use. It returns true only when non-empty data was cached. Context, auth type,
     * non-empty transaction type and user id, and at least one password byte are all required.
     */
    public boolean setPassword(byte[] password, boolean needShortenPassword) {
        String errorInfo;
        if (this.ifaaBaseInfo.getContext() != null && this.ifaaBaseInfo.getAuthType() != null
                && !DeviceInfo2.isEmpty(this.ifaaBaseInfo.getTransactionType()) && !DeviceInfo2.isEmpty(this.ifaaBaseInfo.getUserID())
                && password != null && password.length >= 1) {
            PasswordCipher passwordCipher = new PasswordCipher(this.ifaaBaseInfo.getContext(), this.ifaaBaseInfo.getAuthType().getValue(), this.ifaaBaseInfo.getTransactionType(), this.ifaaBaseInfo.getUserID());

            byte[] c;
            try {
                // With shortening, the generated data is kept only if passwordCipher.isValid
                // accepts it; otherwise c stays null and the method fails with "authInfo is null".
                if (needShortenPassword) {
                    c = null;
                    if (password.length >= 1) {
                        byte[] shortenAuthInfo = passwordCipher.generateAuthInfo(true, password);
                        if (passwordCipher.isValid(shortenAuthInfo)) {
                            c = shortenAuthInfo;
                        }
                    }
                } else {
                    c = passwordCipher.generateAuthInfo(false, password);
                }
            } catch (AuthenticatorException e) {
                errorInfo = "Failed to set password, error: " + e.getMessage();
                IfaaLogger.error(errorInfo);
                return false;
            }

            if (c != null && c.length >= 1) {
                // The singleton holds one entry: each successful call overwrites the auth type,
                // data and timestamp of the previous one.
                AuthInfoCache authInfoCache = AuthInfoCache.getInstance();
                authInfoCache.authType = this.ifaaBaseInfo.getAuthType().getValue();
                authInfoCache.authInfo = c;
                // Timestamp in milliseconds since the epoch, recorded when the data was cached.
                authInfoCache.timestamp = System.currentTimeMillis();

                return true;
            }

            errorInfo = "Failed to set password, authInfo is null.";
        } else {
            errorInfo = "Failed to set password, missing parameters.";
        }

        // 没把密码缓存起来
        IfaaLogger.error(errorInfo);
        return false;
    }

    /**
     * 人脸认证界面的成功动画结束后调用，通知注册流程结束
     */
    public void authSuccess() {
        sendAuthStatusCodeComplete();
    }

    /**
     * Sends RESULT_COMPLETED to the app and to whichever built-in screen matches the auth type. It
     * is called by onResult for non-success codes, by regFinish, and by authSuccess.
     */
    public void sendAuthStatusCodeComplete() {
        IfaaCommon.AuthStatusCode statusCode = IfaaCommon.AuthStatusCode.RESULT_COMPLETED;

        // Unlike onStatus, this tolerates a callback that register has not yet set, since
        // regFinish may run on an instance that never went through register.
        if (this.ifaaAuthenticatorCallback != null) {
            this.ifaaAuthenticatorCallback.onStatus(statusCode);
        }

        boolean usingDefaultAuthUI = this.ifaaBaseInfo.getUsingDefaultAuthUI();
        if (!usingDefaultAuthUI) {
            return;
        }

        // The face activity also receives this instance and the app callback, the same arguments
        // onStatus and onResult pass it.
        if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
            FingerPrintAuthActivity.launchAndBroadcastStatus(this.ifaaBaseInfo, statusCode, true);
        } else if (this.ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
            FaceAuthActivity.launchAndBroadcastStatus(true, this, null, this.ifaaBaseInfo, statusCode, this.ifaaAuthenticatorCallback);
        }
    }
}

/*
 * Runs the client side of an IFAA authentication round trip with a server, and also sets up or
 * checks a local PIN. authInit checks device support, enrollment, camera permission for face, a
 * stored token and a device id, then builds the "request/auth" JSON for the caller to send. auth
 * parses the server reply and, on an accepted code, hands the decoded challenge to the device
 * authenticator, with this object as its callback. onStatus and onResult pass the authenticator's
 * progress and outcome on to the caller's EtasAuthenticatorCallback and to the optional default
 * UI; on success onResult builds the "response/auth" JSON. authFinish reads the server's final
 * verdict, and because ifaaToken, ifaaAuthMessage, ifaaTemplateUdMessage and verifyCount carry
 * state between these calls, one instance must be driven in that order.
 */
package com.valmeza.etas.biz;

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
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.ifaa.sdk.authenticatorservice.compat.exception.AuthenticatorException;

import app.talratra.GsonHolder;
import app.talratra.IfaaUtils;
import app.talratra.KpiReporter;
import app.talratra.TokenStore;

import keystore.AuthInfoCache;
import keystore.KeyImporter;
import keystore.PasswordCipher;

import ifaa.blob.PasswordVerifier;

import app.crypto.ByteUtil;

import java.util.Arrays;
import java.util.HashMap;

import auth.talratra.IfaaLogger;

import auth.talratra.AuthCallback;

import request.AuthRequest;
import request.AuthResult;


import app.crypto.DeviceInfo2;

/**
 * IFAA 安全认证功能类
 */
public class EtasAuthentication implements AuthCallback {
    /**
     * Supplies the context, authenticator, user, transaction and auth type. It stays null when the
     * constructor gets null, and authInit, auth's device path, setPassword and the callbacks read
     * it without a null check.
     */
    private IfaaBaseInfo ifaaBaseInfo = null;
    /**
     * Holds the Base64 of the authenticator's success data, set by onResult on code 100.
     * authFinish returns it as the payload of WRONG_AUTHDATAINDEX when the server answers code 8,
     * so it only has a value after a successful device authentication on this instance.
     */
    public String ifaaTemplateUdMessage = null;
    /**
     * The caller's callback, stored by auth. onResult and onStatus call it without a null check,
     * so the authenticator must only call back after auth has run; sendAuthStatusCodeComplete is
     * the only method that checks it for null.
     */
    private EtasAuthenticatorCallback ifaaAuthenticatorCallback = null;
    /**
     * Set from TokenStore in authInit and cleared at the start of each authInit, so a check that
     * fails before the token read leaves it null. onResult also sends it back as the message of
     * CLIENT_ERROR_MULTI_FP_NOT_SUPPORT.
     */
    private String ifaaToken = null;
    private TokenStore ifaaSharedPreferences = null;
    /**
     * The decoded server challenge, saved by auth just before the authenticator is called.
     * authAgain sends it again, so authAgain needs an earlier auth that reached the authenticator,
     * or it sends a null message.
     */
    private String ifaaAuthMessage;
    /**
     * Counts the no-match status events (103) seen by onStatus. auth resets it to 0 only after
     * handleRequest returns, so any such events delivered synchronously inside handleRequest are
     * dropped. onResult compares it with 3 for fingerprint result 101.
     */
    private int verifyCount = 0;
    private KpiReporter kpiBizServer = new KpiReporter();


    /**
     * 构造方法
     * 
     * @param ifaaBaseInfo IFAA 初始化参数
     */
    public EtasAuthentication(IfaaBaseInfo ifaaBaseInfo) {
        // A null argument is logged and the constructor returns, leaving both ifaaBaseInfo and the
        // token store null instead of throwing.
        if (ifaaBaseInfo == null) {
            IfaaLogger.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }
        this.ifaaBaseInfo = ifaaBaseInfo;

        ifaaSharedPreferences = new TokenStore(ifaaBaseInfo);
    }

    /**
     * 认证初始化, 请求发起认证
     * 
     * @return 认证返回结果 <br>
     * <br> 1. IFAAErrorCode.STATUS_NOT_ENROLLED: 设备没有录入指纹入口
     * <br> 2. IFAAErrorCode.STATUS_NOT_SUPPORT  //当前系统不支持IFAA
     * <br> 3. IFAAErrorCode.STATUS_NOT_REGISTERED // 本地为未注册状态
     * <br> 4. IFAAErrorCode.PERMISSION_DENIED // 尚未获得 android.permission.CAMERA 权限
     * <br> 5. IFAAErrorCode.STATUS_RESULT_TEE_ERROR // 获取不到 deviceId
     * <br> 6. IFAAErrorCode.SUCCESS: 成功
     */
    public EtasResult authInit() {

        // 清空本地Token
        ifaaToken = null;

        // The checks run in a fixed order and the first failure wins: support, enrollment, camera
        // permission (face only), stored token, then device id. For example, an unsupported device
        // with no token reports STATUS_NOT_SUPPORT, not STATUS_NOT_REGISTERED.
        if (!ifaaBaseInfo.getAuthenticator().isSupported()) {
            IfaaLogger.error("当前系统不支持IFAA");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, "当前系统不支持IFAA");
        }

        if (!ifaaBaseInfo.getAuthenticator().isActive()) {
            // Only fingerprint and face set a message. Other auth types such as PIN or gesture get
            // STATUS_NOT_ENROLLED with a null message, and a null is logged.
            String authTypeMessage = null;
            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                authTypeMessage = "此设备没有录入指纹，请录入指纹后继续，可引导用户跳转到指纹录入界面";
            } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                authTypeMessage = "此设备没有录入人脸，请录入人脸后继续，可引导用户跳转到人脸录入界面";
            }
            IfaaLogger.error(authTypeMessage);

            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, authTypeMessage);
        }

        // 人脸认证需要检测相机权限
        if (IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE == ifaaBaseInfo.getAuthType() &&
                !IfaaUtils.hasPermission(ifaaBaseInfo.getContext().getApplicationContext(), "android.permission.CAMERA")) {
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PERMISSION_DENIED, "尚未获得 android.permission.CAMERA 权限");
        }

        // 获取本地Token
        ifaaToken = ifaaSharedPreferences.getToken();

        // The token is read after the permission check, so a face permission failure leaves
        // ifaaToken null even when a token is stored.
        if (DeviceInfo2.isEmpty(ifaaToken)) {
            IfaaLogger.error("本地为未注册状态");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "本地为未注册状态");
        }
        
        // 获取设备ID
        if (DeviceInfo2.isEmpty(ifaaBaseInfo.getAuthenticator().getDeviceInfo())) {
            IfaaLogger.error("TEE 错误:deviceId == null");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, "TEE 错误:deviceId == null");
        }

        // The outer envelope holds the action, the request version and a transaction whose fields
        // are copied one by one from ifaaBaseInfo. onResult rebuilds the same shape with the
        // action "response/auth".
        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("request/auth");
        ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());
        
        Transaction transaction = new Transaction();
        transaction.setId(ifaaBaseInfo.getTransactionID());
        transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
        transaction.setType(ifaaBaseInfo.getTransactionType());
        ifaaServerRequest.setTransaction(transaction);

        // The inner block identifies the token, user, auth type value and device. The appid is a
        // hash of the application id worked out by IfaaUtils from the application context.
        IfaaRequest ifaa = new IfaaRequest();
        ifaa.setVersion(ifaaBaseInfo.getIfaaVersion());
        ifaa.setToken(ifaaToken);
        ifaa.setUserid(ifaaBaseInfo.getUserID());
        ifaa.setAuthType(ifaaBaseInfo.getAuthType().getValue());
        // getDeviceInfo is called again here instead of reusing the value tested above, so the
        // request uses whatever the authenticator returns at this moment.
        ifaa.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceInfo());
        ifaa.setAppid(IfaaUtils.getApplicationIdHash(ifaaBaseInfo.getContext().getApplicationContext()));

        // getBytes uses the platform default charset, which is UTF-8 on Android. Base64.DEFAULT
        // wraps the output every 76 characters and adds a trailing newline, and the server must
        // accept that form.
        String message = DeviceInfo2.getDeviceInfo(ifaaBaseInfo.getContext());
        String messageBase64 = Base64.encodeToString(message.getBytes(), Base64.DEFAULT);
        ifaa.setMessage(messageBase64);
        ifaa.setAuthType(ifaaBaseInfo.getAuthType().getValue());

        ifaaServerRequest.setIfaa(ifaa);

        // The JSON is returned as the SUCCESS payload; the caller sends it to the server and
        // passes the reply to auth.
        String request = ifaaServerRequest.toJson();

        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, request);
    }

    /**
     * 认证请求发往服务器后, 收到返回结果, 调用此方法将服务器返回信息处理后, 请求认证
     * @param ifaaServerResponseMessage 服务器返回信息
     * @param ifaaAuthenticatorCallback  IfaaAuthenticatorCallback
     * <br> 1. 错误信息放于ifaaAuthenticatorCallback的onResult回调方法中
     * <br> 2. 认证信息放于ifaaAuthenticatorCallback的onResult回调方法中
     */
    public void auth(String ifaaServerResponseMessage, EtasAuthenticatorCallback ifaaAuthenticatorCallback) {

        // The field is overwritten on every call, so later callbacks from the authenticator go to
        // the most recent caller's callback on this instance.
        this.ifaaAuthenticatorCallback = ifaaAuthenticatorCallback;
        kpiBizServer.getClass();
        long begin = System.currentTimeMillis();

        EtasResult ifaaResult = null;

        // Each failure sets ifaaResult and breaks out of the do/while(false) to the single
        // reporting point at the end. The authenticator branch breaks with ifaaResult still null,
        // so nothing is reported here and the outcome arrives later through onResult.
        do {
            if (ifaaServerResponseMessage == null) {
                IfaaLogger.error("返回数据 ifaaMsg 为空");
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 ifaaMsg 为空");
                break;
            }

            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaServerResponseMessage);

            if (ifaaServerResponse == null) {
                String errorMessage = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaServerResponseMessage;
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMessage);
                break;
            }

            IfaaResponse ifaa = ifaaServerResponse.getIfaa();

            if (ifaa == null) {
                IfaaLogger.error("ifaaServerResponse.ifaa == null ");
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
                break;
            }

            // Each known rejection code maps to one error enum and carries the server's message.
            // Because they are tested before x4_2.j, these codes never reach the device
            // authenticator.
            if (ifaa.getCode() == 9) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, errorMessage);
                break;
            }

            if (ifaa.getCode() == 10) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, errorMessage);
                break;
            }

            if (ifaa.getCode() == 11) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, errorMessage);
                break;
            }

            if (ifaa.getCode() == 12) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, errorMessage);
                break;
            }

            if (ifaa.getCode() == 13) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, errorMessage);
                break;
            }

            // Codes 16 and 17 are handled here but have no case in authFinish; there they go
            // straight to the x4_2.j test.
            if (ifaa.getCode() == 16) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.AUTHENTICATOR_DISABLE, errorMessage);
                break;
            }
            
            if (ifaa.getCode() == 17) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.AUTHENTICATOR_NOT_FOUND, errorMessage);
                break;
            }
            
            if (ifaa.getCode() == 15) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, errorMessage);
                break;
            }

            if (ifaa.getCode() == 18) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, errorMessage);
                break;
            }

            // A code for which x4_2.j returns true goes on to device authentication; every other
            // code takes the else branch below and is reported as SERVER_ERROR.
            if (x4_2.j(ifaa.getCode())) {

                String ifaaMessage = null;
                String ifaaMessageBase64 = ifaa.getMessage();

                if (ifaaMessageBase64 == null) {
                    IfaaLogger.error("ifaaMessageBase64 == null ");
                    ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessageBase64 == null ");
                    break;
                }

                // Base64.decode throws IllegalArgumentException on malformed input. Nothing here
                // catches it, so it reaches the caller of auth instead of the callback.
                byte[] ifaaMessageByte = Base64.decode(ifaaMessageBase64, Base64.DEFAULT);

                // This decodes with the platform default charset. Input that decodes to nothing is
                // reported the same way as a missing message.
                ifaaMessage =  new String(ifaaMessageByte);

                if ("".equals(ifaaMessage)) {
                    IfaaLogger.error("ifaaMessage == null ");
                    ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaMessage == null ");
                    break;
                }

                
                // 保存ifaaMessage
                this.ifaaAuthMessage = ifaaMessage;

                // 调用IFAA认证
                AuthRequest request = new AuthRequest(3);
                // The request carries the challenge, user, transaction type and auth type.
                // handleRequest reports back through this object's onStatus and onResult, which is
                // why the method breaks without a result.
                request.message = ifaaMessage;
                request.userId = ifaaBaseInfo.getUserID();
                request.transactionType = ifaaBaseInfo.getTransactionType();
                request.authType = ifaaBaseInfo.getAuthType();
                ifaaBaseInfo.getAuthenticator().handleRequest(request, this);   // ifaaResult 放到 onResult中去
                verifyCount = 0;
                break;

            } else {
                
                String message;

                // Code 2 also removes the stored token and still reports SERVER_ERROR, with the
                // fixed message instead of the server's.
                if (ifaa.getCode() == 2) {
                    // 服务器端尚未注册，请注册后再发起认证操作 (清空token)
                    message = "服务器端尚未注册，请注册后再发起认证操作 (清空token)";
                    IfaaLogger.error("服务器端尚未注册，请注册后再发起认证操作 (清空token)");
                    // 清空token信息
                    {
                        // The key is rebuilt here by hand rather than through TokenStore, so it
                        // must match TokenStore's file and key naming or the token survives. It
                        // joins the prefix, the app id hash, the user id, the transaction type and
                        // the auth type's toString() with no separators; for example, user "u1"
                        // and type "t1" give the prefix + hash + "u1" + "t1" + auth type.
                        SharedPreferences sp = ifaaBaseInfo.getContext().getSharedPreferences(
                                TokenStore.class.getPackage().getName(), Context.MODE_PRIVATE);

                        StringBuilder sb = new StringBuilder();
                        sb.append("KEY_IFAA_TOKEN_");
                        sb.append(IfaaUtils.getApplicationIdHash(ifaaBaseInfo.getContext())); // applicationId
                        sb.append(ifaaBaseInfo.getUserID());
                        sb.append(ifaaBaseInfo.getTransactionType());
                        sb.append(ifaaBaseInfo.getAuthType());
                        final String keyIfaaToken = sb.toString(); // KEY_IFAA_TOKEN_applicationId + userId +
                                                                   // transactionType + authType

                        SharedPreferences.Editor editor = sp.edit();
                        // 清空保存的token
                        editor.putString(keyIfaaToken, null);
                        // Passing putString a null value removes the entry. commit writes
                        // synchronously and returns false on failure, which is only logged, and
                        // the SERVER_ERROR below is reported either way.
                        if (!editor.commit()) {
                            IfaaLogger.error("ifaaToken 保存失败");
                        }
                    }
                } else {
                    message = ifaa.getMessage();
                }

                IfaaLogger.error("服务器错误 ： " + message);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, message);

                break;
            }

        } while(false);

        // ifaaResult is null only when the request was handed to the authenticator.
        if (ifaaResult != null) {
            ifaaAuthenticatorCallback.onResult(ifaaResult);
        }
    }

    /**
     * 处理服务器返回的认证结果
     * 
     * @param ifaaServerResponseMessage 服务器返回信息
     * @return EtasResult 认证返回结果
     * <br> 1. IFAAErrorCode.SUCCESS: 服务器认证返回成功
     * <br> 2. IFAAErrorCode.POLICY_REJECTED:服务器拒绝 (此时获得 服务器返回信息&错误信息)
     * <br> 3. IFAAErrorCode.USER_REJECTED：用户拒绝 (此时获得 服务器返回信息&错误信息)
     * <br> 4. IFAAErrorCode.APPID_NOT_FOUNDAPPID_NOT_FOUND：找不到相应的appid  (此时获得 服务器返回信息&错误信息)
     * <br> 5. IFAAErrorCode.DEVICE_MODEL_NOT_FOUND：找不到设备model(此时获得 服务器返回信息&错误信息) 
     * <br> 6. IFAAErrorCode.ERR_SIGNATURE_FAIL：签名失败 (此时获得 服务器返回信息&错误信息)
     * <br> 7. IFAAErrorCode.DEVICE_KEY_NOT_FOUND：设备Key无法找到 (此时获得 服务器返回信息&错误信息) 
     * <br> 8. IFAAErrorCode.SERVER_ERROR: 返回其他服务器错误 (此时获得 服务器返回信息&错误信息)
     */
    public EtasResult authFinish(String ifaaServerResponseMessage) {
        // RESULT_COMPLETED goes to the callback and the default UI before any parsing, so
        // completion is signalled even for a malformed or null reply.
        sendAuthStatusCodeComplete();
        kpiBizServer.getClass();
        long begin = System.currentTimeMillis();

        EtasResult ifaaResult = null;

        // This uses the same do/while(false) pattern as auth, but the result is returned directly
        // instead of sent through the callback.
        do {

            if (ifaaServerResponseMessage == null) {
                IfaaLogger.error("返回数据 info 为空");
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "返回数据 info 为空");
                break;
            }

            IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaServerResponseMessage);

            if (ifaaServerResponse == null) {
                String errorMessage = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaServerResponseMessage;
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMessage);
                break;
            }

            IfaaResponse ifaa = ifaaServerResponse.getIfaa();

            if (ifaa == null) {
                IfaaLogger.error("ifaaServerResponse.ifaa == null ");
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, "ifaaServerResponse.ifaa == null ");
                break;
            }

            if (ifaa.getCode() == 9) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, errorMessage);
                break;
            }

            if (ifaa.getCode() == 10) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, errorMessage);
                break;
            }

            if (ifaa.getCode() == 11) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, errorMessage);
                break;
            }

            if (ifaa.getCode() == 12) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, errorMessage);
                break;
            }

            if (ifaa.getCode() == 13) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, errorMessage);
                break;
            }

            if (ifaa.getCode() == 15) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, errorMessage);
                break;
            }

            if (ifaa.getCode() == 18) {
                String errorMessage = ifaa.getMessage();
                IfaaLogger.error(errorMessage);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, errorMessage);
                break;
            }

            // On an accepted code the SUCCESS payload is a JSON object that holds only the
            // server's id, serialized by the shared GsonHolder instance, for example {"id":"abc"}
            // for id "abc".
            if (x4_2.j(ifaa.getCode())) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("id", ifaa.getId());
                String resultMapStr = GsonHolder.gson.toJson(map);

                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, resultMapStr);
            } else {
                // Code 8 returns the data saved by onResult as its payload, or null when no device
                // authentication has succeeded on this instance.
                if (ifaa.getCode() == 8) {
                    // ifaa.code = 8 时特殊处理, 返回最新的认证数据
                    ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.WRONG_AUTHDATAINDEX, ifaaTemplateUdMessage);
                } else {
                    // Any other code becomes SERVER_ERROR with the server's own message, which may
                    // be null.
                    String errorMessage = ifaa.getMessage();

                    IfaaLogger.error("服务器错误 ： " + errorMessage);
                    ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, ifaa.getMessage());
                }

            }

        } while(false);

        return ifaaResult;
    }

    /*
     * IFAA 回调通知
     */
    @Override
    public void onResult(AuthResult authResult) {
        // Turns the authenticator's result code into status notifications and at most one
        // EtasResult. Code 100 builds the response JSON; the other codes set errCode and a
        // message, and the block after the chain decides whether the caller gets onResult.
        String errorMessage = "";
        IfaaCommon.IFAAErrorCodeEnum errCode = null;
        EtasResult ifaaResult = null;

        if (authResult.code == 100) { // 认证成功
            IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
            ifaaServerRequest.setAction("response/auth");
            ifaaServerRequest.setVersion(ifaaBaseInfo.getRequestVersion());

            Transaction transaction = new Transaction();
            transaction.setId(ifaaBaseInfo.getTransactionID());
            transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
            transaction.setType(ifaaBaseInfo.getTransactionType());

            ifaaServerRequest.setTransaction(transaction);

            IfaaRequest ifaa = new IfaaRequest();
            // A null authResult.data throws NullPointerException here. The encoded value is kept
            // in ifaaTemplateUdMessage for authFinish's code-8 path.
            String message = authResult.data;

            String messageBase64 = Base64.encodeToString(message.getBytes(), Base64.DEFAULT);
            ifaaTemplateUdMessage = messageBase64;

            ifaa.setUserid(ifaaBaseInfo.getUserID());
            ifaa.setAppid(IfaaUtils.getApplicationIdHash(ifaaBaseInfo.getContext().getApplicationContext()));
            ifaa.setAuthType(ifaaBaseInfo.getAuthType().getValue());
            ifaa.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceInfo());
            ifaa.setMessage(messageBase64);
            ifaa.setAuthType(ifaaBaseInfo.getAuthType().getValue());

            ifaaServerRequest.setIfaa(ifaa);

            String request = ifaaServerRequest.toJson();
            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, request);

        } else if (authResult.code == 129) { // 系统锁定
            // The status goes to the callback first. When the default UI is on, the screen is
            // updated and the authenticator's message is replaced by a fixed one for the auth
            // type.
            final IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK;
            errCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK;
            ifaaAuthenticatorCallback.onStatus(authStatusCode);
            errorMessage = authResult.message;

            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    FingerPrintAuthActivity.launchAndBroadcastStatus(ifaaBaseInfo, authStatusCode, false);
                    errorMessage = "连续多次校验失败，指纹校验被暂时锁定";
                } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                    FaceAuthActivity.launchAndBroadcastStatus(false, null, this, ifaaBaseInfo, authStatusCode, this.ifaaAuthenticatorCallback);
                    errorMessage = "连续多次校验失败，人脸校验被暂时锁定";
                }
            }

        } else if (authResult.code == 113) { // 超时
            final IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_TIMEOUT;
            errCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TIMEOUT;
            ifaaAuthenticatorCallback.onStatus(authStatusCode);
            // For a timeout only the fingerprint default screen is updated; the face screen gets
            // no timeout broadcast from this branch.
            if (ifaaBaseInfo.getUsingDefaultAuthUI() && ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                FingerPrintAuthActivity.launchAndBroadcastStatus(ifaaBaseInfo, authStatusCode, false);
            }
            errorMessage = "认证超时";
        } else if (authResult.code == 405) { // TEE 调用返回空
            IfaaLogger.error("错误 ： RESULT_TEE_INVOKE_RETURN_NULL");
            // For code 405 the callback gets no status of its own, only the RESULT_COMPLETED sent
            // below.
            errCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
            errorMessage = "TEE调用返回空";
        } else if (authResult.code == 102) { // 取消
            IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_CANCELED;
            errCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED;
            errorMessage = "认证操作已被取消";
            if (ifaaBaseInfo.getUsingDefaultAuthUI() && ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                // fallbackClicked is a static flag on FingerPrintAuthActivity. It is cleared after
                // being read, so the next cancel is reported as a plain cancel unless the flag is
                // set again.
                if (FingerPrintAuthActivity.fallbackClicked) {
                    authStatusCode = IfaaCommon.AuthStatusCode.RESULT_FALLBACK;
                    errCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK;
                    FingerPrintAuthActivity.fallbackClicked = false;
                    errorMessage = "认证操作已被取消并跳转到其他操作";
                }
            }
            // The status is sent after the possible switch to RESULT_FALLBACK, so the callback
            // sees either the cancel or the fallback, never both.
            ifaaAuthenticatorCallback.onStatus(authStatusCode);
        } else if (authResult.code == 103) { // 不匹配
            IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_FAIL;
            errCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL;
            ifaaAuthenticatorCallback.onStatus(authStatusCode);
            errorMessage = authResult.message;

            if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
                if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                    FingerPrintAuthActivity.launchAndBroadcastStatus(ifaaBaseInfo, authStatusCode, false);
                    errorMessage = "系统指纹验证失败";
                } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                    FaceAuthActivity.launchAndBroadcastStatus(false, null, this, ifaaBaseInfo, authStatusCode, this.ifaaAuthenticatorCallback);
                    errorMessage = "系统人脸验证失败";
                }
            }
        } else {
            // Only a NOT_SUPPORT_ERROR_TYPE message on one device brand becomes a system error.
            // Every other code, including 101, becomes a TEE error carrying the raw message, which
            // can be "null" in the text.
            if (authResult.message != null && authResult.message.contains("NOT_SUPPORT_ERROR_TYPE") &&
                    "Xiaomi".equalsIgnoreCase(Build.BRAND)) {
                errCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_ERROR;
                errorMessage = "错误 : 手机系统问题, 请升级系统版本";
            } else {
                errCode = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR;
                errorMessage = "错误 : TEE 认证失败. 错误信息为 " + authResult.message;
            }
        }

        // Every path other than success logs and signals RESULT_COMPLETED. On success, completion
        // is left to authFinish or authSuccess.
        if (authResult.code != 100) {
            IfaaLogger.error(errorMessage);
            sendAuthStatusCodeComplete(); // 通知认证流程结束

            // An EtasResult is built only for fingerprint, PIN and gesture. For face, a failure
            // reaches the caller only through onStatus, at least as RESULT_COMPLETED.
            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                // 指纹不匹配次数少于 3 次时, 按多指纹不支持处理
                if (authResult.code == 101 && verifyCount < 3) {
                    // For example, one earlier no-match (verifyCount 1) followed by result 101
                    // gives CLIENT_ERROR_MULTI_FP_NOT_SUPPORT with the token as its message. With
                    // verifyCount 3 the TEE error from the last branch stands.
                    errCode = IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR_MULTI_FP_NOT_SUPPORT;
                    errorMessage = ifaaToken;
                }
                ifaaResult = new EtasResult(errCode, errorMessage);
            } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN || ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE) {
                ifaaResult = new EtasResult(errCode, errorMessage);
            }
        }

        if (ifaaResult != null) {
            ifaaAuthenticatorCallback.onResult(ifaaResult);
        }
    }

    /*
     * IFAA 回调通知
     */
    @Override
    public void onStatus(int i) {
        // Only raw codes 1, 2, 103, 100 and 113 are mapped; any other code is logged and dropped
        // without reaching the callback or the UI.
        IfaaCommon.AuthStatusCode authStatusCode;
        if (i == 1) {
            authStatusCode = IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT;
        } else if (i == 2) {
            authStatusCode = IfaaCommon.AuthStatusCode.STATUS_INPUTTING;
        } else if (i == 103) {
            authStatusCode = IfaaCommon.AuthStatusCode.STATUS_NO_MATCH;
            // Each no-match event raises verifyCount, which onResult reads for result 101; only
            // auth resets it.
            verifyCount++;
        } else if (i == 100) {
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_SUCCESS;
        } else if (i == 113) {
            authStatusCode = IfaaCommon.AuthStatusCode.RESULT_TIMEOUT;
        } else {
            IfaaLogger.error("未知状态码 ： " + i);
            return;
        }
        ifaaAuthenticatorCallback.onStatus(authStatusCode);

        // The default screen is updated only for fingerprint or face; PIN and gesture statuses go
        // to the callback alone.
        if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                FingerPrintAuthActivity.launchAndBroadcastStatus(ifaaBaseInfo, authStatusCode, false);
            } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                FaceAuthActivity.launchAndBroadcastStatus(false, null, this, ifaaBaseInfo, authStatusCode, this.ifaaAuthenticatorCallback);
            }
        }
    }

    /**
     * Sends RESULT_COMPLETED to the callback when one is set, and to the default fingerprint or
     * face screen. authFinish, authSuccess and every failing onResult call it, and it reads
     * ifaaBaseInfo without a null check.
     */
    public void sendAuthStatusCodeComplete() {
        IfaaCommon.AuthStatusCode authStatusCode = IfaaCommon.AuthStatusCode.RESULT_COMPLETED;

        if (this.ifaaAuthenticatorCallback != null) {
            this.ifaaAuthenticatorCallback.onStatus(authStatusCode);
        }

        if (ifaaBaseInfo.getUsingDefaultAuthUI()) {
            if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
                FingerPrintAuthActivity.launchAndBroadcastStatus(ifaaBaseInfo, authStatusCode, false);
            } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
                FaceAuthActivity.launchAndBroadcastStatus(false, null, this, ifaaBaseInfo, authStatusCode, this.ifaaAuthenticatorCallback);
            }
        }
    }

    /**
     * 设置 PIN 密码
     * 
     * @param pinPassword pin码
     * @return true 密码信息已生成并缓存, false 设置PIN码时出错
     */
    public boolean setPassword(byte[] pinPassword) {

        // Checks the inputs, derives auth info through PasswordCipher.generateAuthInfo(false, pin)
        // and, when the result is non-empty, stores it with the auth type value and a timestamp in
        // the AuthInfoCache singleton. Every failure is logged and returns false.
        String errorMsg = null;

        do {

            // A null or zero-length PIN counts as a missing parameter, and so do an empty user id
            // or transaction type.
            if (ifaaBaseInfo.getContext() == null || ifaaBaseInfo.getAuthType() == null
                    || DeviceInfo2.isEmpty(ifaaBaseInfo.getTransactionType())
                    || DeviceInfo2.isEmpty(ifaaBaseInfo.getUserID()) || pinPassword == null
                    || pinPassword.length < 1) {
                errorMsg = "Failed to set password, missing parameters.";
                break;
            }

            PasswordCipher passwordCipher = new PasswordCipher(ifaaBaseInfo.getContext(),
                    ifaaBaseInfo.getAuthType().getValue(), ifaaBaseInfo.getTransactionType(),
                    ifaaBaseInfo.getUserID());

            byte[] authInfo = null;

            try {
                authInfo = passwordCipher.generateAuthInfo(false, pinPassword);
            } catch (AuthenticatorException e) {
                // An AuthenticatorException is turned into a logged message instead of being
                // thrown on.
                errorMsg = "Failed to set password, error: " + e.getMessage();
                break;
            }

            if (authInfo != null && authInfo.length >= 1) {

                // The singleton's fields are overwritten by each successful setPassword or
                // verifyPassword, so the last call wins. The timestamp is wall-clock milliseconds.
                final AuthInfoCache authInfoCache = AuthInfoCache.getInstance();
                authInfoCache.authType = ifaaBaseInfo.getAuthType().getValue();
                authInfoCache.authInfo = authInfo;
                authInfoCache.timestamp = System.currentTimeMillis();
                return true;
            } else {
                errorMsg = "Failed to set password, authInfo is null.";
                break;
            }

        } while(false);

        IfaaLogger.error(errorMsg);

        return false;
    }

    /**
     * 验证旧密码
     * 
     * @param pinPassword pin码
     * @return true 密码验证通过, 密码信息已缓存, false 验证PIN码时出错
     */
    public boolean verifyPassword(byte[] pinPassword) {

        // Loads the stored PIN verifier when needed, checks the entered PIN against it and, on a
        // match, caches the new verifier's bytes in AuthInfoCache the same way setPassword does.
        // Any mismatch or error returns false.
        String errorMsg = null;

        do {

            if (ifaaBaseInfo.getContext() == null || ifaaBaseInfo.getAuthType() == null
                    || DeviceInfo2.isEmpty(ifaaBaseInfo.getTransactionType())
                    || DeviceInfo2.isEmpty(ifaaBaseInfo.getUserID()) || pinPassword == null
                    || pinPassword.length < 1) {
                errorMsg = "Failed to verify password, missing parameters.";
                break;
            }

            PasswordCipher passwordCipher = new PasswordCipher(ifaaBaseInfo.getContext(),
                    ifaaBaseInfo.getAuthType().getValue(), ifaaBaseInfo.getTransactionType(),
                    ifaaBaseInfo.getUserID());

            byte[] authInfo = null;
            if (pinPassword != null && pinPassword.length >= 1) {

                try {
                    // 1. get pin code info
                    boolean loaded = true;
                    // The stored verifier is loaded only when PasswordCipher has none. The bytes
                    // x4_2.C returns for primaryFilePath are decrypted by KeyImporter and parsed.
                    // A null read or any exception marks it as not loaded.
                    if (passwordCipher.verifier == null) {
                        try {
                            byte[] stored = x4_2.C(passwordCipher.primaryFilePath);
                            if (stored != null) {
                                byte[] decrypted = KeyImporter.decrypt(stored);
                                // The assignment inside the expression leaves the new verifier on
                                // passwordCipher even when fromBytes returns false.
                                loaded = (passwordCipher.verifier = new PasswordVerifier()).fromBytes(decrypted);
                            } else {
                                loaded = false;
                            }
                        } catch (Exception e) {
                            loaded = false;
                        }
                    }

                    // 2. match old pin code
                    if (loaded) {
                        // A verifier is built from the entered PIN, the auth type as bytes and the
                        // stored verifier. The PIN matches only when its cipherText equals the
                        // stored one byte for byte, and then its serialized bytes become the
                        // cached auth info.
                        final PasswordVerifier pin = new PasswordVerifier(pinPassword,
                                ByteUtil.intToBytes(passwordCipher.authType), passwordCipher.verifier);
                        if (Arrays.equals(pin.cipherText, passwordCipher.verifier.cipherText)) {
                            authInfo = pin.toBytes(); // get new password info
                        }
                    }

                } catch (AuthenticatorException e) {
                    // An AuthenticatorException is printed and treated as a mismatch. Other
                    // runtime exceptions during matching are not caught here and reach the caller.
                    e.printStackTrace();
                }
            }
            if (authInfo != null && authInfo.length >= 1) {

                final AuthInfoCache authInfoCache = AuthInfoCache.getInstance();
                authInfoCache.authType = ifaaBaseInfo.getAuthType().getValue();
                authInfoCache.authInfo = authInfo;
                authInfoCache.timestamp = System.currentTimeMillis();
                return true;
            } else {
                errorMsg = "Failed to verify password.";
                break;
            }

        } while(false);

        IfaaLogger.error(errorMsg);
        return false;
    }

    /**
     * 人脸认证界面的成功动画结束后调用，通知认证流程结束
     */
    public void authSuccess() {
        // Completion is signalled here because a successful onResult does not call
        // sendAuthStatusCodeComplete.
        sendAuthStatusCodeComplete();
    }

    /**
     * 认证信息输入错误后, 调用此方法请求再次认证
     */
    public void authAgain() {
        // 调用IFAA认证
        AuthRequest request = new AuthRequest(3);
        // Only the message is set on the retry request, while auth also sets the user id,
        // transaction type and auth type. verifyCount is not reset here, so no-match counts build
        // up across retries.
        request.message = ifaaAuthMessage;
        ifaaBaseInfo.getAuthenticator().handleRequest(request, this);
    }
}

/*
 * Coordinates app sign-in for one process. It caches an access token obtained through a
 * caller-supplied callback, and drives the IFAA register, login, deregister and template-update
 * flows by passing strings back and forth between local ETAS SDK objects and AuthService server
 * calls. Phone-number login and verification are handed to two phone services. getInstance creates
 * a single shared instance. init must run before the other flows, because it stores appId, appKey
 * and the fetch callback, caches the first token, and enables IFAA and/or phone auth according to
 * the service codes the server returns. Results are reported through DoraemonCallback rather than
 * return values.
 */
package com.meltera.doraemonlibrary.service.impl;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valmeza.etas.ETASManager;
import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.biz.EtasAuthentication;
import com.valmeza.etas.biz.EtasAuthenticatorCallback;
import com.valmeza.etas.biz.EtasDeregister;
import com.valmeza.etas.biz.EtasRegister;
import com.valmeza.etas.biz.EtasStatus;
import com.valmeza.etas.biz.EtasTemplateUpdater;
import com.meltera.doraemonlibrary.DoraemonManager;
import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.callback.FetchAccessTokenCallBack;
import com.meltera.doraemonlibrary.config.BaseUIConfig;
import com.meltera.doraemonlibrary.dto.AccessTokenInfo;
import com.meltera.doraemonlibrary.dto.AccessTokenInfoResult;
import com.meltera.doraemonlibrary.dto.FetchAccessTokenRequest;
import com.meltera.doraemonlibrary.exception.AppException;

import com.alibaba.fastjson.JSON;

import auth.sdk.AuthService;
import auth.sdk.HttpUtil;
import auth.sdk.IfaaErrorMessages;
import auth.sdk.Md5Util;
import auth.sdk.NumberAuthService;
import auth.sdk.OneKeyLoginService;
import app.security.util.DeviceSecurityHelper;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds the per-app configuration and token cache that every flow below reads. The IFAA flows
 * dereference accessTokenInfo, so a token must already be cached, normally by init or a preceding
 * getAccessTokenInfo call.
 */
public class DoraemonManagerServiceImpl {
    private static final String TAG = DoraemonManagerServiceImpl.class.getSimpleName();

    /**
     * Equals 1000 * 60 * 30 = 1,800,000 ms, or 30 minutes. It is the reuse window for a cached
     * token, and also the minimum lifetime a fetched token must have: expires_in is in seconds, so
     * it must be at least 1800. The field is public and not final, so changing it moves both
     * limits at once.
     */
    public static long ACCESS_TOKEN_REFRESH_TIME = 1000 * 60 * 30;

    /**
     * Replaced only by getAccessTokenInfo, and only after the fetched result passes every check
     * there.
     */
    private AccessTokenInfo accessTokenInfo;

    /**
     * Set by the constructor and overwritten by init. Used for IfaaBaseInfo, ETAS init and logging
     * the application ID.
     */
    private Context context;

    private AuthService doraemonService;
    private OneKeyLoginService phoneNumberAuthService;

    private NumberAuthService phoneNumberVerifyService;

    /**
     * Wall-clock time in ms when accessTokenInfo was stored. It stays null until the first
     * successful fetch, which forces a fetch.
     */
    private Long accessTokenInfoTimestamp;

    private String appKey;

    private String appId;

    /**
     * Supplied by init. getAccessTokenInfo calls it without a null check, so init must run before
     * any token fetch.
     */
    private FetchAccessTokenCallBack fetchAccessTokenCallBack;

    /**
     * Returns early while the cached token is still usable. Otherwise it fetches a new token
     * through the callback, validates it and caches it. Any invalid result throws Exception and
     * leaves the old cache in place. Example: stored at time T, a call at T+29 min reuses the
     * token and a call at T+31 min refetches.
     */
    private void getAccessTokenInfo(String userExternalId) throws Exception {

        if (accessTokenInfo != null
                && accessTokenInfo.getExpires_in() != null
                && accessTokenInfo.getAccess_token() != null
                && accessTokenInfo.getExpires_in() != null
                && accessTokenInfoTimestamp != null) {
            // With a user id, the cache is reused only if it was issued for that same user id, so
            // switching users forces a fetch even inside the 30-minute window.
            if (userExternalId != null) {
                if (userExternalId.equals(accessTokenInfo.getUser_id())
                        && System.currentTimeMillis() < accessTokenInfoTimestamp + ACCESS_TOKEN_REFRESH_TIME) {
                    return;
                }
            } else {
                if (System.currentTimeMillis() < accessTokenInfoTimestamp + ACCESS_TOKEN_REFRESH_TIME) {
                    return;
                }
            }
        }

        // appId is passed for both of the first two parameters, and appKey comes from init.
        FetchAccessTokenRequest fetchAccessTokenRequest = doraemonService.getFetchAccessTokenRequest(appId, appId, userExternalId, appKey);
        AccessTokenInfoResult callbackResult = fetchAccessTokenCallBack.fetchAccessToken(fetchAccessTokenRequest);

        if (callbackResult == null) {
            Log.e(TAG, "getAccessTokenInfo: callbackResult is null.");
            throw new Exception("getAccessTokenInfo: callbackResult is null.");
        }
        if (!callbackResult.isSuccess()) {
            Log.e(TAG, "getAccessTokenInfo: err=" + callbackResult.getMessage());
            throw new Exception("getAccessTokenInfo: err=" + callbackResult.getMessage());
        }
        if (callbackResult.getAccessTokenInfo() == null) {
            Log.e(TAG, "getAccessTokenInfo: accessTokenInfo is null.");
            throw new Exception("getAccessTokenInfo: accessTokenInfo is null.");
        }

        String accessToken = callbackResult.getAccessTokenInfo().getAccess_token();
        if (accessToken == null || accessToken.length() == 0) {
            Log.e(TAG, "getAccessTokenInfo: access_token is null.");
            throw new Exception("getAccessTokenInfo: access_token is null.");
        }
        if (callbackResult.getAccessTokenInfo().getExpires_in() == null) {
            Log.e(TAG, "getAccessTokenInfo:The expires_in is null.");
            throw new Exception("getAccessTokenInfo: expires_in is null.");
        }
        // Rejects tokens that would expire inside the reuse window. Example: expires_in 1200 gives
        // 1,200,000 < 1,800,000 and throws; 3600 passes.
        if (callbackResult.getAccessTokenInfo().getExpires_in() * 1000 < ACCESS_TOKEN_REFRESH_TIME) {
            Log.e(TAG, "getAccessTokenInfo:The expires_in period is too short.");
            throw new Exception("getAccessTokenInfo: The expires_in period is too short.");
        }
        // Token and timestamp are stored together only after every check has passed, so the cache
        // is never half-updated.
        accessTokenInfo = callbackResult.getAccessTokenInfo();
        accessTokenInfoTimestamp = System.currentTimeMillis();


    }

    /**
     * Private, so instances come only from getInstance. The three services are built with the
     * constructor's context and keep it even if init later changes this.context.
     */
    private DoraemonManagerServiceImpl(Context context) {
        this.context = context;
        doraemonService = new DoraemonServiceImpl();
        phoneNumberAuthService = new PhoneNumberAuthServiceImpl(context);
        phoneNumberVerifyService = new PhoneNumberVerifyServiceImpl(context);
    }

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile DoraemonManagerServiceImpl doraemonManager;

    /**
     * The first call with a non-null context creates the instance. Later calls return it and
     * ignore their context argument. Before creation, a null context returns null and creates
     * nothing.
     */
    public static DoraemonManagerServiceImpl getInstance(Context context) {
        if (doraemonManager == null) {
            synchronized (DoraemonManagerServiceImpl.class) {
                if (doraemonManager == null) {
                    if (context != null) {
                        doraemonManager = new DoraemonManagerServiceImpl(context);
                    } else {
                        return null;
                    }

                }
            }
        }
        return doraemonManager;
    }


    /**
     * Refreshes the token first; if that throws, the phone service is not called and the exception
     * goes to onFailure.
     */
    public void checkEnvAvailable(int timeout, DoraemonCallback doraemonCallback) {
        try {
            getAccessTokenInfo(null);
            phoneNumberAuthService.checkEnvAvailable(timeout, doraemonCallback);
            Log.e(TAG, "Call PhoneNumberLogin success");
        } catch (Exception e) {
            Log.e(TAG, "PhoneNumberLogin faild", e);
            doraemonCallback.onFailure(e);
        }
    }

    /**
     * Passes straight through to AuthService and neither reads nor updates the cached token.
     */
    public AccessTokenInfo getAccessToken(String appId, FetchAccessTokenRequest fetchAccessTokenRequest) throws Exception {
        return doraemonService.getAccessToken(appId, fetchAccessTokenRequest);
    }

    public AuthService getDoraemonService() {
        return doraemonService;
    }

    /**
     * Builds the SDK request parameters for one operation, with a fresh random transaction id on
     * each call. The transaction type is the MD5 hex of DoraemonManager.appExternalId +
     * DoraemonManager.appKey, read from those static fields rather than this.appKey, and falls
     * back to "CIAM_VERIFY" if MD5 is unavailable.
     */
    private IfaaBaseInfo getIfaaBaseInfo(IfaaBaseInfo.IFAAAuthTypeEnum authType, String userId) {
        IfaaBaseInfo ifaaBaseInfo = new IfaaBaseInfo(this.context);
        ifaaBaseInfo.setAuthType(authType);
        //请务必设置唯一的transactionID，避免重放攻击
        ifaaBaseInfo.setTransactionID(UUID.randomUUID().toString());
        ifaaBaseInfo.setUserID(userId);
        String transtionInfo = DoraemonManager.appExternalId + DoraemonManager.appKey;
        String transactionType = "CIAM_VERIFY";
        try {
            transactionType = Md5Util.md5Hex(transtionInfo);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "transactionType md5 error", e);
        }

        ifaaBaseInfo.setTransactionType(transactionType);
        ifaaBaseInfo.setShowPowerByIfaaTv(false);
        ifaaBaseInfo.setTransactionPayload("md5(appid+appkey)");

        ifaaBaseInfo.usingDefaultAuthUI("", "");
        //设置弹框次数为3次

        ETASManager.setAuthNumber(3);

        return ifaaBaseInfo;
    }

    /**
     * Login sequence: token for userID, local/server status sync, authInit, server-built options,
     * authentication.auth, then in the callback verifyUserAuthentication and authFinish, and
     * finally onSuccess with the idToken. Exceptions thrown before auth starts reach onFailure
     * through the outer catch.
     */
    public void ifaaLogin(final IfaaBaseInfo.IFAAAuthTypeEnum ifaaAuthTypeEnum, final DoraemonCallback doraemonCallback, String appId, String userID) {
        try {
//          获取access_token
            getAccessTokenInfo(userID);
//          获取SDK参数
            final IfaaBaseInfo ifaaBaseInfo = getIfaaBaseInfo(ifaaAuthTypeEnum, userID);
//          ifaa本地状态检查
            checkIfaaStatus(appId, userID, ifaaBaseInfo);
            final EtasAuthentication authentication = new EtasAuthentication(ifaaBaseInfo);
//          初始化
            EtasResult authInit = authentication.authInit();
            // Failure text is built by IfaaErrorMessages from the auth type and the SDK code.
            if (authInit.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
                Log.e(TAG, "etas code=" + authInit.getCode());
                doraemonCallback.onFailure(new Exception(IfaaErrorMessages.buildMessage(ifaaAuthTypeEnum, authInit.getCode())));
                return;
            }

            // The authInit message is sent to the server, whose reply becomes the input for
            // authentication.auth.
            final String authenticatOptions = authInit.getMsg();
            String createUserAuthenticateOptions = doraemonService.createUserAuthenticateOptions(appId, "IFAA", userID, accessTokenInfo.getAccess_token(), appKey, authenticatOptions, doraemonCallback);
            //  调用认证,callback中回调最终认证结果
            authentication.auth(createUserAuthenticateOptions, new EtasAuthenticatorCallback() {
                @Override
                public void onResult(EtasResult callbackResult) {
                    if (callbackResult.getCode() == IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
                        Map<String, String> map;
                        try {

                            map = doraemonService.verifyUserAuthentication(appId, "IFAA", userID, accessTokenInfo.getAccess_token(), appKey, callbackResult.getMsg(), doraemonCallback);
                        } catch (AppException e) {
                            // The server signals an IFAA-level failure with this code and puts an
                            // SDK string in the exception data. authFinish is still called so the
                            // SDK can process that string.
                            if ("Operation.Failure.IFAA".equals(e.getCode())) {
                                String etasString = (String) e.getData();
                                EtasResult finishCallbackResult = authentication.authFinish(etasString);
                                // WRONG_AUTHDATAINDEX switches to a template update using the
                                // finish message as the template flag. The early return matters
                                // because updataFingerPrint calls sendAuthStatusCodeComplete
                                // itself.
                                if(finishCallbackResult.getCode()==IfaaCommon.IFAAErrorCodeEnum.WRONG_AUTHDATAINDEX){
                                    updataFingerPrint(ifaaBaseInfo,finishCallbackResult.getMsg(),authentication,doraemonCallback);
                                    return;
                                }
                                if (finishCallbackResult.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
                                    Log.e(TAG, "authFinish err" + finishCallbackResult.getCode());
                                    doraemonCallback.onFailure(new Exception(IfaaErrorMessages.buildMessage(ifaaAuthTypeEnum, finishCallbackResult.getCode())));
                                } else {
                                    // authFinish accepted the server's string, but the server had
                                    // still refused, so the original AppException is reported.
                                    doraemonCallback.onFailure(e);
                                }

                                authentication.sendAuthStatusCodeComplete();
                            } else {
                                Log.e(TAG, "verifyUserAuthentication error", e);
                                authentication.sendAuthStatusCodeComplete();
                                doraemonCallback.onFailure(e);
                            }
                            return;
                        } catch (Exception e) {
                            Log.e(TAG, "verifyUserAuthentication error", e);
                            authentication.sendAuthStatusCodeComplete();
                            doraemonCallback.onFailure(e);
                            return;
                        }
                        // The server reply must contain "etasSDKString", which goes to authFinish,
                        // and "idToken", which is handed to onSuccess.
                        String etasString = map.get("etasSDKString");
                        String idToken = map.get("idToken");

                        EtasResult finishCallbackResult = authentication.authFinish(etasString);
                        if (finishCallbackResult.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
                            Log.e(TAG, "authFinish err" + finishCallbackResult.getCode());
                            doraemonCallback.onFailure(new Exception(IfaaErrorMessages.buildMessage(ifaaAuthTypeEnum, finishCallbackResult.getCode())));
                            return;
                        }

                        doraemonCallback.onSuccess(idToken);
                    } else {
                        // The SDK authentication itself failed, so the server is not contacted.
                        // The session is completed and the code is turned into a message.
                        authentication.sendAuthStatusCodeComplete();
                        doraemonCallback.onFailure(new Exception(IfaaErrorMessages.buildMessage(ifaaAuthTypeEnum, callbackResult.getCode())));
                    }
                }

                @Override
                public void onStatus(IfaaCommon.AuthStatusCode authstatusCode) {
                }
            });

        } catch (Exception e) {
            doraemonCallback.onFailure(e);
        }
    }
    /**
     * Template update: templateUpdaInit(templateFlag), then server invokeFingerUpdate, then
     * templateUpdaFinish(updates[0]), then onSuccess(updates[1]). Each exit path calls
     * authentication.sendAuthStatusCodeComplete once. It uses this.appId and the cached token.
     */
    public void updataFingerPrint(IfaaBaseInfo ifaaBaseInfo,final String templateFlag,final EtasAuthentication authentication,  final DoraemonCallback doraemonCallback){
        EtasTemplateUpdater tmpUpdater=new EtasTemplateUpdater(ifaaBaseInfo);
        EtasResult update=tmpUpdater.templateUpdaInit(templateFlag);
        if (update.getCode()!=IfaaCommon.IFAAErrorCodeEnum.SUCCESS){
            Log.e(TAG, "EtasTemplateUpdater faild");
            doraemonCallback.onFailure(new Exception("更新初始化失败"));
            authentication.sendAuthStatusCodeComplete();
            return;
        }

        String  [] updates;
        try {
             updates= doraemonService.invokeFingerUpdate(appId, ifaaBaseInfo.getUserID(), appKey,
                    update.getMsg(), accessTokenInfo.getAccess_token());
        } catch (AppException e) {
            Log.e(TAG, "invokeFingerUpdate faild");
            // When the server supplies data, the SDK finishes with it and the SDK message becomes
            // the failure text. Without data, the AppException itself is reported.
            if(e.getData()!=null){
                EtasResult updataFinish = tmpUpdater.templateUpdaFinish((String)e.getData());
                doraemonCallback.onFailure(new Exception(updataFinish.getMsg()));
            }else{
                doraemonCallback.onFailure(e);
            }
            authentication.sendAuthStatusCodeComplete();
            return;
        } catch (Exception e) {
            Log.e(TAG, "EtasTemplateUpdater faild");
            doraemonCallback.onFailure(new Exception("更新失败"));
            authentication.sendAuthStatusCodeComplete();
            return;
        }
        // updates[0] is the SDK string for finishing the update, and updates[1] is the value
        // reported on success.
        EtasResult finishResult = tmpUpdater.templateUpdaFinish(updates[0]);
        if (finishResult.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
            Log.e(TAG, "authFinish err" + finishResult.getCode());
            doraemonCallback.onFailure(new Exception("更新结束失败"));
            authentication.sendAuthStatusCodeComplete();
            return;
        }
        doraemonCallback.onSuccess(updates[1]);
        authentication.sendAuthStatusCodeComplete();

    }

    /**
     * Registration sequence: token, best-effort status sync, local status check, regInit, server
     * register init, register, then in the callback server verify and regFinish. Unlike ifaaLogin,
     * a token failure is reported with a fixed message instead of the original exception.
     */
    public void ifaaRegist(final IfaaBaseInfo.IFAAAuthTypeEnum ifaaAuthTypeEnum, final DoraemonCallback doraemonCallback, final String appId, final String userId) {
        try {
//          获取access_token
            getAccessTokenInfo(userId);
        } catch (Exception e) {
            Log.e(TAG, "获取AccessToken error", e);
            doraemonCallback.onFailure(new Exception("获取AccessToken失败！"));
            return;
        }
//          获取SDK参数
        final IfaaBaseInfo ifaaBaseInfo = getIfaaBaseInfo(ifaaAuthTypeEnum, userId);
        try {
//          ifaa本地状态检查
            checkIfaaStatus(appId, userId, ifaaBaseInfo);
        } catch (Exception e) {
            // A failed status sync is only logged, and registration continues.
            Log.e(TAG, "checkIfaaStatus error", e);
        }

        EtasStatus etasStatus = new EtasStatus(ifaaBaseInfo);

        EtasResult etasResult = etasStatus.checkStatusInit();
        // An already-registered device is reported through onSuccess, not onFailure, so callers
        // see a success for it.
        if (etasResult.getCode() == IfaaCommon.IFAAErrorCodeEnum.STATUS_REGISTERED) {
            Log.i(TAG, "IFAA已经注册了！");
            doraemonCallback.onSuccess("IFAA已经注册了！");
            return;
        }
        if (etasResult.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
            Log.i(TAG, "开启失败设备不支持！" + etasResult.getCode());
            doraemonCallback.onFailure(new Exception("开启失败设备不支持"));
            return;
        }
        final EtasRegister etasRegister = new EtasRegister(ifaaBaseInfo);
        EtasResult etasRegisterResult = etasRegister.regInit();
        if (etasRegisterResult.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
            Log.i(TAG, IfaaErrorMessages.buildMessage(ifaaAuthTypeEnum, etasRegisterResult.getCode()));
            doraemonCallback.onFailure(new Exception(IfaaErrorMessages.buildMessage(ifaaAuthTypeEnum, etasRegisterResult.getCode())));
            return;
        }
        Log.i(TAG, "EtasRegister regInit msg:" + etasRegisterResult.getMsg());
        Map<String, String> serverMap;

        try {
            // userId is passed for three consecutive parameters of the server init call.
            serverMap = doraemonService.authenticatorRegisterInit(appId, "IFAA",
                    userId, userId, userId,
                    etasRegisterResult.getMsg(), accessTokenInfo.getAccess_token());
        } catch (Exception e) {
            Log.i(TAG, "注册初始化失败！", e);
            doraemonCallback.onFailure(e);
            return;
        }

        // The server init reply must hold "etasSDKString", the input for register, and
        // "challengeBase64", which is used in the verify step.
        Log.i(TAG, "EtasRegister server init msg:" + serverMap.get("etasSDKString"));
        final Map<String, String> registerRetMap = serverMap;
        etasRegister.register(registerRetMap.get("etasSDKString"), new EtasAuthenticatorCallback() {
            @Override
            public void onResult(EtasResult etasResult) {
                Log.i(TAG, "EtasRegister register onResult CODE:" + etasResult.getCode());
                Log.i(TAG, "EtasRegister register onResult MSG:" + etasResult.getMsg());
                if (etasResult.getCode() == IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
                    try {
                        // Builds a JSON object pairing the server challenge ("base64Challenge")
                        // with the SDK's register output ("etasSDKString") for
                        // authenticatorRegisterVerify.
                        Map<String, String> authMap = new HashMap<String, String>();
                        authMap.put("base64Challenge", registerRetMap.get("challengeBase64"));
                        authMap.put("etasSDKString", etasResult.getMsg());
                        String authString = JSON.toJSONString(authMap);
                        Map<String, String> authRetMap = doraemonService.authenticatorRegisterVerify(
                                appId, "IFAA",
                                userId, userId + "的IFAA认证器", authString,
                                accessTokenInfo.getAccess_token());
                        // Reads the key spelled "etasResponseSting" exactly, and the server reply
                        // must use that spelling.
                        String etasString = authRetMap.get("etasResponseSting");
                        EtasResult etasFinishResult = etasRegister.regFinish(etasString);
                        if (etasFinishResult.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
                            // Thrown so that the catch below reports this failure through
                            // onFailure like any server error.
                            throw new Exception("注册失败！ ：" + etasFinishResult.getMsg());
                        }
                        Log.i(TAG, "注册成功！");
                        doraemonCallback.onSuccess("注册成功！");
                    } catch (Exception e) {
                        Log.e(TAG, "register error", e);
                        doraemonCallback.onFailure(e);
                    }
                } else {
                    doraemonCallback.onFailure(new Exception(etasResult.getMsg()));
                }

            }

            @Override
            public void onStatus(IfaaCommon.AuthStatusCode authstatusCode) {
                Log.i(TAG, "AuthStatusCode:" + authstatusCode.name());
            }
        });
    }


    /**
     * Syncs local IFAA state with the server. If the SDK already reports registered, it returns
     * without any server call. Otherwise the checkStatusInit message goes to invokeCheckStatus,
     * the reply is parsed, and checkLocalStatus applies it. Any non-success code throws, and a
     * cached access token is required.
     */
    public void checkIfaaStatus(String appId, String userid, IfaaBaseInfo ifaaBaseInfo) throws Exception {
        EtasStatus etasStatus = new EtasStatus(ifaaBaseInfo);
        EtasResult etasResult = etasStatus.checkStatusInit();
        if (etasResult.getCode() == IfaaCommon.IFAAErrorCodeEnum.STATUS_REGISTERED) {
            Log.i(TAG, "IFAA已经注册了");
            return;
        }
        if (etasResult.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
            throw new Exception("状态检查,初始化失败");
        }
        String msg = etasResult.getMsg();
        String checkStatus = doraemonService.invokeCheckStatus(appId, appId, userid, appKey, msg, accessTokenInfo.getAccess_token());
        EtasResult parseResult = etasStatus.parseResult(checkStatus);
        if (parseResult.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
            Log.i(TAG, "服务器注册信息异常" + parseResult.getCode());
            throw new Exception("服务器注册信息异常");
        }
        EtasResult etasResult1 = etasStatus.checkLocalStatus(parseResult.getMsg());

        if (etasResult1.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
            Log.i(TAG, "更新本地状态失败" + etasResult1.getCode());
            throw new Exception("更新本地状态失败" + etasResult1.getCode());
        }
    }

    /**
     * Same sequence as checkIfaaStatus, but the init message is posted raw to
     * DoraemonManager.ifaaGatewayUrl and no access token is needed.
     */
    public void checkIfaaStatusIfaa( IfaaBaseInfo ifaaBaseInfo) throws Exception {
        EtasStatus etasStatus = new EtasStatus(ifaaBaseInfo);
        EtasResult etasResult = etasStatus.checkStatusInit();
        if (etasResult.getCode() == IfaaCommon.IFAAErrorCodeEnum.STATUS_REGISTERED) {
            Log.i(TAG, "IFAA已经注册了");
            return;
        }
        if (etasResult.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
            throw new Exception("状态检查,初始化失败");
        }
        String msg = etasResult.getMsg();
        String checkStatus =null;
        try {
            checkStatus=HttpUtil.postJson(DoraemonManager.ifaaGatewayUrl, msg).body().string();
            Log.i(TAG,checkStatus);
        } catch (IOException e) {
            Log.e(TAG,"注销失败",e);
            return;
        }
        EtasResult parseResult = etasStatus.parseResult(checkStatus);
        if (parseResult.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
            Log.i(TAG, "服务器注册信息异常请联系管理员！" + parseResult.getCode());
            throw new Exception("服务器注册信息异常请联系管理员");
        }
        EtasResult etasResult1 = etasStatus.checkLocalStatus(parseResult.getMsg());

        if (etasResult1.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
            Log.i(TAG, "保存本地认证信息失败" + etasResult1.getCode());
            throw new Exception("更新本地状态失败" + etasResult1.getCode());
        }
    }

    /**
     * Deregistration: token and status sync, where any error becomes onFailure with the message
     * only, then deregInit, server deregister and local dereg. The callback reports the local
     * result.
     */
    public void ifaaCancelRegist(String userId,IfaaBaseInfo.IFAAAuthTypeEnum authType, final DoraemonCallback doraemonCallback) {
        Log.i(TAG,"appid="+ETASManager.getApplicationID(context));

        IfaaBaseInfo ifaaBaseInfo = getIfaaBaseInfo(authType, userId);
        try {
            getAccessTokenInfo(userId);
            checkIfaaStatus(appId, userId, ifaaBaseInfo);
        } catch (Exception e) {
            Log.e(TAG,"checkIfaaStatus error："+ e.getMessage());
            doraemonCallback.onFailure(new Exception(e.getMessage()));
            return;
        }
        final EtasDeregister deregister = new EtasDeregister(ifaaBaseInfo);
        EtasResult etasResult = deregister.deregInit();

        if (etasResult.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
            Log.e(TAG,"注销初始化失败 ："+ etasResult.getMsg());
            doraemonCallback.onFailure( new Exception("注销初始化失败 "));
            return;
        }

        // The device id is derived from the deregInit message and sent together with that same
        // message to the server.
        String deviceId = DeviceSecurityHelper.buildDeviceId(etasResult.getMsg());
        String authenticatorDeregister = null;
        try {
            authenticatorDeregister = doraemonService.authenticatorDeregister(appId,"IFAA",
                    userId,userId,userId,deviceId,etasResult.getMsg(),accessTokenInfo.getAccess_token());
        } catch (Exception e) {
            Log.e(TAG,"authenticatorDeregister faild"+e.getMessage(),e);
            doraemonCallback.onFailure(e);
            return;
        }
        deregister.dereg(authenticatorDeregister, new EtasAuthenticatorCallback() {
            @Override
            public void onStatus(IfaaCommon.AuthStatusCode statusCode) {

            }

            @Override
            public void onResult(EtasResult result) {
                if (result.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
                    Log.e(TAG,"本地注销失败 ： "+result.getMsg()+"\n");
                    doraemonCallback.onFailure(new Exception("本地注销失败 ： "+result.getMsg()));
                }else{
                    Log.e(TAG,"本地注销成功,reslut: code="+result.getCode()+"msg="+result.getMsg());
                    doraemonCallback.onSuccess("注销成功");
                }

            }
        });

    }


    /**
     * Like ifaaCancelRegist, but it uses the caller's IfaaBaseInfo and the gateway status check
     * and does not fetch a token. The server deregister still uses the cached accessTokenInfo,
     * whatever its age.
     */
    public void ifaaCancelRegistDirectly(String userId,IfaaBaseInfo.IFAAAuthTypeEnum authType, IfaaBaseInfo ifaaBaseInfo, final DoraemonCallback doraemonCallback) {
        Log.i(TAG,"appid="+ETASManager.getApplicationID(context));

        try {
            checkIfaaStatusIfaa(ifaaBaseInfo);
        } catch (Exception e) {
            Log.e(TAG,"checkIfaaStatus error："+ e.getMessage());
            doraemonCallback.onFailure(new Exception(e.getMessage()));
            return;
        }
        final EtasDeregister deregister = new EtasDeregister(ifaaBaseInfo);
        EtasResult etasResult = deregister.deregInit();

        if (etasResult.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
            Log.e(TAG,"注销初始化失败 ："+ etasResult.getMsg());
            doraemonCallback.onFailure( new Exception("注销初始化失败 "));
            return;
        }

        String deviceId = DeviceSecurityHelper.buildDeviceId(etasResult.getMsg());
        String authenticatorDeregister = null;
        try {
            authenticatorDeregister = doraemonService.authenticatorDeregister(appId, "IFAA",
                    userId,userId,userId,deviceId,etasResult.getMsg(),accessTokenInfo.getAccess_token());
        } catch (Exception e) {
            Log.e(TAG,"authenticatorDeregister faild"+e.getMessage(),e);
            doraemonCallback.onFailure(e);
            return;
        }
        deregister.dereg(authenticatorDeregister, new EtasAuthenticatorCallback() {
            @Override
            public void onStatus(IfaaCommon.AuthStatusCode statusCode) {

            }

            @Override
            public void onResult(EtasResult result) {
                if (result.getCode() != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
                    Log.e(TAG,"本地注销失败 ： "+result.getMsg()+"\n");
                    doraemonCallback.onFailure(new Exception("本地注销失败 ： "+result.getMsg()));
                }else{
                    Log.e(TAG,"本地注销成功,reslut: code="+result.getCode()+"msg="+result.getMsg());
                    doraemonCallback.onSuccess("注销成功");
                }

            }
        });

    }

    /**
     * Fields are assigned before getAccessTokenInfo because that method reads appId, appKey and
     * the callback. initIFAASDK then needs the token just cached. Any failure propagates to the
     * caller.
     */
    public void init(Context context, final String appId, String appKey, FetchAccessTokenCallBack fetchAccessTokenCallBack) throws Exception {
        this.context = context;
        this.appKey = appKey;
        this.appId = appId;
        this.fetchAccessTokenCallBack = fetchAccessTokenCallBack;
        getAccessTokenInfo(null);
        initIFAASDK(appId);
    }

    public void initIFAASDK(String appId) throws Exception {
        // Elements may be JSONObject or other objects converted by JSON.toJSON. "IFAA" initializes
        // the ETAS SDK, "PHONE_VERIFICATION" loads the phone key, each setting its DoraemonManager
        // flag, and other codes are skipped.
        JSONArray serviceCodes = doraemonService.obtainAppServiceCode(appId, accessTokenInfo.getAccess_token());
        for(int index=0;index<serviceCodes.size();index++){
            Object appServices= serviceCodes.get(index);
            JSONObject appServiceJson;
            if(appServices instanceof JSONObject ){
                appServiceJson = (JSONObject) appServices;
            }else{
                appServiceJson = (JSONObject) JSON.toJSON(appServices);
            }
            String serviceCode = appServiceJson.getString("serviceCode");
            if(serviceCode.equals("IFAA")){
                Log.i(TAG,"初始化生物识别");
                ETASManager.IFAAInit(context);
                DoraemonManager.isOpenIfaa=true;
            }else if(serviceCode.equals("PHONE_VERIFICATION")){
                Log.i(TAG,"初始化手机认证");
                initPhoneNumberKey(appId);
                DoraemonManager.isOpenPhoneNumberAuth=true;
            }
        }
    }

    public void initPhoneNumberKey(String appId) throws Exception {
      // One key from the server is given to both phone services, login and verify alike.
      String  authSdkInfo = doraemonService.obtainAppServiceKey(appId,"PHONE_VERIFICATION",accessTokenInfo.getAccess_token());
      phoneNumberAuthService.setAuthSDKInfo(authSdkInfo);
        phoneNumberVerifyService.setAuthSDKInfo(authSdkInfo);
        Log.i(TAG,"获取手机认证密钥成功");
    }
    /**
     * Uses the cached token without refreshing it. userId fills the first two parameters and null
     * the third.
     */
    public String login(String userId, String userRequest) throws Exception {
        return doraemonService.invoke(userId, userId, null, appKey, userRequest, accessTokenInfo.getAccess_token());
    }

    /**
     * Uses the cached token without refreshing it, and passes the caller's token separately.
     */
    public String loginPhoneNum(String userId, String token, String request) throws Exception {
        return doraemonService.invokeVerifyPhoneNumToken(userId, null, appKey, request, token, accessTokenInfo.getAccess_token());
    }

    /**
     * Refreshes the token, then opens one-key login. A token failure goes to onFailure and the
     * login page is not opened.
     */
    public void phoneNumberLogin(Activity activity,String claims, DoraemonCallback doraemonCallback, BaseUIConfig baseUIConfig) {
        try {
            getAccessTokenInfo(null);
            phoneNumberAuthService.openOneKeyLogin(activity,claims,doraemonCallback, baseUIConfig);
            Log.e(TAG, "Call PhoneNumberLogin success");
        } catch (Exception e) {
            Log.e(TAG, "PhoneNumberLogin faild", e);
            doraemonCallback.onFailure(e);
        }
    }
    /**
     * Closes the one-key login page if the phone auth service exists.
     */
    public void quitLoginPage(){
       if (phoneNumberAuthService!=null){
           phoneNumberAuthService.quitLoginPage();
       }
    }
    /**
     * Refreshes the token, then starts number verification with a fixed timeout argument of 5000.
     * Failures reach onFailure.
     */
    public void phoneNumberVerify(String phoneNumber, String token, DoraemonCallback doraemonCallback) {
        try {
            getAccessTokenInfo(null);
            phoneNumberVerifyService.numberAuth(5000, phoneNumber, token, doraemonCallback);
            Log.e(TAG, "Call PhoneNumberLogin success");
        } catch (Exception e) {
            Log.e(TAG, "PhoneNumberLogin faild", e);
            doraemonCallback.onFailure(e);
        }
    }


}

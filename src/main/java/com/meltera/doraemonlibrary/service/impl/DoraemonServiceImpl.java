/*
 * Builds and sends the device-side calls to a remote authentication service: fetching a token,
 * looking up service codes and keys, obtaining and verifying a phone number, and IFAA
 * registration, authentication, update and status calls. Calls to "service/invoke" and the
 * userauthenticate endpoints first pass through getMobileRequestParamsInvoke. That method packs
 * client parameters into nested Base64 JSON and adds an HMAC-SHA256 hex signature keyed with the
 * caller's app key. Each network method then sends the request through HttpUtil, parses the JSON
 * reply and checks its "success" flag. On failure it throws with the server's message; otherwise
 * it copies fields out of "data". Base URLs are read from DoraemonManager's static fields on every
 * call, so those must be set before any method here runs.
 */
package com.meltera.doraemonlibrary.service.impl;

import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.meltera.doraemonlibrary.DoraemonManager;
import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.dto.AccessTokenInfo;
import com.meltera.doraemonlibrary.dto.FetchAccessTokenRequest;
import com.meltera.doraemonlibrary.exception.AppException;

import doraemonlibrary.ServiceAction;
import doraemonlibrary.ServiceType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;
import app.security.util.DeviceSecurityHelper;
import auth.sdk.AuthService;
import auth.sdk.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no instance state apart from the static log tag; each method builds its own maps and reads
 * the reply it receives.
 */
public class DoraemonServiceImpl implements AuthService {

    private static final String TAG = DoraemonServiceImpl.class.getSimpleName();

    /**
     * Copies the signed payload and its signature out of getMobileRequestParams into the token
     * request and drops that method's other fields, such as code, serviceCode and action.
     * applicationId becomes the request's applicationExternalId, while appId is the id written
     * inside the signed payload.
     */
    @Override
    public FetchAccessTokenRequest getFetchAccessTokenRequest(String applicationId, String appId, String userId, String operatorAppKey) {
        JSONObject param = getMobileRequestParams(appId, operatorAppKey);
        FetchAccessTokenRequest request = new FetchAccessTokenRequest();
        request.setApplicationExternalId(applicationId);
        request.setUserId(userId);
        request.setMobileExtendParamsJson(param.getString("mobileExtendParamsJson"));
        request.setMobileExtendParamsJsonSign(param.getString("mobileExtendParamsJsonSign"));
        return request;
    }

    /**
     * Returns a JSON object whose mobileExtendParamsJson is Base64 text and whose
     * mobileExtendParamsJsonSign is an HMAC of that exact text. A receiver must therefore verify
     * against the string as sent, not against re-encoded JSON.
     */
    public JSONObject getMobileRequestParams(String appId, String appkey) {
        // An empty object whose JSON text "{}" goes out as serverExtendParamsJson without Base64,
        // unlike the Base64 server params built in getMobileRequestParamsInvoke.
        JSON serverJsonUtils = new JSONObject();

        JSONObject mobileParamsObject = new JSONObject();
        mobileParamsObject.put("appId", appId);
        mobileParamsObject.put("version", "v1.5.2");
        mobileParamsObject.put("appOS", "Android");
        // The millisecond timestamp makes the payload, and so its signature, differ on each call,
        // even for the same appId.
        mobileParamsObject.put("timestamp", System.currentTimeMillis());

        // NO_WRAP keeps the Base64 on a single line with no line breaks, which matters because
        // this exact string is both sent and signed. getBytes() uses the platform default charset,
        // which is UTF-8 on Android.
        String mobileExtendParamsJsonBase64 = Base64.encodeToString(mobileParamsObject.toJSONString().getBytes(), Base64.NO_WRAP);

        JSONObject requestInfoJson = new JSONObject();
        requestInfoJson.put("code", "200");
        requestInfoJson.put("serviceCode", "DoraemonInit");
        requestInfoJson.put("action", "DoraemonFectToken");
        requestInfoJson.put("XClientIp", "");
        requestInfoJson.put("applicationExternalId", appId);
        requestInfoJson.put("serverExtendParamsJson", serverJsonUtils.toJSONString());
        requestInfoJson.put("mobileExtendParamsJson", mobileExtendParamsJsonBase64);
        Log.i(TAG, "mobileExtendParamsJsonBase64:" + mobileExtendParamsJsonBase64);
        // Only the Base64 mobile payload is covered by the signature; code, serviceCode, action
        // and the other fields in requestInfoJson are not part of the signed text.
        String mobileExtendParamsJsonSign = DeviceSecurityHelper.hmacSha256Hex(appkey, mobileExtendParamsJsonBase64);
        Log.i(TAG, "mobileExtendParamsJsonSign:" + mobileExtendParamsJsonSign);
        requestInfoJson.put("mobileExtendParamsJsonSign", mobileExtendParamsJsonSign);
        return requestInfoJson;
    }

    /**
     * Splits per-service inputs from appParam into two objects. clientJsonUtils ends up nested
     * inside the signed mobile payload, and serverJsonUtils is Base64-encoded as a separate field.
     * Only PHONE_VERIFICATION and IFAA add keys, so any other service type gives "{}" for both. A
     * key absent from appParam is put as null, which fastjson's default serialization leaves out
     * of the JSON.
     */
    public Map<String, String> getMobileRequestParamsInvoke(ServiceType serviceType, ServiceAction action, String appId, String userId, String operatorAppKey, Map<String, String> appParam) {
        JSONObject serverJsonUtils = new JSONObject();

        JSONObject mobileParamsObject = new JSONObject();
        JSONObject clientJsonUtils = new JSONObject();

        // For PHONE_VERIFICATION the access token goes only to the client side. The phone number
        // is added to both sides only for VerifyPhoneNumber, so ObtainPhoneNumber sends "{}" as
        // the server params. Example: accessToken "a" and phoneNumber "p" give client
        // {"accessToken":"a","phoneNumber":"p"} and server {"phoneNumber":"p"}.
        if (serviceType.equals(ServiceType.PHONE_VERIFICATION)) {
            clientJsonUtils.put("accessToken", appParam.get("accessToken"));
            if (action == ServiceAction.VerifyPhoneNumber) {
                serverJsonUtils.put("phoneNumber", appParam.get("phoneNumber"));
                clientJsonUtils.put("phoneNumber", appParam.get("phoneNumber"));
            }
        }
        // IFAA passes only etasSDKString through, and only to the client side; the server object
        // stays empty.
        if (serviceType.equals(ServiceType.IFAA)) {
            clientJsonUtils.put("etasSDKString", appParam.get("etasSDKString"));
        }
        mobileParamsObject.put("appId", appId);
        mobileParamsObject.put("version", "v1.5.2");
        mobileParamsObject.put("appOS", "Android");
        mobileParamsObject.put("timestamp", System.currentTimeMillis());
        // Client params are encoded twice: their JSON is turned into Base64 and stored under
        // base64EncodedJsonParams, and then the whole mobile object is Base64-encoded again. A
        // receiver has to decode both layers to reach, for example, etasSDKString.
        String base64EncodedJsonParams = Base64.encodeToString(clientJsonUtils.toJSONString().getBytes(), Base64.NO_WRAP);
        mobileParamsObject.put("base64EncodedJsonParams", base64EncodedJsonParams);

        // This outer string is the exact value signed below, so anything added to
        // mobileParamsObject after this point would be neither sent nor signed.
        String mobileExtendParamsJson = Base64.encodeToString(mobileParamsObject.toJSONString().getBytes(), Base64.NO_WRAP);

        String serverExtendParamsJson = Base64.encodeToString(serverJsonUtils.toJSONString().getBytes(), Base64.NO_WRAP);
        // A plain string map, so callers can post it as form fields as is. serviceCode and action
        // carry the enum constant names, such as "IFAA" and "CheckStatus".
        Map<String, String> requestInfoJson = new HashMap<>();
        requestInfoJson.put("code", "200");
        requestInfoJson.put("serviceCode", serviceType.name());
        requestInfoJson.put("action", action.name());
        requestInfoJson.put("XClientIp", "");
        requestInfoJson.put("applicationExternalId", appId);
        requestInfoJson.put("serverExtendParamsJson", serverExtendParamsJson);
        requestInfoJson.put("mobileExtendParamsJson", mobileExtendParamsJson);
        // Signs the Base64 mobile parameters with the app key
        String mobileExtendParamsJsonSign = DeviceSecurityHelper.hmacSha256Hex(operatorAppKey, mobileExtendParamsJson);
        requestInfoJson.put("mobileExtendParamsJsonSign", mobileExtendParamsJsonSign);
        // userId is added after signing and is not covered by the signature.
        requestInfoJson.put("userId", userId);
        return requestInfoJson;
    }

    /**
     * Sends a GET with applicationExternalId as a parameter and a Bearer header, and returns
     * data.serviceCodesInfo as a JSONArray. When the parsed value is already a JSONArray, as
     * fastjson produces for a JSON array, it is returned directly. Otherwise JSON.toJSON converts
     * it, and the cast throws ClassCastException if the result is not an array.
     */
    @Override
    public JSONArray obtainAppServiceCode(String applicationExternalId,String accessToken) throws Exception {
        String url = DoraemonManager.serverUrl + "service/obtain_app_service_code";
        Log.i(TAG, "call url=" + url);
        Map<String, String> params = new HashMap<>();
        params.put("applicationExternalId", applicationExternalId);
        Map<String,String> header = new HashMap<>();
        header.put("Authorization","Bearer "+accessToken);
        // The response is returned by this call and read fully into a string, so the network wait
        // happens on the calling thread.
        String responseBody = HttpUtil.get(url, params,header).body().string();
        JSONObject respJson = JSON.parseObject(responseBody);

        // getBooleanValue gives false when "success" is absent or null, so a reply without the
        // flag is treated as a failure.
        boolean isSuccess = respJson.getBooleanValue("success");
        if (!isSuccess) {
            String msg = respJson.getString("message");
            Log.e(TAG, "ObtainAppServiceCode faild message:" + msg);
            throw new Exception("ObtainAppServiceCode faild" + msg);
        }
        JSONObject body = respJson.getJSONObject("data");
        Object serviceCodesInfo=body.get("serviceCodesInfo");
        return serviceCodesInfo instanceof JSONArray?(JSONArray) serviceCodesInfo: (JSONArray) JSON.toJSON(serviceCodesInfo);
    }

    /**
     * Serializes the whole FetchAccessTokenRequest with fastjson and posts it as a JSON body to
     * accessTokenUrl. No Authorization header is sent, because this is the call that yields the
     * tokens. The application id travels inside the request object.
     */
    @Override
    public AccessTokenInfo getAccessToken(String applicationExternalId, FetchAccessTokenRequest request) throws Exception {
        String url = DoraemonManager.accessTokenUrl;
        Log.i(TAG, "call url=" + url);
        String params = JSON.toJSONString(request);
        JSONObject respJson;
        String responseBody;
        responseBody = HttpUtil.postJson(url, params).body().string();
        respJson = JSON.parseObject(responseBody);
        boolean isSuccess = respJson.getBooleanValue("success");
        if (!isSuccess) {
            String msg = respJson.getString("message");
            Log.e(TAG, String.valueOf(msg));
            throw new Exception(msg);
        }

        JSONObject body = respJson.getJSONObject("data");

        String accessToken = body.getString("access_token");
        // castToLong accepts a number or a numeric string, so 7200 and "7200" both give 7200L; a
        // missing value gives null.
        Long expires_in = TypeUtils.castToLong(body.get("expires_in"));
        String refresh_token = body.getString("refresh_token");


        AccessTokenInfo token = new AccessTokenInfo();
        // The user id comes from the outgoing request, because the reply's fields read here do not
        // include one.
        token.setUser_id(request.getUserId());
        token.setAccess_token(accessToken);
        token.setRefresh_token(refresh_token);
        token.setExpires_in(expires_in);

        return token;
    }


    /**
     * Obtains an id token for the phone number via PHONE_VERIFICATION and ObtainPhoneNumber. The
     * accessToken argument is carried inside the signed client params, while authToken only
     * authorizes the HTTP call through the Bearer header. appId becomes applicationExternalId and
     * the signed payload's appId.
     */
    @Override
    public String invoke(String applicationId, String appId, String userId, String appKey, String accessToken, String
            authToken) throws Exception {
        String url = DoraemonManager.serverUrl + "service/invoke";
        Log.i(TAG, "invoke call url=" + url);
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", accessToken);
        Map<String, String> requestInfoJson = getMobileRequestParamsInvoke(ServiceType.PHONE_VERIFICATION, ServiceAction.ObtainPhoneNumber, appId, userId, appKey, params);
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + authToken);
        // Only key names are logged for params and headers, so signature and token values do not
        // reach the log here.
        Log.i(TAG, "invoke param:" + requestInfoJson.keySet());
        Log.i(TAG, "invoke header:" + header.keySet());
        JSONObject respJson;
        String responseBody;
        responseBody = HttpUtil.postForm(url, requestInfoJson,header).body().string();
        respJson = JSON.parseObject(responseBody);
        boolean isSuccess = respJson.getBooleanValue("success");
        if (!isSuccess) {
            // The error code is checked first: the ServiceInArrears code is turned into a fixed
            // message. Any other failure throws the server's message text, which may be null.
            String msg = respJson.getString("code");
            if("Operation.Failure.ApiInvoke.ServiceInArrears".equals(msg)){
                throw new Exception("安全认证服务无法使用");
            }

            msg = respJson.getString("message");
            Log.e(TAG, String.valueOf(msg));
            throw new Exception(msg);
        }
        JSONObject body = respJson.getJSONObject("data");

        return body.getString("id_token");
    }

    /**
     * Starts an IFAA authentication with the SimpleAuthInit action. From
     * getMobileRequestParamsInvoke it reuses only the signed mobile payload and its signature,
     * renamed to clientExtendParamsJson and clientExtendParamsJsonSign; server params, code and
     * action are not sent. It returns the etasSDKString found inside data.options.
     */
    @Override
    public String createUserAuthenticateOptions(String applicationId, String authenticatorType, String
            userId, String authToken, String appKey, String etasSDKString, final DoraemonCallback doraemonCallback) throws Exception {
        String url = DoraemonManager.serverUrl + "userauthenticate/createUserAuthenticateOptions";
        Log.i(TAG, "invoke call url=" + url);
        Map<String, String> params = new HashMap<>();
        params.put("etasSDKString", etasSDKString);
        // applicationId fills getMobileRequestParamsInvoke's appId parameter, so it is also the
        // appId inside the signed payload.
        Map<String, String> encryptParam = getMobileRequestParamsInvoke(ServiceType.IFAA, ServiceAction.SimpleAuthInit, applicationId, userId, appKey, params);


        String mobileExtendParamsJson = encryptParam.get("mobileExtendParamsJson");
        String mobileExtendParamsJsonSign = encryptParam.get("mobileExtendParamsJsonSign");
        Map<String, String> requestInfoJson = new HashMap<>();
        requestInfoJson.put("applicationExternalId", applicationId);
        requestInfoJson.put("authenticatorType", authenticatorType);
        requestInfoJson.put("userId", userId);
        requestInfoJson.put("clientExtendParamsJson", mobileExtendParamsJson);
        requestInfoJson.put("clientExtendParamsJsonSign", mobileExtendParamsJsonSign);
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + authToken);
        Log.i(TAG, "invoke param:" + JSON.toJSONString(requestInfoJson));
        Log.i(TAG, "invoke header:" + header.keySet());
        JSONObject respJson;
        String errorMessage = "";
        String responseBody;
        responseBody = HttpUtil.postForm(url, requestInfoJson,header).body().string();
        Log.i(TAG, "invoke responseBody=" + responseBody);
        respJson = JSON.parseObject(responseBody);
        boolean isSuccess = respJson.getBooleanValue("success");
        if (!isSuccess) {
            errorMessage = respJson.getString("message");
            // Falls back to the error code when there is no message, so the exception carries text
            // whenever the reply has either of the two.
            if (errorMessage == null) {
                errorMessage = respJson.getString("code");
            }
            Log.e(TAG, errorMessage);
            throw new Exception(errorMessage);
        }
        JSONObject data = respJson.getJSONObject("data");
        // options is read as a string and parsed again. This works when options is JSON text, or
        // an object, which getString renders as JSON, and it yields the nested etasSDKString.
        JSONObject etasInfo = JSON.parseObject(data.getString("options"));
        return etasInfo.getString("etasSDKString");
    }

    /**
     * Completes an IFAA authentication with the SimpleAuth action, using the same request layout
     * as createUserAuthenticateOptions plus an authenticationContext field. On success it returns
     * a map with the refreshed etasSDKString and the idToken. On failure it throws a plain
     * Exception for the arrears code, or otherwise an AppException holding code, message and any
     * serviceInvokeResp JSON.
     */
    @Override
    public Map<String, String> verifyUserAuthentication(String applicationId, String authenticatorType, String
            userId, String authToken, String appKey, String etasSDKString, final DoraemonCallback doraemonCallback) throws Exception {
        String url = DoraemonManager.serverUrl + "userauthenticate/verifyUserAuthentication";
        Log.i(TAG, "invoke call url=" + url);
        Map<String, String> params = new HashMap<>();
        params.put("etasSDKString", etasSDKString);
        Map<String, String> encryptParam = getMobileRequestParamsInvoke(ServiceType.IFAA, ServiceAction.SimpleAuth, applicationId, userId, appKey, params);

        String mobileExtendParamsJson = encryptParam.get("mobileExtendParamsJson");
        String mobileExtendParamsJsonSign = encryptParam.get("mobileExtendParamsJsonSign");
        Map<String, String> requestInfoJson = new HashMap<>();
        requestInfoJson.put("applicationExternalId", applicationId);
        requestInfoJson.put("authenticatorType", authenticatorType);
        requestInfoJson.put("userId", userId);
        requestInfoJson.put("authenticationContext", "authenticationContext");
        requestInfoJson.put("clientExtendParamsJson", mobileExtendParamsJson);
        requestInfoJson.put("clientExtendParamsJsonSign", mobileExtendParamsJsonSign);
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + authToken);
        Log.i(TAG, "invoke param:" + JSON.toJSONString(requestInfoJson));
        Log.i(TAG, "invoke header:" + header.keySet());
        JSONObject respJson;
        String errorMessage = "";
        String serviceInvokeRespJsonStr = null;
        String responseBody;
        responseBody = HttpUtil.postForm(url, requestInfoJson,header).body().string();
        respJson = JSON.parseObject(responseBody);
        boolean isSuccess = respJson.getBooleanValue("success");
        if (!isSuccess) {

            String msg = respJson.getString("code");
            if("Operation.Failure.ApiInvoke.ServiceInArrears".equals(msg)){
                throw new Exception("安全认证服务无法使用");
            }
            errorMessage = respJson.getString("message");
            if (errorMessage == null) {
                // Keeps the logged text non-null when the reply has no message.
                errorMessage = "";
            }
            Log.e(TAG, errorMessage);

            JSONObject resultData = respJson.getJSONObject("data");
            if (resultData != null) {
                // Here serviceInvokeResp must be a JSON object; it is re-serialized so the
                // AppException receives it as text, or null when data or this field is absent.
                JSONObject serviceInvokeRespJson = resultData.getJSONObject("serviceInvokeResp");
                if (serviceInvokeRespJson != null) {
                    serviceInvokeRespJsonStr = serviceInvokeRespJson.toJSONString();
                }
            }
            throw new AppException(respJson.getString("code"), respJson.getString("message"), serviceInvokeRespJsonStr, new Exception("用户认证失败"));
        }

        JSONObject data = respJson.getJSONObject("data");
        String etasSDKString2 = data.getString("etasSDKString");
        String idToken = data.getString("idToken");
        Map<String, String> map = new HashMap();
        map.put("etasSDKString", etasSDKString2);
        map.put("idToken", idToken);
        return map;
    }

    /**
     * First registration step: an unsigned form post with a Bearer header. It returns a raw map
     * with data.challengeBase64 and data.options.etasSDKString; if options is missing, reading
     * etasSDKString throws NullPointerException.
     */
    @Override
    public Map authenticatorRegisterInit(String applicationExternalId,
                                         String authenticatorType, String userId, String userName, String userDisplayName,
                                         String registrationContext ,String authToken) throws Exception {

        String url = DoraemonManager.serverUrl + "authenticator/register/init";
        Log.i(TAG, "invoke call url=" + url);
        Map<String, String> requestInfoJson = new HashMap<>();
        requestInfoJson.put("applicationExternalId", applicationExternalId);
        requestInfoJson.put("authenticatorType", authenticatorType);
        requestInfoJson.put("userId", userId);
        requestInfoJson.put("userName", userName);
        requestInfoJson.put("userDisplayName", userDisplayName);
        requestInfoJson.put("registrationContext", registrationContext);

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + authToken);
        Log.i(TAG, "invoke param:" + JSON.toJSONString(requestInfoJson));
        Log.i(TAG, "invoke header:" + header.keySet());

        String responseBody;
        responseBody = HttpUtil.postForm(url, requestInfoJson,header).body().string();
        Log.i(TAG, "invoke responseBody=" + responseBody);
        JSONObject respJson  = JSON.parseObject(responseBody);
        boolean isSuccess = respJson.getBooleanValue("success");
        if (!isSuccess) {
            String msg = respJson.getString("message");
            Log.e(TAG, String.valueOf(msg));
            throw new Exception(msg);
        }

        JSONObject body = respJson.getJSONObject("data");
        String challengeBase64 = body.getString("challengeBase64");

        JSONObject options  = body.getJSONObject("options");
        String etasSDKString = options.getString("etasSDKString");
        Log.i(TAG,body.toJSONString());
        Map map = new HashMap();
        map.put("challengeBase64", challengeBase64);
        map.put("etasSDKString", etasSDKString);
        return map;

    }

    /**
     * Second registration step: an unsigned form post whose result map has the single key
     * "etasResponseSting". That key matches the field name read from data, so callers must look it
     * up with that exact spelling.
     */
    @Override
    public Map authenticatorRegisterVerify(String applicationExternalId,
                                           String authenticatorType, String userId, String authenticatorName,
                                           String registrationContext ,String authToken) throws Exception {

        String url = DoraemonManager.serverUrl + "authenticator/register/verify";
        Log.i(TAG, "invoke call url=" + url);
        Map<String, String> requestInfoJson = new HashMap<>();
        requestInfoJson.put("applicationExternalId", applicationExternalId);
        requestInfoJson.put("authenticatorType", authenticatorType);
        requestInfoJson.put("userId", userId);
        requestInfoJson.put("authenticatorName", authenticatorName);
        requestInfoJson.put("registrationContext", registrationContext);

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + authToken);
        Log.i(TAG, "invoke param:" + JSON.toJSONString(requestInfoJson));
        Log.i(TAG, "invoke header:" + header.keySet());

        String responseBody;
        responseBody = HttpUtil.postForm(url, requestInfoJson,header).body().string();
        Log.i(TAG, "invoke responseBody=" + responseBody);
        JSONObject respJson  = JSON.parseObject(responseBody);
        boolean isSuccess = respJson.getBooleanValue("success");
        if (!isSuccess) {
            String msg = respJson.getString("message");
            Log.e(TAG, String.valueOf(msg));
            throw new Exception(msg);
        }
        JSONObject data = respJson.getJSONObject("data");

        String etasResponseSting = data.getString("etasResponseSting");

        Map map = new HashMap();
        map.put("etasResponseSting", etasResponseSting);
        return map;

    }

    /**
     * Unsigned form post that removes a credential. It returns data.serviceInvokeResp as text, or
     * null when data or that field is absent. getString renders an object value as JSON text, so
     * either form comes back as a string.
     */
    @Override
    public String authenticatorDeregister(String applicationExternalId, String authenticatorType, String userId, String userName, String userDisplayName,
                                          String credentialId, String registrationContext, String authToken) throws Exception {
        String url = DoraemonManager.serverUrl + "authenticator/deregister";
        Log.i(TAG, "invoke call url=" + url);
        Map<String, String> requestInfoJson = new HashMap<>();
        requestInfoJson.put("applicationExternalId", applicationExternalId);
        requestInfoJson.put("authenticatorType", authenticatorType);
        requestInfoJson.put("userId", userId);
        requestInfoJson.put("userName", userName);
        requestInfoJson.put("userDisplayName", userDisplayName);
        requestInfoJson.put("credentialId", credentialId);
        requestInfoJson.put("registrationContext", registrationContext);

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + authToken);
        Log.i(TAG, "invoke param:" + JSON.toJSONString(requestInfoJson));
        Log.i(TAG, "invoke header:" + header.keySet());
        JSONObject respJson;
        String serviceInvokeRespJsonStr = null;
        String responseBody;
        responseBody = HttpUtil.postForm(url, requestInfoJson,header).body().string();
        Log.i(TAG, "invoke responseBody=" + responseBody);
        respJson = JSON.parseObject(responseBody);
        boolean isSuccess = respJson.getBooleanValue("success");
        if (!isSuccess) {
            String msg = respJson.getString("message");
            Log.e(TAG, String.valueOf(msg));
            throw new Exception(msg);
        }

        JSONObject resultData = respJson.getJSONObject("data");

        if (resultData != null) {
            serviceInvokeRespJsonStr = resultData.getString("serviceInvokeResp");
        }
        return serviceInvokeRespJsonStr;
    }

    /**
     * Same flow as invoke but with the VerifyPhoneNumber action: phoneNum and accessToken go into
     * the client params, and phoneNum also goes into the Base64 server params. It returns
     * data.id_token.
     */
    @Override
    public String invokeVerifyPhoneNumToken(String appId, String userId, String appKey, String accessToken,String phoneNum,String authToken) throws Exception {
        String url = DoraemonManager.serverUrl + "service/invoke";
        Log.i(TAG, "invoke call url=" + url);
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", accessToken);
        params.put("phoneNumber", phoneNum);
        Map<String, String> requestInfoJson = getMobileRequestParamsInvoke(ServiceType.PHONE_VERIFICATION, ServiceAction.VerifyPhoneNumber, appId, userId, appKey, params);

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + authToken);
        Log.i(TAG, "invoke param:" + requestInfoJson.keySet());
        Log.i(TAG, "invoke header:" + header.keySet());
        JSONObject respJson;
        String responseBody;
        responseBody = HttpUtil.postForm(url, requestInfoJson,header).body().string();
        respJson = JSON.parseObject(responseBody);
        boolean isSuccess = respJson.getBooleanValue("success");
        if (!isSuccess) {
            String msg = respJson.getString("code");
            if("Operation.Failure.ApiInvoke.ServiceInArrears".equals(msg)){
                throw new Exception("安全认证服务无法使用");
            }

            msg = respJson.getString("message");
            Log.e(TAG, String.valueOf(msg));
            throw new Exception(msg);
        }
        JSONObject body = respJson.getJSONObject("data");

        return body.getString("id_token");
    }

    /**
     * Sends a GET with the application id and service code as parameters and a Bearer header, and
     * returns data.serviceKey. Failures throw with the server message appended to a fixed prefix.
     */
    @Override
    public String obtainAppServiceKey(String applicationExternalId, String serviceCode,String authToken) throws Exception {
        String url = DoraemonManager.serverUrl + "service/new/obtain_app_service_key";
        Log.i(TAG, "invoke call url=" + url);
        Map<String, String> params = new HashMap<>();
        params.put("applicationExternalId", applicationExternalId);
        params.put("serviceCode", serviceCode);
        Map<String,String> header = new HashMap<>();
        header.put("Authorization","Bearer "+authToken);
        String responseBody = HttpUtil.get(url, params,header).body().string();

        JSONObject respJson = JSON.parseObject(responseBody);

        boolean isSuccess = respJson.getBooleanValue("success");
        if (!isSuccess) {
            String msg = respJson.getString("message");
            Log.e(TAG, "ObtainAppServiceKey faild message:" + msg);
            throw new Exception("ObtainAppServiceKey faild" + msg);
        }
        JSONObject body = respJson.getJSONObject("data");
        return body.getString("serviceKey");
    }

    /**
     * Queries IFAA status with the CheckStatus action. A reply with success false still returns
     * normally if data.serviceInvokeResp is present, so callers get the service's own status text
     * in both cases. An exception is thrown only when that text is missing on a failed reply.
     */
    @Override
    public String invokeCheckStatus(String applicationExternalId, String appId, String userId, String appKey, String etasSDKString,String authToken) throws Exception {

        String url = DoraemonManager.serverUrl + "service/invoke";
        Log.i(TAG, "invoke call url=" + url);
        Map<String, String> params = new HashMap<>();
        params.put("etasSDKString", etasSDKString);
        Map<String, String> requestInfoJson = getMobileRequestParamsInvoke(ServiceType.IFAA, ServiceAction.CheckStatus, appId, userId, appKey, params);
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + authToken);
        Log.i(TAG, "invoke param:" + JSON.toJSONString(requestInfoJson));
        Log.i(TAG, "invoke header:" + header.keySet());
        JSONObject respJson;
        String errorMessage = "";
        String serviceInvokeRespJsonStr = null;
        String responseBody;
        responseBody = HttpUtil.postForm(url, requestInfoJson,header).body().string();
        Log.i(TAG, "invoke responseBody=" + responseBody);
        respJson = JSON.parseObject(responseBody);
        // data is read before the success check so the failure branch can also look for
        // serviceInvokeResp.
        JSONObject resultData = respJson.getJSONObject("data");
        boolean isSuccess = respJson.getBooleanValue("success");
        if (!isSuccess) {
            errorMessage = respJson.getString("message");
            Log.e(TAG, String.valueOf(errorMessage));
            if (resultData != null) {
                serviceInvokeRespJsonStr = resultData.getString("serviceInvokeResp");
                if(serviceInvokeRespJsonStr!=null){
                    return serviceInvokeRespJsonStr;
                }
            }
            throw new Exception(respJson.getString("message"));
        }

        serviceInvokeRespJsonStr = resultData.getString("serviceInvokeResp");
        return serviceInvokeRespJsonStr;
    }

    /**
     * Sends an IFAA Update through service/invoke with the signed params. On failure it handles
     * the arrears code and AppException the same way as verifyUserAuthentication.
     */
    @Override
    public String[] invokeFingerUpdate(String appId, String userId, String appKey, String etasSDKString,String authToken) throws Exception {
        String url = DoraemonManager.serverUrl + "service/invoke";
        Log.i(TAG, "invoke call url=" + url);
        Map<String, String> params = new HashMap<>();
        params.put("etasSDKString", etasSDKString);
        Map<String, String> requestInfoJson = getMobileRequestParamsInvoke(ServiceType.IFAA, ServiceAction.Update, appId, userId, appKey, params);
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + authToken);
        Log.i(TAG, "invoke param:" + JSON.toJSONString(requestInfoJson));
        Log.i(TAG, "invoke header:" + header.keySet());
        JSONObject respJson;
        String errorMessage = "";
        String serviceInvokeRespJsonStr = null;
        String responseBody;
        responseBody = HttpUtil.postForm(url, requestInfoJson,header).body().string();
        respJson = JSON.parseObject(responseBody);
        boolean isSuccess = respJson.getBooleanValue("success");
        if (!isSuccess) {
            String msg = respJson.getString("code");
            if("Operation.Failure.ApiInvoke.ServiceInArrears".equals(msg)){
                throw new Exception("安全认证服务无法使用");
            }

            errorMessage = respJson.getString("message");
            Log.e(TAG, String.valueOf(errorMessage));

            JSONObject resultData = respJson.getJSONObject("data");

            if (resultData != null) {

                JSONObject serviceInvokeRespJson = resultData.getJSONObject("serviceInvokeResp");

                if (serviceInvokeRespJson != null) {
                    serviceInvokeRespJsonStr = serviceInvokeRespJson.toJSONString();
                }
            }
            throw new AppException(respJson.getString("code"), respJson.getString("message"), serviceInvokeRespJsonStr, new Exception("用户认证失败"));
        }

        JSONObject resultData = respJson.getJSONObject("data");
        serviceInvokeRespJsonStr = resultData.getString("serviceInvokeResp");
        String idToken = resultData.getString("id_token");
        // Element 0 is serviceInvokeResp as text and element 1 is id_token; either is null when
        // the reply's data lacks it.
        return new String[]{serviceInvokeRespJsonStr, idToken};
    }
}

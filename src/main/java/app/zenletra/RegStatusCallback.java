/*
 * Asks a server for this device's registration status and turns the reply into an onOK or onError
 * call on the status callback. The constructor stores the base info, the callback and an HTTP
 * client, and creates a TokenStore. check() builds a JSON request from the base info and the
 * stored token, then hands it to IfaaUtils.executeAsync with this object as the HTTP callback.
 * onCompeleted sorts the reply by HTTP status and server code. For codes that x4_2.j accepts, it
 * passes the token to handleToken, which asks the authenticator for the local status and then
 * saves or clears the token. The serverResponse field carries the parsed reply from onCompeleted
 * into handleToken.
 */
package app.zenletra;

import app.talratra.HttpIfaaClient;
import app.talratra.KpiReporter;
import app.talratra.TokenStore;

import com.amap.api.col._3sl.x4_2;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;
import com.valmeza.etas.IfaaCommon.IFAAProcess;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.callback.IfaaStatusCallback;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaClient;

import android.util.Base64;

import app.crypto.DeviceInfo2;
import app.talratra.IfaaUtils;
import auth.talratra.IfaaLogger;

import java.util.Objects;

public final class RegStatusCallback implements IfaaHttpCallback {
    /**
     * Tag attached to every request from check(); onCompeleted rejects any reply whose process
     * differs from it.
     */
    public static final IfaaCommon.IFAAProcess regStatusProcess = IfaaCommon.IFAAProcess.CHECK_REG_STATUS;
    public IfaaBaseInfo baseInfo = null;
    public IfaaClient client = null;
    public IfaaRequestBaseInfo requestInfo = null;
    /**
     * Set by onCompeleted once a reply is parsed, so that handleToken can pass the same object to
     * onOK. It stays null until a reply parses.
     */
    public IfaaServerResponse serverResponse = null;
    public IfaaStatusCallback statusCallback = null;
    /**
     * Created only when the constructor receives both a base info and a callback; check() reads
     * the token from it and handleToken writes or clears it.
     */
    public TokenStore tokenStore = null;
    public KpiReporter logger = new KpiReporter();

    @Override
    public final void onCompeleted(int statusCode, String response, IFAAProcess ifaaProcess) {
        // 响应耗时统计，结果未使用
        System.currentTimeMillis();
        Objects.toString(ifaaProcess);
        Objects.toString(ifaaProcess);

        // Checked before the HTTP status, so a reply for another process is reported as
        // CLIENT_ERROR even when the request itself failed.
        if (ifaaProcess != regStatusProcess) {
            statusCallback.onError(IFAAErrorCodeEnum.CLIENT_ERROR,
                    "错误 ： ifaaProcess != IFAAProcess.CHECK_REG_STATUS");
            return;
        }

        // Every status other than 200, including other 2xx codes, is a network error, and the raw
        // body is passed on as the message.
        if (statusCode != 200) {
            String errmsg = (ifaaProcess + " 错误，错误信息如下 ： \n" + response);
            IfaaLogger.error(errmsg);
            statusCallback.onError(IFAAErrorCodeEnum.NETWORK_ERROR, response);
            return;
        }

        // Some branches below only set errCode and errmsg and fall through to the single
        // log-and-report at the end. The token and other-code branches report and return on their
        // own.
        String errmsg = "";
        IFAAErrorCodeEnum errCode;
        if (response != null) {
            // Stored in the field rather than a local variable so that handleToken can hand this
            // parsed reply to onOK.
            serverResponse = IfaaServerResponse.fromJson(response);
            if (serverResponse == null) {
                errmsg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + response;
                errCode = IFAAErrorCodeEnum.SERVER_ERROR;
            } else {
                IfaaResponse ifaaResponse = serverResponse.getIfaa();
                if (ifaaResponse != null) {
                    ifaaResponse.getCode();
                    // Server codes 9 to 13 map one-to-one to policy, user, app id, device model
                    // and signature errors, and each keeps the server's own message.
                    if (ifaaResponse.getCode() == 9) {
                        errmsg = ifaaResponse.getMessage();
                        errCode = IFAAErrorCodeEnum.POLICY_REJECTED;
                    } else if (ifaaResponse.getCode() == 10) {
                        errmsg = ifaaResponse.getMessage();
                        errCode = IFAAErrorCodeEnum.USER_REJECTED;
                    } else if (ifaaResponse.getCode() == 11) {
                        errmsg = ifaaResponse.getMessage();
                        errCode = IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND;
                    } else if (ifaaResponse.getCode() == 12) {
                        errmsg = ifaaResponse.getMessage();
                        errCode = IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND;
                    } else if (ifaaResponse.getCode() == 13) {
                        errmsg = ifaaResponse.getMessage();
                        errCode = IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL;
                    } else {
                        // Codes that x4_2.j accepts take the token path; an empty token is
                        // reported as SERVER_ERROR and nothing is saved.
                        if (x4_2.j(ifaaResponse.getCode())) {
                            String token = ifaaResponse.getToken();
                            if (DeviceInfo2.isEmpty(token)) {
                                errmsg = "token 字段为空，参数异常";
                                IfaaLogger.error(errmsg);
                                statusCallback.onError(IFAAErrorCodeEnum.SERVER_ERROR, errmsg);
                                return;
                            }
                            handleToken(token);
                            return;
                        } else {
                            errmsg = ifaaResponse.getMessage();
                            IfaaLogger.error("错误，错误信息为 ： " + errmsg);
                            // Code 2 also clears the stored token, so the next check() sends none;
                            // other rejected codes leave the stored token as it was.
                            if (ifaaResponse.getCode() == 2) {
                                statusCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_REGISTERED,
                                        "您的设备尚未注册 :(");
                                // server未注册时，清空本地token
                                tokenStore.saveToken(null);
                                return;
                            }
                            statusCallback.onError(IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, errmsg);
                            return;
                        }
                    }
                } else {
                    errmsg = "ifaaServerResponse.ifaa == null ";
                    errCode = IFAAErrorCodeEnum.SERVER_ERROR;
                }
            }
        } else {
            errmsg = "返回数据 info 为空";
            errCode = IFAAErrorCodeEnum.SERVER_ERROR;
        }
        // Reached only from branches that assigned errCode without returning, so errCode is
        // definitely set here.
        IfaaLogger.error(errmsg);
        statusCallback.onError(errCode, errmsg);
    }

    /**
     * 注册状态检查的回调实例
     */
    public RegStatusCallback(IfaaBaseInfo ifaaBaseInfo, IfaaStatusCallback callback,
            IfaaClient ifaaClient) {
        // With a null base info or callback, the constructor only logs an error and every field
        // except logger keeps its null default, so check() must not be called on such an object.
        if (ifaaBaseInfo == null) {
            IfaaLogger.error("传入参数错误, ifaaBaseInfo == null");
        } else if (callback == null) {
            IfaaLogger.error("传入参数错误, ifaaStatusCallback == null");
        } else {
            tokenStore = new TokenStore(ifaaBaseInfo);
            this.baseInfo = ifaaBaseInfo;
            this.statusCallback = callback;
            // A null client is replaced by a new HttpIfaaClient.
            if (ifaaClient == null) {
                this.client = new HttpIfaaClient();
            } else {
                this.client = ifaaClient;
            }
            return;
        }
    }

    /**
     * 向服务器查询注册状态，结果经 onCompeleted 返回
     */
    public final void check() {
        // Builds the request envelope from three parts. The first is the action and version. The
        // second is a transaction holding the base info's id, payload and type. The third is an
        // ifaa part holding the version, auth type, user, device info, app id hash, current stored
        // token and the Base64 of DeviceInfo2's string.
        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("request/cap");
        ifaaServerRequest.setVersion(baseInfo.getRequestVersion());
        Transaction transaction = new Transaction();
        transaction.setId(baseInfo.getTransactionID());
        transaction.setPayload(baseInfo.getTransactionPayload());
        transaction.setType(baseInfo.getTransactionType());
        ifaaServerRequest.setTransaction(transaction);
        IfaaRequest ifaaRequest = new IfaaRequest();
        ifaaRequest.setVersion(baseInfo.getIfaaVersion());
        ifaaRequest.setAuthType(baseInfo.getAuthType().getValue());
        ifaaRequest.setUserid(baseInfo.getUserID());
        ifaaRequest.setDeviceid(baseInfo.getAuthenticator().getDeviceInfo());
        ifaaRequest.setAppid(IfaaUtils.getApplicationIdHash(baseInfo.getContext()));
        ifaaRequest.setToken(tokenStore.getToken());
        // Base64.DEFAULT wraps its output with line breaks, so a long device-info string produces
        // a multi-line message field.
        ifaaRequest.setMessage(Base64.encodeToString(DeviceInfo2.getDeviceInfo(baseInfo.getContext()).getBytes(), Base64.DEFAULT));
        ifaaServerRequest.setIfaa(ifaaRequest);
        // Kept in a field and tagged with regStatusProcess so that onCompeleted can match the
        // reply's process.
        requestInfo = new IfaaRequestBaseInfo(ifaaServerRequest.toJson(), regStatusProcess);
        requestInfo.setUrl(baseInfo.getUrl());
        logger.reportTimestamp("注册状态查询");
        // The result is not returned here; it arrives through onCompeleted, because this object is
        // passed as the callback.
        IfaaUtils.executeAsync(client, requestInfo, this);
    }

    /**
     * 处理 token 中获取的注册状态
     */
    public final void handleToken(String token) {
        // The authenticator's status for the token picks the outcome. Status 2 means registered,
        // -1 and 1 mean deleted, 0 means not registered, and any other value is a client error.
        int curStatus = baseInfo.getAuthenticator().getStatus(token);
        IFAAErrorCodeEnum errCode = null;
        String errMsg = null;
        switch (curStatus) {
            case -1: // 本地指纹模组 帐户 已删除
                errCode = IFAAErrorCodeEnum.STATUS_DELETED;
                errMsg = "本地指纹已经注册，但是注册的指纹模组数据已经被删除";
                statusCallback.onError(errCode, errMsg);
                break;
            case 0: // 本地指纹模组尚 帐户 未注册
                errCode = IFAAErrorCodeEnum.STATUS_NOT_REGISTERED;
                errMsg = "本地指纹尚未注册";
                statusCallback.onError(errCode, errMsg);
                break;
            case 1: // 本地指纹模组已经 帐户 注册，但是注册的指纹模组数据已经被删除
                errCode = IFAAErrorCodeEnum.STATUS_DELETED;
                errMsg = "本地指纹已经注册，但是注册的指纹模组数据已经被删除";
                statusCallback.onError(errCode, errMsg);
                break;
            case 2: // 本地指纹已经注册
                // Only status 2 saves the token. If no reply was parsed before this call, a
                // minimal response with code 0 and this token is built so that onOK still receives
                // a non-null object.
                tokenStore.saveToken(token);
                if (serverResponse == null) {
                    serverResponse = new IfaaServerResponse();
                    IfaaResponse ifaaResponse = new IfaaResponse();
                    ifaaResponse.setCode(0);
                    ifaaResponse.setToken(token);
                    serverResponse.setIfaa(ifaaResponse);
                }
                statusCallback.onOK(serverResponse);
                break;
            default:
                errCode = IFAAErrorCodeEnum.CLIENT_ERROR;
                errMsg = "错误 ： 本地注册状态异常";
                statusCallback.onError(errCode, errMsg);
                break;
        }

        // Clears the stored token for status 0 and for any unknown status. Statuses -1 and 1 keep
        // whatever token was stored, and status 2 has just saved the new one. For example, status
        // 0 reports STATUS_NOT_REGISTERED and then saves null.
        if (curStatus != 2 && curStatus != 1 && curStatus != -1) {
            tokenStore.saveToken(null);
        }
    }
}

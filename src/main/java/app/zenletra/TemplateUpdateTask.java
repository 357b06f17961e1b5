/*
 * Sends an "request/addtemplateid" request that carries a caller-supplied message, and reports the
 * server's verdict to an IfaaTemplateUpdaterCallback. The class extends Thread, but its start()
 * builds the request and passes it to IfaaUtils.executeAsync with this object as the HTTP
 * callback, without calling super.start(). As a result, start() creates no thread and run() has no
 * work of its own. onCompeleted checks the HTTP status, parses the reply, checks the process tag,
 * and maps the server code to onOK or onError. A non-null base info and callback must have reached
 * the constructor before start() is called.
 */
package app.zenletra;

import app.talratra.HttpIfaaClient;
import app.talratra.IfaaUtils;
import app.talratra.KpiReporter;

import com.amap.api.col._3sl.x4_2;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;
import com.valmeza.etas.IfaaCommon.IFAAProcess;
import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.callback.IfaaTemplateUpdaterCallback;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;
import com.valmeza.etas.utils.IfaaClient;
import auth.talratra.IfaaLogger;

import java.util.Objects;

public final class TemplateUpdateTask extends Thread implements IfaaHttpCallback {

    public IfaaBaseInfo baseInfo = null;
    public IfaaClient client = null;
    public IfaaTemplateUpdaterCallback callback = null;
    public String message = null;

    public KpiReporter logger = new KpiReporter();

    @Override
    public final void run() {
        // Thread.run only runs a Runnable target, and the constructor passes none, so this does
        // nothing.
        super.run();
    }

    /**
     * super.start() is never called, so Thread's one-start rule does not apply and each call to
     * start() sends a fresh request.
     */
    @Override
    public final synchronized void start() {
        IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
        ifaaServerRequest.setAction("request/addtemplateid"); // 设置请求动作
        ifaaServerRequest.setVersion(this.baseInfo.getRequestVersion()); // 请求协议版本

        Transaction transaction = new Transaction();
        transaction.setId(this.baseInfo.getTransactionID());
        transaction.setPayload(this.baseInfo.getTransactionPayload());
        transaction.setType(this.baseInfo.getTransactionType());

        ifaaServerRequest.setTransaction(transaction);

        // Unlike the status check, this request sends no version, auth type, device id or token;
        // it carries only the user, the app id hash and the message.
        IfaaRequest ifaaRequest = new IfaaRequest();
        ifaaRequest.setUserid(this.baseInfo.getUserID());
        ifaaRequest.setAppid(IfaaUtils.getApplicationIdHash(this.baseInfo.getContext().getApplicationContext()));
        ifaaRequest.setMessage(this.message);

        ifaaServerRequest.setIfaa(ifaaRequest);

        String request = ifaaServerRequest.toJson(); // 生成协议请求包json串

        // Tagged MUITLFINGERS_AUTH_SENDRESP; onCompeleted rejects any reply whose process differs
        // from it.
        IfaaRequestBaseInfo ifaaRequestBaseInfo =
                new IfaaRequestBaseInfo(request, IfaaCommon.IFAAProcess.MUITLFINGERS_AUTH_SENDRESP);
        ifaaRequestBaseInfo.setUrl(this.baseInfo.getUrl());
        logger.reportTimestamp("指位更新请求 ");
        IfaaUtils.executeAsync(client, ifaaRequestBaseInfo, this);
    }

    @Override
    public final void onCompeleted(int statusCode, String response, IFAAProcess process) {
        // 响应耗时统计，结果未使用
        System.currentTimeMillis();
        Objects.toString(process);
        Objects.toString(process);

        // The HTTP status is checked first and the process tag only after a successful parse. So a
        // non-200 reply is a network error whatever its tag, and a parse failure is reported ahead
        // of a wrong tag.
        if (statusCode != 200) {
            String errmsg = (process + " 错误，错误信息如下 ： \n" + response);
            IfaaLogger.error(errmsg);
            callback.onError(IFAAErrorCodeEnum.NETWORK_ERROR, response);
            return;
        }

        String errmsg = "";
        IFAAErrorCodeEnum errCode;
        if (response != null) {
            IfaaServerResponse resp = IfaaServerResponse.fromJson(response);
            if (resp == null) {
                errmsg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + response;
                errCode = IFAAErrorCodeEnum.SERVER_ERROR;
            } else if (process != IFAAProcess.MUITLFINGERS_AUTH_SENDRESP) {
                errmsg = "错误 ： 传入的 ifaaProcess 有误， ifaaProcess = " + process;
                IfaaLogger.error(errmsg);
                callback.onError(IFAAErrorCodeEnum.CLIENT_ERROR, errmsg);
                return;
            } else {
                IfaaResponse ifaaResponse = resp.getIfaa();
                if (ifaaResponse != null) {
                    ifaaResponse.getCode();
                    // Codes 9 to 13 use fixed local messages instead of the server's. For code 11
                    // the message includes the app id hash, so the missing whitelist entry can be
                    // identified.
                    if (ifaaResponse.getCode() == 9) {
                        errmsg = "请联系管理员，IFAA 已被风险策略禁用";
                        errCode = IFAAErrorCodeEnum.POLICY_REJECTED;
                    } else if (ifaaResponse.getCode() == 10) {
                        errmsg = "联系管理员，此用户已经被IFAA禁用";
                        errCode = IFAAErrorCodeEnum.USER_REJECTED;
                    } else if (ifaaResponse.getCode() == 11) {
                        errmsg = "应用白名单中未设置.应用标识:" + IfaaUtils.getApplicationIdHash(this.baseInfo.getContext());
                        errCode = IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND;
                    } else if (ifaaResponse.getCode() == 12) {
                        errmsg = "设备型号不存在";
                        errCode = IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND;
                    } else if (ifaaResponse.getCode() == 13) {
                        errmsg = "未获取到签名数据";
                        errCode = IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL;
                    } else {
                        // Codes that x4_2.j accepts pass the whole parsed reply to onOK. Any other
                        // code becomes a SERVER_ERROR with the server's message; there is no
                        // special case for code 2 and no token handling.
                        if (x4_2.j(ifaaResponse.getCode())) {
                            callback.onOK(resp);
                            return;
                        } else {
                            IfaaLogger.error("指位更新失败： " + ifaaResponse.getMessage());
                            callback.onError(IFAAErrorCodeEnum.SERVER_ERROR, ifaaResponse.getMessage());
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
        // Reached only from branches that assigned errCode without returning.
        IfaaLogger.error(errmsg);
        callback.onError(errCode, errmsg);
    }

    /**
     * 指纹多指位更新
     */
    public TemplateUpdateTask(IfaaBaseInfo baseInfo, IfaaTemplateUpdaterCallback callback,
            String message, IfaaClient client) {
        // On a null base info or callback, the constructor only logs an error and the fields stay
        // null, so start() must not be called on such an object. A null client is replaced by a
        // new HttpIfaaClient.
        if (baseInfo == null) {
            IfaaLogger.error("传入参数错误, ifaaBaseInfo == null");
        } else if (callback == null) {
            IfaaLogger.error("传入参数错误, ifaaTemplateUpdaterCallback == null");
        } else {
            this.baseInfo = baseInfo;
            this.callback = callback;
            this.message = message;
            if (client == null) {
                this.client = new HttpIfaaClient();
            } else {
                this.client = client;
            }
            return;
        }
    }
}

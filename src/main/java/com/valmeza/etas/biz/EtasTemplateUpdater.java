package com.valmeza.etas.biz;

import com.amap.api.col._3sl.x4_2;
import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;

import java.util.HashMap;
import java.util.Map;

import app.talratra.GsonHolder;
import app.talratra.IfaaUtils;
import auth.talratra.IfaaLogger;

/**
 * 指纹多指位模板更新：认证返回 WRONG_AUTHDATAINDEX 后，用其中的认证数据向服务器更新指位
 */
public class EtasTemplateUpdater {
    private final IfaaBaseInfo ifaaBaseInfo;

    public EtasTemplateUpdater(IfaaBaseInfo ifaaBaseInfo) {
        this.ifaaBaseInfo = ifaaBaseInfo;
    }

    /**
     * @param templateFlag 认证时返回的认证数据
     * @return 成功时为发往服务器的更新请求
     */
    public EtasResult templateUpdaInit(String templateFlag) {
        if (IfaaUtils.isBlank(templateFlag)) {
            IfaaLogger.error("templateFlag 为空");
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, "templateFlag 为空");
        }
        IfaaServerRequest request = new IfaaServerRequest();
        request.setAction("request/addtemplateid");
        request.setVersion(ifaaBaseInfo.getRequestVersion());
        Transaction transaction = new Transaction();
        transaction.setId(ifaaBaseInfo.getTransactionID());
        transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
        transaction.setType(ifaaBaseInfo.getTransactionType());
        request.setTransaction(transaction);
        IfaaRequest ifaa = new IfaaRequest();
        ifaa.setUserid(ifaaBaseInfo.getUserID());
        ifaa.setAppid(IfaaUtils.getApplicationIdHash(ifaaBaseInfo.getContext().getApplicationContext()));
        ifaa.setAuthType(ifaaBaseInfo.getAuthType().getValue());
        ifaa.setMessage(templateFlag);
        request.setIfaa(ifaa);
        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, request.toJson());
    }

    /**
     * 处理服务器对更新请求的返回
     */
    public EtasResult templateUpdaFinish(String ifaaMsg) {
        IfaaServerResponse response = ifaaMsg == null ? null : IfaaServerResponse.fromJson(ifaaMsg);
        if (response == null || response.getIfaa() == null) {
            String errorMsg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;
            IfaaLogger.error(errorMsg);
            return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorMsg);
        }
        IfaaResponse ifaa = response.getIfaa();
        IfaaCommon.IFAAErrorCodeEnum code;
        switch (ifaa.getCode()) {
            case 9:
                code = IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED;
                break;
            case 10:
                code = IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED;
                break;
            case 11:
                code = IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND;
                break;
            case 12:
                code = IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND;
                break;
            case 13:
                code = IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL;
                break;
            default:
                code = x4_2.j(ifaa.getCode()) ? IfaaCommon.IFAAErrorCodeEnum.SUCCESS : IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR;
        }
        if (code != IfaaCommon.IFAAErrorCodeEnum.SUCCESS) {
            IfaaLogger.error("指位更新失败： " + ifaa.getMessage());
            return new EtasResult(code, ifaa.getMessage());
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("id", ifaa.getId());
        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, GsonHolder.gson.toJson(dataMap));
    }
}

package com.valmeza.etas.callback;

import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaServerResponse;

public interface IfaaAuthenticationCallback {
    void onOK(IfaaServerResponse response);

    void onError(IfaaCommon.IFAAErrorCodeEnum code, String message);

    void onStatus(IfaaCommon.AuthStatusCode status);

    /**
     * 服务器指位不匹配（多指位），参数为认证数据，可用于模板更新
     */
    void onTemplateMismatch(String message);
}

package com.valmeza.etas;

/**
 * ETAS 操作结果：错误码和信息（成功时为发往服务器的请求或服务器返回的数据）
 */
public class EtasResult {
    private IfaaCommon.IFAAErrorCodeEnum code;
    private String msg;

    public EtasResult(IfaaCommon.IFAAErrorCodeEnum code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public IfaaCommon.IFAAErrorCodeEnum getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

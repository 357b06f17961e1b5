package com.valmeza.etas;

/**
 * 一次发往 IFAA 服务器的请求：请求数据、所属流程阶段和服务器地址
 */
public class IfaaRequestBaseInfo {
    private final String sentData;
    private final IfaaCommon.IFAAProcess ifaaProcess;
    private String url;

    public IfaaRequestBaseInfo(String sentData, IfaaCommon.IFAAProcess ifaaProcess) {
        this.sentData = sentData;
        this.ifaaProcess = ifaaProcess;
    }

    public String getSentData() {
        return sentData;
    }

    public IfaaCommon.IFAAProcess getIfaaProcess() {
        return ifaaProcess;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

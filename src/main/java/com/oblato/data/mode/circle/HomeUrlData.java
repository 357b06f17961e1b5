package com.oblato.data.mode.circle;

/**
 * 工作台H5应用的地址信息
 */
public class HomeUrlData {

    private String url;

    public String getUrl() {
        return url;
    }
}

package com.valmeza.etas.model.json;

import app.talratra.GsonHolder;

/**
 * IFAA 服务器返回的报文
 */
public class IfaaServerResponse {
    private String action;
    private IfaaResponse ifaa;
    private String syncResponse;

    /**
     * @return null when the text is not such a JSON object
     */
    public static IfaaServerResponse fromJson(String json) {
        try {
            return GsonHolder.gson.fromJson(json, IfaaServerResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getAction() {
        return action;
    }

    public IfaaResponse getIfaa() {
        return ifaa;
    }

    public void setIfaa(IfaaResponse ifaa) {
        this.ifaa = ifaa;
    }

    public String getSyncResponse() {
        return syncResponse;
    }

    public String toJson() {
        return GsonHolder.gson.toJson(this);
    }
}

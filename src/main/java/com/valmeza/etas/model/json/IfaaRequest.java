package com.valmeza.etas.model.json;

import com.google.gson.annotations.SerializedName;

public class IfaaRequest {
    private String version;
    @SerializedName("auth-type")
    private int authType;
    private String userid;
    @SerializedName("device-id")
    private String deviceid;
    private String appid;
    private String message;
    private String token;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

package com.meltera.doraemonlibrary.dto;

/**
 * Sent to the access token service as JSON; mobileExtendParamsJsonSign is the HMAC of mobileExtendParamsJson
 * under the app key.
 */
public class FetchAccessTokenRequest {
    private String applicationExternalId;
    private String userId;
    private String mobileExtendParamsJson;
    private String mobileExtendParamsJsonSign;

    public String getApplicationExternalId() {
        return applicationExternalId;
    }

    public void setApplicationExternalId(String applicationExternalId) {
        this.applicationExternalId = applicationExternalId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobileExtendParamsJson() {
        return mobileExtendParamsJson;
    }

    public void setMobileExtendParamsJson(String mobileExtendParamsJson) {
        this.mobileExtendParamsJson = mobileExtendParamsJson;
    }

    public String getMobileExtendParamsJsonSign() {
        return mobileExtendParamsJsonSign;
    }

    public void setMobileExtendParamsJsonSign(String mobileExtendParamsJsonSign) {
        this.mobileExtendParamsJsonSign = mobileExtendParamsJsonSign;
    }
}

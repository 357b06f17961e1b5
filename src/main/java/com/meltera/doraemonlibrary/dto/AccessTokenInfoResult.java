package com.meltera.doraemonlibrary.dto;

public class AccessTokenInfoResult {
    private final boolean success;
    private final String message;
    private final AccessTokenInfo accessTokenInfo;

    public AccessTokenInfoResult(boolean success, String message, AccessTokenInfo accessTokenInfo) {
        this.success = success;
        this.message = message;
        this.accessTokenInfo = accessTokenInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public AccessTokenInfo getAccessTokenInfo() {
        return accessTokenInfo;
    }
}

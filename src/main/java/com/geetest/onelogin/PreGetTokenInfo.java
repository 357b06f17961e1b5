// Written from its callers (missing from the tree): the pre-fetched operator token and when and how it was got.
package com.geetest.onelogin;

public class PreGetTokenInfo {
    private long time;
    private AuthMode authMode = AuthMode.Normal;
    private String accessCode;
    private String gwAuth;
    private String number;
    private String rawData;
    private String operatorType;

    public void clear() {
        time = 0;
        accessCode = gwAuth = number = rawData = operatorType = null;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** when the token was got, in seconds */
    public long getExpireTime() {
        return time / 1000;
    }

    public AuthMode getAuthMode() {
        return authMode;
    }

    public void setAuthMode(AuthMode authMode) {
        this.authMode = authMode;
    }

    public AuthMode getType() {
        return authMode;
    }

    public String getPreToken() {
        return accessCode;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setGwAuth(String gwAuth) {
        this.gwAuth = gwAuth;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public String getResultJson() {
        return rawData;
    }

    public String getOperatorType() {
        return operatorType;
    }
}

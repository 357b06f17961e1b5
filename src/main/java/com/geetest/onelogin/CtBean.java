/*
 * Immutable holder for one pre-login result: the constructor sets five strings once, only the
 * access code, gateway auth value and number have getters, and toString prints all five fields for
 * logging.
 */
package com.geetest.onelogin;

public class CtBean {

    private String accessCode;
    private String operatorType;
    private String expiredTime;
    private String number;
    private String gwAuth;

    @Override
    public String toString() {
        return "CtBean{" +
                "accessCode='" + accessCode + '\'' +
                ", operatorType='" + operatorType + '\'' +
                ", expiredTime='" + expiredTime + '\'' +
                ", number='" + number + '\'' +
                ", gwAuth='" + gwAuth + '\'' +
                '}';
    }

    /**
     * Arguments go in field order and are not checked, so any of them may be null, and toString
     * then prints null.
     */
    public CtBean(String accessCode, String operatorType, String expiredTime, String number, String gwAuth) {
        this.accessCode = accessCode;
        this.operatorType = operatorType;
        this.expiredTime = expiredTime;
        this.number = number;
        this.gwAuth = gwAuth;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getGwAuth() {
        return gwAuth;
    }

    public String getNumber() {
        return number;
    }
}

/*
 * Holds the result of one authentication attempt: token, sign, access code, phone number, start,
 * end and elapsed times, and the AuthMode result type, all set and read through plain accessors.
 */
package com.geetest.onelogin;

public class AuthResultInfo {

    private long startTime;
    private long endTime;
    private String token;
    /**
     * Volatile, so a write from one thread is seen by a reader on another thread without locking.
     */
    private volatile String accessCode;
    private String sign;
    private String phoneNumber;
    /**
     * Starts as AuthMode.EMPTY rather than null.
     */
    private AuthMode resultType = AuthMode.EMPTY;
    private long elapsed;

    /**
     * Clears the strings to empty rather than null and zeroes startTime and elapsed; endTime and
     * resultType keep their old values across a reset.
     */
    public void reset() {
        this.phoneNumber = "";
        this.token = "";
        this.sign = "";
        this.accessCode = "";
        this.startTime = 0L;
        this.elapsed = 0L;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setResultType(AuthMode authMode) {
        this.resultType = authMode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return this.sign;
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getAccessCode() {
        return this.accessCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public AuthMode getResultType() {
        return this.resultType;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public long getElapsed() {
        return this.elapsed;
    }
}

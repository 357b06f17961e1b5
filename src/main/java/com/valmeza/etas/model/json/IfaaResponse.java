package com.valmeza.etas.model.json;

public class IfaaResponse {
    private int code;
    private String message;
    private String token;
    private String id;
    private Attestation attestation;
    private String unRegMsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public Attestation getAttestation() {
        return attestation;
    }

    public String getUnRegMsg() {
        return unRegMsg;
    }
}

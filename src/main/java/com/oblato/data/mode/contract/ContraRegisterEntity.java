package com.oblato.data.mode.contract;

import java.io.Serializable;

/** the e-sign service's answer to registering a signer: code "1" and the signer's customer id in data */
public class ContraRegisterEntity implements Serializable {

    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}

package com.oblato.data.initconfig;

import java.io.Serializable;

public class QiniuInfo implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }
}

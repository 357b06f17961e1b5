package com.oblato.data.initconfig;

import java.io.Serializable;

public class BankInfoEntity implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

package com.oblato.data.mode.members;

import java.io.Serializable;

public class CreditListEntity implements Serializable {

    private String item;
    private String message;
    private String status;

    public String getItem() {
        return item;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}

package com.oblato.data.initconfig;

import java.io.Serializable;

/** server time in seconds */
public class TimestampEntity implements Serializable {

    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }
}

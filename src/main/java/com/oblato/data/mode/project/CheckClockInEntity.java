package com.oblato.data.mode.project;

import java.io.Serializable;

/** Answer of /attendance/clockIn/check: message is empty when clocking in here is allowed. */
public class CheckClockInEntity implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }
}

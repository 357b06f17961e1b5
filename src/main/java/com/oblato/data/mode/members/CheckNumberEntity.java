/*
 * Carries three string fields named after the sample keys in the class comment. Each accessor
 * reads or overwrites its field with no validation. Every field stays null until its setter runs.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class CheckNumberEntity implements Serializable {

    /**
     * data_type : abc
     * status : def
     * uuid : c9ddca9f5d72439d885c8b8eb9c24d5b
     */

    private String data_type;
    private String status;
    private String uuid;

    public String getData_type() {
        return data_type;
    }

    public String getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

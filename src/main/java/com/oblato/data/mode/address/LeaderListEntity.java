/*
 * Serializable pair of a user name and a uuid, both strings that stay null until set;
 * AddressDetailEntity holds a list of these.
 */
package com.oblato.data.mode.address;

import java.io.Serializable;

/**
 * @描述: (负责人).
 */

public class LeaderListEntity implements Serializable {
    private String user_name;
    private String uuid;

    public String getUser_name() {
        return user_name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

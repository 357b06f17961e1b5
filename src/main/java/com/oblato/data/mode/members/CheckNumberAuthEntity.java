/*
 * Wraps one string field, is_auth, with a plain getter and setter. The field is null until set.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class CheckNumberAuthEntity implements Serializable {

    /**
     * is_auth : 1
     */

    private String is_auth;

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }
}

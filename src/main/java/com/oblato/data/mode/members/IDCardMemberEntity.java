/*
 * Holds two strings, uuid and application_no, with plain accessors that store and return them
 * unchanged. Both are null until set, and nothing checks their format.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class IDCardMemberEntity implements Serializable {


    /**
     * uuid : c9ddca9f5d72439d885c8b8eb9c24d5b
     * application_no : abc
     */

    private String uuid;
    private String application_no;

    public String getApplication_no() {
        return application_no;
    }

    public String getUuid() {
        return uuid;
    }

    public void setApplication_no(String application_no) {
        this.application_no = application_no;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

/*
 * Holds the approval-list filter: creation time, creator name, creator uuid and status as strings,
 * plus an isReset flag that starts false. Each value is set and read through bean accessors with
 * no validation.
 */
package com.oblato.data.mode.todo;

import java.io.Serializable;

public class ApproveFilterData implements Serializable {

    private String create_time;
    private String create_user_name;
    private String create_user_uuid;
    private String status;
    private boolean isReset;

    /**
     * Prints only create_time, create_user_uuid and isReset. create_user_name and status are left
     * out, so two filters that differ only in those print the same text.
     */
    @Override
    public String toString() {
        return "ApproveFilterData{" +
                "create_time='" + create_time + '\'' +
                ", create_user_uuid='" + create_user_uuid + '\'' +
                ", isReset=" + isReset +
                '}';
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_user_name() {
        return create_user_name;
    }

    public String getCreate_user_uuid() {
        return create_user_uuid;
    }

    public String getStatus() {
        return status;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public void setCreate_user_uuid(String create_user_uuid) {
        this.create_user_uuid = create_user_uuid;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

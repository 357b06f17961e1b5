/*
 * Holds one entry of an attendance detail list as plain text fields plus a nested clock record,
 * set and read through accessors that do no checks, so every field, clock_info included, is null
 * until set.
 */
package com.oblato.data.mode.attendance;

import java.io.Serializable;

public class MyAttendanceDetailListItemEntity implements Serializable{

    private String operate_name;
    private String title;
    private String status;
    private String status_name;
    /**
     * Nothing in this class creates this object, so getClock_info returns null until setClock_info
     * stores a value.
     */
    private MyAttendanceDetailClockEntity clock_info;

    public MyAttendanceDetailClockEntity getClock_info() {
        return clock_info;
    }

    public String getOperate_name() {
        return operate_name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getTitle() {
        return title;
    }

    public void setClock_info(MyAttendanceDetailClockEntity clock_info) {
        this.clock_info = clock_info;
    }

    public void setOperate_name(String operate_name) {
        this.operate_name = operate_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

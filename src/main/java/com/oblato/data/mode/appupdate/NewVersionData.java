/*
 * Wraps one new-version response: a message, an int code, an id string and an int timestamp around
 * a NewVersionInfo payload in data, which stays null until set.
 */
package com.oblato.data.mode.appupdate;

/**
 * 功能:新版本
 */
public class NewVersionData {

    private String msg;
    private int code;
    private String rid;
    /**
     * Held as an int, so it can only carry values within the Integer range.
     */
    private int ts;
    private NewVersionInfo data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getTs() {
        return ts;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public NewVersionInfo getData() {
        return data;
    }

    public void setData(NewVersionInfo data) {
        this.data = data;
    }

}

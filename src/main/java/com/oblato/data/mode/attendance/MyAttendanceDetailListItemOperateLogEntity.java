/*
 * Holds one attendance operation log entry, made of a title, two durations, and the clock-in and
 * clock-out statuses each as a code plus a name, all kept as unvalidated Strings behind plain
 * accessors.
 */
package com.oblato.data.mode.attendance;

import java.io.Serializable;

public class MyAttendanceDetailListItemOperateLogEntity implements Serializable {

    private String uuid;
    private String title; //日志标题
    /**
     * Durations are text with no unit stated in the code, so callers must parse them and decide
     * how to treat null.
     */
    private String cd_time_long;//迟到时长
    private String zt_time_long;//早退时长
    private String sb_status;//上班状态
    /**
     * Display name paired with sb_status; setting one without the other leaves them out of step.
     */
    private String sb_status_name;
    /**
     * Same pairing rule as sb_status: xb_status_name is set separately and can disagree with this
     * code.
     */
    private String xb_status;//下班状态
    private String xb_status_name;

    public String getCd_time_long() {
        return cd_time_long;
    }

    public String getSb_status() {
        return sb_status;
    }

    public String getSb_status_name() {
        return sb_status_name;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getXb_status() {
        return xb_status;
    }

    public String getXb_status_name() {
        return xb_status_name;
    }

    public String getZt_time_long() {
        return zt_time_long;
    }

    public void setCd_time_long(String cd_time_long) {
        this.cd_time_long = cd_time_long;
    }

    public void setSb_status(String sb_status) {
        this.sb_status = sb_status;
    }

    public void setSb_status_name(String sb_status_name) {
        this.sb_status_name = sb_status_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setXb_status(String xb_status) {
        this.xb_status = xb_status;
    }

    public void setXb_status_name(String xb_status_name) {
        this.xb_status_name = xb_status_name;
    }

    public void setZt_time_long(String zt_time_long) {
        this.zt_time_long = zt_time_long;
    }
}

/*
 * Carries one overtime record, with its type as a code plus display name, its reason, hours, times
 * and date, all as Strings moved in and out by accessors that neither parse nor check them.
 */
package com.oblato.data.mode.attendance;

import java.io.Serializable;

public class MyAttendanceDetailListItemOverTimeEntity implements Serializable{

    private String uuid;
    private String overtime_type; //加班类型
    private String overtime_type_name;
    private String reason;//加班原因
    /**
     * Nothing here checks that this matches the span from start_time to end_time; each is stored
     * as given.
     */
    private String overtime_long;//加班时长（小时）
    /**
     * Held as text, so working out or comparing times means parsing them outside this class.
     */
    private String start_time;//加班开始时间
    private String end_time;//加班结束时间
    /**
     * Kept separate from start_time and end_time; nothing links the date to the times or checks
     * that they agree.
     */
    private String overtime_date;//加班日期

    public String getEnd_time() {
        return end_time;
    }

    public String getOvertime_date() {
        return overtime_date;
    }

    public String getOvertime_long() {
        return overtime_long;
    }

    public String getOvertime_type() {
        return overtime_type;
    }

    public String getOvertime_type_name() {
        return overtime_type_name;
    }

    public String getReason() {
        return reason;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getUuid() {
        return uuid;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setOvertime_date(String overtime_date) {
        this.overtime_date = overtime_date;
    }

    public void setOvertime_long(String overtime_long) {
        this.overtime_long = overtime_long;
    }

    public void setOvertime_type(String overtime_type) {
        this.overtime_type = overtime_type;
    }

    public void setOvertime_type_name(String overtime_type_name) {
        this.overtime_type_name = overtime_type_name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

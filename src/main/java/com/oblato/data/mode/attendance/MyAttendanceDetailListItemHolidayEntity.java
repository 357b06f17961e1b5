/*
 * Carries one leave record as the Strings it is given, with each start and end split into a type
 * code and a display name that nothing here keeps consistent, and with no parsing or validation of
 * dates or durations.
 */
package com.oblato.data.mode.attendance;

import java.io.Serializable;

public class MyAttendanceDetailListItemHolidayEntity implements Serializable {

    /**
     * Identifier of this record, stored as given; no uniqueness or format is checked here.
     */
    private String uuid;
    /**
     * Free text kept beside reason; the class treats both the same way and never combines them.
     */
    private String introduction;
    private String reason;//休假原因
    private String holiday_type;//休假类型
    private String holiday_type_name;//休假类型
    private String start_type;//休假开始类型
    private String start_type_name;//休假开始类型名称
    /**
     * Stored as text, so comparing start_date with end_date or ordering records needs parsing by
     * the caller; no format is enforced.
     */
    private String start_date;//休假开始日期
    private String end_type;//休假结束类型
    private String end_type_name;//休假结束类型名称
    private String end_date;//休假结束日期
    /**
     * Text rather than a number, so a caller summing durations must parse it and handle null or
     * empty values.
     */
    private String time_long;//休假时长

    public String getEnd_date() {
        return end_date;
    }

    public String getEnd_type() {
        return end_type;
    }

    public String getEnd_type_name() {
        return end_type_name;
    }

    public String getHoliday_type() {
        return holiday_type;
    }

    public String getHoliday_type_name() {
        return holiday_type_name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getReason() {
        return reason;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStart_type() {
        return start_type;
    }

    public String getStart_type_name() {
        return start_type_name;
    }

    public String getTime_long() {
        return time_long;
    }

    public String getUuid() {
        return uuid;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setEnd_type(String end_type) {
        this.end_type = end_type;
    }

    public void setEnd_type_name(String end_type_name) {
        this.end_type_name = end_type_name;
    }

    public void setHoliday_type(String holiday_type) {
        this.holiday_type = holiday_type;
    }

    public void setHoliday_type_name(String holiday_type_name) {
        this.holiday_type_name = holiday_type_name;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStart_type(String start_type) {
        this.start_type = start_type;
    }

    public void setStart_type_name(String start_type_name) {
        this.start_type_name = start_type_name;
    }

    public void setTime_long(String time_long) {
        this.time_long = time_long;
    }

    /**
     * Like the other setters, this stores null or empty values exactly as given.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

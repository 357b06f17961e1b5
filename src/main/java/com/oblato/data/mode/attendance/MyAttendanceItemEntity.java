/*
 * Describes one day of a user's attendance: the date in several forms, the owning record and user,
 * and a set of is_ flags. The flags are all Strings rather than booleans and their values are not
 * defined here, so each reader must agree on the encoding and decide what null means. These
 * records are the elements of MyAttendanceEntity.getList().
 */
package com.oblato.data.mode.attendance;

import java.io.Serializable;

public class MyAttendanceItemEntity implements Serializable {

    /**
     * Kept as given; nothing here checks that it points to an existing record.
     */
    private String stat_uuid;
    private String is_attendance;
    private String user_uuid;
    /**
     * kq_date and the day, month and year fields below are set independently; nothing here derives
     * one from the others or checks that they agree.
     */
    private String kq_date;
    /**
     * Day, month and year stay text, so sorting records by date needs parsing; compared as
     * unpadded strings, "10" sorts before "9".
     */
    private String attendance_day;
    private String attendance_month;
    private String attendance_year;
    /**
     * Each is_ flag is independent; nothing stops several being set at once for the same day, and
     * an unset flag stays null rather than false.
     */
    private String is_cd;
    private String is_zt;
    private String is_xx;
    private String is_qk;
    private String is_holiday;
    private String is_left;
    private String is_absenteeism;
    private String is_overtime;
    private String is_actual_attendance;
    private String is_entry;

    public String getIs_cd() {
        return is_cd;
    }

    public String getIs_actual_attendance() {
        return is_actual_attendance;
    }

    public String getIs_entry() {
        return is_entry;
    }

    public String getIs_overtime() {
        return is_overtime;
    }

    public String getIs_absenteeism() {
        return is_absenteeism;
    }

    public String getIs_left() {
        return is_left;
    }

    public String getIs_qk() {
        return is_qk;
    }

    public String getIs_holiday() {
        return is_holiday;
    }

    public String getIs_xx() {
        return is_xx;
    }

    public String getIs_zt() {
        return is_zt;
    }

    public String getKq_date() {
        return kq_date;
    }

    public String getAttendance_day() {
        return attendance_day;
    }

    public String getAttendance_month() {
        return attendance_month;
    }

    public String getAttendance_year() {
        return attendance_year;
    }

    public String getIs_attendance() {
        return is_attendance;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public String getStat_uuid() {
        return stat_uuid;
    }

    /**
     * Like every setter here, this stores the value as given, with no trimming, null check or
     * range check.
     */
    public void setIs_cd(String is_cd) {
        this.is_cd = is_cd;
    }

    public void setIs_actual_attendance(String is_actual_attendance) {
        this.is_actual_attendance = is_actual_attendance;
    }

    public void setIs_entry(String is_entry) {
        this.is_entry = is_entry;
    }

    public void setIs_overtime(String is_overtime) {
        this.is_overtime = is_overtime;
    }

    public void setIs_absenteeism(String is_absenteeism) {
        this.is_absenteeism = is_absenteeism;
    }

    public void setIs_left(String is_left) {
        this.is_left = is_left;
    }

    public void setIs_qk(String is_qk) {
        this.is_qk = is_qk;
    }

    public void setIs_holiday(String is_holiday) {
        this.is_holiday = is_holiday;
    }

    public void setIs_xx(String is_xx) {
        this.is_xx = is_xx;
    }

    public void setIs_zt(String is_zt) {
        this.is_zt = is_zt;
    }

    public void setKq_date(String kq_date) {
        this.kq_date = kq_date;
    }

    public void setAttendance_day(String attendance_day) {
        this.attendance_day = attendance_day;
    }

    public void setAttendance_month(String attendance_month) {
        this.attendance_month = attendance_month;
    }

    public void setAttendance_year(String attendance_year) {
        this.attendance_year = attendance_year;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setStat_uuid(String stat_uuid) {
        this.stat_uuid = stat_uuid;
    }
}

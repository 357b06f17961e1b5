/*
 * Holds one user's attendance summary for a project: day counts, lateness and early-leave
 * durations, identity and avatar, and a list of per-day records. Every count is kept as a String,
 * so arithmetic such as attendance_days minus actual_attendance_days needs parsing by the caller,
 * and a null or empty value must be handled there. The list links each summary to its
 * MyAttendanceItemEntity rows; nothing here checks that those rows carry the same user_uuid.
 */
package com.oblato.data.mode.attendance;

import java.io.Serializable;
import java.util.List;

public class MyAttendanceEntity implements Serializable {

    private String overtime_days;//加班天数
    private String cd_time_long;//迟到时长
    private String zt_time_long;//早退时长
    /**
     * A day count held as text like the others; no unit or range is enforced.
     */
    private String rest_days;
    private String holiday_days;//休假天数
    private String absenteeism_days;//旷工天数
    private String qk_days;//缺卡次数
    private String actual_attendance_days;//实际上班天数
    private String attendance_days;//应上班天数
    /**
     * user_uuid and project_uuid identify whose summary this is; the names beside them are display
     * copies that nothing keeps in sync.
     */
    private String user_uuid;
    private String avatar;
    private String user_name;
    private String project_uuid;
    private String project_name;
    /**
     * May be null when never set, so callers should check before iterating; the setter stores the
     * given list reference itself, so later changes to that list show through getList.
     */
    private List<MyAttendanceItemEntity> list;

    public String getActual_attendance_days() {
        return actual_attendance_days;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCd_time_long() {
        return cd_time_long;
    }

    public String getOvertime_days() {
        return overtime_days;
    }

    public String getAbsenteeism_days() {
        return absenteeism_days;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's contents.
     */
    public List<MyAttendanceItemEntity> getList() {
        return list;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getProject_uuid() {
        return project_uuid;
    }

    public String getQk_days() {
        return qk_days;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public String getAttendance_days() {
        return attendance_days;
    }

    public String getHoliday_days() {
        return holiday_days;
    }

    public String getRest_days() {
        return rest_days;
    }

    public String getZt_time_long() {
        return zt_time_long;
    }

    public void setActual_attendance_days(String actual_attendance_days) {
        this.actual_attendance_days = actual_attendance_days;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCd_time_long(String cd_time_long) {
        this.cd_time_long = cd_time_long;
    }

    public void setOvertime_days(String overtime_days) {
        this.overtime_days = overtime_days;
    }

    public void setAbsenteeism_days(String absenteeism_days) {
        this.absenteeism_days = absenteeism_days;
    }

    public void setList(List<MyAttendanceItemEntity> list) {
        this.list = list;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_uuid(String project_uuid) {
        this.project_uuid = project_uuid;
    }

    public void setQk_days(String qk_days) {
        this.qk_days = qk_days;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setAttendance_days(String attendance_days) {
        this.attendance_days = attendance_days;
    }

    public void setHoliday_days(String holiday_days) {
        this.holiday_days = holiday_days;
    }

    public void setRest_days(String rest_days) {
        this.rest_days = rest_days;
    }

    public void setZt_time_long(String zt_time_long) {
        this.zt_time_long = zt_time_long;
    }
}

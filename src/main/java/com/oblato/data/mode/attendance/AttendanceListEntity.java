/*
 * Represents one person's row in an attendance list: identity and display fields such as name,
 * avatar, job, group and sex, a shift name with work start and end times, status codes and names,
 * and a set of is_ flags. All values are Strings, including flags and times, so callers compare
 * them as text, for example is_attendance against 1 as in the sample. The fields are declared in
 * two blocks, job_name and those after it sitting below some accessors, but each field has its own
 * getter and setter and declaration order has no effect.
 */
package com.oblato.data.mode.attendance;

import java.io.Serializable;

public class AttendanceListEntity implements Serializable {


    /**
     * user_uuid : b_first_18
     * job_name : 普工
     * attendance_status : 1
     * group_name : 土方施工一班
     * class_name : 白班
     * is_attendance : 1
     * is_absenteeism : 0
     * is_qk : 0
     * is_rest : 0
     * is_overtime : 0
     * is_holiday : 0
     * sex_name : 男
     * sex : 1
     * attendance_status_name : 未考勤
     * work_end_time : 17:00:00
     * work_start_time : 08:00:00
     * stat_uuid : .
     * uuid : 18_5_2021-04-13
     */

    private String actual_attendance_days;
    /**
     * actual_attendance_days and attendance_days are not in the sample above and, like every other
     * value here, are stored as strings, so any day count must be parsed before use.
     */
    private String attendance_days;
    private String user_name;
    /**
     * attendance_status holds a code and attendance_status_name its display text; the two are set
     * separately, so nothing here keeps them in step.
     */
    private String attendance_status;
    private String user_uuid;
    private String class_name;
    /**
     * Not in the sample above; it stays null until set.
     */
    private String avatar;

    public String getActual_attendance_days() {
        return actual_attendance_days;
    }

    public void setActual_attendance_days(String actual_attendance_days) {
        this.actual_attendance_days = actual_attendance_days;
    }

    public String getAttendance_days() {
        return attendance_days;
    }

    public void setAttendance_days(String attendance_days) {
        this.attendance_days = attendance_days;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    private String job_name;
    private String group_name;
    /**
     * Flags are strings such as 0 or 1 in the sample, and an unset flag is null rather than 0, so
     * a check with equals should call it on the literal to avoid a NullPointerException.
     */
    private String is_attendance;
    private String is_absenteeism;
    private String is_qk;
    private String is_rest;
    private String is_overtime;
    private String is_holiday;
    private String sex_name;
    /**
     * Holds a code while sex_name holds its text; like the status pair, both are set
     * independently.
     */
    private String sex;
    private String attendance_status_name;
    /**
     * Times are HH:mm:ss strings in the sample; comparing them as text orders correctly only while
     * both keep that zero-padded form.
     */
    private String work_end_time;
    private String work_start_time;
    private String stat_uuid;
    /**
     * A plain string; this class neither splits it into parts nor checks its format.
     */
    private String uuid;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public String getAttendance_status() {
        return attendance_status;
    }

    public void setAttendance_status(String attendance_status) {
        this.attendance_status = attendance_status;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getIs_attendance() {
        return is_attendance;
    }

    public void setIs_attendance(String is_attendance) {
        this.is_attendance = is_attendance;
    }

    public String getIs_absenteeism() {
        return is_absenteeism;
    }

    public void setIs_absenteeism(String is_absenteeism) {
        this.is_absenteeism = is_absenteeism;
    }

    public String getIs_qk() {
        return is_qk;
    }

    public void setIs_qk(String is_qk) {
        this.is_qk = is_qk;
    }

    public String getIs_rest() {
        return is_rest;
    }

    public void setIs_rest(String is_rest) {
        this.is_rest = is_rest;
    }

    public String getIs_overtime() {
        return is_overtime;
    }

    public void setIs_overtime(String is_overtime) {
        this.is_overtime = is_overtime;
    }

    public String getIs_holiday() {
        return is_holiday;
    }

    public void setIs_holiday(String is_holiday) {
        this.is_holiday = is_holiday;
    }

    public String getSex_name() {
        return sex_name;
    }

    public void setSex_name(String sex_name) {
        this.sex_name = sex_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAttendance_status_name() {
        return attendance_status_name;
    }

    public void setAttendance_status_name(String attendance_status_name) {
        this.attendance_status_name = attendance_status_name;
    }

    public String getWork_end_time() {
        return work_end_time;
    }

    public void setWork_end_time(String work_end_time) {
        this.work_end_time = work_end_time;
    }

    public String getWork_start_time() {
        return work_start_time;
    }

    public void setWork_start_time(String work_start_time) {
        this.work_start_time = work_start_time;
    }


    public String getStat_uuid() {
        return stat_uuid;
    }

    public void setStat_uuid(String stat_uuid) {
        this.stat_uuid = stat_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

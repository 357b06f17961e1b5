/*
 * Holds one person's attendance detail: schedule, project and class identifiers and names,
 * day_type and class_type codes, and four lists of clock pairs, overtime entries, holiday entries
 * and an operation log. Each list has its own element type; the sample above shows list and
 * holiday_list empty while overtime_list and operate_log_list hold objects with string fields.
 * Every value is a String or a List set through plain setters, so a list never set stays null
 * rather than empty, and callers must check before iterating.
 */
package com.oblato.data.mode.attendance;

import java.io.Serializable;
import java.util.List;

public class MyAttendanceDetailEntity implements Serializable {


    /**
     * schedule_uuid :
     * project_uuid : .
     * project_name : .
     * day_type : 0
     * class_type : 1
     * class_uuid :
     * class_name :
     * list : []
     * overtime_list : [{"overtime_hour":"0","overtime_create_time":"--:--:--","overtime_create_user":""},{"overtime_hour":"0","overtime_create_time":"--:--:--","overtime_create_user":""}]
     * holiday_list : []
     * operate_log_list : [{"operate_create_user":"操作人：.","operate_operate_name":"补卡"},{"operate_create_user":"操作人：.","operate_operate_name":"上班补卡"}]
     */

    private String schedule_uuid;
    private String project_uuid;
    private String project_name;
    /**
     * day_type and class_type are string codes, shown as 0 and 1 in the sample; this class does
     * not interpret them.
     */
    private String day_type;
    private String class_type;
    /**
     * class_uuid and class_name are empty in the sample, so callers should handle empty strings
     * here as well as null.
     */
    private String class_uuid;
    private String class_name;
    /**
     * Each element pairs an in record and an out record, as defined in
     * MyAttendanceDetailListEntity.
     */
    private List<MyAttendanceDetailListEntity> list;
    /**
     * In the sample the overtime entries carry placeholders such as --:--:-- for the time and 0
     * for the hours, so display code may receive these instead of real values.
     */
    private List<MyAttendanceDetailListItemOverTimeEntity> overtime_list;
    private List<MyAttendanceDetailListItemHolidayEntity> holiday_list;
    /**
     * In the sample operate_create_user already includes label text before the name, so the value
     * is ready for display rather than a bare name.
     */
    private List<MyAttendanceDetailListItemOperateLogEntity> operate_log_list;

    public String getSchedule_uuid() {
        return schedule_uuid;
    }

    public void setSchedule_uuid(String schedule_uuid) {
        this.schedule_uuid = schedule_uuid;
    }

    public String getProject_uuid() {
        return project_uuid;
    }

    public void setProject_uuid(String project_uuid) {
        this.project_uuid = project_uuid;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getDay_type() {
        return day_type;
    }

    public void setDay_type(String day_type) {
        this.day_type = day_type;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getClass_uuid() {
        return class_uuid;
    }

    public void setClass_uuid(String class_uuid) {
        this.class_uuid = class_uuid;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public List<MyAttendanceDetailListEntity> getList() {
        return list;
    }

    public void setList(List<MyAttendanceDetailListEntity> list) {
        this.list = list;
    }

    public List<MyAttendanceDetailListItemOverTimeEntity> getOvertime_list() {
        return overtime_list;
    }

    public void setOvertime_list(List<MyAttendanceDetailListItemOverTimeEntity> overtime_list) {
        this.overtime_list = overtime_list;
    }

    public List<MyAttendanceDetailListItemHolidayEntity> getHoliday_list() {
        return holiday_list;
    }

    public void setHoliday_list(List<MyAttendanceDetailListItemHolidayEntity> holiday_list) {
        this.holiday_list = holiday_list;
    }

    public List<MyAttendanceDetailListItemOperateLogEntity> getOperate_log_list() {
        return operate_log_list;
    }

    public void setOperate_log_list(List<MyAttendanceDetailListItemOperateLogEntity> operate_log_list) {
        this.operate_log_list = operate_log_list;
    }


}

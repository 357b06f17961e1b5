/*
 * Serializable detail record that nests a list of AddressListEntity locations and a list of
 * LeaderListEntity people alongside attendance, class, project and group fields held as strings.
 * There is no constructor or logic, so every reference field, including the three lists, stays
 * null until its setter runs. The getters hand back the stored lists themselves, so changes made
 * through them show up in this object.
 */
package com.oblato.data.mode.address;

import java.io.Serializable;
import java.util.List;

/**
 * @描述: 安装地址详情 .
 */

public class AddressDetailEntity implements Serializable {
    private List<AddressListEntity> address_list;//安装地址列表
    /**
     * Kept apart from attendance_method_name; nothing here keeps the two consistent, and setting
     * one leaves the other unchanged.
     */
    private String attendance_method;//考勤方式
    private String attendance_method_name;
    private String group_name;
    private String in_class_desc;
    private List<LeaderListEntity> leader_list;
    /**
     * project_class_name and project_class_uuid are independent fields; updating one does not
     * update the other.
     */
    private String project_class_name;
    private String project_class_uuid;//项目班级
    private String project_uuid;//项目
    private String uuid;
    /**
     * Each day is kept as a plain string; no format, ordering or duplicate check is applied.
     */
    private List<String> work_day_list;//工作日

    public List<AddressListEntity> getAddress_list() {
        return address_list;
    }

    public String getAttendance_method() {
        return attendance_method;
    }

    public String getAttendance_method_name() {
        return attendance_method_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getIn_class_desc() {
        return in_class_desc;
    }

    public List<LeaderListEntity> getLeader_list() {
        return leader_list;
    }

    public String getProject_class_name() {
        return project_class_name;
    }

    public String getProject_class_uuid() {
        return project_class_uuid;
    }

    public String getProject_uuid() {
        return project_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public List<String> getWork_day_list() {
        return work_day_list;
    }

    public void setAddress_list(List<AddressListEntity> address_list) {
        this.address_list = address_list;
    }

    public void setAttendance_method(String attendance_method) {
        this.attendance_method = attendance_method;
    }

    public void setAttendance_method_name(String attendance_method_name) {
        this.attendance_method_name = attendance_method_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setIn_class_desc(String in_class_desc) {
        this.in_class_desc = in_class_desc;
    }

    public void setLeader_list(List<LeaderListEntity> leader_list) {
        this.leader_list = leader_list;
    }

    public void setProject_class_name(String project_class_name) {
        this.project_class_name = project_class_name;
    }

    public void setProject_class_uuid(String project_class_uuid) {
        this.project_class_uuid = project_class_uuid;
    }

    public void setProject_uuid(String project_uuid) {
        this.project_uuid = project_uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWork_day_list(List<String> work_day_list) {
        this.work_day_list = work_day_list;
    }
}

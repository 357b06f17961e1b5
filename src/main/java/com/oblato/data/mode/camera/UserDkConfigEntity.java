/*
 * Serializable clock-in configuration for one user, holding a timestamp, a group uuid, several
 * flag strings, the owning project, two address lists, regular time windows and overtime entries.
 * Each overtime entry pairs its own address list with one time window, reusing the same address
 * and time types as the top level. No field has a default, so any of them may be null when not
 * provided. Getters return the stored lists themselves, so changes made through a returned list
 * change this object.
 */
package com.oblato.data.mode.camera;

import com.oblato.data.mode.project.ProjectMangerList;

import java.io.Serializable;
import java.util.List;

public class UserDkConfigEntity implements Serializable {
    private String timestamp;
    private String group_uuid;
    /**
     * The is_ flags are strings, not booleans, and nothing here reads or interprets them.
     */
    private String is_dk_apply;
    private String is_field_work_clock_in;
    private String is_wifi_pos;
    //所属项目信息
    private ProjectMangerList belong_project;

    /**
     * The work and clock-in address lists share one element type but are stored, set and returned
     * independently.
     */
    private List<UserDkConfigWorkAddressListEntity> work_address_list;
    private List<UserDkConfigWorkAddressListEntity> clock_in_address_list;
    private List<UserDkConfigClockInTimeListEntity> clock_in_time_list;
    //加班考勤相关
    private List<UserDkConfigOvertimeClockInEntity> overtime_clock_in_list;


    public ProjectMangerList getBelong_project() {
        return belong_project;
    }

    public List<UserDkConfigWorkAddressListEntity> getClock_in_address_list() {
        return clock_in_address_list;
    }

    public List<UserDkConfigClockInTimeListEntity> getClock_in_time_list() {
        return clock_in_time_list;
    }

    public String getGroup_uuid() {
        return group_uuid;
    }

    public String getIs_dk_apply() {
        return is_dk_apply;
    }

    public String getIs_field_work_clock_in() {
        return is_field_work_clock_in;
    }

    public String getIs_wifi_pos() {
        return is_wifi_pos;
    }

    public List<UserDkConfigOvertimeClockInEntity> getOvertime_clock_in_list() {
        return overtime_clock_in_list;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<UserDkConfigWorkAddressListEntity> getWork_address_list() {
        return work_address_list;
    }

    public void setBelong_project(ProjectMangerList belong_project) {
        this.belong_project = belong_project;
    }


    public void setClock_in_address_list(List<UserDkConfigWorkAddressListEntity> clock_in_address_list) {
        this.clock_in_address_list = clock_in_address_list;
    }

    public void setClock_in_time_list(List<UserDkConfigClockInTimeListEntity> clock_in_time_list) {
        this.clock_in_time_list = clock_in_time_list;
    }

    public void setGroup_uuid(String group_uuid) {
        this.group_uuid = group_uuid;
    }

    public void setIs_dk_apply(String is_dk_apply) {
        this.is_dk_apply = is_dk_apply;
    }

    public void setIs_field_work_clock_in(String is_field_work_clock_in) {
        this.is_field_work_clock_in = is_field_work_clock_in;
    }

    public void setIs_wifi_pos(String is_wifi_pos) {
        this.is_wifi_pos = is_wifi_pos;
    }

    public void setOvertime_clock_in_list(List<UserDkConfigOvertimeClockInEntity> overtime_clock_in_list) {
        this.overtime_clock_in_list = overtime_clock_in_list;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setWork_address_list(List<UserDkConfigWorkAddressListEntity> work_address_list) {
        this.work_address_list = work_address_list;
    }

    /**
     * Nested objects and lists print through their own toString, and is_dk_apply and
     * is_field_work_clock_in are left out of the output.
     */
    @Override
    public String toString() {
        return "UserDkConfigEntity{" +
                "timestamp='" + timestamp + '\'' +
                ", group_uuid='" + group_uuid + '\'' +
                ", is_wifi_pos='" + is_wifi_pos + '\'' +
                ", belong_project=" + belong_project +
                ", work_address_list=" + work_address_list +
                ", clock_in_address_list=" + clock_in_address_list +
                ", clock_in_time_list=" + clock_in_time_list +
                ", overtime_clock_in_list=" + overtime_clock_in_list +
                '}';
    }
}

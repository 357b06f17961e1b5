/*
 * Stores one group row: a group name, an attendance method name, in-class and work-day
 * descriptions, a uuid and a list of address strings. The descriptions are held as finished
 * strings; nothing here builds them from other values.
 */
package com.oblato.data.mode.group;

import java.io.Serializable;
import java.util.List;

public class GroupMangerListEntity implements Serializable {
    private String attendance_method_name;
    private String group_name;
    private String in_class_desc;
    private String uuid;
    private String work_day_desc;
    /**
     * Null until setAddress_list is called, and the getter returns this same list, so callers
     * should check for null and expect their changes to show here.
     */
    private List<String> address_list;

    public List<String> getAddress_list() {
        return address_list;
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

    public String getUuid() {
        return uuid;
    }

    public String getWork_day_desc() {
        return work_day_desc;
    }

    public void setAddress_list(List<String> address_list) {
        this.address_list = address_list;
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

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWork_day_desc(String work_day_desc) {
        this.work_day_desc = work_day_desc;
    }
}

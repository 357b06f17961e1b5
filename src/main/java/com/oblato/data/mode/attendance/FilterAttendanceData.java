/*
 * Holds the filter values for an attendance query: project, group, month and a status. Every field
 * starts as an empty string rather than null, so a filter built without setters still returns
 * non-null values; the setters, though, accept and store null.
 */
package com.oblato.data.mode.attendance;

public class FilterAttendanceData {
    private String project_uuid  = "";
    private String group_uuid  = "";
    private String search_month  = "";
    private String stat_status  = "";

    public String getGroup_uuid() {
        return group_uuid;
    }

    public void setGroup_uuid(String group_uuid) {
        this.group_uuid = group_uuid;
    }

    public String getProject_uuid() {
        return project_uuid;
    }

    public void setProject_uuid(String project_uuid) {
        this.project_uuid = project_uuid;
    }

    public String getSearch_month() {
        return search_month;
    }

    public void setSearch_month(String search_month) {
        this.search_month = search_month;
    }

    public String getStat_status() {
        return stat_status;
    }

    public void setStat_status(String stat_status) {
        this.stat_status = stat_status;
    }
}

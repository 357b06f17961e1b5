/*
 * Holds the details of one project as strings plus two lists. The contract company, customer and
 * manager each appear as a name paired with a uuid. The project category has its id, parent id and
 * names. The record also keeps start and end times, square, remark, contract_pic as strings, and
 * job entries as JobListEntity items. Getters return stored values unchanged and setters assign
 * without checks, so every field is null until set.
 */
package com.oblato.data.mode.project;

import com.oblato.data.mode.job.JobListEntity;

import java.io.Serializable;
import java.util.List;

public class ProjectCompanyDetailEntity implements Serializable {
    /**
     * Contract company, customer and manager each come as a name plus a uuid. The two are set
     * separately, so nothing keeps a name in step with its uuid.
     */
    private String contract_company_name;
    private String contract_company_uuid;
    /**
     * contract_human_num is a string rather than a number, so callers must parse it and handle
     * null, empty or non-numeric text themselves.
     */
    private String contract_human_num;
    /**
     * This list is null until set, and setContract_pic stores the caller's list itself rather than
     * a copy.
     */
    private List<String> contract_pic;
    private String custom_name;
    private String custom_uuid;
    /**
     * end_time and start_time are kept as strings, with no format check and no check that the
     * start comes before the end.
     */
    private String end_time;
    /**
     * Holds the JobListEntity items for this project, and the list stays shared with whoever
     * passed it to the setter.
     */
    private List<JobListEntity> job_info_list;
    private String manager_user_name;
    private String manager_user_uuid;
    /**
     * The category carries its own id and a parent id. project_cat_name and
     * project_cat_parent_name hold the name for each level.
     */
    private String project_cat_id;
    private String project_cat_name;
    private String project_cat_parent_name;
    private String project_cat_pid;
    private String project_name;
    private String project_short_name;
    private String remark;
    /**
     * square is stored as text, so any numeric use needs parsing and a guard for null.
     */
    private String square;
    private String start_time;
    /**
     * This uuid identifies the project itself and is separate from the contract company, customer
     * and manager uuids.
     */
    private String uuid;

    public String getContract_company_name() {
        return contract_company_name;
    }

    public String getContract_company_uuid() {
        return contract_company_uuid;
    }

    public String getContract_human_num() {
        return contract_human_num;
    }

    /**
     * Returns the stored list itself, so a caller's edits to it change this object.
     */
    public List<String> getContract_pic() {
        return contract_pic;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public String getCustom_uuid() {
        return custom_uuid;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<JobListEntity> getJob_info_list() {
        return job_info_list;
    }

    public String getManager_user_name() {
        return manager_user_name;
    }

    public String getManager_user_uuid() {
        return manager_user_uuid;
    }

    public String getProject_cat_id() {
        return project_cat_id;
    }

    public String getProject_cat_name() {
        return project_cat_name;
    }

    public String getProject_cat_parent_name() {
        return project_cat_parent_name;
    }

    public String getProject_cat_pid() {
        return project_cat_pid;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getProject_short_name() {
        return project_short_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getSquare() {
        return square;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getUuid() {
        return uuid;
    }

    public void setContract_company_name(String contract_company_name) {
        this.contract_company_name = contract_company_name;
    }

    public void setContract_company_uuid(String contract_company_uuid) {
        this.contract_company_uuid = contract_company_uuid;
    }

    public void setContract_human_num(String contract_human_num) {
        this.contract_human_num = contract_human_num;
    }

    public void setContract_pic(List<String> contract_pic) {
        this.contract_pic = contract_pic;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public void setCustom_uuid(String custom_uuid) {
        this.custom_uuid = custom_uuid;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setJob_info_list(List<JobListEntity> job_info_list) {
        this.job_info_list = job_info_list;
    }

    public void setManager_user_name(String manager_user_name) {
        this.manager_user_name = manager_user_name;
    }

    public void setManager_user_uuid(String manager_user_uuid) {
        this.manager_user_uuid = manager_user_uuid;
    }

    public void setProject_cat_id(String project_cat_id) {
        this.project_cat_id = project_cat_id;
    }

    public void setProject_cat_name(String project_cat_name) {
        this.project_cat_name = project_cat_name;
    }

    public void setProject_cat_parent_name(String project_cat_parent_name) {
        this.project_cat_parent_name = project_cat_parent_name;
    }

    public void setProject_cat_pid(String project_cat_pid) {
        this.project_cat_pid = project_cat_pid;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_short_name(String project_short_name) {
        this.project_short_name = project_short_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSquare(String square) {
        this.square = square;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

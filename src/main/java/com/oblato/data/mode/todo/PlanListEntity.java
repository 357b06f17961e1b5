/*
 * Represents one plan task entry: the identifiers plan_uuid and uuid, project and area names,
 * status, type, dates and work content, all as strings, plus two lists of BaseMediaEntity items.
 * The accessors read and write fields through this, with no derived values and no checks.
 */
package com.oblato.data.mode.todo;

import com.oblato.data.mode.BaseMediaEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, the stream ID follows the class shape, so changing a field
 * breaks reading earlier serialized entries. Serializing an entry also serializes both media
 * lists, so their element type and List implementation must be Serializable.
 */
public class PlanListEntity implements Serializable {
    private String area_name;
    /**
     * deal_media_list and media_list are independent references; setting one never touches the
     * other.
     */
    private List<BaseMediaEntity> deal_media_list;
    /**
     * end_date and finished_time are unparsed strings, null until set, so treating them as times
     * needs parsing first.
     */
    private String end_date;
    private String execute_user_name;
    private String finished_time;
    /**
     * A string flag, not a boolean; this class fixes no set of accepted values for it.
     */
    private String is_self;
    private List<BaseMediaEntity> media_list;
    private String plan_uuid;
    private String project_name;
    private String project_short_name;
    private String source_type;
    /**
     * task_status and task_status_name are stored independently; nothing here derives one from the
     * other, so they agree only if both are set together.
     */
    private String task_status;
    private String task_status_name;
    private String task_type;
    private String uuid;
    private String work_content;

    public String getArea_name() {
        return this.area_name;
    }

    /**
     * Returns the stored list itself, possibly null; changes made through it alter this entry.
     */
    public List<BaseMediaEntity> getDeal_media_list() {
        return this.deal_media_list;
    }

    public String getEnd_date() {
        return this.end_date;
    }

    public String getExecute_user_name() {
        return this.execute_user_name;
    }

    public String getFinished_time() {
        return this.finished_time;
    }

    public String getIs_self() {
        return this.is_self;
    }

    public List<BaseMediaEntity> getMedia_list() {
        return this.media_list;
    }

    public String getPlan_uuid() {
        return this.plan_uuid;
    }

    public String getProject_name() {
        return this.project_name;
    }

    public String getProject_short_name() {
        return this.project_short_name;
    }

    public String getSource_type() {
        return this.source_type;
    }

    public String getTask_status() {
        return this.task_status;
    }

    public String getTask_status_name() {
        return this.task_status_name;
    }

    public String getTask_type() {
        return this.task_type;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getWork_content() {
        return this.work_content;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setDeal_media_list(List<BaseMediaEntity> deal_media_list) {
        this.deal_media_list = deal_media_list;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setExecute_user_name(String execute_user_name) {
        this.execute_user_name = execute_user_name;
    }

    public void setFinished_time(String finished_time) {
        this.finished_time = finished_time;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }

    public void setMedia_list(List<BaseMediaEntity> media_list) {
        this.media_list = media_list;
    }

    public void setPlan_uuid(String plan_uuid) {
        this.plan_uuid = plan_uuid;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_short_name(String project_short_name) {
        this.project_short_name = project_short_name;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public void setTask_status_name(String task_status_name) {
        this.task_status_name = task_status_name;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWork_content(String work_content) {
        this.work_content = work_content;
    }
}

package com.oblato.data.mode.todo;

import java.io.Serializable;
import java.util.List;

public class TodoItemList implements Serializable {
    private String application_no;
    private String application_status;
    private String application_status_name;
    private String application_title;
    private String application_type;
    /**
     * Kept as a raw string, so ordering entries by time requires parsing first.
     */
    private String create_time;
    /**
     * A string, not a boolean; this class fixes no set of values for it.
     */
    private String read_status;
    /**
     * Null until set; setSummary_list keeps the caller's list rather than copying it.
     */
    private List<TodoSummaryList> summary_list;
    private String task_id;
    private String template_name;
    private String template_uuid;

    public String getApplication_no() {
        return this.application_no;
    }

    public String getApplication_status() {
        return this.application_status;
    }

    public String getApplication_status_name() {
        return this.application_status_name;
    }

    public String getApplication_title() {
        return this.application_title;
    }

    public String getApplication_type() {
        return this.application_type;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getRead_status() {
        return this.read_status;
    }

    public List<TodoSummaryList> getSummary_list() {
        return this.summary_list;
    }

    public String getTask_id() {
        return this.task_id;
    }

    public String getTemplate_name() {
        return this.template_name;
    }

    public String getTemplate_uuid() {
        return this.template_uuid;
    }

    public void setApplication_no(String application_no) {
        this.application_no = application_no;
    }

    public void setApplication_status(String application_status) {
        this.application_status = application_status;
    }

    public void setApplication_status_name(String application_status_name) {
        this.application_status_name = application_status_name;
    }

    public void setApplication_title(String application_title) {
        this.application_title = application_title;
    }

    public void setApplication_type(String application_type) {
        this.application_type = application_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public void setSummary_list(List<TodoSummaryList> summary_list) {
        this.summary_list = summary_list;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public void setTemplate_uuid(String template_uuid) {
        this.template_uuid = template_uuid;
    }
}

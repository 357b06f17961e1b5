/*
 * Carries one class entry as plain strings: its name and time, work start and end times, a rest
 * window, and matching in_class and out_class groups made of a description, a start type and an
 * end type. Nothing is parsed or checked, so each getter returns exactly what was last set, or
 * null if it was never set. ClockRadiusEntity holds one of these as its class_info, next to an
 * address list.
 */
package com.oblato.data.mode.project;

import java.io.Serializable;

public class ClassListEntity implements Serializable {
    /**
     * All sixteen fields start as null, and none has a default value.
     */
    private String class_name;
    private String class_time;
    /**
     * The in_class and out_class fields form two parallel groups with the same three parts. The
     * type values stay strings whose codes are not interpreted here.
     */
    private String in_class_desc;
    private String in_class_end_type;
    private String in_class_start_type;
    private String out_class_desc;
    private String out_class_end_type;
    private String out_class_start_type;
    /**
     * Each rest boundary has its own is_today flag, stored as a string, so the rest end and the
     * rest start can be marked independently.
     */
    private String rest_end_time;
    private String rest_end_time_is_today;
    private String rest_start_time;
    private String rest_start_time_is_today;
    /**
     * uuid identifies the entry, but nothing here checks it for null or uniqueness.
     */
    private String uuid;
    /**
     * Unlike the rest window, the work start and end times share the single work_time_is_today
     * flag declared below.
     */
    private String work_end_time;
    private String work_start_time;
    private String work_time_is_today;

    public String getClass_name() {
        return class_name;
    }

    public String getClass_time() {
        return class_time;
    }

    public String getIn_class_desc() {
        return in_class_desc;
    }

    public String getIn_class_end_type() {
        return in_class_end_type;
    }

    public String getIn_class_start_type() {
        return in_class_start_type;
    }

    public String getOut_class_desc() {
        return out_class_desc;
    }

    public String getOut_class_end_type() {
        return out_class_end_type;
    }

    public String getOut_class_start_type() {
        return out_class_start_type;
    }

    public String getRest_end_time() {
        return rest_end_time;
    }

    public String getRest_end_time_is_today() {
        return rest_end_time_is_today;
    }

    public String getRest_start_time() {
        return rest_start_time;
    }

    public String getRest_start_time_is_today() {
        return rest_start_time_is_today;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWork_end_time() {
        return work_end_time;
    }

    public String getWork_start_time() {
        return work_start_time;
    }

    public String getWork_time_is_today() {
        return work_time_is_today;
    }

    /**
     * Setters only assign. They accept null or empty strings without checks, and a later call
     * replaces the earlier value.
     */
    public void setClass_time(String class_time) {
        this.class_time = class_time;
    }

    public void setIn_class_desc(String in_class_desc) {
        this.in_class_desc = in_class_desc;
    }

    public void setIn_class_end_type(String in_class_end_type) {
        this.in_class_end_type = in_class_end_type;
    }

    public void setIn_class_start_type(String in_class_start_type) {
        this.in_class_start_type = in_class_start_type;
    }

    public void setOut_class_desc(String out_class_desc) {
        this.out_class_desc = out_class_desc;
    }

    public void setOut_class_end_type(String out_class_end_type) {
        this.out_class_end_type = out_class_end_type;
    }

    public void setOut_class_start_type(String out_class_start_type) {
        this.out_class_start_type = out_class_start_type;
    }

    public void setRest_end_time(String rest_end_time) {
        this.rest_end_time = rest_end_time;
    }

    public void setRest_end_time_is_today(String rest_end_time_is_today) {
        this.rest_end_time_is_today = rest_end_time_is_today;
    }

    public void setRest_start_time(String rest_start_time) {
        this.rest_start_time = rest_start_time;
    }

    public void setRest_start_time_is_today(String rest_start_time_is_today) {
        this.rest_start_time_is_today = rest_start_time_is_today;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWork_end_time(String work_end_time) {
        this.work_end_time = work_end_time;
    }

    public void setWork_start_time(String work_start_time) {
        this.work_start_time = work_start_time;
    }

    public void setWork_time_is_today(String work_time_is_today) {
        this.work_time_is_today = work_time_is_today;
    }
}

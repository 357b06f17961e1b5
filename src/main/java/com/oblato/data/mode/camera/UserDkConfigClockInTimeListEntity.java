/*
 * Serializable holder of one attendance time window: a date, the class and class-segment uuids,
 * the work start and end times, and start and end bounds for the in_class and out_class pairs.
 * Every value is a string kept exactly as set; nothing is parsed or checked here, so callers parse
 * dates and times themselves and must handle null for any field never set.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;

/**
 * Lists and fields of this type sit inside UserDkConfigEntity and
 * UserDkConfigOvertimeClockInEntity, so any field added here must also be Serializable or
 * serializing those objects fails.
 */
public class UserDkConfigClockInTimeListEntity implements Serializable {
    private String class_segment_uuid;
    private String class_uuid;
    /**
     * Each in_ and out_ pair holds a start and an end string, and nothing here checks that the
     * start comes before the end.
     */
    private String in_class_end_time;
    private String in_class_start_time;
    private String kq_date;
    private String out_class_end_time;
    private String out_class_start_time;
    private String work_end_time;
    private String work_start_time;

    public String getClass_segment_uuid() {
        return class_segment_uuid;
    }

    public String getClass_uuid() {
        return class_uuid;
    }

    public String getIn_class_end_time() {
        return in_class_end_time;
    }

    public String getIn_class_start_time() {
        return in_class_start_time;
    }

    public String getKq_date() {
        return kq_date;
    }

    public String getOut_class_end_time() {
        return out_class_end_time;
    }

    public String getOut_class_start_time() {
        return out_class_start_time;
    }

    public String getWork_end_time() {
        return work_end_time;
    }

    public String getWork_start_time() {
        return work_start_time;
    }

    public void setClass_segment_uuid(String class_segment_uuid) {
        this.class_segment_uuid = class_segment_uuid;
    }

    public void setClass_uuid(String class_uuid) {
        this.class_uuid = class_uuid;
    }

    public void setIn_class_end_time(String in_class_end_time) {
        this.in_class_end_time = in_class_end_time;
    }

    public void setIn_class_start_time(String in_class_start_time) {
        this.in_class_start_time = in_class_start_time;
    }

    public void setKq_date(String kq_date) {
        this.kq_date = kq_date;
    }

    public void setOut_class_end_time(String out_class_end_time) {
        this.out_class_end_time = out_class_end_time;
    }

    public void setOut_class_start_time(String out_class_start_time) {
        this.out_class_start_time = out_class_start_time;
    }

    public void setWork_end_time(String work_end_time) {
        this.work_end_time = work_end_time;
    }

    public void setWork_start_time(String work_start_time) {
        this.work_start_time = work_start_time;
    }
}

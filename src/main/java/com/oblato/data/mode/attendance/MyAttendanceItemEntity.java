package com.oblato.data.mode.attendance;

import java.io.Serializable;

public class MyAttendanceItemEntity implements Serializable {

    private String uuid;
    private String user_uuid;
    private String kq_date;
    private String kq_day;
    private String kq_month;
    private String kq_year;
    private String is_cd;
    private String is_zt;
    private String is_xx;
    private String is_qk;
    private String is_xj;
    private String is_leave;
    private String is_kg;
    private String is_jb;
    private String is_cq;
    private String is_entry;

    public String getIs_cd() {
        return is_cd;
    }

    public String getIs_cq() {
        return is_cq;
    }

    public String getIs_entry() {
        return is_entry;
    }

    public String getIs_jb() {
        return is_jb;
    }

    public String getIs_kg() {
        return is_kg;
    }

    public String getIs_leave() {
        return is_leave;
    }

    public String getIs_qk() {
        return is_qk;
    }

    public String getIs_xj() {
        return is_xj;
    }

    public String getIs_xx() {
        return is_xx;
    }

    public String getIs_zt() {
        return is_zt;
    }

    public String getKq_date() {
        return kq_date;
    }

    public String getKq_day() {
        return kq_day;
    }

    public String getKq_month() {
        return kq_month;
    }

    public String getKq_year() {
        return kq_year;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setIs_cd(String is_cd) {
        this.is_cd = is_cd;
    }

    public void setIs_cq(String is_cq) {
        this.is_cq = is_cq;
    }

    public void setIs_entry(String is_entry) {
        this.is_entry = is_entry;
    }

    public void setIs_jb(String is_jb) {
        this.is_jb = is_jb;
    }

    public void setIs_kg(String is_kg) {
        this.is_kg = is_kg;
    }

    public void setIs_leave(String is_leave) {
        this.is_leave = is_leave;
    }

    public void setIs_qk(String is_qk) {
        this.is_qk = is_qk;
    }

    public void setIs_xj(String is_xj) {
        this.is_xj = is_xj;
    }

    public void setIs_xx(String is_xx) {
        this.is_xx = is_xx;
    }

    public void setIs_zt(String is_zt) {
        this.is_zt = is_zt;
    }

    public void setKq_date(String kq_date) {
        this.kq_date = kq_date;
    }

    public void setKq_day(String kq_day) {
        this.kq_day = kq_day;
    }

    public void setKq_month(String kq_month) {
        this.kq_month = kq_month;
    }

    public void setKq_year(String kq_year) {
        this.kq_year = kq_year;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

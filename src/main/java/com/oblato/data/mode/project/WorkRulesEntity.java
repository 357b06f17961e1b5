/*
 * Holds a set of work rules as strings, mostly 0/1 flags plus max_age and clock_in_range, together
 * with a list of ProjectMangerList rows in project_list. All values stay as the text that was set.
 * Nothing converts flags to booleans or checks that numeric-looking values parse, so callers
 * compare against the strings themselves. Fields are declared in two groups with accessors between
 * them, which changes nothing at runtime.
 */
package com.oblato.data.mode.project;

import java.io.Serializable;
import java.util.List;

public class WorkRulesEntity implements Serializable {

    /**
     * max_age : 最大投诉整改期,单位：天，0天不能申诉，0-N天
     * is_see_photo : 接收到投诉后能否查看工人上传拍照, 0-否，1-是
     * is_upload_not_guilty : 上传无过失证明权限（如未上传逾期视为实际过失）, 0-否，1-是
     * is_entry_before_today : 是否可提前上工, 0-否，1-是
     * is_entry_sign : 是否允许企业创建签到记录, 0-否，1-是
     * is_see_kq : 本项目考勤信息能不能被别的项目看到，0-否，1-是
     * head_office_mode : 总部考勤合并模式, 0-普通模式，1-同一个人不论在哪个项目打卡都视为打卡本人
     * clock_in_range : 定位范围，震荡范围是在这个范围内不会掉计算规则
     * is_save_photo_mobile : 电脑后台点击保存照片到手机, 0-否，1-是
     * is_open_work_photo : 是否开启上班拍照 0-否，1-是
     * is_dk_confirm : dk 确认是否打开 0-否，1-是
     * is_minimalism : 智能件考勤做减法, 0-否（智能件打几次算几次,工人之间平均分配工作量）, 1-是（只算第一次上班打卡和最后一次下班打卡）
     */

    private String max_age;
    /**
     * These flags are stored as strings, like the later ones. A value other than the expected
     * codes, or null when never set, is passed through unchanged.
     */
    private String is_see_photo;
    private String is_upload_not_guilty;
    private String is_entry_before_today;
    private String is_entry_sign;
    private String is_see_kq;
    /**
     * Stored and returned by reference and null until set, so edits to the list returned by the
     * getter change this object's list.
     */
    private List<ProjectMangerList> project_list;

    public List<ProjectMangerList> getProject_list() {
        return project_list;
    }

    public void setProject_list(List<ProjectMangerList> project_list) {
        this.project_list = project_list;
    }

    public String getHead_office_mode() {
        return head_office_mode;
    }

    public void setHead_office_mode(String head_office_mode) {
        this.head_office_mode = head_office_mode;
    }

    public String getClock_in_range() {
        return clock_in_range;
    }

    public void setClock_in_range(String clock_in_range) {
        this.clock_in_range = clock_in_range;
    }

    public String getIs_save_photo_mobile() {
        return is_save_photo_mobile;
    }

    public void setIs_save_photo_mobile(String is_save_photo_mobile) {
        this.is_save_photo_mobile = is_save_photo_mobile;
    }

    public String getIs_open_work_photo() {
        return is_open_work_photo;
    }

    public void setIs_open_work_photo(String is_open_work_photo) {
        this.is_open_work_photo = is_open_work_photo;
    }

    public String getIs_dk_confirm() {
        return is_dk_confirm;
    }

    public void setIs_dk_confirm(String is_dk_confirm) {
        this.is_dk_confirm = is_dk_confirm;
    }

    public String getIs_minimalism() {
        return is_minimalism;
    }

    public void setIs_minimalism(String is_minimalism) {
        this.is_minimalism = is_minimalism;
    }

    /**
     * The accessors above read and write these fields. Declaring them after the methods has no
     * effect in Java.
     */
    private String head_office_mode;
    /**
     * clock_in_range is text, so any distance arithmetic needs it parsed first, and the caller
     * must handle null or empty values.
     */
    private String clock_in_range;
    private String is_save_photo_mobile;
    private String is_open_work_photo;
    private String is_dk_confirm;
    private String is_minimalism;

    /**
     * Returns max_age as stored. A caller using it as a day count should parse it and treat zero
     * as the no-appeal case.
     */
    public String getMax_age() {
        return max_age;
    }

    public String getIs_see_photo() {
        return is_see_photo;
    }

    public String getIs_upload_not_guilty() {
        return is_upload_not_guilty;
    }

    public String getIs_entry_before_today() {
        return is_entry_before_today;
    }

    public String getIs_entry_sign() {
        return is_entry_sign;
    }

    public String getIs_see_kq() {
        return is_see_kq;
    }

    public void setMax_age(String max_age) {
        this.max_age = max_age;
    }

    public void setIs_see_photo(String is_see_photo) {
        this.is_see_photo = is_see_photo;
    }

    public void setIs_upload_not_guilty(String is_upload_not_guilty) {
        this.is_upload_not_guilty = is_upload_not_guilty;
    }

    public void setIs_entry_before_today(String is_entry_before_today) {
        this.is_entry_before_today = is_entry_before_today;
    }

    public void setIs_entry_sign(String is_entry_sign) {
        this.is_entry_sign = is_entry_sign;
    }

    public void setIs_see_kq(String is_see_kq) {
        this.is_see_kq = is_see_kq;
    }
}

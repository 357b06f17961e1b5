/*
 * Describes one employee row of a roster page. The fields follow the keys documented in the
 * comment below, all as strings except role_list, which holds a list of role names. choice is a
 * boolean that is not among the documented keys and defaults to false. The is_has_* and is_* flags
 * are strings too, so callers compare text instead of testing booleans. Getters and setters only
 * store and return references, so a list passed to setRole_list is shared with the caller rather
 * than copied.
 */
package com.oblato.data.mode.roster;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the stream ID follows the class shape; adding or changing a
 * field breaks reading instances serialized earlier. Serializing a row also writes role_list, so
 * the List implementation given to setRole_list must be Serializable.
 */
public class RosterList implements Serializable {

    /**
     * uuid : 员工uuid
     * user_name : 员工名称
     * is_has_contract : 是否有合同
     * is_has_id_card : 是否有照片
     * avatar : 头像链接
     * mobile : 手机号
     * age : 年龄
     * job_name : 岗位名称
     * sex : 性别
     * sex_name : 性别名称
     * project_short_name : 所在项目简称
     * role_list : ["区域经理","安全人员"]
     * work_age : 劳龄
     * is_has_bank_card : 是否有银行卡
     * is_has_credit_wind : 是否有征信报告
     * insurance_type : 保险类型
     * insurance_status : 保险状态
     * is_has_no_crime : 是否无犯罪
     * is_has_healthy_card : 是否有体检报告
     * is_has_avatar : 是否有头像
     * is_head_office : 是否是总部人员
     * is_project_manager : 是否是项目经理
     * is_out : 是否离职
     */
    private String uuid;
    /**
     * user_name, mobile and avatar are stored as given; no formatting or validation happens here.
     */
    private String user_name;
    private String is_has_contract;
    private String is_has_id_card;
    private String avatar;
    private String mobile;
    /**
     * age and work_age are strings, so sorting or comparing them numerically needs parsing first,
     * and a null value must be handled before that.
     */
    private String age;
    private String job_name;
    private String sex;
    /**
     * sex and sex_name are set independently; nothing here derives the name from the code, so they
     * match only if the caller sets both.
     */
    private String sex_name;
    private String project_short_name;
    private String work_age;
    private String is_has_bank_card;
    private String is_has_credit_wind;
    /**
     * insurance_type and insurance_status are separate strings, and neither is checked against the
     * other.
     */
    private String insurance_type;
    private String insurance_status;
    private String is_has_no_crime;
    private String is_has_healthy_card;
    private String is_has_avatar;
    private String is_head_office;
    private String is_project_manager;
    private String is_out;
    /**
     * Null until setRole_list runs. The example in the comment above shows it as a list of role
     * names.
     */
    private List<String> role_list;
    /**
     * Starts false on each new row, and only setChoice changes it.
     */
    private boolean choice;

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getInsurance_status() {
        return insurance_status;
    }

    public String getInsurance_type() {
        return insurance_type;
    }

    public String getIs_has_avatar() {
        return is_has_avatar;
    }

    public String getIs_has_bank_card() {
        return is_has_bank_card;
    }

    public String getIs_has_contract() {
        return is_has_contract;
    }

    public String getIs_has_credit_wind() {
        return is_has_credit_wind;
    }

    public String getIs_has_healthy_card() {
        return is_has_healthy_card;
    }

    public String getIs_has_id_card() {
        return is_has_id_card;
    }

    public String getIs_has_no_crime() {
        return is_has_no_crime;
    }

    public String getIs_head_office() {
        return is_head_office;
    }

    public String getIs_out() {
        return is_out;
    }

    public String getIs_project_manager() {
        return is_project_manager;
    }

    public String getJob_name() {
        return job_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProject_short_name() {
        return project_short_name;
    }

    /**
     * Returns the stored list itself, possibly null; modifying it alters this row.
     */
    public List<String> getRole_list() {
        return role_list;
    }

    public String getSex() {
        return sex;
    }

    public String getSex_name() {
        return sex_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWork_age() {
        return work_age;
    }

    /**
     * Reads the choice flag; with setChoice it forms a boolean property named choice.
     */
    public boolean isChoice() {
        return choice;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public void setInsurance_status(String insurance_status) {
        this.insurance_status = insurance_status;
    }

    public void setInsurance_type(String insurance_type) {
        this.insurance_type = insurance_type;
    }

    public void setIs_has_avatar(String is_has_avatar) {
        this.is_has_avatar = is_has_avatar;
    }

    public void setIs_has_bank_card(String is_has_bank_card) {
        this.is_has_bank_card = is_has_bank_card;
    }

    public void setIs_has_contract(String is_has_contract) {
        this.is_has_contract = is_has_contract;
    }

    public void setIs_has_credit_wind(String is_has_credit_wind) {
        this.is_has_credit_wind = is_has_credit_wind;
    }

    public void setIs_has_healthy_card(String is_has_healthy_card) {
        this.is_has_healthy_card = is_has_healthy_card;
    }

    public void setIs_has_id_card(String is_has_id_card) {
        this.is_has_id_card = is_has_id_card;
    }

    public void setIs_has_no_crime(String is_has_no_crime) {
        this.is_has_no_crime = is_has_no_crime;
    }

    public void setIs_head_office(String is_head_office) {
        this.is_head_office = is_head_office;
    }

    public void setIs_out(String is_out) {
        this.is_out = is_out;
    }

    public void setIs_project_manager(String is_project_manager) {
        this.is_project_manager = is_project_manager;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProject_short_name(String project_short_name) {
        this.project_short_name = project_short_name;
    }

    public void setRole_list(List<String> role_list) {
        this.role_list = role_list;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSex_name(String sex_name) {
        this.sex_name = sex_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWork_age(String work_age) {
        this.work_age = work_age;
    }
}

/*
 * Carries roster filter choices as a mutable bean. Every criterion, including ages and dates, is a
 * string that stays null until its setter is called, and isReset is a flag kept beside them.
 * Callers fill it through the setters and read it back through the getters. No method combines,
 * checks or orders the values, so min_age above max_age or start_date after end_date pass through
 * unchanged.
 */
package com.oblato.data.mode.roster;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the stream ID is computed from the class shape, and adding,
 * removing or retyping a field makes instances serialized before that change unreadable.
 */
public class RosterFilterData implements Serializable {

    private String sex;
    /**
     * min_age and max_age are independent strings; nothing here parses them, so numeric range
     * checks belong to whoever reads them.
     */
    private String min_age;
    private String max_age;
    /**
     * start_date and end_date are raw strings with no format enforced here; comparing them as
     * dates needs parsing first.
     */
    private String start_date;
    private String end_date;
    private String contract_type; // 劳务公司
    private String pic_status;
    private String bank_status;
    private String recode_check; // 失信记录
    private String credit_inquiry_status;
    private String insure_status;
    private String contract_status;
    private String health_status;
    private String group_uuid;
    private String group_name;
    private String is_has_contract;//合同状态
    private String insurance_type;//保险类型
    /**
     * A single string holds this value, so however several selections are packed into it is
     * decided by the code that sets and reads it.
     */
    private String role_id;//岗位id 用于多选
    private String insurance_status;//保险状态
    private String is_has_id_card;//是否有照片
    /**
     * A new instance starts with isReset false, and only setReset changes it; no other method here
     * reads the flag.
     */
    private boolean isReset;

    /**
     * Prints thirteen of the fields in a fixed order, with a null field shown as 'null' inside
     * quotes. group_uuid, group_name, is_has_contract, insurance_type, role_id, insurance_status,
     * is_has_id_card and isReset are not printed, so two filters with the same text can still
     * differ in those fields.
     */
    @Override
    public String toString() {
        return "RosterFilterData{" +
                "sex='" + sex + '\'' +
                ", min_age='" + min_age + '\'' +
                ", max_age='" + max_age + '\'' +
                ", start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", contract_type='" + contract_type + '\'' +
                ", pic_status='" + pic_status + '\'' +
                ", bank_status='" + bank_status + '\'' +
                ", credit_inquiry_status='" + credit_inquiry_status + '\'' +
                ", insure_status='" + insure_status + '\'' +
                ", contract_status='" + contract_status + '\'' +
                ", health_status='" + health_status + '\'' +
                ", recode_check='" + recode_check + '\'' +
                '}';
    }

    public String getBank_status() {
        return bank_status;
    }

    public String getContract_status() {
        return contract_status;
    }

    public String getContract_type() {
        return contract_type;
    }

    public String getCredit_inquiry_status() {
        return credit_inquiry_status;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_uuid() {
        return group_uuid;
    }

    public String getHealth_status() {
        return health_status;
    }

    public String getInsurance_status() {
        return insurance_status;
    }

    public String getInsurance_type() {
        return insurance_type;
    }

    public String getInsure_status() {
        return insure_status;
    }

    public String getIs_has_contract() {
        return is_has_contract;
    }

    public String getIs_has_id_card() {
        return is_has_id_card;
    }

    public String getMax_age() {
        return max_age;
    }

    public String getMin_age() {
        return min_age;
    }

    public String getPic_status() {
        return pic_status;
    }

    public String getRecode_check() {
        return recode_check;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getSex() {
        return sex;
    }

    public String getStart_date() {
        return start_date;
    }

    /**
     * Bean-style accessor for the isReset field; paired with setReset, it forms a boolean property
     * named reset.
     */
    public boolean isReset() {
        return isReset;
    }

    public void setBank_status(String bank_status) {
        this.bank_status = bank_status;
    }

    public void setContract_status(String contract_status) {
        this.contract_status = contract_status;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
    }

    public void setCredit_inquiry_status(String credit_inquiry_status) {
        this.credit_inquiry_status = credit_inquiry_status;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_uuid(String group_uuid) {
        this.group_uuid = group_uuid;
    }

    public void setHealth_status(String health_status) {
        this.health_status = health_status;
    }

    public void setInsurance_status(String insurance_status) {
        this.insurance_status = insurance_status;
    }

    public void setInsurance_type(String insurance_type) {
        this.insurance_type = insurance_type;
    }

    public void setInsure_status(String insure_status) {
        this.insure_status = insure_status;
    }

    public void setIs_has_contract(String is_has_contract) {
        this.is_has_contract = is_has_contract;
    }

    public void setIs_has_id_card(String is_has_id_card) {
        this.is_has_id_card = is_has_id_card;
    }

    public void setMax_age(String max_age) {
        this.max_age = max_age;
    }

    public void setMin_age(String min_age) {
        this.min_age = min_age;
    }

    public void setPic_status(String pic_status) {
        this.pic_status = pic_status;
    }

    public void setRecode_check(String recode_check) {
        this.recode_check = recode_check;
    }

    /**
     * The parameter is named reset while the field is isReset, so the assignment needs no this
     * qualifier to reach the field.
     */
    public void setReset(boolean reset) {
        isReset = reset;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
}

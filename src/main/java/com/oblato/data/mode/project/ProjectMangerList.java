/*
 * Holds one project row as strings, with plain getters and setters except getProject_short_name,
 * which falls back to the full project name when the short name is empty. toString prints most
 * fields but leaves out contract_subject_id and department_id. WorkRulesEntity keeps a list of
 * these rows in its project_list.
 */
package com.oblato.data.mode.project;

import android.text.TextUtils;

import java.io.Serializable;

public class ProjectMangerList implements Serializable {

    /**
     * uuid : 项目id
     * "is_group_clock_in": "是否开启集体打卡，0-否，1-是"
     * "contract_subject_id": "主体公司id"
     * project_name : 项目名称
     * project_short_name : 短名称
     * project_cat_parent_name : 项目类型一级
     * project_cat_name : 项目类型
     * manager_user_name : 项目经理
     * custom_name : 客户名称
     * square : 面积
     * create_time : 创建时间
     * remark : 备注
     */

    private String uuid;
    /**
     * The group clock-in flag is kept as a string, so compare it as text, since nothing here
     * converts it to a boolean.
     */
    private String is_group_clock_in;
    private String contract_subject_id;
    private String project_name;

    /**
     * Field declarations continue after this method. It builds the text by concatenation, so a
     * null field prints as the word null, and contract_company_name comes last.
     */
    @Override
    public String toString() {
        return "ProjectMangerList{" +
                "uuid='" + uuid + '\'' +
                ", project_name='" + project_name + '\'' +
                ", project_short_name='" + project_short_name + '\'' +
                ", contract_human_num='" + contract_human_num + '\'' +
                ", total_job_num='" + total_job_num + '\'' +
                ", on_job_num='" + on_job_num + '\'' +
                ", project_cat_parent_name='" + project_cat_parent_name + '\'' +
                ", project_cat_name='" + project_cat_name + '\'' +
                ", manager_user_name='" + manager_user_name + '\'' +
                ", custom_name='" + custom_name + '\'' +
                ", square='" + square + '\'' +
                ", create_time='" + create_time + '\'' +
                ", remark='" + remark + '\'' +
                ", is_group_clock_in='" + is_group_clock_in + '\'' +
                ", contract_company_name='" + contract_company_name + '\'' +
                '}';
    }

    private String project_short_name;
    private String contract_human_num;
    /**
     * total_job_num and on_job_num are separate strings, and nothing here checks that the on-job
     * count stays within the total.
     */
    private String total_job_num;
    private String on_job_num;
    private String project_cat_parent_name;
    private String project_cat_name;
    private String manager_user_name;
    private String custom_name;
    private String square;
    private String create_time;
    private String remark;
    /**
     * Like contract_subject_id, department_id is left out of toString, so two rows that differ
     * only in these fields print the same.
     */
    private String department_id ;
    private String contract_company_name ;
    public String getContract_company_name() {
		return contract_company_name;
	}

	public void setContract_company_name(String contract_company_name) {
		this.contract_company_name = contract_company_name;
	}

	public String getUuid() {
        return uuid;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getIs_group_clock_in() {
        return is_group_clock_in;
    }

    public String getContract_subject_id() {
        return contract_subject_id;
    }

    /**
     * Returns project_short_name unless TextUtils.isEmpty reports it as null or of length zero. In
     * that case it returns project_name, which may itself be null. Example: a short name of ""
     * with project_name "North Site" gives "North Site", while a short name of " " is not empty,
     * so the single space is returned.
     */
    public String getProject_short_name() {
        if (!TextUtils.isEmpty(project_short_name)) {
            return project_short_name;
        }
        return project_name;
    }

    public String getContract_human_num() {
        return contract_human_num;
    }

    public String getTotal_job_num() {
        return total_job_num;
    }

    public String getOn_job_num() {
        return on_job_num;
    }

    public String getProject_cat_parent_name() {
        return project_cat_parent_name;
    }

    public String getProject_cat_name() {
        return project_cat_name;
    }

    public String getManager_user_name() {
        return manager_user_name;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public String getSquare() {
        return square;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setIs_group_clock_in(String is_group_clock_in) {
        this.is_group_clock_in = is_group_clock_in;
    }

    public void setContract_subject_id(String contract_subject_id) {
        this.contract_subject_id = contract_subject_id;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * Stores the raw value, so the getter's fallback is decided on each read rather than at set
     * time. Setting a non-empty short name later replaces the fallback.
     */
    public void setProject_short_name(String project_short_name) {
        this.project_short_name = project_short_name;
    }

    public void setContract_human_num(String contract_human_num) {
        this.contract_human_num = contract_human_num;
    }

    public void setTotal_job_num(String total_job_num) {
        this.total_job_num = total_job_num;
    }

    public void setOn_job_num(String on_job_num) {
        this.on_job_num = on_job_num;
    }

    public void setProject_cat_parent_name(String project_cat_parent_name) {
        this.project_cat_parent_name = project_cat_parent_name;
    }

    public void setProject_cat_name(String project_cat_name) {
        this.project_cat_name = project_cat_name;
    }

    public void setManager_user_name(String manager_user_name) {
        this.manager_user_name = manager_user_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public void setSquare(String square) {
        this.square = square;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

	public String getDepartment_id() {
		return department_id;
	}

	public void setDepartment_id(String department_id) {
		this.department_id = department_id;
	}

}

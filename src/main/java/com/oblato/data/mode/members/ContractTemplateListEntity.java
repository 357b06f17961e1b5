/*
 * Describes one template entry: eleven string fields covering ids, flags, two label codes, a
 * title, a url and timestamps. It also holds a nested ContractTemplateListSettingEntity with a
 * single boolean. Every accessor reads or replaces one field by reference with no validation, and
 * all fields start as null.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class ContractTemplateListEntity implements Serializable {

    /**
     * company_id : 1
     * create_time : 888
     * id : 888
     * is_delete : N
     * is_self : 1
     * main_label_code : 11
     * setting
     * sub_label_code : 11
     * template_title : 222
     * template_url : 222
     * update_time : 222
     * uuid : 444
     */

    private String company_id;
    private String create_time;
    private String id;
    /**
     * is_delete and is_self are flags held as strings, so their values are compared as text rather
     * than read as booleans. A null value must be handled before calling equals on it.
     */
    private String is_delete;
    private String is_self;
    private String main_label_code;
    /**
     * Unlike the other fields, this one is an object and stays null until set. Reading
     * getSetting().isLabel_default_sign_template() therefore needs a null check first.
     */
    private ContractTemplateListSettingEntity setting;
    private String sub_label_code;
    private String template_title;
    private String template_url;
    /**
     * Times are plain strings with no parsing. Sorting a list of these by create_time or
     * update_time compares text, which matches time order only when all values share one
     * fixed-width format.
     */
    private String update_time;
    private String uuid;

    public String getCompany_id() {
        return company_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getIs_self() {
        return is_self;
    }

    public String getMain_label_code() {
        return main_label_code;
    }

    public ContractTemplateListSettingEntity getSetting() {
        return setting;
    }

    public String getSub_label_code() {
        return sub_label_code;
    }

    public String getTemplate_title() {
        return template_title;
    }

    public String getTemplate_url() {
        return template_url;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }

    public void setMain_label_code(String main_label_code) {
        this.main_label_code = main_label_code;
    }

    public void setSetting(ContractTemplateListSettingEntity setting) {
        this.setting = setting;
    }

    public void setSub_label_code(String sub_label_code) {
        this.sub_label_code = sub_label_code;
    }

    public void setTemplate_title(String template_title) {
        this.template_title = template_title;
    }

    public void setTemplate_url(String template_url) {
        this.template_url = template_url;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

/*
 * Groups four string fields with a nested ContractInfoSignSettingEntity. That entity in turn holds
 * a label-code object and a status object, so the data forms a three-level tree that callers read
 * by walking the getters down.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class ContractInfoEntity implements Serializable {

    /**
     * company_id : 1
     * customer_id : 888
     * customer_status : 1
     * seal_auto_sign_status : 0
     * sign_setting
     */

    private String company_id;
    private String customer_id;
    private String customer_status;
    /**
     * Kept as a string, not a boolean, so its value is compared as text.
     */
    private String seal_auto_sign_status;
    /**
     * Null until set. A chain such as getSign_setting().getLabel_enabled_status() must check each
     * level for null first, or it throws a NullPointerException.
     */
    private ContractInfoSignSettingEntity sign_setting;

    public String getCompany_id() {
        return company_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_status() {
        return customer_status;
    }

    public String getSeal_auto_sign_status() {
        return seal_auto_sign_status;
    }

    public ContractInfoSignSettingEntity getSign_setting() {
        return sign_setting;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_status(String customer_status) {
        this.customer_status = customer_status;
    }

    public void setSeal_auto_sign_status(String seal_auto_sign_status) {
        this.seal_auto_sign_status = seal_auto_sign_status;
    }

    public void setSign_setting(ContractInfoSignSettingEntity sign_setting) {
        this.sign_setting = sign_setting;
    }
}

/*
 * Holds one primitive boolean, label_default_sign_template, which reads false until set. It is the
 * type of the setting field in ContractTemplateListEntity.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class ContractTemplateListSettingEntity implements Serializable {

    /**
     * label_default_sign_template : true
     */

    private boolean label_default_sign_template;

    public boolean isLabel_default_sign_template() {
        return label_default_sign_template;
    }

    public void setLabel_default_sign_template(boolean label_default_sign_template) {
        this.label_default_sign_template = label_default_sign_template;
    }
}

/*
 * Middle level of the sign-setting tree, holding one ContractInfoSignSettingLabelCodeEntity and
 * one ContractInfoSignSettingStatusEntity. Each is set and returned by reference, with no copying
 * or null checks.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class ContractInfoSignSettingEntity implements Serializable {

    /**
     * default_sign_label_code
     * label_enabled_status
     */

    private ContractInfoSignSettingLabelCodeEntity default_sign_label_code;
    /**
     * Both nested fields default to null. Both nested types are Serializable, so the whole tree
     * can be written with Java serialization.
     */
    private ContractInfoSignSettingStatusEntity label_enabled_status;

    public ContractInfoSignSettingLabelCodeEntity getDefault_sign_label_code() {
        return default_sign_label_code;
    }

    public ContractInfoSignSettingStatusEntity getLabel_enabled_status() {
        return label_enabled_status;
    }

    public void setDefault_sign_label_code(ContractInfoSignSettingLabelCodeEntity default_sign_label_code) {
        this.default_sign_label_code = default_sign_label_code;
    }

    public void setLabel_enabled_status(ContractInfoSignSettingStatusEntity label_enabled_status) {
        this.label_enabled_status = label_enabled_status;
    }
}

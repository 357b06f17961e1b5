/*
 * Carries one contract record: sign type, label code, start and end times, a left_reason code with
 * its name, a remark, a uuid and a list of picture strings. Every value is held exactly as set, so
 * the times are not parsed and nothing checks that start comes before end. The class only stores
 * and returns these values.
 */
package com.oblato.data.mode.contact;

import java.io.Serializable;
import java.util.List;

public class ContractPaperEntity implements Serializable {
    private String contract_sign_type;
    private String end_time;
    private String label_code;
    private String left_reason;
    /**
     * left_reason and left_reason_name are set independently, so nothing here keeps the two in
     * agreement.
     */
    private String left_reason_name;
    private String remark;
    private String start_time;
    private String uuid;
    /**
     * Null until setContract_pic_list is called; the getter hands back this same list, so a caller
     * that adds to it changes this object.
     */
    private List<String> contract_pic_list;

    public List<String> getContract_pic_list() {
        return contract_pic_list;
    }

    public String getContract_sign_type() {
        return contract_sign_type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLabel_code() {
        return label_code;
    }

    public String getLeft_reason() {
        return left_reason;
    }

    public String getLeft_reason_name() {
        return left_reason_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getUuid() {
        return uuid;
    }

    public void setContract_pic_list(List<String> contract_pic_list) {
        this.contract_pic_list = contract_pic_list;
    }

    public void setContract_sign_type(String contract_sign_type) {
        this.contract_sign_type = contract_sign_type;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setLabel_code(String label_code) {
        this.label_code = label_code;
    }

    public void setLeft_reason(String left_reason) {
        this.left_reason = left_reason;
    }

    public void setLeft_reason_name(String left_reason_name) {
        this.left_reason_name = left_reason_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

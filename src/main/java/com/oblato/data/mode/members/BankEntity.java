/*
 * Holds one bank record as four string fields plus a list of picture entries. The field names
 * match the snake_case keys in the sample in the class comment. Each getter and setter reads or
 * replaces one field directly, with no checks.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;
import java.util.List;

public class BankEntity implements Serializable {

    /**
     * bank : 123
     * bank_code : 12
     * bank_name : 13
     * bank_no : 2
     * pic_list : [{"is_front":"1","source_url":""}]
     */

    private String bank;
    private String bank_code;
    private String bank_name;
    private String bank_no;
    private List<IdCardPicEntity> pic_list;

    public String getBank() {
        return bank;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object. It
     * is null until setPic_list runs.
     */
    public List<IdCardPicEntity> getPic_list() {
        return pic_list;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public void setPic_list(List<IdCardPicEntity> pic_list) {
        this.pic_list = pic_list;
    }
}

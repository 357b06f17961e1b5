/*
 * Holds six string fields, each behind a getter that returns it and a setter that stores it
 * unchanged; nothing is validated, parsed or defaulted, so an unset field reads as null.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class OCRBankInfoEntity implements Serializable {

    private String bank_card_number;
    private String bank_code;
    private String bank_name;
    /**
     * The status and its display name are separate fields, and setting one never changes the
     * other.
     */
    private String image_status;
    private String image_status_name;
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String valid_date;

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getImage_status() {
        return image_status;
    }

    public void setImage_status(String image_status) {
        this.image_status = image_status;
    }

    public String getImage_status_name() {
        return image_status_name;
    }

    public void setImage_status_name(String image_status_name) {
        this.image_status_name = image_status_name;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }
}

/*
 * Holds a single sign_url string, which stays null until set and is returned unchanged by its
 * getter.
 */
package com.oblato.data.mode.contract;

import java.io.Serializable;

public class ContractShareInfoEntity implements Serializable {

    private String sign_url;

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }
}

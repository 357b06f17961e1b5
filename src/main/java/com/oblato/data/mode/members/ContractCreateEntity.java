/*
 * Pairs two strings, contract_url and contract_uuid, each set and read through a plain accessor
 * with no checks. Both stay null until set.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class ContractCreateEntity implements Serializable {

    private String contract_url;
    private String contract_uuid;

    public String getContract_url() {
        return contract_url;
    }

    public String getContract_uuid() {
        return contract_uuid;
    }

    public void setContract_url(String contract_url) {
        this.contract_url = contract_url;
    }

    public void setContract_uuid(String contract_uuid) {
        this.contract_uuid = contract_uuid;
    }
}

/*
 * Holds the address text of a Baidu coordinate lookup as two plain Strings, formatted_address and
 * a separate business field, either of which may be null.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;

public class BaiduGpsAddressInfo implements Serializable {

    private String formatted_address;
    private String business;

    public String getBusiness() {
        return business;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }
}

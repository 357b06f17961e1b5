/*
 * Serializable record of one address with its description, uuid and coordinates, plus a choice
 * flag.
 */
package com.oblato.data.mode.address;

import java.io.Serializable;

public class AddressListEntity implements Serializable {
    private String address;
    private String address_desc;
    /**
     * Coordinates are stored as strings, so callers must parse them before any numeric use and
     * handle null or malformed text.
     */
    private String lat;
    private String lnt;

    private String uuid;

    /**
     * Defaults to false; it changes only through setChoice and is independent of the other fields.
     */
    private boolean choice;

    public String getAddress() {
        return address;
    }

    public String getAddress_desc() {
        return address_desc;
    }

    public String getLat() {
        return lat;
    }

    public String getLnt() {
        return lnt;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_desc(String address_desc) {
        this.address_desc = address_desc;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLnt(String lnt) {
        this.lnt = lnt;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

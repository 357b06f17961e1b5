/*
 * Serializable description of one clock-in location, holding the address text and description, a
 * clock-in range, a wifi flag, latitude and longitude, a uuid and a list of wifi entries. Range
 * and coordinates are strings, so callers parse them before any distance check and must expect
 * null or text that does not parse.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;
import java.util.List;

public class UserDkConfigWorkAddressListEntity implements Serializable {
    private String address;
    private String address_desc;
    private String clock_in_range;
    private String is_wifi_pos;
    private String lat;
    /**
     * The longitude field is named lnt, so its accessors are getLnt and setLnt.
     */
    private String lnt;
    private String uuid;
    /**
     * Null until set, and the getter returns this same list, not a copy.
     */
    private List<UserDkConfigWorkAddressListWIFIListEntity> wifi_list;

    public String getAddress() {
        return address;
    }

    public String getAddress_desc() {
        return address_desc;
    }

    public String getClock_in_range() {
        return clock_in_range;
    }

    public String getIs_wifi_pos() {
        return is_wifi_pos;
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

    public List<UserDkConfigWorkAddressListWIFIListEntity> getWifi_list() {
        return wifi_list;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_desc(String address_desc) {
        this.address_desc = address_desc;
    }

    public void setClock_in_range(String clock_in_range) {
        this.clock_in_range = clock_in_range;
    }

    public void setIs_wifi_pos(String is_wifi_pos) {
        this.is_wifi_pos = is_wifi_pos;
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

    public void setWifi_list(List<UserDkConfigWorkAddressListWIFIListEntity> wifi_list) {
        this.wifi_list = wifi_list;
    }

    /**
     * Coordinates, uuid and the wifi list are left out, so this output alone does not show the
     * position.
     */
    @Override
    public String toString() {
        return "UserDkConfigWorkAddressListEntity{" +
                "address='" + address + '\'' +
                ", address_desc='" + address_desc + '\'' +
                ", clock_in_range='" + clock_in_range + '\'' +
                ", is_wifi_pos='" + is_wifi_pos + '\'' +
                 '}';
    }
}

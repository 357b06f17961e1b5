/*
 * Holds one identity record of seventeen string fields plus a list of IdCardPicEntity pictures,
 * with names matching the sample keys in the class comment. Each getter returns its field and each
 * setter overwrites it, with no parsing, validation or cross-field checks. Every value, including
 * dates and ids, passes through as supplied and stays null until set.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;
import java.util.List;

/**
 * 证件信息
 */
public class IdentityEntity implements Serializable {

    /**
     * address : 123
     * birthday : 12
     * city_id : 2
     * city_name : 3
     * id_card_end_date : 1
     * id_card_start_date : 2
     * id_end_date : 3
     * id_number : 4
     * id_start_date : 5
     * is_id_long : 6
     * marriage_status :N
     * marriage_status_name : 7
     * nation_id : 8
     * nation_name : 9
     * pic_list :
     * province_id : 1
     * province_name : 1
     * user_name : 1
     */

    private String address;
    /**
     * birthday is a plain string with no date parsing. Nothing compares it with id_number.
     */
    private String birthday;
    /**
     * city_id and city_name are stored separately, as are the province, nation and marriage_status
     * pairs. Setting an id does not update its name, and nothing here keeps each pair consistent.
     */
    private String city_id;
    private String city_name;
    /**
     * There are two pairs of start and end date strings, the id_card_ ones and the id_ ones. The
     * class neither copies one pair to the other nor checks that a start comes before its end.
     */
    private String id_card_end_date;
    private String id_card_start_date;
    private String id_end_date;
    /**
     * id_number is held as a string, which keeps any leading zeros or letters intact. Nothing
     * checks its length or format.
     */
    private String id_number;
    private String id_start_date;
    /**
     * is_id_long is a string, not a boolean, so its value is compared as text. It is not tied to
     * whether id_end_date is set.
     */
    private String is_id_long;
    private String marriage_status;
    private String marriage_status_name;
    private String nation_id;
    private String nation_name;
    private List<IdCardPicEntity> pic_list;
    private String province_id;
    private String province_name;
    private String user_name;

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getId_card_end_date() {
        return id_card_end_date;
    }

    public String getId_card_start_date() {
        return id_card_start_date;
    }

    public String getId_end_date() {
        return id_end_date;
    }

    public String getId_number() {
        return id_number;
    }

    public String getId_start_date() {
        return id_start_date;
    }

    public String getIs_id_long() {
        return is_id_long;
    }

    public String getMarriage_status() {
        return marriage_status;
    }

    public String getMarriage_status_name() {
        return marriage_status_name;
    }

    public String getNation_id() {
        return nation_id;
    }

    public String getNation_name() {
        return nation_name;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it change this
     * record. It is null until setPic_list runs.
     */
    public List<IdCardPicEntity> getPic_list() {
        return pic_list;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setId_card_end_date(String id_card_end_date) {
        this.id_card_end_date = id_card_end_date;
    }

    public void setId_card_start_date(String id_card_start_date) {
        this.id_card_start_date = id_card_start_date;
    }

    public void setId_end_date(String id_end_date) {
        this.id_end_date = id_end_date;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setId_start_date(String id_start_date) {
        this.id_start_date = id_start_date;
    }

    public void setIs_id_long(String is_id_long) {
        this.is_id_long = is_id_long;
    }

    public void setMarriage_status(String marriage_status) {
        this.marriage_status = marriage_status;
    }

    public void setMarriage_status_name(String marriage_status_name) {
        this.marriage_status_name = marriage_status_name;
    }

    public void setNation_id(String nation_id) {
        this.nation_id = nation_id;
    }

    public void setNation_name(String nation_name) {
        this.nation_name = nation_name;
    }

    public void setPic_list(List<IdCardPicEntity> pic_list) {
        this.pic_list = pic_list;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}

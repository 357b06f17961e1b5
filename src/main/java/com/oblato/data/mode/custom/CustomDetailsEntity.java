/*
 * Describes one customer in full: short and full names, a contact person and mobile, an address,
 * and province, city and area each given as an id and a name. It also records the department and
 * the manager, each as a name and a uuid, plus a remark and the record's own uuid. Every field is
 * a String that starts null and is read or replaced only through its accessor. No accessor
 * validates, trims or converts a value.
 */
package com.oblato.data.mode.custom;

import java.io.Serializable;

public class CustomDetailsEntity  implements Serializable {
    private String address;
    /**
     * The location comes as id/name pairs at three levels; setting an id does not update its name
     * or the reverse, so a caller changing one must set both.
     */
    private String area_id;
    private String area_name;
    private String city_id;
    private String city_name;
    private String contact_mobile;
    private String contact_person;
    /**
     * custom_full_name and custom_name are separate fields; neither is derived from the other.
     */
    private String custom_full_name;
    private String custom_name;
    private String department_name;
    /**
     * department_uuid and department_name likewise form a pair that the setters leave independent
     * of each other.
     */
    private String department_uuid;
    private String manager_user_name;
    /**
     * manager_user_uuid and manager_user_name are also set separately, so both must be assigned
     * for the record to agree with itself.
     */
    private String manager_user_uuid;
    private String province_id;
    private String province_name;
    private String remark;
    /**
     * This uuid identifies the customer record and is unrelated to the department, manager and
     * location ids above.
     */
    private String uuid;

    public String getAddress() {
        return address;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_person() {
        return contact_person;
    }

    public String getCustom_full_name() {
        return custom_full_name;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getDepartment_uuid() {
        return department_uuid;
    }

    public String getManager_user_name() {
        return manager_user_name;
    }

    public String getManager_user_uuid() {
        return manager_user_uuid;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public void setCustom_full_name(String custom_full_name) {
        this.custom_full_name = custom_full_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setDepartment_uuid(String department_uuid) {
        this.department_uuid = department_uuid;
    }

    public void setManager_user_name(String manager_user_name) {
        this.manager_user_name = manager_user_name;
    }

    public void setManager_user_uuid(String manager_user_uuid) {
        this.manager_user_uuid = manager_user_uuid;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

/*
 * Holds one company contact record as eight string properties: the person's user_name, mobile and
 * uuid, a department name and uuid, a role id and name, and is_super_admin. Each field starts null
 * and changes only through its setter, and no accessor validates or converts a value.
 */
package com.oblato.data.mode.contact;

import java.io.Serializable;

public class CompanyContactEntity  implements Serializable {
    private String department_name;
    private String department_uuid;
    /**
     * Kept as a String, so callers compare its text themselves; this class gives it no boolean
     * meaning.
     */
    private String is_super_admin;
    private String mobile;
    private String role_id;
    private String role_name;
    private String user_name;
    /**
     * This uuid belongs to the contact itself and is separate from department_uuid; nothing here
     * links the two.
     */
    private String uuid;

    public String getDepartment_name() {
        return department_name;
    }

    public String getDepartment_uuid() {
        return department_uuid;
    }

    public String getIs_super_admin() {
        return is_super_admin;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setDepartment_uuid(String department_uuid) {
        this.department_uuid = department_uuid;
    }

    public void setIs_super_admin(String is_super_admin) {
        this.is_super_admin = is_super_admin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

/*
 * Describes one entry in a HomeGridList's menu list: display data such as a name, an icon URL, a
 * GIF flag and a corner icon type, plus an address info and type pair and a user auth type. All
 * values are Strings except can_operation, and every accessor only reads or writes its field, with
 * no checks or conversion.
 */
package com.oblato.data.mode.workbench;

import java.io.Serializable;

public class HomeGridItem implements Serializable {
    private String application_address_info;
    private String application_address_type;
    /**
     * A primitive boolean, so it reads false when never set, while the String fields read null.
     */
    private boolean can_operation;
    private String  corner_icon_type;
    private String icon_url;
    private String  id;
    /**
     * Also a String rather than a boolean; the text set is returned exactly as given.
     */
    private String is_gif;
    private String  name;
    private String  user_auth_type;
    private String  uuid;

    public String getApplication_address_info() {
        return application_address_info;
    }

    public String getApplication_address_type() {
        return application_address_type;
    }

    public String getCorner_icon_type() {
        return corner_icon_type;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getId() {
        return id;
    }

    public String getIs_gif() {
        return is_gif;
    }

    public String getName() {
        return name;
    }

    public String getUser_auth_type() {
        return user_auth_type;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style property lookups pair it with
     * setCan_operation under the name can_operation.
     */
    public boolean isCan_operation() {
        return can_operation;
    }

    public void setApplication_address_info(String application_address_info) {
        this.application_address_info = application_address_info;
    }

    public void setApplication_address_type(String application_address_type) {
        this.application_address_type = application_address_type;
    }

    public void setCan_operation(boolean can_operation) {
        this.can_operation = can_operation;
    }

    public void setCorner_icon_type(String corner_icon_type) {
        this.corner_icon_type = corner_icon_type;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_gif(String is_gif) {
        this.is_gif = is_gif;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser_auth_type(String user_auth_type) {
        this.user_auth_type = user_auth_type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

/*
 * Describes one template entry with icon, is_system, name, type and uuid. All are strings that
 * stay null until set, and the getters return them unchanged.
 */
package com.oblato.data.mode.todo;

import java.io.Serializable;

public class TemplateListEntity implements Serializable {
    private String icon;
    /**
     * is_system is text rather than a boolean, so callers must compare it against the string
     * values they expect.
     */
    private String is_system;
    private String template_name;
    private String template_type;
    private String uuid;

    public String getIcon() {
        return this.icon;
    }

    public String getIs_system() {
        return this.is_system;
    }

    public String getTemplate_name() {
        return this.template_name;
    }

    public String getTemplate_type() {
        return this.template_type;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs_system(String is_system) {
        this.is_system = is_system;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public void setTemplate_type(String template_type) {
        this.template_type = template_type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

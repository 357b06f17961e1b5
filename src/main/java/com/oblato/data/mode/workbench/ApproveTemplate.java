/*
 * Holds one approval template entry as five String properties (icon, system flag, name, type and
 * uuid), with plain getters and setters and no checks; WorkBenchEntity carries a list of these.
 */
package com.oblato.data.mode.workbench;

import java.io.Serializable;

public class ApproveTemplate implements Serializable {
    private String icon;
    /**
     * The system flag is a String, not a boolean, so whatever text is set comes back unchanged,
     * and it is null until set.
     */
    private String is_system;
    private String template_name;
    private String template_type;
    private String uuid;

    public String getIcon() {
        return icon;
    }

    public String getIs_system() {
        return is_system;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public String getTemplate_type() {
        return template_type;
    }

    public String getUuid() {
        return uuid;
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

/*
 * Describes an approval template: three flags, a name, a type and an identifier, all held as
 * strings. The flags are never turned into booleans here, so whatever text was set is returned as
 * is. template_type and template_uuid are declared after the methods. Java does not care about
 * declaration order, so they work the same as the fields at the top.
 */
package com.oblato.data.mode.todo;

import java.io.Serializable;

public class TodoTemplateInfo implements Serializable {
    /**
     * A flag kept as text, not boolean. Callers must compare it to whatever string values are in
     * use. Null means it was never set.
     */
    private String is_approval_signatures;
    private String is_reject_comments;
    private String is_system;
    private String template_name;

    public String getIs_approval_signatures() {
        return is_approval_signatures;
    }

    public String getIs_reject_comments() {
        return is_reject_comments;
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

    public String getTemplate_uuid() {
        return template_uuid;
    }

    public void setIs_approval_signatures(String is_approval_signatures) {
        this.is_approval_signatures = is_approval_signatures;
    }

    public void setIs_reject_comments(String is_reject_comments) {
        this.is_reject_comments = is_reject_comments;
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

    public void setTemplate_uuid(String template_uuid) {
        this.template_uuid = template_uuid;
    }

    private String template_type;
    private String template_uuid;
}

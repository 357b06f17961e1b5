/*
 * Serializable holder of an audit status code, a readable name for that status and a reason, all
 * kept as strings without defaults.
 */
package com.oblato.data.mode.login;

import java.io.Serializable;

public class RegisterOneEntity implements Serializable {

    private String audit_status;
    private String audit_status_name;
    /**
     * Stays null until set, since nothing here fills it in.
     */
    private String reason;

    public String getAudit_status() {
        return audit_status;
    }

    public String getAudit_status_name() {
        return audit_status_name;
    }

    public String getReason() {
        return reason;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public void setAudit_status_name(String audit_status_name) {
        this.audit_status_name = audit_status_name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

/*
 * Serializable holder of a project's full name, short name and uuid.
 */
package com.oblato.data.mode.camera;

import android.text.TextUtils;

import java.io.Serializable;

public class UserDkConfigBelongProjectEntity implements Serializable {
    private String project_name;
    private String project_short_name;
    private String uuid;

    public String getProject_name() {
        return project_name;
    }

    public String getProject_short_name() {
        // Falls back to the full name when the short name is null or empty, so a display name is
        // returned whenever project_name is set; the setter still stores the raw short name.
        return TextUtils.isEmpty(project_short_name) ? project_name : project_short_name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_short_name(String project_short_name) {
        this.project_short_name = project_short_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

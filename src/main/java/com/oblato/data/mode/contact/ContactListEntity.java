/*
 * Holds one contact row: a person's name and mobile, a job name, a project name and uuid, and the
 * row's own uuid. Fields are plain strings, null until assigned, and the accessors read and write
 * them unchanged.
 */
package com.oblato.data.mode.contact;

import java.io.Serializable;

public class ContactListEntity implements Serializable {
    private String job_name;
    private String person_mobile;
    private String person_name;
    private String project_name;
    private String project_uuid;
    /**
     * The row's own identifier, kept apart from project_uuid above; neither value is derived from
     * the other.
     */
    private String uuid;

    public String getJob_name() {
        return job_name;
    }

    public String getPerson_mobile() {
        return person_mobile;
    }

    public String getPerson_name() {
        return person_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getProject_uuid() {
        return project_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public void setPerson_mobile(String person_mobile) {
        this.person_mobile = person_mobile;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

/*
 * Holds a job name, a uuid and job_human_num as strings; unlike the other holders here it is not
 * Serializable and has no no-arg constructor.
 */
package com.oblato.data.mode.custom;

public class WorkPostData {

    private String jobName;
    private String uuid;
    private String job_human_num;

    /**
     * Stores the three arguments as given, nulls included; the setters can replace any of them
     * later.
     */
    public WorkPostData(String jobName, String uuid, String job_human_num) {
        this.jobName = jobName;
        this.uuid = uuid;
        this.job_human_num = job_human_num;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJob_human_num() { return job_human_num; }

    public String getUuid() {
        return uuid;
    }

    public void setJob_human_num(String job_human_num) { this.job_human_num = job_human_num; }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

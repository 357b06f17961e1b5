/*
 * Describes one user within a class entry, with identity, avatar, project and job names, and a
 * clock status code with its display name, all as Strings, plus a boolean isAdd that starts false
 * and changes only through setAdd.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;

public class LeaderClockUserListEntity implements Serializable {
     private String uuid;
     private String avatar;
     private String user_name;
     private String status;//用户打卡状态(0|未上班,1|上班,2|下班,3|迟到,4|早退)
     /**
      * Display text paired with status; nothing here keeps the two in step when one changes.
      */
     private String status_name;
     private String project_name;
     private String job_name;
     /**
      * Following JavaBean naming, isAdd() and setAdd() expose this as a property called add rather
      * than isAdd, which matters for any tool that maps properties by name.
      */
     private boolean isAdd = false;

     public String getAvatar() {
          return avatar;
     }

     public String getJob_name() {
          return job_name;
     }

     public String getProject_name() {
          return project_name;
     }

     public String getStatus() {
          return status;
     }

     public String getStatus_name() {
          return status_name;
     }

     public String getUser_name() {
          return user_name;
     }

     public String getUuid() {
          return uuid;
     }

     public boolean isAdd() {
          return isAdd;
     }

     public void setAdd(boolean add) {
          isAdd = add;
     }

     public void setAvatar(String avatar) {
          this.avatar = avatar;
     }

     public void setJob_name(String job_name) {
          this.job_name = job_name;
     }

     public void setProject_name(String project_name) {
          this.project_name = project_name;
     }

     public void setStatus(String status) {
          this.status = status;
     }

     public void setStatus_name(String status_name) {
          this.status_name = status_name;
     }

     public void setUser_name(String user_name) {
          this.user_name = user_name;
     }

     public void setUuid(String uuid) {
          this.uuid = uuid;
     }
}

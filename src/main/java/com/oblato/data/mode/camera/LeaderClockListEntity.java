/*
 * Describes one class entry by uuid, name and time, together with the users listed under it.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;
import java.util.List;

public class LeaderClockListEntity implements Serializable {
     private String uuid;
     private String class_name;
     private String class_time;
     /**
      * Stored by reference and null until set, so callers iterating it must check for null, and
      * edits to the list passed in show through getUser_list.
      */
     private List<LeaderClockUserListEntity> user_list;

     public String getClass_name() {
          return class_name;
     }

     public String getClass_time() {
          return class_time;
     }

     public List<LeaderClockUserListEntity> getUser_list() {
          return user_list;
     }

     public String getUuid() {
          return uuid;
     }

     public void setClass_name(String class_name) {
          this.class_name = class_name;
     }

     public void setClass_time(String class_time) {
          this.class_time = class_time;
     }

     public void setUser_list(List<LeaderClockUserListEntity> user_list) {
          this.user_list = user_list;
     }

     public void setUuid(String uuid) {
          this.uuid = uuid;
     }
}

/*
 * Groups a list of class entries, each with its users, under one work address; both parts are
 * plain references that stay null until set, and the setter keeps the caller's list rather than a
 * copy.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;
import java.util.List;

public class LeaderClockEntity implements Serializable{
     private List<LeaderClockListEntity> class_list;
     private LeaderWorkAddressEntity work_address;

     public List<LeaderClockListEntity> getClass_list() {
          return class_list;
     }

     public LeaderWorkAddressEntity getWork_address() {
          return work_address;
     }

     public void setClass_list(List<LeaderClockListEntity> class_list) {
          this.class_list = class_list;
     }

     public void setWork_address(LeaderWorkAddressEntity work_address) {
          this.work_address = work_address;
     }
}

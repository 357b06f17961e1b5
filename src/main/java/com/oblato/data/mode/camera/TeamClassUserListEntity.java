/*
 * Describes one selectable user by uuid, avatar and name, with an isSelected flag that starts
 * false and is toggled through setSelected.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;

public class TeamClassUserListEntity  implements Serializable {
     private String uuid;
     private String avatar;
     private String user_name;
     /**
      * With JavaBean naming, isSelected() and setSelected() expose this as a property named
      * selected.
      */
     private boolean isSelected;

     public String getAvatar() {
          return avatar;
     }

     public String getUser_name() {
          return user_name;
     }

     public String getUuid() {
          return uuid;
     }

     public boolean isSelected() {
          return isSelected;
     }

     public void setAvatar(String avatar) {
          this.avatar = avatar;
     }

     public void setSelected(boolean selected) {
          isSelected = selected;
     }

     public void setUser_name(String user_name) {
          this.user_name = user_name;
     }

     public void setUuid(String uuid) {
          this.uuid = uuid;
     }
}

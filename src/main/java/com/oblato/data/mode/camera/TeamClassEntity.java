/*
 * Wraps a list of TeamClassListEntity rows; the list is null until setList is called and is kept
 * by reference.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;
import java.util.List;

public class TeamClassEntity  implements Serializable {
     private List<TeamClassListEntity> list;

     public List<TeamClassListEntity> getList() {
          return list;
     }

     public void setList(List<TeamClassListEntity> list) {
          this.list = list;
     }
}

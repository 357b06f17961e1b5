/*
 * Wraps a list of GroupMangerListEntity rows; the getter returns the stored list itself and the
 * setter keeps the given reference.
 */
package com.oblato.data.mode.group;

import java.io.Serializable;
import java.util.List;

public class GroupMangerEntity implements Serializable {

    private List<GroupMangerListEntity> list;

    public List<GroupMangerListEntity> getList() {
        return list;
    }

    public void setList(List<GroupMangerListEntity> list) {
        this.list = list;
    }
}

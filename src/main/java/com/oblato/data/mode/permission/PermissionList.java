/*
 * Wraps a list of PermissionData entries. The list is null until setList is called, and it is
 * stored by reference without copying.
 */
package com.oblato.data.mode.permission;

import java.io.Serializable;
import java.util.List;

public class PermissionList  implements Serializable {
    private List<PermissionData> list;

    public List<PermissionData> getList() {
        return list;
    }

    public void setList(List<PermissionData> list) {
        this.list = list;
    }
}

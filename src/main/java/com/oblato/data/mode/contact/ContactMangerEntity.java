/*
 * Wraps a list of ContactListEntity rows; getList returns the stored reference, and setList keeps
 * the caller's list without copying it.
 */
package com.oblato.data.mode.contact;

import java.io.Serializable;
import java.util.List;

public class ContactMangerEntity implements Serializable {
    private List<ContactListEntity> list;

    public List<ContactListEntity> getList() {
        return list;
    }

    public void setList(List<ContactListEntity> list) {
        this.list = list;
    }
}

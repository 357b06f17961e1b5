/*
 * Serializable wrapper around one list of AddressListEntity; getList returns the stored list
 * reference, which is null until setList runs.
 */
package com.oblato.data.mode.address;

import java.io.Serializable;
import java.util.List;

/**
 * @描述: 列表.
 */

public class AddressEntity implements Serializable {
    private List<AddressListEntity> list;

    public List<AddressListEntity> getList() {
        return list;
    }

    public void setList(List<AddressListEntity> list) {
        this.list = list;
    }
}

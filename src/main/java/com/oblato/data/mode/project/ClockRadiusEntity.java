/*
 * Combines a list of AddressListEntity records with one ClassListEntity held as class_info. Both
 * start as null and are stored by reference, so later changes to the passed list or object show
 * through the getters.
 */
package com.oblato.data.mode.project;

import com.oblato.data.mode.address.AddressListEntity;

import java.io.Serializable;
import java.util.List;

public class ClockRadiusEntity implements Serializable {
    private List<AddressListEntity> address_list;
    private ClassListEntity class_info;

    public List<AddressListEntity> getAddress_list() {
        return address_list;
    }

    public ClassListEntity getClass_info() {
        return class_info;
    }

    public void setAddress_list(List<AddressListEntity> address_list) {
        this.address_list = address_list;
    }

    public void setClass_info(ClassListEntity class_info) {
        this.class_info = class_info;
    }
}

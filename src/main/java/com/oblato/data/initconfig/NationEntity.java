/*
 * Wraps a single list of BaseIDNameEntity items; getList returns the stored reference itself,
 * which is null until setList is called.
 */
package com.oblato.data.initconfig;

import com.oblato.data.mode.init.BaseIDNameEntity;

import java.util.List;

public class NationEntity {


    private List<BaseIDNameEntity> list;

    public List<BaseIDNameEntity> getList() {
        return list;
    }

    public void setList(List<BaseIDNameEntity> list) {
        this.list = list;
    }

}

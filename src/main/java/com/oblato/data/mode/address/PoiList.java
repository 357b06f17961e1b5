/*
 * Wraps a list of PoiItemList; the field is public, so it can be read or replaced without the
 * accessors.
 */
package com.oblato.data.mode.address;

import java.io.Serializable;
import java.util.List;

public class PoiList implements Serializable {
    public List<PoiItemList> list;

    public List<PoiItemList> getList() {
        return list;
    }

    public void setList(List<PoiItemList> list) {
        this.list = list;
    }
}

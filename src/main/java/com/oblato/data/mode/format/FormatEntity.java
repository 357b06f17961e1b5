/*
 * Wraps the list of FormatItemList entries; both accessors pass the same list reference through
 * without copying it.
 */
package com.oblato.data.mode.format;

import java.io.Serializable;
import java.util.List;

public class FormatEntity implements Serializable {
    private List<FormatItemList> list;

    public List<FormatItemList> getList() {
        return list;
    }

    public void setList(List<FormatItemList> list) {
        this.list = list;
    }
}

/*
 * Pairs an int index with a list of BasePreviewItemShareEntity items. Index starts at 0 and list
 * starts at null, and neither setter ties the index to the list's bounds.
 */
package com.oblato.data.mode.project;

import java.io.Serializable;
import java.util.List;

public class BasePreviewShareEntity implements Serializable {

    private int index;
    private List<BasePreviewItemShareEntity> list;

    public int getIndex() {
        return index;
    }

    public List<BasePreviewItemShareEntity> getList() {
        return list;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setList(List<BasePreviewItemShareEntity> list) {
        this.list = list;
    }


}

/*
 * Wraps one list of ProviceCityAreaData entries; the getter hands back the same list reference,
 * which is null until set.
 */
package com.oblato.data.initconfig.city;

import java.util.List;

public class ProviceCityAreaListData {

    private List<ProviceCityAreaData> list;

    public List<ProviceCityAreaData> getList() {
        return list;
    }

    public void setList(List<ProviceCityAreaData> list) {
        this.list = list;
    }

}

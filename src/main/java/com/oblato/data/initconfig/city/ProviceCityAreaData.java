/*
 * A province, city or area of the region tree (/data/city/getTree): id, name and the places below it.
 */
package com.oblato.data.initconfig.city;

import java.util.List;

public class ProviceCityAreaData {

    private String id;
    private String name;
    private List<ProviceCityAreaData> list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ProviceCityAreaData> getList() {
        return list;
    }
}

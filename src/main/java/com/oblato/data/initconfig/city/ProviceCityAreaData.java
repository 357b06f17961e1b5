/*
 * A province, city or area of the region tree (/data/city/getTree): id, name and the places below it; the setters
 * serve fastjson, which reads the kept tree (PROVICE_CITY_AREA_DATA) back through them.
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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setList(List<ProviceCityAreaData> list) {
        this.list = list;
    }
}

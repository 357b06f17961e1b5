package com.oblato.data.mode.address;

import java.io.Serializable;

public class PoiItemList implements Serializable {

    private String name;
    private String area_code;
    private String address;
    private String location;

    public String getName() {
        return name;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }
}

package com.oblato.data.mode.address;

import java.io.Serializable;

public class RegeoEntity implements Serializable {

    private String province;
    private String city;
    private String city_code;
    private String district;
    private String street;
    private String location;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getLocation() {
        return location;
    }
}

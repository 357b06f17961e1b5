package com.oblato.data.initconfig;

import java.io.Serializable;

public class MapInfo implements Serializable {

    private String map_value;

    public String getMap_value() {
        return map_value;
    }
}

package com.oblato.data.mode.init;

import java.io.Serializable;

public class BaseIDNameEntity implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

package com.oblato.data.mode.my_center;

import java.io.Serializable;

public class MyPhotosEntity implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}

package com.oblato.data.mode.project;

import java.io.Serializable;

/** One medium of a preview list a web page hands over: type (2 video, else picture) and its url. */
public class BasePreviewItemShareEntity implements Serializable {
    private String type;
    private String source_url;

    public String getType() {
        return type;
    }

    public String getSource_url() {
        return source_url;
    }
}

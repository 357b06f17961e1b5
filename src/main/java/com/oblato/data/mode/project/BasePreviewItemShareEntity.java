package com.oblato.data.mode.project;

import java.io.Serializable;

/** One media item of a preview shared from a web or Flutter page: type 2 video, else image, and its URL. */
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

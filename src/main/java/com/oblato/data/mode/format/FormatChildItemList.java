package com.oblato.data.mode.format;

import java.io.Serializable;

/** a sub-category of a project format (child_list of FormatItemList) */
public class FormatChildItemList implements Serializable {
    private String id;
    private String cat_name;

    public String getId() {
        return id;
    }

    public String getCat_name() {
        return cat_name;
    }
}

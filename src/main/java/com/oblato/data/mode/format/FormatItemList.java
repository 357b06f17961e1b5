/*
 * Holds one category entry with a level, name, id and pid, plus a child_list of
 * FormatChildItemList entries. Every value is stored as set, and nothing checks that the child
 * entries relate to this entry's id.
 */
package com.oblato.data.mode.format;

import java.io.Serializable;
import java.util.List;

public class FormatItemList implements Serializable {
    private String cat_level;
    private String cat_name;
    private String id;
    /**
     * pid is kept as a String beside id; this class never resolves it to another entry.
     */
    private String pid;
    private List<FormatChildItemList> child_list;

    public String getCat_level() {
        return cat_level;
    }

    public String getCat_name() {
        return cat_name;
    }

    public List<FormatChildItemList> getChild_list() {
        return child_list;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public void setCat_level(String cat_level) {
        this.cat_level = cat_level;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setChild_list(List<FormatChildItemList> child_list) {
        this.child_list = child_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

}

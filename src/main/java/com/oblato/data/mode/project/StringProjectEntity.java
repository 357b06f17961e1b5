/*
 * Pairs a name with a needBan flag, both set by the constructor and changeable later. Unlike the
 * other entities here, it does not implement Serializable.
 */
package com.oblato.data.mode.project;

public class StringProjectEntity {
    private String  name;
    private boolean needBan;

    public StringProjectEntity(String name, boolean needBan) {
        this.name = name;
        this.needBan = needBan;
    }

    public String getName() {
        return name;
    }

    public boolean isNeedBan() {
        return needBan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedBan(boolean needBan) {
        this.needBan = needBan;
    }
}

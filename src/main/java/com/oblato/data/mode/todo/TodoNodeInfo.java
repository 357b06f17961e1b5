package com.oblato.data.mode.todo;

import java.io.Serializable;

public class TodoNodeInfo implements Serializable {
    private String node_type_level;
    private String uuid;

    public String getNode_type_level() {
        return node_type_level;
    }

    public String getUuid() {
        return uuid;
    }

    public void setNode_type_level(String node_type_level) {
        this.node_type_level = node_type_level;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

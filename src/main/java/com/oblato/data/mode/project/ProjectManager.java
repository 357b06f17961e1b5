package com.oblato.data.mode.project;

import java.io.Serializable;
import java.util.List;

public class ProjectManager implements Serializable {

    private List<ProjectMangerList> list;

    public List<ProjectMangerList> getList() {
        return list;
    }
}

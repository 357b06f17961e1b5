package com.oblato.data.mode.camera;

import java.io.Serializable;
import java.util.List;

/** one page of a team class's members */
public class TeamClassUserEntity implements Serializable {

    private List<TeamClassUserListEntity> list;
    private int total;

    public List<TeamClassUserListEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}

/*
 * Wraps a list of HomeGridList groups, keeping and returning the very list reference it is given,
 * so callers share it.
 */
package com.oblato.data.mode.workbench;

import java.io.Serializable;
import java.util.List;

public class HomeEntity implements Serializable  {
    private List<HomeGridList> list;

    public List<HomeGridList> getList() {
        return list;
    }

    public void setList(List<HomeGridList> list) {
        this.list = list;
    }

}

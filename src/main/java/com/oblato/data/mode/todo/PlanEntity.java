package com.oblato.data.mode.todo;

import java.io.Serializable;
import java.util.List;

public class PlanEntity implements Serializable {

    private List<PlanListEntity> list;
    private int wait_total;
    private int over_time_total;
    private int my_total;

    public List<PlanListEntity> getList() {
        return list;
    }

    public int getWait_total() {
        return wait_total;
    }

    public int getOver_time_total() {
        return over_time_total;
    }

    public int getMy_total() {
        return my_total;
    }
}

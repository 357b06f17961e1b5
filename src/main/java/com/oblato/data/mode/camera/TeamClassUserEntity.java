package com.oblato.data.mode.camera;

import java.io.Serializable;
import java.util.List;

/** one page of a team class's members */
public class TeamClassUserEntity implements Serializable {

    private List<ClassUser> list;
    private int total;

    public List<ClassUser> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public static class ClassUser implements Serializable {

        private boolean selected;

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}

/*
 * Wraps a list of ClassesListEntity rows, exposed through one getter and setter.
 */
package com.oblato.data.mode.classes;

import java.io.Serializable;
import java.util.List;

public class ClassesEntity implements Serializable {
    private List<ClassesListEntity> list;

    public List<ClassesListEntity> getList() {
        return list;
    }

    public void setList(List<ClassesListEntity> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of template categories. The getter returns the stored list itself, so changes a
 * caller makes to it show up here too.
 */
package com.oblato.data.mode.todo;

import java.io.Serializable;
import java.util.List;

public class TemplateCategoriesEntity implements Serializable {

    private List<TemplateCategoryEntity> list;

    public List<TemplateCategoryEntity> getList() {
        return list;
    }

    public void setList(List<TemplateCategoryEntity> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of TemplateListEntity items. The list field is public, so a direct write and
 * setList replace the same reference.
 */
package com.oblato.data.mode.todo;

import java.io.Serializable;
import java.util.List;

public class TemplateEntity implements Serializable {
    public List<TemplateListEntity> list;

    public List<TemplateListEntity> getList() {
        return this.list;
    }

    public void setList(List<TemplateListEntity> list) {
        this.list = list;
    }
}

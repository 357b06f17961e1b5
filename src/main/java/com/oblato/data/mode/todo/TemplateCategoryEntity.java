/*
 * Describes one template category: a sort key, a display name, a template count, the templates
 * themselves and an identifier. The sort key is held as text, so if categories are ordered by
 * comparing it as a string, "10" comes before "9". template_count is stored separately from
 * template_list, and nothing here keeps it equal to the list's size.
 */
package com.oblato.data.mode.todo;

import java.io.Serializable;
import java.util.List;

public class TemplateCategoryEntity implements Serializable {
    private String sort;
    private String template_categories_name;
    /**
     * A primitive, so it reads as 0 when never set, never null. The list below may be null even
     * when this count is non-zero.
     */
    private int template_count;
    private List<TemplateListEntity> template_list;
    private String uuid;

    public String getSort() {
        return sort;
    }

    public String getTemplate_categories_name() {
        return template_categories_name;
    }

    public int getTemplate_count() {
        return template_count;
    }

    public List<TemplateListEntity> getTemplate_list() {
        return template_list;
    }

    public String getUuid() {
        return uuid;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTemplate_categories_name(String template_categories_name) {
        this.template_categories_name = template_categories_name;
    }

    public void setTemplate_count(int template_count) {
        this.template_count = template_count;
    }

    public void setTemplate_list(List<TemplateListEntity> template_list) {
        this.template_list = template_list;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

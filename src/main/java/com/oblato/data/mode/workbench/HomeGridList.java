/*
 * Names a group of HomeGridItem entries by id and name; the menu list is held by reference, so
 * changes made through the returned list show up in this object.
 */
package com.oblato.data.mode.workbench;

import java.util.List;

public class HomeGridList  implements java.io.Serializable {
    private List<HomeGridItem> application_menu_list;
    private String id;
    private String name;

    public List<HomeGridItem> getApplication_menu_list() {
        return application_menu_list;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setApplication_menu_list(List<HomeGridItem> application_menu_list) {
        this.application_menu_list = application_menu_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

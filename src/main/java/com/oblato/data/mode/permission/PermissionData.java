/*
 * Holds one permission entry as three strings, set together by the constructor and changed one at
 * a time by the setters. The accessors use the names title and content for the name and role_desc
 * fields.
 */
package com.oblato.data.mode.permission;

import java.io.Serializable;

public class PermissionData implements Serializable {

    private String id;
    private String name;
    private String role_desc;

    /**
     * Arguments come in the order id, title, content. Title is stored in name and content in
     * role_desc.
     */
    public PermissionData(String id,String title , String content  ) {
        this.id = id;
        this.name = title;
        this.role_desc = content;
    }

    public String getContent() {
        return this.role_desc;
    }
    public String getId() {
        return id;
    }
    public String getTitle() {
        return this.name;
    }
    public void setContent(String content) {
        this.role_desc = content;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setTitle(String title) {
        this.name = title;
    }

}

/*
 * Carries two boolean flags and a uuid. All three are supplied through the only constructor, so
 * every instance starts with each value given, and the setters can change any of them later.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class EntryConditionEntity implements Serializable {


    /**
     * before_entry	是否入职前置条件
     * is_draft	是否草稿添加方式
     * uuid
     */

    private boolean before_entry;
    private boolean is_draft;
    private String uuid;

    /**
     * Declaring this constructor removes the implicit no-argument one, so code that creates
     * instances must pass all three values. A null uuid is stored as given.
     */
    public EntryConditionEntity(boolean before_entry, boolean is_draft, String uuid) {
        this.before_entry = before_entry;
        this.is_draft = is_draft;
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isBefore_entry() {
        return before_entry;
    }

    public boolean isIs_draft() {
        return is_draft;
    }

    public void setBefore_entry(boolean before_entry) {
        this.before_entry = before_entry;
    }

    public void setIs_draft(boolean is_draft) {
        this.is_draft = is_draft;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

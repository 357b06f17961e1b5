/*
 * Pairs an int index with an application number. Both stay mutable after construction, and neither
 * is checked, so a negative index or a null number is stored as given.
 */
package com.oblato.data.mode.todo;

public class EventTodoData {
    private int index;
    private String application_no;

    public EventTodoData(int index, String application_no) {
        this.index = index;
        this.application_no = application_no;
    }

    public String getApplication_no() {
        return application_no;
    }

    public int getIndex() {
        return index;
    }

    public void setApplication_no(String application_no) {
        this.application_no = application_no;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

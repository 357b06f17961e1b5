/*
 * Holds one summary line of a to-do entry as an item label and its content text, both strings that
 * stay null until their setters run.
 */
package com.oblato.data.mode.todo;

import java.io.Serializable;

public class TodoSummaryList implements Serializable {
    private String content;
    private String item;

    public String getContent() {
        return this.content;
    }

    public String getItem() {
        return this.item;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItem(String item) {
        this.item = item;
    }
}

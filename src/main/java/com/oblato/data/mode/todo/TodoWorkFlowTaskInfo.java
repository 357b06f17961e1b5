/*
 * Holds a task identifier that may arrive as any object type, such as a number or a string, and
 * always returns it as text.
 */
package com.oblato.data.mode.todo;

import java.io.Serializable;

public class TodoWorkFlowTaskInfo implements Serializable {
    private Object task_id;

    /**
     * The null check is needed because String.valueOf on a null Object gives the four-letter text
     * "null". The result follows the stored object's toString, so a Double 12.0 becomes "12.0",
     * not "12".
     */
    public String getTask_id() {
        if (task_id == null) return null;
        return String.valueOf(task_id);
    }

    public void setTask_id(Object task_id) {
        this.task_id = task_id;
    }
}

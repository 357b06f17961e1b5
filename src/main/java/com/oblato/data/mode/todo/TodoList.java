package com.oblato.data.mode.todo;

import java.io.Serializable;
import java.util.List;

public class TodoList implements Serializable {

    private List<TodoItemList> list;

    public List<TodoItemList> getList() {
        return list;
    }
}

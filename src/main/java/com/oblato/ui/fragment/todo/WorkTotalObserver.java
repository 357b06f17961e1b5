package com.oblato.ui.fragment.todo;

import androidx.lifecycle.Observer;

import com.oblato.app.App;
import com.oblato.data.mode.todo.TodoTotalEntity;

public class WorkTotalObserver implements Observer<TodoTotalEntity> {
    @Override
    public void onChanged(TodoTotalEntity data) {
        // Null data is passed on unchanged, with no check.
        App.appViewModel.todoTotal.setValue(data);
    }
}

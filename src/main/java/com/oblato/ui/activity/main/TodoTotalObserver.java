package com.oblato.ui.activity.main;

import androidx.lifecycle.Observer;

import app.startup.StoragePaths;

import com.oblato.app.App;
import com.oblato.data.mode.todo.TodoTotalEntity;

public final class TodoTotalObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        TodoTotalEntity entity = (TodoTotalEntity) obj;
        // If either flag is set, the shared value keeps its previous entity; a null entity is
        // otherwise passed on as is.
        if (!StoragePaths.isBranchAdmin && !StoragePaths.isServiceAssistant) {
            App.appViewModel.todoTotal.setValue(entity);
        }
    }
}

/*
 * On any change of the observed value, sets the app-wide refreshTodo and resumeState flags to
 * true.
 */
package com.oblato.ui.activity.todo;

import androidx.lifecycle.Observer;

import com.oblato.app.App;

/**
 * @description: 处理APP当前的一些状态或行为
 */
public final class AppStateObserver implements Observer<Object> {
    @Override
    public final void onChanged(Object o) {
        App.appViewModel.refreshTodo.setValue(true);
        App.appViewModel.resumeState.setValue(true);
    }
}

package com.oblato.ui.fragment.todo;

import androidx.lifecycle.Observer;

import com.oblato.data.mode.todo.TodoTotalEntity;

/**
 * 待办事项状态
 */

public final class TodoTotalObserver implements Observer<TodoTotalEntity> {

    @Override
    public void onChanged(TodoTotalEntity entity) {
        // 此页面不使用待办统计
    }
}

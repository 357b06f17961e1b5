package com.oblato.ui.fragment.todo;

import androidx.lifecycle.Observer;

import com.oblato.data.mode.todo.TodoTotalEntity;

/**
 * 待办汇总观察者
 * <p>
 * 用于监听待办事项汇总数据的变化
 */
public final class TodoTotalObserver implements Observer<TodoTotalEntity> {
    /**
     * Any value, null included, is accepted, because the entity is never read.
     */
    @Override
    public void onChanged(TodoTotalEntity entity) {
        // 汇总数据在此不做处理
    }
}

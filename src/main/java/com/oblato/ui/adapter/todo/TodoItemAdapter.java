package com.oblato.ui.adapter.todo;

import com.oblato.R;
import com.oblato.data.mode.todo.TodoSummaryList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TodoItemAdapter extends BaseQuickAdapter<TodoSummaryList, BaseViewHolder> {

    public TodoItemAdapter() {
        // Null data starts the adapter empty, so rows appear only once a list is supplied later.
        super(R.layout.item_todo_detail, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, TodoSummaryList item) {
        helper.setText(R.id.todoIndex, item.getItem()).setText(R.id.todoDetail, item.getContent());
    }

}

/*
 * Binds approval-record rows: the status name, creation time, title, a nested list of summary
 * lines, and a row of action buttons. All six action buttons are hidden first. Then
 * application_status is mapped to a type from 0 to 4, and the type picks the status color and
 * which buttons, if any, come back. The status color is first reset to the view's original colors,
 * which are cached in its tag, so a recycled view never keeps another record's color. The edit
 * layout is always shown in this adapter.
 */
package com.oblato.ui.adapter.todo;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.data.mode.todo.TodoItemList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.listener.ApproveRecordClickListener;

/**
 * 審批記錄
 */
public class ApproveRecordAdapter extends BaseQuickAdapter<TodoItemList, BaseViewHolder> {
    public int mode;
    public boolean isSecondMode;

    public ApproveRecordAdapter() {
        super(R.layout.item_approve_todo, null);
        b(R.id.todoEditContinue, R.id.todoEditCancel, R.id.todoEditApprove
                , R.id.todoEditReject, R.id.todoEditTransLate, R.id.todoEditCopy, R.id.tv_remind, R.id.tv_agree, R.id.tv_overrule);
    }

    @Override
    public final void convert(BaseViewHolder helper, TodoItemList item) {
        TextView todoStatus = helper.getView(R.id.todoStatus);
        TextView todoTime = helper.getView(R.id.todoTime);
        TextView todoTitle = helper.getView(R.id.todoTitle);
        todoStatus.setText(item.getApplication_status_name());
        todoTime.setText(item.getCreate_time());
        todoTitle.setText(item.getApplication_title());
        helper.getView(R.id.todoEditLayout).setVisibility(View.VISIBLE);
        RecyclerView infoListView = helper.getView(R.id.todoDetailList);
        infoListView.setLayoutManager(new LinearLayoutManager(infoListView.getContext()));
        TodoItemAdapter adapter = new TodoItemAdapter();
        infoListView.setAdapter(adapter);
        adapter.y(item.getSummary_list());
        //多條目點擊監聽器
        adapter.f = new ApproveRecordClickListener(this, item);
        TextView todoEditContinue = helper.getView(R.id.todoEditContinue);
        TextView todoEditCopy = helper.getView(R.id.todoEditCopy);
        TextView todoEditCancel = helper.getView(R.id.todoEditCancel);
        TextView todoEditApprove = helper.getView(R.id.todoEditApprove);
        TextView todoEditReject = helper.getView(R.id.todoEditReject);
        TextView todoEditTransLate = helper.getView(R.id.todoEditTransLate);
        // Starting from all six buttons GONE means the state switch below only has to turn buttons
        // on. A status that matches no case therefore leaves the row with no buttons.
        todoEditReject.setVisibility(View.GONE);
        todoEditContinue.setVisibility(View.GONE);
        todoEditApprove.setVisibility(View.GONE);
        todoEditCancel.setVisibility(View.GONE);
        todoEditTransLate.setVisibility(View.GONE);
        todoEditCopy.setVisibility(View.GONE);
        // On the first bind the view's original ColorStateList is stored in its tag. Every later
        // bind restores that list before a state color is applied, so an unknown status shows the
        // default color instead of the previous row's color.
        if (todoStatus.getTag() == null) {
            todoStatus.setTag(todoStatus.getTextColors());
        }
        todoStatus.setTextColor((ColorStateList) todoStatus.getTag());
        // -1 stands for a status that is null or not one of "0" to "4". A null status skips both
        // switches entirely, and an unknown code matches no case in the second switch. Either way
        // the buttons stay hidden and the color stays at its default.
        int type = -1;
        if (item.getApplication_status() != null) {
            switch (item.getApplication_status()) {
                case "0"://待提交
                    type = 0;
                    break;
                case "1"://待审批
                    type = 1;

                    break;
                case "2"://已通过
                    type = 2;
                    break;
                case "3"://已拒绝
                    type = 3;
                    break;
                case "4":
                    type = 4;
                    break;
            }
            // Worked case: status "1" becomes type 1, which relabels the continue button as 撤回,
            // shows it, and colors the status #F4A460. That is the only state here that shows the
            // continue button.
            switch (type) {
                case 1://待审批
                    todoEditContinue.setText("撤回");
                    todoEditContinue.setVisibility(View.VISIBLE);
                    todoEditCancel.setVisibility(View.GONE);
                    todoEditTransLate.setVisibility(View.GONE);
                    todoEditCopy.setVisibility(View.GONE);
                    todoEditApprove.setVisibility(View.GONE);
                    todoStatus.setTextColor(Color.parseColor("#F4A460"));

                    break;
                case 2://已通过
                    todoEditContinue.setVisibility(View.GONE);
                    todoEditApprove.setVisibility(View.GONE);
                    todoEditCancel.setVisibility(View.GONE);
                    todoEditTransLate.setVisibility(View.GONE);
                    todoEditCopy.setVisibility(View.GONE);
                    todoStatus.setTextColor(ContextCompat.getColor(todoStatus.getContext(), R.color.appMainColor));

                    break;
                case 3://已拒绝
                    // In states 3 and 4 the continue button is relabeled 重新提交 but stays GONE, so
                    // only the status color changes what is seen.
                    todoEditContinue.setText("重新提交");
                    todoEditContinue.setVisibility(View.GONE);
                    todoEditApprove.setVisibility(View.GONE);
                    todoEditCancel.setVisibility(View.GONE);
                    todoEditTransLate.setVisibility(View.GONE);
                    todoEditCopy.setVisibility(View.GONE);
                    todoStatus.setTextColor(Color.parseColor("#E02020"));

                    break;
                case 4:
                    todoEditContinue.setText("重新提交");
                    todoEditContinue.setVisibility(View.GONE);
                    todoEditApprove.setVisibility(View.GONE);
                    todoEditCancel.setVisibility(View.GONE);
                    todoEditTransLate.setVisibility(View.GONE);
                    todoEditCopy.setVisibility(View.GONE);
                    todoStatus.setTextColor(Color.parseColor("#8D8E99"));
                    break;
                case 0://待提交
                    // In state 0 only the approve button becomes visible. The continue label
                    // changes to 完善 while that button remains hidden.
                    todoStatus.setTextColor(Color.parseColor("#800080"));
                    todoEditContinue.setText("完善");
                    todoEditApprove.setVisibility(View.VISIBLE);
                    todoEditContinue.setVisibility(View.GONE);
                    todoEditCancel.setVisibility(View.GONE);
                    todoEditTransLate.setVisibility(View.GONE);
                    todoEditCopy.setVisibility(View.GONE);
                    break;
            }
        }
    }
}

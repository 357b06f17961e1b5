package com.oblato.ui.adapter.todo;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.l_2;
import com.oblato.R;
import com.oblato.data.mode.todo.TodoItemList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.popup.PersonnelActions;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;

import t8.h_2;

/**
 * 待办事项
 */
public class TodoAdapter extends BaseQuickAdapter<TodoItemList, BaseViewHolder> {
    public boolean editMode = false;
    /**
     * 4 selects the read-status button rule and 3 changes which buttons a pending row shows. The
     * value is also sent as "type" to the detail page, read when the tap happens.
     */
    public int type = 0;
    public int todoStatus = 0;

    public TodoAdapter() {
        super(R.layout.item_todo, null);
        b(R.id.todoEditDelete, R.id.todoEditContinue, R.id.todoEditCancel
                , R.id.todoEditApprove, R.id.todoEditReject, R.id.todoEditTransLate, R.id.todoEditCopy);
    }

    @Override
    public final void convert(BaseViewHolder helper, TodoItemList item) {
        TextView todoStatus = helper.getView(R.id.todoStatus);
        TextView todoTime = helper.getView(R.id.todoTime);
        TextView todoTimes = helper.getView(R.id.todoTimes);
        TextView todoTitle = helper.getView(R.id.todoTitle);
        todoStatus.setText(item.getApplication_status_name());
        // Both time views receive the same creation time; editMode decides which of their layouts
        // is visible.
        todoTimes.setText(item.getCreate_time());
        todoTime.setText(item.getCreate_time());
        todoTitle.setText(item.getApplication_title());
        // The two layouts are always set to opposite visibility, so exactly one of them shows for
        // each row.
        helper.getView(R.id.todoEditLayout).setVisibility(editMode ? View.GONE : View.VISIBLE);
        helper.getView(R.id.todoInfoLayout).setVisibility(editMode ? View.VISIBLE : View.GONE);
        RecyclerView infoListView = helper.getView(R.id.todoDetailList);
        infoListView.setLayoutManager(new LinearLayoutManager(infoListView.getContext()));
        TodoItemAdapter adapter = new TodoItemAdapter();
        infoListView.setAdapter(adapter);
        adapter.y(item.getSummary_list());
        // The more indicator appears only when the record has at least one summary line.
        helper.getView(R.id.todoMore).setVisibility(item.getSummary_list().size() > 0 ? View.VISIBLE : View.GONE);

        // A new listener is created for each bind and captures this row's item. A tap on any
        // summary line acts on the whole record, not on the line that was tapped.
        adapter.f = new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The entry is looked up again in the adapter's current data. If the lookup gives
                // -1 or an index outside the data, the item captured at bind time is used.
                int index = getItemPosition(item);
                TodoItemList todoItem = item;
                if (index >= 0 && index < getData().size()) {
                    todoItem = getData().get(index);
                }
                l_2.e("---getApplication_status------" + (todoItem != null ? todoItem.getApplication_status() : "null"));
                // Status "0" opens a creation or form page chosen by application_type. "1" calls
                // addPersonnel with the application number and "2" calls openForm with an empty
                // first argument. "3" and every other value, including null, build the same uuid,
                // application_no and title map and differ only in the page name string.
                if ("0".equals(todoItem.getApplication_status())) {
                    if ("1".equals(todoItem.getApplication_type())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("application_no", todoItem.getApplication_no() + "");
                        PersonnelActions.addPersonnel(1, null, todoItem.getApplication_no());
                    } else if ("2".equals(todoItem.getApplication_type())) {
                        PersonnelActions.openForm("", todoItem.getApplication_no());
                    } else if ("3".equals(todoItem.getApplication_type())) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("uuid", todoItem.getTemplate_uuid());
                        params.put("application_no", todoItem.getApplication_no());
                        params.put("title", todoItem.getTemplate_name());
                        t8.b_2 router = t8.b_2.b_3.a;
                        h_2.a_2 options = new h_2.a_2();
                        options.a = "materialTemplatePage";
                        options.b = params;
                        router.c(options.a());
                    } else {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("uuid", todoItem.getTemplate_uuid());
                        params.put("application_no", todoItem.getApplication_no());
                        params.put("title", todoItem.getTemplate_name());
                        t8.b_2 router = t8.b_2.b_3.a;
                        h_2.a_2 options = new h_2.a_2();
                        options.a = "approveTemplatePage";
                        options.b = params;
                        router.c(options.a());
                    }

                } else {
                    final TodoItemList selectedItem = todoItem;
                    PersonnelActions.openPage(new HashMap<String, Object>() {{
                        put("template_uuid", selectedItem.getTemplate_uuid() + "");
                        put("application_type", "" + selectedItem.getApplication_type());
                        put("application_no", "" + selectedItem.getApplication_no());
                        put("application_status", "" + selectedItem.getApplication_status());
                        put("task_id", "" + selectedItem.getTask_id());
                        put("read_status", "" + selectedItem.getRead_status());
                        put("type", "" + type);
                        put("todo_status", "" + TodoAdapter.this.todoStatus);

                    }}, "TodoDetailPage");
                }
            }
        };

        TextView todoEditContinue = helper.getView(R.id.todoEditContinue);
        TextView todoEditDelete = helper.getView(R.id.todoEditDelete);
        TextView todoEditCancel = helper.getView(R.id.todoEditCancel);
        TextView todoEditApprove = helper.getView(R.id.todoEditApprove);
        TextView todoEditReject = helper.getView(R.id.todoEditReject);
        TextView todoEditTransLate = helper.getView(R.id.todoEditTransLate);

        TextView todoEditCopy = helper.getView(R.id.todoEditCopy);
        // -1 stands for a null or unknown status, which leaves every button hidden.
        int types = -1;
        // With type 4, every button except reject is hidden, and reject appears only when
        // read_status is "2". The status text gets the main color directly, without the tag-cached
        // default.
        if (this.type == 4) {
            todoEditApprove.setVisibility(View.GONE);
            todoEditTransLate.setVisibility(View.GONE);
            todoEditCopy.setVisibility(View.GONE);
            todoEditContinue.setVisibility(View.GONE);
            todoEditDelete.setVisibility(View.GONE);
            todoEditCancel.setVisibility(View.GONE);
            if ("2".equals(item.getRead_status())) {
                todoEditReject.setVisibility(View.VISIBLE);
            } else {
                todoEditReject.setVisibility(View.GONE);
            }
            todoStatus.setTextColor(ContextCompat.getColor(todoStatus.getContext(), R.color.appMainColor));

        } else {
            todoEditReject.setVisibility(View.GONE);
            todoEditContinue.setVisibility(View.GONE);
            todoEditDelete.setVisibility(View.GONE);
            todoEditCancel.setVisibility(View.GONE);
            todoEditApprove.setVisibility(View.GONE);
            todoEditTransLate.setVisibility(View.GONE);
            todoEditCopy.setVisibility(View.GONE);
            // Same cache as in the approval-record list: the original colors are saved on the
            // first bind and restored before each state color.
            if (todoStatus.getTag() == null) {
                todoStatus.setTag(todoStatus.getTextColors());
            }
            todoStatus.setTextColor((ColorStateList) todoStatus.getTag());
            if (item.getApplication_status() != null) {
                switch (item.getApplication_status()) {
                    case "0"://待提交
                        types = 0;
                        break;
                    case "1"://待审批
                        types = 1;

                        break;
                    case "2"://已通过
                        types = 2;
                        break;
                    case "3"://已拒绝
                        types = 3;
                        break;
                    case "4":
                        types = 4;
                        break;
                }
                switch (types) {
                    case 1://待审批
                        // For a pending row, type 3 shows only the cancel button. Any other type
                        // relabels continue and delete as 同意 and 拒绝 and shows both. Either way the
                        // status turns #FE6B03.
                        if (this.type == 3) {
                            todoEditContinue.setVisibility(View.GONE);
                            todoEditDelete.setVisibility(View.GONE);
                            todoEditCancel.setVisibility(View.VISIBLE);

                        } else {
                            todoEditContinue.setText("同意");
                            todoEditDelete.setText("拒绝");
                            todoEditContinue.setVisibility(View.VISIBLE);
                            todoEditDelete.setVisibility(View.VISIBLE);
                            todoEditCancel.setVisibility(View.GONE);
                        }
                        todoEditTransLate.setVisibility(View.GONE);
                        todoEditCopy.setVisibility(View.GONE);
                        todoEditApprove.setVisibility(View.GONE);
                        todoStatus.setTextColor(Color.parseColor("#FE6B03"));

                        break;
                    case 2://已通过
                        todoEditContinue.setVisibility(View.GONE);
                        todoEditApprove.setVisibility(View.GONE);
                        todoEditCancel.setVisibility(View.GONE);
                        todoEditTransLate.setVisibility(View.GONE);
                        todoEditCopy.setVisibility(View.GONE);
                        todoEditDelete.setVisibility(View.GONE);
                        todoStatus.setTextColor(ContextCompat.getColor(todoStatus.getContext(), R.color.appMainColor));

                        break;
                    case 3://已拒绝
                        // Rejected (3) and status 4 both show the continue button relabeled 重新提交
                        // and differ only in status color: #E02020 and #8D8E99.
                        todoEditContinue.setText("重新提交");
                        todoEditContinue.setVisibility(View.VISIBLE);
                        todoEditApprove.setVisibility(View.GONE);
                        todoEditCancel.setVisibility(View.GONE);
                        todoEditTransLate.setVisibility(View.GONE);
                        todoEditCopy.setVisibility(View.GONE);
                        todoEditDelete.setVisibility(View.GONE);
                        todoStatus.setTextColor(Color.parseColor("#E02020"));

                        break;
                    case 4:
                        todoEditContinue.setText("重新提交");
                        todoEditContinue.setVisibility(View.VISIBLE);
                        todoEditApprove.setVisibility(View.GONE);
                        todoEditCancel.setVisibility(View.GONE);
                        todoEditTransLate.setVisibility(View.GONE);
                        todoEditCopy.setVisibility(View.GONE);
                        todoEditDelete.setVisibility(View.GONE);
                        todoStatus.setTextColor(Color.parseColor("#8D8E99"));
                        break;
                    case 0://待提交
                        // Status 0 shows both the approve button and the continue button, the
                        // latter relabeled 完善.
                        todoStatus.setTextColor(Color.parseColor("#800080"));
                        todoEditContinue.setText("完善");
                        todoEditApprove.setVisibility(View.VISIBLE);
                        todoEditContinue.setVisibility(View.VISIBLE);
                        todoEditDelete.setVisibility(View.GONE);
                        todoEditCancel.setVisibility(View.GONE);
                        todoEditTransLate.setVisibility(View.GONE);
                        todoEditCopy.setVisibility(View.GONE);
                        break;
                }
            }
        }

        // This step must run after the button switches because it reads the visibility they just
        // set. The scan stops at the first child that is not GONE, and an INVISIBLE child counts
        // as present. In edit mode the group's visibility is not changed here.
        View todoMoreGroup = helper.getView(R.id.todoMoreGroup);
        if (!editMode) {
            LinearLayout linearLayout = helper.getView(R.id.todoEditLayout);
            boolean isAllGone = true;
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View view = linearLayout.getChildAt(i);
                if (view.getVisibility() != View.GONE) {
                    isAllGone = false;
                    break;
                }
            }
            if (isAllGone) {
                todoMoreGroup.setVisibility(View.GONE);
            } else {
                todoMoreGroup.setVisibility(View.VISIBLE);
            }
        }
    }
}

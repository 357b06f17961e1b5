package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import navigation.ActivityNavigator;

import com.blankj.utilcode.util.l_2;
import com.oblato.data.mode.todo.TodoItemList;
import com.oblato.ui.activity.todo.TodoDetailActivity;
import com.oblato.ui.adapter.todo.ApproveRecordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ApproveRecordClickListener implements OnItemClickListener {

    public final ApproveRecordAdapter adapter;

    public final TodoItemList item;

    public ApproveRecordClickListener(ApproveRecordAdapter adapter2, TodoItemList todoItemList) {
        this.adapter = adapter2;
        this.item = todoItemList;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        l_2.e(new Object[]{"---getApplication_status------" + this.adapter.a.get(this.adapter.l(this.item)).getApplication_status()});
        // Status "0" opens nothing. Any other value, including a null status, opens the detail
        // screen, because "0".equals(null) is false.
        if (!"0".equals(this.adapter.a.get(this.adapter.l(this.item)).getApplication_status())) {
            Bundle bundle = new Bundle();
            // Each value is appended to "", so a null field arrives as the string "null" rather
            // than as a missing extra.
            bundle.putString("application_type", "" + this.adapter.a.get(this.adapter.l(this.item)).getApplication_type());
            bundle.putString("application_no", "" + this.adapter.a.get(this.adapter.l(this.item)).getApplication_no());
            bundle.putString("application_status", "" + this.adapter.a.get(this.adapter.l(this.item)).getApplication_status());
            bundle.putString("task_id", "" + this.adapter.a.get(this.adapter.l(this.item)).getTask_id());
            bundle.putString("read_status", "" + this.adapter.a.get(this.adapter.l(this.item)).getRead_status());
            // From this list the detail screen always opens with type "0" and show_bottom_button
            // false.
            bundle.putString("type", "0");
            bundle.putBoolean("show_bottom_button", false);
            ActivityNavigator.startActivity(TodoDetailActivity.class, bundle);
        }
    }
}

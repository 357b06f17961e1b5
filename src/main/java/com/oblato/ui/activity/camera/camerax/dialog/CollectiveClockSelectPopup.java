/*
 * Shows a bottom popup where the user picks people for a collective clock-in under a named team,
 * with a submit label kept in step with how many entries are selected. Callers build it with the
 * team name, pass the rows through setData, and register a SelectListener and an optional dismiss
 * callback. onCreate binds the views and wires the buttons. Submit hands the adapter's
 * selected-users JSON to the listener and then closes the popup.
 */
package com.oblato.ui.activity.camera.camerax.dialog;

import util.ToastUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.data.mode.camera.TeamClassListEntity;
import com.oblato.ui.adapter.camera.TeamClockAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 选择集体打卡人员的弹窗
 */
public class CollectiveClockSelectPopup extends BottomPopupView {
    @NonNull
    public final String teamName;
    public TextView titleView;
    public TextView submitView;
    /**
     * Receives the selected-users JSON only when the selection is non-empty; with no listener the
     * popup still closes on submit.
     */
    @Nullable
    public SelectListener listener;
    @Nullable
    public Runnable dismissCallback;
    @NonNull
    public final TeamClockAdapter adapter = new TeamClockAdapter();

    public CollectiveClockSelectPopup(@NonNull Context context, @NonNull String teamName) {
        super(context);
        this.teamName = teamName;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_collective_clock_select;
    }

    @NonNull
    public TeamClockAdapter getAdapter() {
        return adapter;
    }

    /**
     * Multiplying before dividing keeps integer precision: a value of 1000 gives 750, while
     * dividing first would give 0.
     */
    @Override
    public int getMaxHeight() {
        return getResources().getDisplayMetrics().heightPixels * 3 / 4;
    }

    /**
     * The count is recomputed right away so the submit label matches the new rows. submitView is
     * only bound in onCreate, so calling this earlier leaves the label unchanged.
     */
    public void setData(@Nullable List<TeamClassListEntity> data) {
        adapter.k0(data);
        refreshSelectedCount();
    }


    public void setListener(@Nullable SelectListener listener) {
        this.listener = listener;
    }

    public void setOnDismissCallback(@Nullable Runnable onDismissCallback) {
        this.dismissCallback = onDismissCallback;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView cancelView = findViewById(R.id.cl_clock_select_cancel);
        titleView = findViewById(R.id.cl_clock_select_team_name);
        submitView = findViewById(R.id.cl_clock_select_submit);
        RecyclerView recyclerView = findViewById(R.id.cl_clock_select_list);
        View dataEmptyView = findViewById(R.id.cl_clock_select_data_empty);
        // The title is set once here, so a team name is fixed for the popup's lifetime.
        if (titleView != null) {
            titleView.setText(teamName);
        }
        // 总部不展示人员列表和提交按钮
        if ("总部".equals(teamName)) {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            if (submitView != null) {
                submitView.setVisibility(View.GONE);
            }
            if (dataEmptyView != null) {
                dataEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (submitView != null) {
                submitView.setVisibility(View.VISIBLE);
            }
            if (dataEmptyView != null) {
                dataEmptyView.setVisibility(View.GONE);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        if (cancelView != null) {
            cancelView.setOnClickListener(this::onCancelClick);
        }
        if (submitView != null) {
            submitView.setOnClickListener(this::onSubmitClick);
        }
        refreshSelectedCount();

    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSubmitClick(View view) {
        String hasSelectList = adapter.getSelectedUsersJson();
        // Both an empty string and an empty JSON array count as no selection; the toast is shown
        // and the popup stays open.
        if (TextUtils.isEmpty(hasSelectList) || "[]".equals(hasSelectList)) {
            ToastUtil.show("请选择打卡的人员");
        } else {
            if (listener != null) {
                listener.onSelect(hasSelectList);
            }
            dismiss();
        }
    }


    public void setSubmitCount(int count) {
        if (submitView != null) {
            submitView.setText("提交(已选" + count + "人)");
        }
    }

    /**
     * Walks every row's member list and counts the selected entries; for example, two rows
     * with 2 and 1 selected show "提交(已选3人)". If the walk throws, the count reached so far is still
     * shown.
     */
    public void refreshSelectedCount() {
        int count = 0;
        try {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getClassUserEntity() == null
                        || adapter.getData().get(i).getClassUserEntity().getList() == null) {
                    continue;
                }
                for (int j = 0; j < adapter.getData().get(i).getClassUserEntity().getList().size(); j++) {
                    if (adapter.getData().get(i).getClassUserEntity().getList().get(j).isSelected()) {
                        count++;
                    }
                }
            }
        } catch (Exception e) {
        }
        setSubmitCount(count);
    }

    @Override
    public void onDismiss() {
        // The callback runs before the base dismissal, so it fires whether the popup closed
        // through cancel, submit or another route.
        if (dismissCallback != null) {
            dismissCallback.run();
        }
        super.onDismiss();
    }

    public interface SelectListener {
        void onSelect(@NonNull String hasSelectList);
    }
}

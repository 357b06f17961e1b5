/*
 * Renders each leader clock group as a row with its class name and a nested vertical list of that
 * group's users, handled by a fresh LeaderItemAdapter. The inner adapter receives the user list
 * first and then two listeners: one built from the inner adapter alone, the other from both this
 * outer adapter and the inner one.
 */
package com.oblato.ui.adapter.camera;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.data.mode.camera.LeaderClockListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.camera.LeaderItemChildClickListener;
import app.camera.LeaderStatusPicker;

/**
 * 领导打卡列表adapter
 */
public class LeaderAdapter extends BaseQuickAdapter<LeaderClockListEntity, BaseViewHolder> {

    public LeaderAdapter() {
        super(R.layout.leader_list_item, null);
        b(R.id.tv_click);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, LeaderClockListEntity leaderClock) {
        holder.setText(R.id.tv_class_name, leaderClock.getClass_name());

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_leader_users);
        // A new inner adapter is made on every bind and replaces whatever the recycled
        // RecyclerView held, so no list state carries over from an earlier group.
        LeaderItemAdapter leaderItemAdapter = new LeaderItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(leaderItemAdapter);
        leaderItemAdapter.y(leaderClock.getUser_list());
        leaderItemAdapter.g = new LeaderItemChildClickListener(leaderItemAdapter);
        leaderItemAdapter.f = new LeaderStatusPicker(this, leaderItemAdapter);
    }
}

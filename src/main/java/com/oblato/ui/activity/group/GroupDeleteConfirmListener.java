package com.oblato.ui.activity.group;

import listener.ConfirmListener;

/** Confirmed deletion of the group at a position of the group list. */
public final class GroupDeleteConfirmListener implements ConfirmListener {
    public final GroupManagerActivity activity;
    public final int position;

    public GroupDeleteConfirmListener(GroupManagerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        activity.viewModel.deleteGroup(activity.adapter.a.get(position).getUuid());
    }
}

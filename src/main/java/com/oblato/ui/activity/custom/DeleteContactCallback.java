/*
 * Runs when the user confirms deleting a common contact: asks the server to delete the contact of
 * the given row; the list reloads when the view model reports the change.
 */
package com.oblato.ui.activity.custom;

import listener.ConfirmListener;

public class DeleteContactCallback implements ConfirmListener {

    public final CommonContactManagementActivity activity;

    public final int position;

    public DeleteContactCallback(CommonContactManagementActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        activity.viewModel.deleteContact(activity.adapter.a.get(position).getUuid());
    }
}

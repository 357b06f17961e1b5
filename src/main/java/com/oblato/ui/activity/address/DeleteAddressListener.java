/*
 * Runs when the user confirms deleting an address in AddressManagerActivity: asks the server to
 * delete the address at the given row; the list reloads when the view model reports success.
 */
package com.oblato.ui.activity.address;

import listener.ConfirmListener;

public class DeleteAddressListener implements ConfirmListener {

    public final AddressManagerActivity activity;

    public final int position;

    public DeleteAddressListener(AddressManagerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        activity.viewModel.requestDeleteAddress(activity.adapter.a.get(position).getUuid());
    }
}

/*
 * Confirm handler that calls startLocationTimer on the owning WatermarkCameraActivity once the
 * user confirms, and keeps no other state.
 */
package com.oblato.ui.activity.camera;

import listener.ConfirmListener;

// 确认后调用 startLocationTimer
public final class ReloadConfirmListener implements ConfirmListener {

    public final WatermarkCameraActivity owner;

    public ReloadConfirmListener(WatermarkCameraActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        owner.startLocationTimer();
    }
}

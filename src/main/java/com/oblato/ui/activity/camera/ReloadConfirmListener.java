package com.oblato.ui.activity.camera;

import listener.ConfirmListener;

// 确认后调用 startLocationTimer
public final class ReloadConfirmListener implements ConfirmListener {

    public final WatermarkCameraActivity$RetryCallback owner;

    public ReloadConfirmListener(WatermarkCameraActivity$RetryCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        owner.activity.startLocationTimer();
    }
}

package com.oblato.ui.activity.camera;

import dialog.ConfirmListener;

public final class NoOpConfirmListener implements ConfirmListener {
    @Override
    public final void onConfirm() {

    }
}

/*
 * A ConfirmListener whose onConfirm does nothing.
 */
package com.oblato.ui.activity.camera;

import listener.ConfirmListener;

public final class NoOpConfirmListener implements ConfirmListener {
    @Override
    public final void onConfirm() {

    }
}

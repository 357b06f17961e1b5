/*
 * Confirmation listener whose onConfirm callback does nothing.
 */
package com.oblato.ui.fragment.main;

import listener.ConfirmListener;

//确认监听事件
public final class RosterConfirmListener implements ConfirmListener {

    public RosterConfirmListener() {
    }

    @Override
    public void onConfirm() {
    }
}

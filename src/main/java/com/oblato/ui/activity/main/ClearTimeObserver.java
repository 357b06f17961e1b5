/*
 * Observer that deletes the stored TIME and TIME_INIT_BOOT entries whenever any value, including
 * null, is emitted.
 */
package com.oblato.ui.activity.main;

import androidx.lifecycle.Observer;

import app.security.util.DeviceSecurityHelper;

public final class ClearTimeObserver implements Observer<Object> {
    @Override
    public final void onChanged(Object obj) {
        DeviceSecurityHelper.remove("TIME");
        DeviceSecurityHelper.remove("TIME_INIT_BOOT");
    }
}

/*
 * A LiveData observer that turns each emitted AddressEntity into JSON and stores it with
 * DeviceSecurityHelper under the COMPANY_ALL_CLOCK_ADDRESS key.
 */
package com.oblato.ui.activity.camera;

import androidx.lifecycle.Observer;

import json.JsonUtils;

import app.security.util.DeviceSecurityHelper;

import com.oblato.data.mode.address.AddressEntity;

public final class AddressObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        DeviceSecurityHelper.putString("COMPANY_ALL_CLOCK_ADDRESS", JsonUtils.toJson((AddressEntity) o));
    }
}

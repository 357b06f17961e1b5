/*
 * LiveData observer that stores each CameraConfigData as JSON under USER_CONFIG, then passes the
 * same object to AppHelper.saveCameraConfig with false as the second argument.
 */
package com.oblato.ui.activity.main;

import json.JsonUtils;

import androidx.lifecycle.Observer;

import app.security.util.DeviceSecurityHelper;

import app.ui.popup.AppHelper;

import com.oblato.data.mode.camera.CameraConfigData;

public final class CameraConfigObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        CameraConfigData data = (CameraConfigData) obj;
        DeviceSecurityHelper.putString("USER_CONFIG", JsonUtils.toJson(data));
        AppHelper.saveCameraConfig(data, false);
    }
}

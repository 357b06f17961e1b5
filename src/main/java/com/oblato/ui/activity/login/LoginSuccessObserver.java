/*
 * Handles the camera config that ends login: it saves the config, picks the next screen by role
 * and a minimalism flag, then finishes LoginActivity.
 */
package com.oblato.ui.activity.login;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.util.ActivityStack;

import com.oblato.data.mode.camera.CameraConfigData;
import com.oblato.ui.activity.CheckPermissionActivity;
import com.oblato.ui.activity.main.MainActivity;

import app.startup.StoragePaths;

import navigation.ActivityNavigator;

import app.ui.popup.AppHelper;

import app.security.util.DeviceSecurityHelper;

public final class LoginSuccessObserver implements Observer<CameraConfigData> {
    @Override
    public void onChanged(CameraConfigData cameraConfigData) {
        AppHelper.saveCameraConfig(cameraConfigData, false);

        // Role "5" with IS_MINIMALISM false opens MainActivity with openCamera set. The flag
        // defaults to true, which opens CheckPermissionActivity. Other roles open MainActivity
        // without extras.
        if ("5".equals(StoragePaths.roleId)) {
            if (!DeviceSecurityHelper.getBoolean("IS_MINIMALISM", true)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("openCamera", true);
                ActivityNavigator.startActivity(MainActivity.class, bundle);
            } else {
                ActivityNavigator.startActivity(CheckPermissionActivity.class);
            }

        } else {
            ActivityNavigator.startActivity(MainActivity.class);
        }
        // The login screen is finished only after the next screen has been started.
        ActivityStack.finishActivity(LoginActivity.class);
    }
}

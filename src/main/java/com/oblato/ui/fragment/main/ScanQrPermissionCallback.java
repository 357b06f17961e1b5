/*
 * Permission callback that opens ScanQrPage through PersonnelActions.openPage once the requested
 * permissions are granted.
 */
package com.oblato.ui.fragment.main;

import androidx.annotation.NonNull;

import app.ui.popup.PersonnelActions;

import com.hjq.permissions.OnPermissionCallback;

import java.util.HashMap;
import java.util.List;

/**
 * 扫描二维码权限回调
 */

public final class ScanQrPermissionCallback implements OnPermissionCallback {
    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        // A partial grant opens nothing, so the scan page starts only when every requested
        // permission was granted.
        if (!allGranted) {
            return;
        } else {
            HashMap<String, Object> params = new HashMap<>();

            PersonnelActions.openPage(params, "ScanQrPage");
        }
    }
}

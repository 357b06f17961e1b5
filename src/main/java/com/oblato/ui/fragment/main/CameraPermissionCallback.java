/*
 * Receives the result of a permission request and opens ScanQrPage with an empty map only when
 * every requested permission was granted. Denials go to the interface's default onDenied.
 */
package com.oblato.ui.fragment.main;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.HashMap;
import java.util.List;

import app.ui.popup.PersonnelActions;

public final class CameraPermissionCallback implements OnPermissionCallback {
    public CameraPermissionCallback() {
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {

        if (all) {
            PersonnelActions.openPage(new HashMap<>(), "ScanQrPage");
        }
    }

    @Override
    public void onDenied(List permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
    }
}

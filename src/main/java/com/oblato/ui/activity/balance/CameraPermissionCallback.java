/*
 * Waits for the result of the camera permission request that PhotoSourceListener starts. When
 * every requested permission is granted, it opens the camera and uploads the captured image
 * through CorporateRechargeActivity.uploadFile. It reaches the activity through the chain it
 * holds: listener, then pickPhotoTask, then webJsInterface.
 */
package com.oblato.ui.activity.balance;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.media.ImagePicker;

import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public final class CameraPermissionCallback implements OnPermissionCallback {
    public final PhotoSourceListener listener;

    public CameraPermissionCallback(PhotoSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        // If only some permissions are granted, nothing happens and the camera does not open.
        if (allGranted) {
            ImagePicker.openCamera2(listener.pickPhotoTask.webJsInterface.activity, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public final void onResult(ArrayList<LocalMedia> result) {
                    // Uses the compressed path when the camera result has a non-empty one,
                    // otherwise the real path. Only index 0 is read.
                    if (!TextUtils.isEmpty(result.get(0).getCompressPath())){
                        CorporateRechargeActivity.uploadFile(listener.pickPhotoTask.webJsInterface.activity,result.get(0).getCompressPath());
                    }else {
                        CorporateRechargeActivity.uploadFile(listener.pickPhotoTask.webJsInterface.activity,result.get(0).getRealPath());
                    }
                }

                @Override
                public final void onCancel() {

                }
            });
        }
    }
}

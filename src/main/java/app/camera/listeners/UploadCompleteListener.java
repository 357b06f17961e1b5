/*
 * Upload-completion callback that, when all uploads finish, passes a message containing its
 * enabled flag to l_2.b; the flag is used nowhere else.
 */
package app.camera.listeners;

import com.blankj.utilcode.util.l_2;
import com.oblato.ui.activity.camera.controller.WaterUploadManager;

/**
 * WaterUploadManager.CompleteCallback
 */
public final class UploadCompleteListener implements WaterUploadManager.CompleteCallback {
    public final boolean enabled;
    public UploadCompleteListener(boolean e) {
        enabled = e;
    }
    @Override
    public void onComplete() {
        l_2.b("回调这里了 onAllUploadsComplete - " +enabled);
    }
}

/*
 * A Runnable that, when run, passes one fixed camera-initialization-failure message to
 * ToastUtils.a.
 */
package app.camera.listeners;

import com.blankj.utilcode.util.ToastUtils;

public final class CameraInitFailToast implements Runnable {
    @Override
    public void run() {
        ToastUtils.a("相机初始化失败，请重启应用");
    }
}

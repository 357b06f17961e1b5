/*
 * Runs one of three deferred actions picked by mode, each against the lifecycle owner cast to the
 * class that mode expects. Mode 0 runs an action built from a PagerDrawerPopup. Mode 1 reopens the
 * camera view of a WatermarkCameraActivity. Any other mode asks a FlutterBoostFragment's platform
 * plugin to update system UI overlays. Each branch casts without checking, so a caller must pair
 * mode with an owner of the matching class or the cast throws ClassCastException.
 */
package app.popup.listener;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.databinding.ActivityCameraBinding;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;

import debug.DebugConfig;
import io.flutter.plugin.platform.PlatformPlugin;

public final class DeferredActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or any other value for the default.
     */
    public final int mode;
    /**
     * Cast in run to the class that mode requires.
     */
    public final LifecycleOwner owner;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PagerDrawerPopup pagerDrawerPopup = (PagerDrawerPopup) this.owner;
                androidx.lifecycle.g_2 action = new androidx.lifecycle.g_2(pagerDrawerPopup, 1);
                // Exceptions from the action are printed and swallowed, so a failure never escapes
                // this runnable.
                try {
                    action.run();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                WatermarkCameraActivity watermarkCameraActivity = (WatermarkCameraActivity) this.owner;
                // Reopening is skipped while the activity is finishing or destroyed, and nothing
                // is logged in that case.
                if (!watermarkCameraActivity.isFinishing() && !watermarkCameraActivity.isDestroyed()) {
                    try {
                        ((ActivityCameraBinding) watermarkCameraActivity.binding).cameraView.open();
                        com.blankj.utilcode.util.l_2.b("相机重新打开成功");
                        return;
                    } catch (Exception e) {
                        // A failed open is logged as the failure prefix followed by the exception
                        // text; it is not rethrown.
                        com.blankj.utilcode.util.l_2.b(android.support.v4.media.f_2.a(e,
                                android.support.v4.media.i_2.d("重新打开相机失败: ")));
                        return;
                    }
                }
                return;
            default:
                FlutterBoostFragment flutterBoostFragment = (FlutterBoostFragment) this.owner;
                // The debug line is written only when DebugConfig.logEnabled is set.
                if (DebugConfig.logEnabled) {
                    Log.d("FlutterBoost_java", "#onUpdateSystemUiOverlays: " + flutterBoostFragment);
                }
                PlatformPlugin platformPlugin = flutterBoostFragment.d;
                // A null plugin ends in an AssertionError instead of a silent skip, so this mode
                // must only run once the fragment holds one.
                if (platformPlugin != null) {
                    platformPlugin.updateSystemUiOverlays();
                    return;
                }
                throw new AssertionError();
        }
    }

    /**
     * Arguments come in the order owner, then mode.
     */
    public DeferredActionRunnable(LifecycleOwner lifecycleOwner, int mode) {
        this.mode = mode;
        this.owner = lifecycleOwner;
    }
}

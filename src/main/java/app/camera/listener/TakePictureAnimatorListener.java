/*
 * Runs the capture flow when the capture button's animation starts. It checks, in order, that the
 * camera is ready, that CommExtKt.c accepts the activity and that both coordinates are nonzero.
 * The first failed check shows a toast or dialog and stops the flow. Only when every check passes
 * is a picture capture queued on the camera's scheduler. On every path the button's state is then
 * set to 5.
 */
package app.camera.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l_2;
import com.oblato.app.weight.camera.CaptureButton;
import com.oblato.app.weight.dialog.CustomLocationDialog;
import com.oblato.databinding.ActivityCameraBinding;
import com.oblato.ui.activity.camera.ReloadConfirmListener;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;
import com.oblato.ui.activity.camera.WatermarkCameraActivity.CaptureHost;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;

import app.ui.popup.AppHelper;
import capture.CameraController;
import capture.PictureCaptureTask;

import me.hgj.mvvmhelper.ext.CommExtKt;

public final class TakePictureAnimatorListener extends AnimatorListenerAdapter {
    public final CaptureButton button;

    public TakePictureAnimatorListener(CaptureButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationStart(Animator it) {
        super.onAnimationStart(it);
        CaptureCallback captureCallback = this.button.captureCallback;
        if (captureCallback != null) {
            // The callback is treated as the activity's CaptureHost, and its this$0 activity is
            // the one used by every check below.
            CaptureHost host = (CaptureHost) captureCallback;
            if (!WatermarkCameraActivity.isCameraReady(host.this$0)) {
                String message = "相机未准备好，请稍后再试";
                ToastUtils.a(message.toString());
            } else if (!CommExtKt.c(host.this$0)) {
                XPopup.Builder popupDefaultConfig = new XPopup.Builder(host.this$0);
                BasePopupView asCustom = new CustomLocationDialog(host.this$0);
                // The dialog takes the builder's popup configuration before p is called on it.
                asCustom.a = popupDefaultConfig.a;
                asCustom.p();
            } else {
                WatermarkCameraActivity watermarkCameraActivity = host.this$0;
                // A latitude or longitude of exactly 0.0 is treated as having no location, and the
                // confirm dialog is given a listener built from the host.
                if (watermarkCameraActivity.latitude == 0.0d || watermarkCameraActivity.longitude == 0.0d) {
                    AppHelper.showSimpleConfirm(watermarkCameraActivity, "温馨提示", "没有获取到定位地址，无法打卡", "知道了", new ReloadConfirmListener(host));
                } else {
                    try {
                        CameraView cameraView = ((ActivityCameraBinding) watermarkCameraActivity.binding).cameraView;
                        com.otaliastudios.cameraview.i_2.a_2 builder = new com.otaliastudios.cameraview.i_2.a_2();
                        CameraController cameraController = cameraView.o;
                        boolean captureFlag = cameraController.captureFlag;
                        // The picture is not taken here but queued as a task tied to the BIND
                        // state, with captureFlag read at the moment of scheduling.
                        cameraController.scheduler.schedule("take picture", CameraState.BIND, new PictureCaptureTask(cameraController, builder, captureFlag));
                    } catch (Exception e) {
                        l_2.b(android.support.v4.media.f_2.a(e, android.support.v4.media.i_2.d("拍照失败: ")));
                        String message = "拍照失败，请重试";
                        ToastUtils.a(message.toString());
                    }
                }
            }
        }
        // Reached after every outcome, including failed checks and caught exceptions, so the state
        // changes even when no picture was queued.
        this.button.state = 5;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}

/*
 * Relays WaterPhotoUploader events to the camera activity's progress bar and result display. Error
 * and completion work is posted to the UI thread. On error the bar resets to 0, the result is
 * cleared with null and the message is shown in a confirm dialog. On completion a success text is
 * shown, and for type 1 ClockInDialogRunnable also runs.
 */
package com.oblato.ui.activity.camera;

import app.camera.listeners.ClockInDialogRunnable;
import app.ui.popup.AppHelper;

import app.dradavo.WaterPhotoUploader;

import listener.ConfirmListener;

// 用于处理水印上传的回调
public final class WatermarkUploadCallback implements WaterPhotoUploader.WaterUploadListener {

    public final WatermarkCameraActivity activity;
    public final int type;

    public WatermarkUploadCallback(WatermarkCameraActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    // 上传失败，显示详细错误信息
    @Override
    public final void onError(String err) {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        activity.binding.uploadProgress.setProgress(0);

                        activity.showUploadResult(null);
                        AppHelper.showSimpleConfirm(activity, "温馨提示", err, "知道了", new NoOpConfirmListener());

                    }
                });




    }


    // 更新进度条
    @Override
    public final void onProgress(int p) {
        // Unlike the other two callbacks, this sets the progress without switching to the UI
        // thread.
        activity.binding.uploadProgress.setProgress(p);
    }

    // 上传成功，显示成功提示
    @Override
    public final void onComplete() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {

                        activity.showUploadResult("上传成功");
                        if (type == 1) {
                            // This already runs on the UI thread, so runOnUiThread executes the
                            // runnable immediately.
                            activity.runOnUiThread(new ClockInDialogRunnable(activity));
                        }
            }
        });
    }




    /**
     * Confirm handler with an empty body, used by the error dialog.
     */
    public static final class NoOpConfirmListener implements ConfirmListener {

        @Override
        public final void onConfirm() {
        }


    }

}

/*
 * Runs a CameraX watermark camera screen for clock-in, approval and inspection photos and videos.
 * Capture state lives in public fields (lens, torch, location, address, task mode, retry count,
 * timestamps) that the capture and post-processing methods read directly. A shot goes through
 * capturePhoto, which waits for the controller to be ready, writes to a temp file and hands the
 * moved file to a CaptureCallback. handleClockInPhoto and handleClockInVideo then pass the file
 * and the shared fields to ClockInPhotoHandler or ClockInVideoHandler. Layout methods re-anchor
 * the preview, watermark, overlay and logo views through ConstraintLayout params whenever the
 * lens, aspect mode or rotation changes.
 */
package com.oblato.ui.activity.camera;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.d0_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.weight.camera.WaterMaskView;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.data.mode.camera.UserDkConfigEntity;
import com.oblato.databinding.ActivityCameraxWatermarkBinding;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.oblato.widget.wheel.CustomWheelView;

import java.io.File;
import java.util.HashMap;

import bus.EventBusHelper;
import capture.CameraController;
import capture.ClockInHelper;
import capture.ClockInPhotoHandler;
import capture.ClockInVideoHandler;
import app.startup.StoragePaths;
import loading.LoadingDialog;
import feedback.CaptureFeedback;
import files.CaptureFiles;
import report.PhotoReportClient;
import util.ToastUtil;

public class WatermarkCameraXActivity extends BaseActivity<CameraViewNewModel, ActivityCameraxWatermarkBinding>
        implements ClockInHelper.OverlayListener {
    /**
     * Set only by submitClockInApproval, at the same moment as approvalType and approvalPending.
     */
    public long approveTimeMillis;  // 审批时间戳
    public int modeIndex;
    /**
     * Null until the camera is set up; the lens, torch, rebind and capture paths check it and
     * either skip or report failure.
     */
    public CameraController cameraController;
    /**
     * Created lazily by the first handleClockInPhoto call and reused for later photos.
     */
    public ClockInPhotoHandler clockInPhotoHandler;
    /**
     * Timestamp of the last click that isClickAllowed accepted; rejected clicks leave it
     * unchanged.
     */
    public long lastClickTime;
    public CustomWheelView wheelView;
    @Nullable
    public String pendingLabel;
    public String projectUuid;
    public String taskType;
    public String approveRemark;
    public View overlayView;
    public String clockRuleId;
    public TextView antiFakeCodeView;
    public UserDkConfigClockInTimeListEntity clockInTimeConfig;
    /**
     * Turned on by submitClockInApproval; no shown method clears it.
     */
    public boolean approvalPending;
    @Nullable
    public String approvalType;
    public String clockType = "打卡";
    /**
     * 1 while the torch is on and 0 otherwise; switchCamera forces it back to 0.
     */
    public int captureState = 0;
    /**
     * When true, taskType and approveRemark are forwarded to the handlers (null otherwise), and
     * the photo path returns before the upload step.
     */
    public boolean isTaskMode = false;
    /**
     * The handlers receive a save callback only when task mode is on and this equals 3; it is also
     * fed to ClockInHelper.matchesRule.
     */
    public int retryCount = 0;
    /**
     * Location values stay at these defaults until updated and are passed to the handlers exactly
     * as they stand.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    public String addressText = "获取定位地址中...";
    public double locationAccuracy = 0.0;
    public boolean hasWatermark = false;
    public long captureTime = 0L;
    /**
     * Chooses the landscape logo position (1, 3, 4, anything else treated like 2) and is passed to
     * the photo handler.
     */
    public int currentIndex = 0;
    public int maxLevel = 100;
    /**
     * Reduced to 0 or 1 through isFrontLens. A front lens skips the watermark anchor change and
     * the logo relayout.
     */
    public int lensFacing = 0;
    public int jpegQuality = 0;
    /**
     * Pending lens index, where -1 means nothing is pending; applyPendingLens consumes it only
     * when the camera is not busy.
     */
    public int lastFocusIndex = -1;
    public int screenRotation;
    public String currentTeamUuid;
    public String currentRuleUuid;
    /**
     * Re-entry guard for startPhotoProcessing; a second call returns while this is true.
     */
    public boolean isCapturing;
    /**
     * Runs every delayed step: the 120 ms not-ready capture retry, the 480 ms retry after a
     * rebind, and the 120 ms delayed inspection capture.
     */
    public final Handler mainHandler;
    /**
     * While true, switchCamera refuses with a toast and applyPendingLens keeps the request for
     * later.
     */
    public boolean cameraBusy;
    /**
     * Mirrors the PreviewView implementation mode so setCompatibleMode rebinds only when the mode
     * really changes.
     */
    public boolean isCompatMode;

    /**
     * capturePhoto reports outcomes through this: onFileReady receives the file after it is moved
     * from the temp location, and onFailed follows a not-ready or final capture error.
     */
    public interface CaptureCallback {
        void onFileReady(@NonNull File file);

        void onFailed();
    }

    /**
     * Does nothing in approve mode or when the logo has no layout params. Constraints and rotation
     * are reset before the branch, so every call starts from the same base. Index 1 uses the
     * rotated landscape layout and any other value the preview layout. bringToFront keeps the logo
     * drawn above the preview.
     */
    public final void adjustPreviewRotation(int rotationIndex) {
        if (isNotApproveMode()) {
            ViewBinding viewBinding = binding;
            if (viewBinding != null && ((ActivityCameraxWatermarkBinding) viewBinding).logoLayout != null) {
                ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) ((ActivityCameraxWatermarkBinding) viewBinding).logoLayout
                        .getLayoutParams();
                if (clp == null) {
                    return;
                }
                resetConstraints(clp);
                ((ActivityCameraxWatermarkBinding) binding).logoLayout.setRotation(0.0F);
                if (rotationIndex == 1) {
                    applyLandscapeLayout(clp);
                } else {
                    applyPreviewLayoutParams(clp);
                }
                ((ActivityCameraxWatermarkBinding) binding).logoLayout.setLayoutParams(clp);
                ((ActivityCameraxWatermarkBinding) binding).logoLayout.bringToFront();
            }
        }
    }

    /**
     * Returns 1 for a front lens and 0 otherwise, whatever raw value lensFacing holds.
     */
    public final int getLensFacingIndex() {
        return isFrontLens(lensFacing) ? 1 : 0;
    }

    public final void applyPendingLens() {
        int pendingIndex = lastFocusIndex;
        // If the camera is busy the index stays pending, so a later call can still apply it.
        if (pendingIndex >= 0 && !cameraBusy) {
            applyLensFacing(pendingIndex);
            lastFocusIndex = -1;
        }
    }

    /**
     * Uses the watermark view's laid-out height. Before the first layout the height is 0, so the
     * view is measured with UNSPECIFIED specs to get its natural height instead. Math.max keeps
     * the result at least 1. Without a binding, the value d0_2.a returns for 100 is used instead.
     */
    public final int getBottomBarHeight() {
        ViewBinding viewBinding = binding;
        if (viewBinding != null && ((ActivityCameraxWatermarkBinding) viewBinding).waterMaskView != null) {
            View bar = ((ActivityCameraxWatermarkBinding) viewBinding).waterMaskView;
            int h = bar.getHeight();
            if (h <= 0) {
                // 尚未布局时先测量
                bar.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                h = bar.getMeasuredHeight();
            }
            return Math.max(h, 1);
        }
        return d0_2.a(100.0F);
    }

    /**
     * 更新底部布局
     */
    public final void updateBottomLayout(int rotation) {
        ViewBinding viewBinding = binding;
        if (viewBinding != null && ((ActivityCameraxWatermarkBinding) viewBinding).waterMaskView != null
                && ((ActivityCameraxWatermarkBinding) viewBinding).previewView != null) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ((ActivityCameraxWatermarkBinding) viewBinding).waterMaskView
                    .getLayoutParams();
            if (lp == null) {
                return;
            }
            // Needs both the watermark and preview views. Rotation 0 re-lays the logo, 1 applies
            // the rotated layout to the watermark params, and any other value changes nothing.
            switch (rotation) {
                case 0:
                    layoutLogoView();
                    break;
                case 1:
                    layoutRotatedView(lp);
                    break;
            }
        }
    }

    /**
     * 切换摄像头
     */
    public final void switchCamera() {
        if (cameraBusy) {
            ToastUtil.show("录像中无法切换摄像头");
            return;
        }
        CameraController controller = cameraController;
        if (controller != null) {
            // After the lens switch, the torch state is reset and the flash button gets the same
            // icon toggleFlash shows when the torch is off.
            controller.switchLens();
            captureState = 0;
            ActivityCameraxWatermarkBinding binding = (ActivityCameraxWatermarkBinding) this.binding;
            if (binding.flashButton != null) {
                binding.flashButton.setImageResource(2131689552);
            }
            updateWideButtonVisibility();
        }
    }

    /**
     * 切换到兼容模式/正常模式
     *
     * @param useCompatibleMode true 为兼容模式，false 为正常模式
     */
    public final void setCompatibleMode(boolean useCompatibleMode) {
        ViewBinding viewBinding = binding;
        if (viewBinding != null && ((ActivityCameraxWatermarkBinding) viewBinding).previewView != null) {
            PreviewView pv = ((ActivityCameraxWatermarkBinding) viewBinding).previewView;
            if (useCompatibleMode) {
                if (!isCompatMode) {
                    pv.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                    isCompatMode = true;
                    CameraController controller = cameraController;
                    if (controller != null) {
                        controller.rebind();
                    }
                }
                return;
            }
            if (!isCompatMode) {
                return; // 已经是常规模式
            }
            pv.setImplementationMode(PreviewView.ImplementationMode.PERFORMANCE);
            isCompatMode = false;
            CameraController controller = cameraController;
            if (controller != null) {
                controller.rebind();
            }
        }
    }

    /**
     * 提交审批
     */
    public final void submitClockInApproval(@NonNull String approvalType, long approveTimeMillis) {
        try {
            // An analytics failure is swallowed so the approval state below is always recorded.
            EventRecordManager.getInstance().recordClickSubmitClockApproval(approvalType, resolveCameraGroup());
        } catch (Exception ignored) {}
        this.approvalType = approvalType;
        this.approveTimeMillis = approveTimeMillis;
        this.approvalPending = true;
        // Capture time comes from TimeManager rather than the device clock, matching the other
        // capture paths.
        this.captureTime = TimeManager.getInstance().getCurrentTimeMillis();
        postRefreshLayout();
    }

    /**
     * lensFacing is updated at once, but onModeChanged is posted to the preview (or root) view's
     * queue so it runs on the UI thread after pending layout work. With no binding it runs
     * synchronously.
     */
    public final void applyLensFacing(int targetIndex) {
        lensFacing = targetIndex;
        WatermarkCameraXActivity activity = this;
        Runnable switchRunnable = () -> activity.onModeChanged(targetIndex);
        ViewBinding viewBinding = binding;
        View v;
        if (viewBinding != null) {
            ActivityCameraxWatermarkBinding binding = (ActivityCameraxWatermarkBinding) viewBinding;
            if (binding.previewView != null) {
                v = binding.previewView;
            } else {
                v = binding.getRoot();
            }
        } else {
            v = null;
        }
        if (v != null) {
            v.post(switchRunnable);
        } else {
            switchRunnable.run();
        }
    }

    /**
     * 切换闪光灯
     */
    public final void toggleFlash() {
        try {
            CameraController controller = cameraController;
            // With no controller the torch counts as off. If toggling throws, the toast below is
            // shown instead of an icon change.
            boolean torchOn = controller != null && controller.toggleTorch();
            captureState = torchOn ? 1 : 0;
            ActivityCameraxWatermarkBinding binding = (ActivityCameraxWatermarkBinding) this.binding;
            if (binding.flashButton != null) {
                binding.flashButton.setImageResource(torchOn ? 2131689553 : 2131689552);
            }
        } catch (Exception e) {
            ToastUtil.show("闪光灯不可用");
        }
    }

    /**
     * 调整水印视图底部的约束锚点
     */
    public final void updateWatermarkAnchor(boolean anchorAbove) {
        ViewBinding viewBinding = binding;
        if (viewBinding != null && !isTaskMode && ((ActivityCameraxWatermarkBinding) viewBinding).previewView != null) {
            if (isFrontLens(lensFacing)) {
                return;
            }
            View parent = (View) ((ActivityCameraxWatermarkBinding) binding).previewView.getParent();
            if (!(parent instanceof ConstraintLayout)) {
                return;
            }
            ConstraintLayout layout = (ConstraintLayout) parent;
            ActivityCameraxWatermarkBinding binding = (ActivityCameraxWatermarkBinding) this.binding;
            if (binding.waterMaskView != null) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.waterMaskView.getLayoutParams();
                if (anchorAbove) {
                    lp.bottomToBottom = -1;
                    lp.bottomToTop = 2131362761;
                } else {
                    lp.bottomToTop = -1;
                    lp.bottomToBottom = 2131362926;
                }
                ((ActivityCameraxWatermarkBinding) binding).waterMaskView.setLayoutParams(lp);
            }
            ActivityCameraxWatermarkBinding binding1 = (ActivityCameraxWatermarkBinding) binding;
            if (binding1.watermarkBackground != null) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding1.watermarkBackground.getLayoutParams();
                if (anchorAbove) {
                    lp.bottomToBottom = -1;
                    lp.bottomToTop = 2131362761;
                } else {
                    lp.bottomToTop = -1;
                    lp.bottomToBottom = 2131362926;
                }
                ((ActivityCameraxWatermarkBinding) binding).watermarkBackground.setLayoutParams(lp);
            }
            layout.requestLayout();
            refreshOverlayLayout();
        }
    }

    /**
     * 保存离线审批数据并通知照片列表
     */
    public final void submitOfflineApprove(@NonNull OfflineClockInApproveData data, @NonNull String photos) {
        App.appViewModel.offlineApproveData.setValue(data);
        HashMap<String, Object> map = new HashMap<>();
        map.put("photos", photos);
        EventBusHelper.getInstance().post("ApprovePhotos", map);
        notifyApproveChanged();
        WatermarkCameraXActivity activity = this;
        runOnUiThread(() -> activity.onApproveSaved());
    }

    /**
     * Starts at attempt 0 and marked as not yet retried after a rebind.
     */
    public final void takePhoto(@NonNull String photoIdDir, @NonNull CaptureCallback callback) {
        capturePhoto(photoIdDir, callback, 0, false);
    }

    public final void startPhotoProcessing() {
        // Runs only when clockType equals the inspection literal and a team uuid is set.
        if ("巡检/拍照".equals(clockType) && !TextUtils.isEmpty(this.currentTeamUuid)) {
            if (isCapturing) {
                return;
            }
            isCapturing = true;
            // Camera resources are released and the use cases unbound before the loading dialog
            // appears.
            releaseCameraResources();
            CameraController controller = cameraController;
            if (controller != null) {
                controller.unbind();
            }
            showOverlayAnimation();
            LoadingDialog.show(this, "获取图片中...");
            captureTime = TimeManager.getInstance().getCurrentTimeMillis();
            // The uuids are copied into locals so the delayed capture uses the values from this
            // call even if the fields change within the 120 ms delay.
            String ruleUuid = this.currentRuleUuid;
            String teamUuid = this.currentTeamUuid;
            WatermarkCameraXActivity activity = this;
            mainHandler.postDelayed(() -> activity.captureInspectionPhoto(ruleUuid, teamUuid), 120L);
        }
    }

    public final void showProjectName() {
        if (getIntent() == null) {
            return;
        }
        String projectName = getIntent().getStringExtra("project_name");
        // A missing or blank extra leaves the current text unchanged.
        if (projectName != null && !projectName.trim().isEmpty()) {
            ActivityCameraxWatermarkBinding binding = (ActivityCameraxWatermarkBinding) this.binding;
            if (binding.projectNameText != null) {
                binding.projectNameText.setText(projectName);
            }
        }
    }

    public final void handleClockInPhoto(@NonNull File photoFile) {
        try {
            if (clockInPhotoHandler == null) {
                WatermarkCameraXActivity activity = this;
                // The handler writes its bitmaps through saveBitmap, so they land in
                // StoragePaths.photoDir.
                clockInPhotoHandler = new ClockInPhotoHandler((bitmap, fileName) -> activity.saveBitmap(bitmap, fileName));
            }
            ensurePhotoDirectory();
            TextView codeView = this.antiFakeCodeView;
            if (codeView != null) {
                // The anti-fake code text is set from the current millis before the handler is
                // called.
                codeView.setText("防伪码:" + System.currentTimeMillis());
            }
            LogUtils.k("WatermarkCameraXActivity", "handleClockInPhotoFile");
            ClockInPhotoHandler.WatermarkCallback watermarkCallback;
            // 只在任务模式且 retryCount == 3 时提供水印回调
            if (isTaskMode && retryCount == 3) {
                WatermarkCameraXActivity activity = this;
                watermarkCallback = (target, bitmap, remark) -> activity.saveWatermarkedPhoto(target, bitmap, remark);
            } else {
                watermarkCallback = null;
            }
            // This activity becomes the overlay listener only when matchesRule accepts the task
            // type (null outside task mode) together with retryCount.
            WatermarkCameraXActivity overlayListener = ClockInHelper.matchesRule(isTaskMode ? taskType : null, retryCount) ? this : null;
            LogUtils.k("WatermarkCameraXActivity", " clockInPhotoHandler.handle");
            WaterMaskView waterMaskView = ((ActivityCameraxWatermarkBinding) binding).waterMaskView;
            clockInPhotoHandler.handle(this, photoFile,
                    waterMaskView, overlayView,
                    getOverlayBitmap(),
                    currentIndex,
                    projectUuid, latitude, longitude, addressText, hasWatermark, captureTime, clockRuleId,
                    clockInTimeConfig,
                    isTaskMode ? taskType : null,
                    isTaskMode ? approveRemark : null,
                    retryCount, getLogoScaleFactor(), getLensFacingIndex(), isCameraReady(), jpegQuality,
                    watermarkCallback,
                    overlayListener
            );
            // Task mode stops here, so the upload start, loading dialog and list refresh run only
            // for ordinary clock-ins.
            if (isTaskMode) {
                return;
            }
        } catch (Exception e) {
            ToastUtil.show("图片处理失败，请重试");
            LogUtils.k("WatermarkCameraXActivity", "handleClockInPhotoFile error: " + e.getMessage());
            return;
        }
        try {
            PhotoReportClient.getInstance().begin();
            LoadingDialog.show(this, "上传中");
            refreshPhotoList();
        } catch (Exception ignored) {}
    }

    public final void capturePhoto(@NonNull String photoName, @NonNull CaptureCallback callback, int attempt, boolean retried) {
        try {
            // A failure in the shutter feedback must not block the capture.
            CaptureFeedback.play();
        } catch (Exception ignored) {}
        CameraController controller = cameraController;
        if (controller == null) {
            ToastUtil.show("相机尚未就绪，请稍后重试");
            callback.onFailed();
            return;
        }
        // attempt is compared against 8; any value from 0 to 7 reschedules through retryCapture
        // after 120 ms. At 8 the call fails with the same toast as the other not-ready cases.
        if (!controller.isReady()) {
            // 相机未就绪时延迟重试，最多 8 次
            if (attempt < 8) {
                WatermarkCameraXActivity activity = this;
                mainHandler.postDelayed(() -> activity.retryCapture(photoName, callback, attempt, retried), 120L);
                return;
            }
            ToastUtil.show("相机尚未就绪，请稍后重试");
            callback.onFailed();
            return;
        }
        ImageCapture capture = cameraController.getImageCapture();
        if (capture == null) {
            ToastUtil.show("相机尚未就绪，请稍后重试");
            callback.onFailed();
            return;
        }
        // The image goes to a temp file in the cache dir first and is moved to its target only
        // inside onImageSaved.
        cameraController.beforeCapture();
        File tempFile = CaptureFiles.newTempFile(getCacheDir(), photoName);
        capture.takePicture(new ImageCapture.OutputFileOptions.Builder(tempFile).build(), ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
            // Restarts at attempt 0 with retried set to true, so a second capture error is
            // reported as final.
            private void retryAfterRebind(String name, CaptureCallback captureCallback) {
                WatermarkCameraXActivity.callRetryCapture(WatermarkCameraXActivity.this, name, captureCallback, 0, true);
            }

            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                WatermarkCameraXActivity.callOnPhotoSaved(WatermarkCameraXActivity.this);
                File file = CaptureFiles.moveToTarget(tempFile, photoName);
                callback.onFileReady(file);
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                LogUtils.k("WatermarkCameraXActivity",
                        "takePicture error code=" + exception.getImageCaptureError() + " msg=" + exception.getMessage(), exception);
                // 首次失败时重新绑定相机后再试一次
                if (!retried && WatermarkCameraXActivity.cameraControllerOf(WatermarkCameraXActivity.this) != null) {
                    WatermarkCameraXActivity.cameraControllerOf(WatermarkCameraXActivity.this).rebind();
                    // Waits 480 ms after the rebind before capturing again.
                    WatermarkCameraXActivity.mainHandlerOf(WatermarkCameraXActivity.this)
                            .postDelayed(() -> retryAfterRebind(photoName, callback), 480L);
                    return;
                }
                // Final failure: the toast is shown, the failure is recorded with its scene and
                // type, and the caller is told through onFailed.
                ToastUtil.show("拍照失败，请稍后重试或切换摄像头");
                EventRecordManager.getInstance()
                        .recordPhotoFail("拍照失败",
                        WatermarkCameraXActivity.photoFailSceneOf(WatermarkCameraXActivity.this),
                        WatermarkCameraXActivity.photoFailTypeOf(WatermarkCameraXActivity.this));
                callback.onFailed();
            }
        });
    }

    /**
     * Rejects clicks less than 1000 ms apart. With lastClickTime 10000, a click at 10800 returns
     * false and keeps 10000, so a click at 11000 is accepted and stored.
     */
    public final boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1000L) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }

    /**
     * 切换预览区域的布局（全屏 / 3:4）
     */
    public final void updatePreviewLayout(boolean fullScreen) {
        ViewBinding viewBinding = binding;
        if (viewBinding != null && ((ActivityCameraxWatermarkBinding) viewBinding).previewView != null) {
            View parent = (View) ((ActivityCameraxWatermarkBinding) viewBinding).previewView.getParent();
            if (!(parent instanceof ConstraintLayout)) {
                return;
            }
            ConstraintLayout layout = (ConstraintLayout) parent;
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ((ActivityCameraxWatermarkBinding) binding).previewView
                    .getLayoutParams();
            // Full screen hangs the preview below one view with no ratio. Otherwise the top goes
            // to the parent (0 is PARENT_ID), the ratio is 3:4 and vertical bias 1 pushes it down
            // onto the shared bottom anchor. topMargin is cleared in both cases.
            if (fullScreen) {
                lp.topToTop = -1;
                lp.topToBottom = 2131362618;
                lp.bottomToTop = 2131361958;
                lp.dimensionRatio = null;
                lp.verticalBias = 0.0F;
                lp.topMargin = 0;
            } else {
                lp.topToBottom = -1;
                lp.topToTop = 0;
                lp.bottomToTop = 2131361958;
                lp.dimensionRatio = "3:4";
                lp.verticalBias = 1.0F;
                lp.topMargin = 0;
            }
            ((ActivityCameraxWatermarkBinding) binding).previewView.setLayoutParams(lp);
            // The logo is re-laid out only for the back lens, after the preview params change.
            if (((ActivityCameraxWatermarkBinding) binding).waterMaskView != null && !isFrontLens(lensFacing)) {
                layoutLogoView();
            }
            ActivityCameraxWatermarkBinding binding = (ActivityCameraxWatermarkBinding) this.binding;
            // The top overlay follows the same switch, so its top edge stays aligned with the
            // preview's new top.
            if (binding.topOverlay != null) {
                ConstraintLayout.LayoutParams overlayLp = (ConstraintLayout.LayoutParams) binding.topOverlay.getLayoutParams();
                if (fullScreen) {
                    overlayLp.topToTop = -1;
                    overlayLp.topToBottom = 2131362618;
                } else {
                    overlayLp.topToBottom = -1;
                    overlayLp.topToTop = 2131362926;
                }
                ((ActivityCameraxWatermarkBinding) binding).topOverlay.setLayoutParams(overlayLp);
            }
            layout.requestLayout();
            refreshOverlayLayout();
        }
    }

    public final void handleClockInVideo(@NonNull File videoFile) {
        LogUtils.k("WatermarkCameraXActivity", "handleClockInVideoFile: " + videoFile.getAbsolutePath());
        ClockInVideoHandler.Callback videoCallback;
        // A new video handler is created on every call, unlike the cached photo handler, and it
        // writes bitmaps through saveBitmapToFile.
        if (isTaskMode && retryCount == 3) {
            WatermarkCameraXActivity activity = this;
            videoCallback = (targetVideo, remark) -> activity.saveVideoRecord(targetVideo, remark);
        } else {
            videoCallback = null;
        }
        WatermarkCameraXActivity overlayListener = ClockInHelper.matchesRule(isTaskMode ? taskType : null, retryCount) ? this : null;
        WatermarkCameraXActivity activity = this;
        ClockInVideoHandler videoHandler = new ClockInVideoHandler((bitmap, fileName) -> activity.saveBitmapToFile(bitmap, fileName));
        videoHandler.handle(this, videoFile, projectUuid, latitude, longitude, addressText,
                captureTime, clockRuleId, clockInTimeConfig, hasWatermark,
                isTaskMode ? taskType : null,
                isTaskMode ? approveRemark : null,
                retryCount,
                videoCallback,
                overlayListener);
    }

    public final File saveBitmap(@Nullable Bitmap bitmap, @NonNull String fileName) {
        prepareCacheDir();
        // The path is built by plain string concatenation, so PHOTO_DIR must end with a separator.
        // A null bitmap returns the path without writing anything.
        File file = new File(StoragePaths.photoDir + fileName);
        if (bitmap == null) {
            return file;
        }
        ImageUtils.save(bitmap, file.getAbsolutePath(), Bitmap.CompressFormat.JPEG);
        LogUtils.u("saveBitmapToInternal --> " + file.getAbsolutePath());
        LogUtils.u("saveBitmapToInternal --> " + bitmap);
        return file;
    }

    /**
     * 横屏时 Logo 布局：旋转 90°，按 currentIndex 定位
     */
    public final void applyLandscapeLayout(ConstraintLayout.LayoutParams clp) {
        ((ActivityCameraxWatermarkBinding) binding).logoLayout.setRotation(90.0F);
        // Rotates the logo 90 degrees, then anchors it by currentIndex. Case 3 constrains all four
        // sides to one view, which centers it. The default path offsets the logo horizontally by
        // the bar height plus the value d0_2.a returns for 10; a 300 px bar plus a returned 30
        // gives a left margin of 330.
        int bottomBarHeight = getBottomBarHeight();
        switch (currentIndex) {
            case 1:
                clp.endToEnd = 2131362926;
                clp.topToTop = 2131362926;
                clp.rightMargin = d0_2.a(20.0F);
                clp.topMargin = d0_2.a(0.0F);
                break;
            case 3:
                clp.startToStart = 2131362926;
                clp.endToEnd = 2131362926;
                clp.topToTop = 2131362926;
                clp.bottomToBottom = 2131362926;
                break;
            case 4:
                clp.startToStart = 2131362926;
                clp.bottomToTop = 2131361958;
                clp.leftMargin = d0_2.a(20.0F);
                clp.bottomMargin = d0_2.a(80.0F);
                break;
            case 2:
            default:
                clp.startToStart = 2131362926;
                clp.topToTop = 2131362926;
                clp.leftMargin = bottomBarHeight + d0_2.a(10.0F);
                clp.topMargin = d0_2.a(130.0F);
                clp.bottomToTop = 2131363537;
                break;
        }
    }

    /**
     * These static forwarders give code holding an activity reference access to fields and
     * methods; they add no logic of their own.
     */
    public static CustomWheelView wheelViewOf(WatermarkCameraXActivity activity) {
        return activity.wheelView;
    }

    public static void callApplyUserDkConfig(WatermarkCameraXActivity activity, boolean enabled, UserDkConfigEntity entity) {
        activity.applyUserDkConfig(enabled, entity);
    }

    public static String currentTeamUuidOf(WatermarkCameraXActivity activity) {
        return activity.currentTeamUuid;
    }

    public static void callInitClockInConfig(WatermarkCameraXActivity activity) {
        activity.initClockInConfig();
    }

    public static String currentRuleUuidOf(WatermarkCameraXActivity activity) {
        return activity.currentRuleUuid;
    }

    public static boolean callIsCaptureAllowed(WatermarkCameraXActivity activity) {
        return activity.isCaptureAllowed();
    }
}

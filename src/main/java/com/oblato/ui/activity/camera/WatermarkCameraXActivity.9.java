package com.oblato.ui.activity.camera;

import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.p_2;
import com.bumptech.glide.Glide;
import com.oblato.R;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventLogger;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.service.LocService;
import com.oblato.data.mode.camera.CameraConfigData;
import com.oblato.databinding.ActivityCameraxWatermarkBinding;
import com.oblato.ui.activity.camera.camerax.CameraModeAdapter;
import com.oblato.ui.activity.camera.camerax.network.CameraNetworkHelper;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.oblato.widget.wheel.CustomWheelView;

import app.media.ImageLoader;
import util.ToastUtil;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import callback.WorkPhotoCallback;
import callback.TeamPhotoCallback;

import camera.OverlayHelper;
import camera.CaptureHelper;
import camera.ApproveUploadHelper;
import camera.CameraController;
import camera.ClockInHelper;

import dialog.DialogUtil;

import capture.CaptureLauncher;

import config.AppConfig;

public class WatermarkCameraXActivity extends BaseActivity<CameraViewNewModel, ActivityCameraxWatermarkBinding> implements ApproveUploadHelper.OverlayListener {
    private static final long AUTO_HIDE_DELAY = 3000; // 3秒自动隐藏
    private static final String CAMERA_MODE_CLOCK = "clock";
    private static final String CAMERA_MODE_GROUP = "group";
    private static final String CAMERA_MODE_NO_WATER = "no_water";
    private static final String CAMERA_MODE_NOWATER = "nowater";
    private static final String CAMERA_MODE_NO_DASH = "no-water";
    private static final String CAMERA_MODE_PATROL = "patrol";
    private static final String EXTRA_CAMERA_MODE = "camera_mode";
    private static final int MAX_RETRY_COUNT = 3;

    public static volatile boolean finishRequested;
    public ClockInHelper clockInHelper;
    public LocService locService;
    public CaptureHelper captureHelper;
    public CameraNetworkHelper cameraNetworkHelper;
    public volatile Bitmap lastBitmap;
    public int currentIndex2;
    public int captureState;
    public CameraController cameraController;
    // 相机模式适配器
    public CameraModeAdapter modeAdapter;
    public CustomWheelView wheelView;
    @Nullable
    public Boolean overlayShown;
    @Nullable
    public String approveUuid;
    @Nullable
    public OverlayHelper cameraHelper2;
    public String projectUuid;
    public boolean approveSubmitted;
    // 当前选中的模式
    public String clockType = "";
    public int modeIndex = 0;
    // 是否为任务拍照模式
    public boolean isTaskMode = false;
    // 拍照重试计数
    public int retryCount = 0;
    public double latitude = 0.0;
    public double accuracy2 = 0.0;
    public long captureTime = 0L;
    public int currentIndex = 0;
    public int jpegQuality = 100;
    public int lensFacing = 0;
    // 上次对焦的位置索引
    public int lastFocusIndex = -1;
    public final Runnable autoSwitchTask;
    public final List<String> areaList;
    public int wheelIndex;
    public boolean areaSelectionEnabled;
    public boolean areaSelectionLocked;
    public boolean isCapturing;
    public boolean isBusy;
    public final Set<CameraPreviewOverlayPauseReason> pauseReasons;
    public boolean isGpsLocated;
    public final Handler mainHandler2;
    public final ExecutorService ioExecutor;
    public final ExecutorService backgroundExecutor;
    public final Runnable autoHideTask;
    public boolean cameraBusy;
    public final BroadcastReceiver localReceiver;

    public interface CaptureCallback {
        void onCaptured(@NonNull File file);

        void onFailed();
    }

    public enum CameraPreviewOverlayPauseReason {
        PATROL_INSPECTION,
        GROUP_SELECT,
        NETWORK_DIAGNOSIS,
        APPROVE_SUBMIT
    }

    @Override
    public void onBackPressed() {
        if (shouldInterceptBack()) {
            handleBackWhilePending();
            return;
        }
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        stopFloatingService();
        setMonitoringEnabled(false);
        TimeManager.getInstance().cancelTick();
        releaseTimeListener();
        releaseShutterSound();
        releaseCameraSession();

        if (null != locService) {
            try {
                locService.stop();
            } catch (Exception ignored) {
            }
            locService = null;
        }
        isGpsLocated = false;
        mainHandler2.removeCallbacks(autoSwitchTask);
        lastFocusIndex = -1;
        if (cameraController != null) {
            cameraController.release();
        }
        OverlayHelper controllerHelper = cameraHelper2;
        if (controllerHelper != null) {
            controllerHelper.release();
            cameraHelper2 = null;
        }
        CaptureLauncher.clear();
        if (captureHelper != null) captureHelper.release();
        if (cameraNetworkHelper != null) {
            cameraNetworkHelper.release();
        }
        // 注销广播接收器
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
        } catch (Exception ignored) {
        }
        // 取消延迟任务
        mainHandler2.removeCallbacks(autoHideTask);

        // 关闭线程池
        try {
            ioExecutor.shutdown();
        } catch (Exception ignored) {
        }
        try {
            backgroundExecutor.shutdown();
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            EventRecordManager.getInstance().recordAppBackground();
            EventLogger.record("");
        } catch (Exception ignored) {
        }
        saveSelectedMode(clockType);
        mainHandler2.removeCallbacks(autoSwitchTask);
        lastFocusIndex = -1;
        // 暂停预览
        if (cameraController != null) {
            cameraController.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 恢复预览
        if (cameraController != null) {
            cameraController.resume();
            applyPreviewConfig();
        }
        refreshLocationState();
        registerLocalReceiver();
        startFloatingService();
        if (isPreviewPaused()) {
            showPausedOverlay();
            return;
        } else if (approveSubmitted || finishRequested) {
            approveSubmitted = false;
            finishRequested = false;
            clearPauseReasons();
            reloadCameraSession();
        } else if (null != cameraController) {
            cameraController.restartCamera();
        }
        updatePreviewState();


    }

    public final void applyCameraConfig(@NonNull CameraConfigData config) {
        if (!isWatermarkLogoEnabled() || isTaskMode) {
            hideCustomLogo();
            return;
        }
        try {
            // 解析水印位置配置
            if (!TextUtils.isEmpty(config.getWatermark_logo_pos())) {
                currentIndex = Integer.parseInt(config.getWatermark_logo_pos());


            }
            p_2.k(config + "");

            String logo = config.getWatermark_logo();
            if (TextUtils.isEmpty(logo) || null == binding.logoView) {
                hideCustomLogo();
                return;
            }
            jpegQuality = 100;
            currentIndex2 = 0;
            captureState = 0;


            // 解析缩放比例
            if (!TextUtils.isEmpty(config.getWatermark_logo_scale())) {
                jpegQuality = Integer.parseInt(config.getWatermark_logo_scale());

            }

            // 解析宽度
            if (!TextUtils.isEmpty(config.getWatermark_logo_width())) {
                currentIndex2 = Integer.parseInt(config.getWatermark_logo_width());

            }

            // 解析高度
            if (!TextUtils.isEmpty(config.getWatermark_logo_height())) {
                captureState = Integer.parseInt(config.getWatermark_logo_height());

            }
            // 加载 Logo
            ImageLoader.loadPreview(this, logo, binding.logoView);
            binding.logoView.setVisibility(View.VISIBLE);

            // 应用 Logo 大小
            updateLogoSize();
            binding.logoView.post(this::refreshLogoPosition);
            if (null != binding.previewView) {
                binding.previewView.post(() -> {
                    alignWatermarkToPreview();
                });
            }
            cacheLogoBitmap(logo);
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity", "applyCameraConfigForCustomLogo: " + e.getMessage());
            hideCustomLogo();
        }


    }

    @Nullable
    public final Bitmap getOverlayBitmap() {
        if (!isWatermarkLogoEnabled()) {
            return null;
        }
        if (isValidLens(lensFacing) && binding != null && binding.logoView != null && binding.logoView.getVisibility() == View.VISIBLE && binding.logoView.getHeight() > 0 && binding.logoView.getWidth() > 0) {

            return l_2.j(binding.logoView);
        }
        // Logo 不可见时返回 bitmap 缓存
        return lastBitmap;
    }

    public void refreshCameraState() {
        startFloatingService();
    }

    public final void updatePreviewState() {
        boolean earlyPreview = "".equals(clockType) && !isTaskMode && !isPreviewPaused() && !isCapturing && !isBusy && !cameraBusy;
        if (null != cameraController) {
            cameraController.setEarlyPreviewEnabled(earlyPreview);
            if (earlyPreview) {
                cameraController.startPreview(); // 确保重新开启预览
            }
        }
        setEarlyPreviewVisible(earlyPreview);

        if (null == cameraController) {
            return;
        }
        if (!earlyPreview) {
            resetPreviewOverlay();
            if (!"".equals(clockType)) {
                resetFocus(true); // 重置对焦状态
            }
        }
    }

    public final void applyCameraMode(@Nullable String mode) {
        if (null == cameraController) {
            return;
        }
        if (isTaskMode && retryCount == MAX_RETRY_COUNT) {
            cameraController.switchLens(0);

            return;
        }
        String targetMode = TextUtils.isEmpty(mode) ? clockType : mode;
        // 根据模式切换相机
        if ("".equals(targetMode) && !isTaskMode) {
            if (AppConfig.userType == 1 || AppConfig.userType == 3) {
                cameraController.switchLens(0);

            } else {
                cameraController.switchLens(1);

            }
        } else {

            cameraController.switchLens(1);
        }

        refreshModeUi();
    }

    public final float getLogoScaleFactor() {
        double ratio = jpegQuality / 100.0;
        if (ratio < 0.3) {
            ratio = 0.3;
        } else {
            ratio = Math.min(ratio, 1);
        }


        return (float) ratio * 4;
    }

    @NonNull
    public final String resolveSelectedItem(@NonNull List<String> items) {


        if (isModeLocked() && !TextUtils.isEmpty(clockType) && items.contains(clockType)) {
            return clockType;
        }
        if (!TextUtils.isEmpty(clockType) && items.contains(clockType) && !"".equals(clockType)) {
            return clockType;
        }
        String recommended = getRecommendedMode();
        if (items.contains(recommended)) {
            return recommended;
        }
        return "";
    }

    public final void captureClockInPhoto(@NonNull String currentMode, long photoTime) {
        takePhoto("camerax_clockin_", new CaptureCallback() {
            @Override
            public void onCaptured(@NonNull File f) {
                WatermarkCameraXActivity.saveClockInFile(WatermarkCameraXActivity.this, f, currentMode, photoTime);
            }

            @Override
            public void onFailed() {
                WatermarkCameraXActivity.handleCaptureFailure(WatermarkCameraXActivity.this);
            }
        });
    }

    public final void setOverlayVisible(boolean visible) {
        if (!isOverlayToggleEnabled()) {
            return;
        }
        Boolean previous = overlayShown;
        boolean wasShown = previous != null && previous;
        overlayShown = visible;
        if (visible) {
            mainHandler2.removeCallbacks(autoHideTask);
            try {
                if (binding.overlayHint != null) {
                    binding.overlayHint.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }
            try {
                if (binding.overlayPanel != null) {
                    binding.overlayPanel.setVisibility(View.VISIBLE);
                }
                if (binding.overlayToggleIcon != null) {
                    try {
                        Glide.with(this).clear(binding.overlayToggleIcon);
                    } catch (Exception ignored) {
                    }
                    Glide.with(this).load(2131689546).into(binding.overlayToggleIcon);
                }
            } catch (Exception ignored) {
            }
            return;
        }
        try {
            if (binding.overlayPanel != null) {
                binding.overlayPanel.setVisibility(View.GONE);
            }
            if (binding.overlayToggleIcon != null) {
                try {
                    Glide.with(this).clear(binding.overlayToggleIcon);
                } catch (Exception ignored) {
                }
                binding.overlayToggleIcon.setImageResource(2131689541);
            }
        } catch (Exception ignored) {
        }
        if (wasShown) {
            try {
                if (binding.overlayHint != null) {
                    binding.overlayHint.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
            mainHandler2.removeCallbacks(autoHideTask);
            mainHandler2.postDelayed(autoHideTask, AUTO_HIDE_DELAY);
        }
    }

    public final CameraNetworkHelper getNetworkDiagnosisHelper() {
        if (cameraNetworkHelper == null) {
            cameraNetworkHelper = new CameraNetworkHelper(this, new CameraNetworkHelper.NetworkCallback() {
                @Override
                public void onDiagnosisStarted() {
                    WatermarkCameraXActivity.pauseForReason(WatermarkCameraXActivity.this, CameraPreviewOverlayPauseReason.NETWORK_DIAGNOSIS);
                }

                @Override
                public void onDiagnosisFinished() {
                    WatermarkCameraXActivity.resumeForReason(WatermarkCameraXActivity.this, CameraPreviewOverlayPauseReason.NETWORK_DIAGNOSIS);
                }

                @Override
                public boolean isActive() {
                    return !isFinishing() && !isDestroyed();
                }
            });
        }
        return cameraNetworkHelper;
    }

    /**
     * 根据配置数据更新水印布局（约束和变换）
     */
    public final void updateLogoLayout() {
        if (null == binding || null == binding.waterMaskView || null == binding.previewView) {
            return;
        }

        ConstraintLayout.LayoutParams logoParams = (ConstraintLayout.LayoutParams) binding.waterMaskView.getLayoutParams();

        if (logoParams == null) {
            return;
        }
        resetConstraints(logoParams);

        logoParams.startToStart = R.id.previewView;
        if (isTaskMode) {
            logoParams.bottomToBottom = R.id.previewView;
        } else {
            boolean hasClockInPanel = binding.statusPanel != null && binding.statusPanel.getVisibility() == View.VISIBLE;
            if (hasClockInPanel) {
                logoParams.bottomToTop = R.id.statusPanel;
            } else {
                logoParams.bottomToBottom = R.id.previewView;
            }
        }

        binding.waterMaskView.setPivotX(0f);
        binding.waterMaskView.setPivotY(0f);
        binding.waterMaskView.setRotation(0);
        binding.waterMaskView.setTranslationX(0f);
        binding.waterMaskView.setTranslationY(0f);
        binding.waterMaskView.setScaleX(1f);
        binding.waterMaskView.setScaleY(1f);
        binding.waterMaskView.setLayoutParams(logoParams);


    }

    public final void captureCheckInPhoto() {
        takePhoto("camerax_clockin_", new WorkPhotoCallback(this));
    }

    public final void applyIntentCameraMode() {
        if (getIntent() == null || modeAdapter == null) return;
        if (isTaskMode) return;
        String rawMode = getIntent().getStringExtra(EXTRA_CAMERA_MODE);
        if (rawMode == null) return;
        String mode = rawMode.trim().toLowerCase(Locale.getDefault());
        String targetType = null;
        if (CAMERA_MODE_CLOCK.equals(mode)) {
            targetType = "";
        } else if (CAMERA_MODE_GROUP.equals(mode)) {
            targetType = "";
        } else if (CAMERA_MODE_NO_WATER.equals(mode) || CAMERA_MODE_NOWATER.equals(mode) || CAMERA_MODE_NO_DASH.equals(mode)) {
            targetType = "";
        } else if (CAMERA_MODE_PATROL.equals(mode)) {
            targetType = "";
        }
        refreshModeUi();
        selectModeItem(targetType);
        saveSelectedMode(clockType);
    }

    public final String resolveCameraGroup() {
        if (isTaskMode || "".equals(clockType)) {
            return "";
        }
        if ("".equals(clockType)) {
            return "";
        }
        if (!"".equals(clockType) && !"".equals(clockType)) {
            if ("".equals(clockType)) {
                return "";
            }
            return "";
        }
        return "";
    }

    public final void removePauseReason(@NonNull CameraPreviewOverlayPauseReason reason) {
        pauseReasons.remove(reason);
        if (isPreviewPaused()) {
            return;
        }
        try {
            if (binding != null && binding.pauseOverlay != null) {
                binding.pauseOverlay.setVisibility(View.GONE);
            }
            if (cameraController != null) {
                cameraController.resumePreview();
            }
            updatePreviewState();
        } catch (Exception ignored) {
        }
    }

    public final void captureTeamPhoto() {
        takePhoto("camerax_team_", new TeamPhotoCallback(this));
    }

    @Override
    public void onFinishRequested() {
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    public final void selectModeItem(@Nullable String targetType) {
        if (modeAdapter == null || modeAdapter.getItemCount() == 0) return;
        String desired = TextUtils.isEmpty(targetType) ? "" : targetType;
        int index = modeAdapter.indexOfItem(desired);
        if (index < 0) {
            index = 0; // 找不到时兜底到第一个模式
        }
        modeAdapter.selectItem(index);
        clockType = modeAdapter.getSelectedItem();
        scrollToPosition(index);
        switchMode(clockType);
    }

    public final CaptureHelper getCaptureHelper() {
        if (captureHelper == null) {
            captureHelper = new CaptureHelper(this, this::isCaptureAllowed);
        }
        return captureHelper;
    }

    public final void restartPreviewForClockMode() {
        if (cameraController != null && "".equals(clockType)) {
            cameraController.startPreview();
        }
    }

    public final void captureWorkPhoto() {
        captureTime = TimeManager.getInstance().getCurrentTime();
        if (cameraController != null && "".equals(clockType)) {
            cameraController.prepareCapture();
        }
        takePhoto("camerax_work_", new CaptureCallback() {
            @Override
            public void onCaptured(@NonNull File f) {
                if ("".equals(WatermarkCameraXActivity.currentModeOf(WatermarkCameraXActivity.this))) {
                    WatermarkCameraXActivity.finishWorkCapture(WatermarkCameraXActivity.this);
                    WatermarkCameraXActivity.saveWorkFile(WatermarkCameraXActivity.this, f);
                    return;
                }

                WatermarkCameraXActivity activity = WatermarkCameraXActivity.this;
                WatermarkCameraXActivity.saveWorkPhoto(activity, f, WatermarkCameraXActivity.photoNameOf(activity),
                        WatermarkCameraXActivity.photoPathOf(activity), false);
            }

            @Override
            public void onFailed() {
                WatermarkCameraXActivity.finishWorkCapture(WatermarkCameraXActivity.this);
            }
        });
    }

    /**
     * 将分组名列表填充到滚轮
     *
     * @param items 分组名称列表
     */
    public final void setWheelItems(@NonNull List<String> items) {
        areaList.clear();
        areaSelectionEnabled = !items.isEmpty();
        areaSelectionLocked = items.isEmpty();
        wheelIndex = 0;
        toggleEmptyAreaHint(areaSelectionLocked);
        if (areaSelectionLocked) {
            return;
        }
        areaList.addAll(items);
        if (wheelView != null) {
            wheelView.setItems(areaList);
            int targetIndex = wheelIndex;
            wheelView.post(() -> scrollWheelTo(targetIndex));
        }


    }

    public final ClockInHelper getClockInHelper() {
        if (clockInHelper == null) {
            clockInHelper = new ClockInHelper(this, new ClockInHelper.Callback() {
                @Override
                public void onClockInResult(boolean passed) {
                    if (!"".equals(WatermarkCameraXActivity.currentModeOf(WatermarkCameraXActivity.this))
                            && !"".equals(WatermarkCameraXActivity.currentModeOf(WatermarkCameraXActivity.this))) {
                        WatermarkCameraXActivity.setClockInBusy(WatermarkCameraXActivity.this, true);
                        WatermarkCameraXActivity.setCurrentMode(WatermarkCameraXActivity.this, CaptureLauncher.getGroupName());
                        WatermarkCameraXActivity.setClockInTimeConfig(WatermarkCameraXActivity.this, CaptureLauncher.getClockInTimeConfig());
                        if (passed) {
                            if ("".equals(WatermarkCameraXActivity.currentModeOf(WatermarkCameraXActivity.this))) {
                                WatermarkCameraXActivity.startGroupClockIn(WatermarkCameraXActivity.this);
                            } else {
                                WatermarkCameraXActivity.startClockIn(WatermarkCameraXActivity.this);
                            }
                        } else {
                            if (WatermarkCameraXActivity.isClockInBlocked(WatermarkCameraXActivity.this)) {
                                ToastUtil.show("");
                                return;
                            }
                            WatermarkCameraXActivity.showClockInUnavailable(WatermarkCameraXActivity.this);
                        }
                    }
                }

                @Override
                public void onPermissionRequired() {
                    DialogUtil.showPermissionDialog(WatermarkCameraXActivity.this);
                }

                @Override
                public void onLocationStateChanged(boolean available) {
                    if (!available) {
                        if (binding != null && binding.statusView != null) {
                            binding.statusView.reset();
                        }
                    }
                }

                @Override
                public void onSettingsRequired() {
                    DialogUtil.showSettingsDialog(WatermarkCameraXActivity.this);
                }

                @Override
                public void onRefreshLocation() {
                    WatermarkCameraXActivity.refreshLocation(WatermarkCameraXActivity.this);
                }

                @Override
                public void onCaptureRequested(@NonNull String mode, long time) {
                    if (!"".equals(WatermarkCameraXActivity.currentModeOf(WatermarkCameraXActivity.this))
                            && !"".equals(WatermarkCameraXActivity.currentModeOf(WatermarkCameraXActivity.this))) {
                        WatermarkCameraXActivity.startClockInCapture(WatermarkCameraXActivity.this, mode, time);
                    }
                }

                @Override
                public void onClockInReset() {
                    WatermarkCameraXActivity.resetClockInState(WatermarkCameraXActivity.this);
                    WatermarkCameraXActivity.reloadClockInList(WatermarkCameraXActivity.this);
                }
            });
        }
        return clockInHelper;
    }
}

/*
 * Runs a camera screen that takes work and inspection photos, stamps them with time and location,
 * and records patrol inspections. Time comes from TimeManager, whose listener pushes every update
 * onto the UI thread. Location comes from a location service with a 6-second timeout check and a
 * 60-second retry timer, a GPS request path, and a WiFi check that can overwrite the coordinates.
 * prepareAndCapture and takeWorkPhoto reset the per-capture fields and stamp captureTime before
 * capturing. handleCaptureResult then routes errors, QR-code hits and plain photos. A set of pause
 * reasons decides when the preview is stopped behind an overlay, and savePatrolRecord always
 * clears its own reason.
 */
package com.oblato.ui.activity.camera;

import util.ToastUtil;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.blankj.utilcode.util.p_2;
import com.oblato.R;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.service.LocService;
import com.oblato.data.dao.PatrolData;
import com.oblato.data.dao.PatrolDataDatabaseManager;
import com.oblato.data.mode.camera.PendingWorkPhoto;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.data.mode.camera.UserDkConfigWorkAddressListEntity;
import com.oblato.databinding.ActivityCameraxWatermarkBinding;
import com.oblato.ui.activity.camera.camerax.dialog.NoWaterLocationQuickSelectPopup;
import com.oblato.ui.activity.camera.camerax.dialog.WorkPhotoInspectionPopup;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.oblato.viewmodel.request.WorkPhotoInspectionViewModel;
import com.oblato.widget.wheel.CustomWheelView;

import g4.GpsLocator;

import statusbar.SystemBarStyler;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Set;

import app.startup.StoragePaths;

import s4.ActivityTracker;
import s4.CameraController;
import s4.OverlayHelper;
import s4.OverlayManager;

import loading.LoadingDialog;
import u3.UserCache;

import w4.CaptureLauncher;
import w4.PatrolUploader;
import w4.PhotoReportClient;
import w4.WatermarkRenderer;
import w4.WifiLocationChecker;

public class WatermarkCameraXActivity extends BaseActivity<CameraViewNewModel, ActivityCameraxWatermarkBinding>
        implements OverlayManager.OverlayListener {
    public static volatile boolean finishRequested;
    public LocService locService;
    public GpsLocator gpsLocator;
    /**
     * Declared volatile, so a thread that reads it sees the latest bitmap reference written by
     * another thread.
     */
    public volatile Bitmap latestPreviewBitmap;
    public Runnable gpsRetryTask;
    public Runnable locationTimeoutTask;
    public CameraController cameraController;
    public MediaActionSound shutterSound;
    /**
     * When this is false, playShutterSound does not play and sets pendingShutterSound instead.
     */
    public boolean isSoundLoaded;
    public boolean pendingShutterSound;
    public CustomWheelView wheelView;
    @Nullable
    public String buildingName;
    public WorkPhotoInspectionViewModel inspectionViewModel;
    @Nullable
    public OverlayHelper overlayHelper;
    public PendingWorkPhoto pendingPhoto;
    public String projectUuid;
    @Nullable
    public String cleanAreaUuid;
    public String approvalType;
    @Nullable
    public String inspectionTitle;
    public String scannedAreaUuid;
    public String clockRuleId;
    public TextView antiFakeCodeView;
    public UserDkConfigClockInTimeListEntity clockInTimeConfig;
    /**
     * savePatrolRecord compares this with "无码巡检" to pick the record type ("2" or "1"), the toast
     * text, and whether to advance to the next area.
     */
    public String clockType = "打卡";
    public int selectedTypeIndex = 0;
    public boolean isTaskMode = false;
    public int taskType = 0;
    /**
     * Latitude and longitude stay 0.0 until a fix arrives or a WiFi match overwrites them.
     * captureTime is a millisecond value taken from TimeManager when a capture starts.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    /**
     * Placeholder text shown and reported until a real address is set.
     */
    public String addressText = "获取定位地址中...";
    public double prevLatitude = 0.0;
    public double prevLongitude = 0.0;
    public boolean hasWatermark = false;
    /**
     * savePatrolRecord divides this by 1000 for the photo time and uses the full value as the
     * security code. For example, 12345678 becomes "12345" and "12345678".
     */
    public long captureTime = 0L;
    public int jpegQuality = 100;
    public int watermarkRotation = 0;
    /**
     * Items of the area wheel. initAreaWheel adds a single placeholder entry when the list is
     * empty, so the placeholder becomes a selectable item.
     */
    public final List<String> areaList;
    /**
     * Clamped to the list bounds in initAreaWheel and bounds-checked again in
     * checkInspectionLocation before it is used.
     */
    public int selectedAreaIndex;
    /**
     * Set only after initAreaWheel completes, so an early return or a swallowed exception lets a
     * later call try again.
     */
    public boolean isSetupDone;
    public boolean areaSelectionEnabled;
    public boolean areaSelectionLocked;
    /**
     * When either capture flag is set, handleCaptureResult passes errors to
     * handleAutoCaptureFailure instead of resetting the flags and resuming the preview itself.
     */
    public boolean isAutoCapturing;
    public boolean isManualCapturing;
    /**
     * The preview counts as paused while this set is non-empty. Because it is a set, adding the
     * same reason twice still needs only one removal.
     */
    public final Set<CameraPreviewOverlayPauseReason> pauseReasons;
    public final ActivityTracker activityTracker;
    /**
     * Once true, startGpsLocation returns at once.
     */
    public boolean isGpsLocated;
    public boolean isAddressLoaded;
    /**
     * mainHandler runs the 60-second relocation task and timeoutHandler runs the 6-second timeout
     * check. Each task is kept in its own Runnable field so it can be cancelled.
     */
    public final Handler mainHandler;
    public final Handler timeoutHandler;

    /**
     * Reasons that can pause the preview. Several can be active at once, and the preview is
     * stopped only when the first one is added.
     */
    public enum CameraPreviewOverlayPauseReason {
        PATROL_INSPECTION,
        GROUP_SELECT,
        NETWORK_DIAGNOSIS,
        APPROVE_SUBMIT
    }

    /**
     * The listener is installed before init is called. Callbacks may arrive on any thread, so both
     * handlers post their work through runOnUiThread. On error the device clock (new Date()) is
     * shown instead of the synced time.
     */
    public final void initTimeManager(boolean useLocalData) {
        TimeManager.getInstance().setTimeUpdateListener(new TimeManager.TimeUpdateListener() {
            private void showCurrentTime() {
                WatermarkCameraXActivity.updateTime(WatermarkCameraXActivity.this, new Date());
            }

            private void showTime(Date date) {
                WatermarkCameraXActivity.updateTime(WatermarkCameraXActivity.this, date);
            }

            @Override
            public void onError(String errorMessage) {
                p_2.k("WatermarkCameraXActivity", "时间更新错误: " + errorMessage);
                WatermarkCameraXActivity.this.runOnUiThread(() -> showCurrentTime());
            }

            @Override
            public void onTimeUpdated(Date date) {
                WatermarkCameraXActivity.this.runOnUiThread(() -> showTime(date));
            }
        });
        TimeManager.getInstance().init(useLocalData);
        p_2.k("WatermarkCameraXActivity",
                "时间管理器初始化完成 - 使用本地数据: " + useLocalData
                        + ", 时间源: " + TimeManager.getInstance().getTimeSource());
        // Recording the sync time and offset is best-effort. Any exception is swallowed so that
        // time setup still completes.
        try {
            EventRecordManager.getInstance().recordGetTime(TimeManager.getInstance().getLastSyncTime(),
                    TimeManager.getInstance().getTimeOffset());
        } catch (Exception ignored) {
        }
    }

    /**
     * Each button is null-checked, so a layout that lacks a button simply gets no listener for it.
     */
    public final void setupClickListeners() {
        ActivityCameraxWatermarkBinding viewBinding = (ActivityCameraxWatermarkBinding) binding;
        if (viewBinding.shutterButton != null) {
            viewBinding.shutterButton.setOnClickListener(this::onShutterClick);
        }
        if (viewBinding.attendanceButton != null) {
            viewBinding.attendanceButton.setOnClickListener(this::onAttendanceClick);
        }
        if (viewBinding.switchCameraButton != null) {
            viewBinding.switchCameraButton.setOnClickListener(this::onSwitchCameraClick);
        }
        if (viewBinding.flashButton != null) {
            viewBinding.flashButton.setOnClickListener(this::onFlashSettingClick);
        }
        if (viewBinding.albumButton != null) {
            viewBinding.albumButton.setOnClickListener(this::onAlbumClick);
        }
        if (viewBinding.moreSettingsButton != null) {
            viewBinding.moreSettingsButton.setOnClickListener(this::onMoreSettingsClick);
        }
        if (viewBinding.collageButton != null) {
            viewBinding.collageButton.setOnClickListener(this::onCollageClick);
        }
        if (viewBinding.submitApplicationButton != null) {
            viewBinding.submitApplicationButton.setOnClickListener(this::onSubmitApplicationClick);
        }
    }

    /**
     * Only the move from no reasons to one reason disables the preview and stops capture, and
     * camera exceptions there are ignored. Resources are released and the overlay is shown on
     * every call, even for a reason that is already present. For example, adding GROUP_SELECT and
     * then NETWORK_DIAGNOSIS stops the preview once.
     */
    public final void addOverlayPauseReason(@NonNull CameraPreviewOverlayPauseReason reason) {
        boolean wasPaused = hasOverlayPauseReason();
        pauseReasons.add(reason);
        if (!wasPaused) {
            CameraController controller = cameraController;
            if (controller != null) {
                try {
                    controller.setPreviewEnabled(false);
                    cameraController.stopCapture();
                } catch (Exception ignored) {
                }
            }
        }
        releaseCameraResources();
        showOverlayView();
    }

    /**
     * Returns with a toast, and resets nothing, when the controller or its camera is missing.
     * Otherwise it clears the clock rule, the clock config and the watermark flag, and stamps
     * captureTime before launching.
     */
    public final void takeWorkPhoto() {
        activityTracker.register(this);
        CameraController controller = cameraController;
        if ((controller != null ? controller.getCamera() : null) == null) {
            ToastUtil.show("相机尚未就绪，请稍后重试");
            return;
        }
        clockRuleId = null;
        clockInTimeConfig = null;
        hasWatermark = false;
        captureTime = TimeManager.getInstance().getCurrentTimeMillis();
        CaptureLauncher.launch(this, projectUuid, new CaptureLauncher.CaptureCallback() {
            @Override
            public void onPhotoReady(String photoPath, int mediaKind, long captureTimeMs) {
                // Latitude, longitude and address are read when the photo is ready, not at launch,
                // so a location update in between shows up in the saved photo.
                WatermarkCameraXActivity.getPhotoSaver(WatermarkCameraXActivity.this).process(
                        photoPath, mediaKind, captureTimeMs, true,
                        WatermarkCameraXActivity.isWatermarkEnabled(WatermarkCameraXActivity.this), false,
                        WatermarkCameraXActivity.getLatitude(WatermarkCameraXActivity.this),
                        WatermarkCameraXActivity.getLongitude(WatermarkCameraXActivity.this),
                        WatermarkCameraXActivity.getAddress(WatermarkCameraXActivity.this),
                        WatermarkCameraXActivity.getCaptureTimeMillis(WatermarkCameraXActivity.this));
            }

            @Override
            public void onCaptureFailed(@Nullable String errorMessage) {
                WatermarkCameraXActivity.onCaptureFailed(WatermarkCameraXActivity.this);
            }
        });
    }

    @Override
    public void initStatusBar() {
        SystemBarStyler.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.bg_normal)
                .titleBar(titleBarView)
                .init();
    }

    /**
     * Handles three outcomes: an error, a photo containing a QR code, and a plain photo. Only the
     * error and plain paths dismiss the loading dialog. The QR path leaves the dialog up and the
     * preview alone while the area lookup runs.
     */
    public final void handleCaptureResult(@NonNull CaptureResult result, boolean isAutoMode) {
        if (result.errorMessage != null) {
            LoadingDialog.dismiss(this);
            ToastUtil.show(result.errorMessage);
            if (!isAutoCapturing && !isManualCapturing) {
                resetCaptureFlags();
                resumePreviewIfIdle();
            } else {
                handleAutoCaptureFailure();
            }
            return;
        }

        if (result.hasQrCode) {
            inflateAntiFakeCodeView();
            TextView codeView = this.antiFakeCodeView;
            if (codeView != null) {
                // The anti-fake code uses System.currentTimeMillis, the device clock, not the
                // TimeManager time used for captureTime.
                codeView.setText("防伪码:" + System.currentTimeMillis());
            }
            pendingPhoto = new PendingWorkPhoto(
                    result.photoFile.getAbsolutePath(),
                    result.mapFile.getAbsolutePath(),
                    result.thumbnailFile.getAbsolutePath(),
                    result.qrText);
            scannedAreaUuid = result.areaUuid;
            p_2.u("识别二维码 --> " + result.qrText);
            inspectionViewModel.requestCleanAreaGetOne(result.areaUuid);
            return;
        }

        // Fields and flags are reset, and the dialog dismissed, before the files are saved and
        // resumePreviewIfIdle is called.
        clearCaptureFields(true);
        resetCaptureFlags();
        LoadingDialog.dismiss(this);
        requestSaveFiles(result.photoFile, result.mapFile, result.thumbnailFile);
        resumePreviewIfIdle();
    }

    /**
     * True only when task mode is on and taskType is 3.
     */
    public final boolean isClockMode() {
        return isTaskMode && taskType == 3;
    }

    /**
     * Marks the address as not loaded before the check starts. On error, only the WiFi-matched
     * flag is cleared, and the existing coordinates are kept.
     */
    public final void checkWifiLocation() {
        p_2.k("WatermarkCameraXActivity", "开始执行WiFi位置对比");
        isAddressLoaded = false;
        WifiLocationChecker.check(this, projectUuid, latitude, longitude,
                new WifiLocationChecker.WifiCheckListener() {
                    @Override
                    public void onError(String errorMessage) {
                        p_2.k("WatermarkCameraXActivity", "WiFi位置对比失败: " + errorMessage);
                        WatermarkCameraXActivity.setWifiMatched(WatermarkCameraXActivity.this, false);
                    }

                    @Override
                    public void onMatched(UserDkConfigWorkAddressListEntity entity, boolean isFromClockInList) {
                        p_2.k("WatermarkCameraXActivity", "WiFi位置对比成功: " + WifiLocationChecker.getCurrentSsid() +
                                ", 是否在clock_in_address_list中对比成功: " + isFromClockInList);
                        // The matched flag takes isFromClockInList, so a match found only in the
                        // work address list still sets it to false.
                        WatermarkCameraXActivity.setWifiMatched(WatermarkCameraXActivity.this, isFromClockInList);
                        try {
                            // Both values are parsed before any field is written. If either is
                            // null or not numeric, the exception is caught and latitude, longitude
                            // and address all stay unchanged.
                            double lat = Double.parseDouble(entity.getLat());
                            double lng = Double.parseDouble(entity.getLnt());
                            String addr = entity.getAddress();
                            WatermarkCameraXActivity.setLatitude(WatermarkCameraXActivity.this, lat);
                            WatermarkCameraXActivity.setLongitude(WatermarkCameraXActivity.this, lng);
                            WatermarkCameraXActivity.setAddress(WatermarkCameraXActivity.this, addr);
                            WatermarkCameraXActivity.updateAddressDisplay(WatermarkCameraXActivity.this,
                                    WatermarkCameraXActivity.getAddress(WatermarkCameraXActivity.this));
                            p_2.k("WatermarkCameraXActivity", "已更新位置信息 - 纬度: "
                                    + WatermarkCameraXActivity.getLatitude(WatermarkCameraXActivity.this)
                                    + ", 经度: " + WatermarkCameraXActivity.getLongitude(WatermarkCameraXActivity.this)
                                    + ", 地址: " + WatermarkCameraXActivity.getAddress(WatermarkCameraXActivity.this)
                                    + ", 对比来源: " + (isFromClockInList ? "clock_in_address_list" : "work_address_list"));
                        } catch (Exception e) {
                            p_2.k("WatermarkCameraXActivity", "更新WiFi位置信息异常: " + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Applies the same per-capture reset as takeWorkPhoto, but without checking camera readiness
     * before calling capturePhoto.
     */
    public final void prepareAndCapture() {
        activityTracker.register(this);
        clockRuleId = null;
        clockInTimeConfig = null;
        hasWatermark = false;
        captureTime = TimeManager.getInstance().getCurrentTimeMillis();
        capturePhoto();
    }

    /**
     * The result of mkdirs is ignored and errors are swallowed, so callers cannot rely on the
     * directory existing afterwards.
     */
    public final void ensurePhotoDirectory() {
        try {
            File photoDir = new File(StoragePaths.photoDir);
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }
        } catch (Exception ignored) {
        }
    }

    public final boolean hasOverlayPauseReason() {
        return !pauseReasons.isEmpty();
    }

    /**
     * Builds a patrol row, stores it locally, queues it for upload and reports it. Null or empty
     * inputs become "" (or "[]" for the extra images). The finally block always removes
     * PATROL_INSPECTION, even when the insert throws. The exception itself still propagates, and
     * the pending fields are then left as they were.
     */
    public final void savePatrolRecord(@NonNull PendingWorkPhoto photo,
                                       @NonNull String mediaUrl,
                                       @NonNull String originMediaUrl,
                                       @NonNull String picThumb,
                                       int photoMediaType,
                                       @NonNull WorkPhotoInspectionPopup.SubmitResult submitResult) {
        try {
            PatrolData patrolData = new PatrolData();
            patrolData.setType("无码巡检".equals(clockType) ? "2" : "1");
            patrolData.setTake_photo_time(String.valueOf(captureTime / 1000L));
            patrolData.setSecurity_code(String.valueOf(captureTime));
            patrolData.setMedia_url(mediaUrl);
            patrolData.setOrigin_media_url(originMediaUrl);
            patrolData.setPic_thumb(picThumb);
            patrolData.setQr_code_content(TextUtils.isEmpty(photo.qrText) ? "" : photo.qrText);
            patrolData.setMap_code("gao_de");
            patrolData.setIs_abnormal(WorkPhotoInspectionViewModel.resolveBatchStatus(
                    submitResult.audioPath, submitResult.checkItemsJson));
            patrolData.setClean_area_uuid(TextUtils.isEmpty(cleanAreaUuid) ? "" : cleanAreaUuid);
            patrolData.setStandard_list(submitResult.checkItemsJson);
            patrolData.setQuestion_desc(submitResult.questionText);
            patrolData.setQuestion_audio_url(TextUtils.isEmpty(submitResult.audioPath) ? "" : submitResult.audioPath);
            patrolData.setQuestion_image_list(TextUtils.isEmpty(submitResult.extraImagesJson) ? "[]" : submitResult.extraImagesJson);
            patrolData.setLnt(String.valueOf(longitude));
            patrolData.setLat(String.valueOf(latitude));
            patrolData.setTitle(TextUtils.isEmpty(inspectionTitle) ? "" : inspectionTitle);
            patrolData.setProject_uuid(TextUtils.isEmpty(projectUuid) ? "" : projectUuid);
            patrolData.setUser_uuid(TextUtils.isEmpty(UserCache.getUserUuid()) ? "" : UserCache.getUserUuid());
            patrolData.setRetry_count(0);
            patrolData.setRequest_msg("");
            // Normalises the media type: 2 stays "2", and any other value, such as 0 or 3, becomes
            // "1".
            patrolData.setMedia_type(String.valueOf(photoMediaType == 2 ? 2 : 1));

            PatrolDataDatabaseManager.getInstance(this).insertPatrolData(patrolData);
            PatrolUploader.getInstance(this).enqueue(patrolData);

            refreshPhotoList();
            // The report call receives the raw photoMediaType, while the stored row holds the
            // normalised value.
            PhotoReportClient.getInstance().submitPatrolRecord(
                    3, photoMediaType, projectUuid, mediaUrl, originMediaUrl, picThumb,
                    latitude, longitude, addressText, captureTime);

            pendingPhoto = null;
            cleanAreaUuid = null;
            inspectionTitle = null;
            resetCaptureState();
            ToastUtil.show("无码巡检".equals(clockType) ? "巡检成功" : "巡检扫码成功");
            if ("无码巡检".equals(clockType)) {
                moveToNextArea();
            }
        } finally {
            clearPauseReason(CameraPreviewOverlayPauseReason.PATROL_INSPECTION);
        }
    }

    /**
     * Stops the location service before asking the shared GpsLocator for a fix. Every call passes
     * a new listener.
     */
    public final void startGpsLocation() {
        if (isGpsLocated) {
            p_2.k("WatermarkCameraXActivity", "定位已成功，不再启动GPS定位");
            return;
        }
        p_2.k("WatermarkCameraXActivity", "开始启动GPS定位");
        LocService service = locService;
        if (service != null) {
            service.stop();
            p_2.k("WatermarkCameraXActivity", "已停止高德定位，切换到GPS定位");
        }
        if (gpsLocator == null) {
            gpsLocator = GpsLocator.getInstance(this);
        }
        gpsLocator.requestLocation(new GpsLocationListener());
    }

    public final void initAreaWheel() {
        if (isSetupDone) {
            return;
        }
        ViewBinding current = binding;
        if (current != null && ((ActivityCameraxWatermarkBinding) current).areaSelectLayout != null) {
            try {
                View wheelRoot = ((ActivityCameraxWatermarkBinding) current).areaSelectLayout.contentView;
                if (wheelRoot == null) {
                    return;
                }
                TextView selectLocationView = wheelRoot.findViewById(R.id.tv_select_location);
                CustomWheelView wheel = wheelRoot.findViewById(R.id.wheelView);
                if (wheel != null) {
                    wheelView = wheel;
                    wheel.setCompactThreeRowStyle(true);
                    wheel.setOffset(1);
                    // When locked, the empty hint is shown and the wheel items are not set. The
                    // wheel listener is still attached either way.
                    if (areaSelectionLocked) {
                        toggleEmptyAreaHint(true);
                    } else {
                        toggleEmptyAreaHint(false);
                        if (areaList.isEmpty()) {
                            if (TextUtils.isEmpty(projectUuid)) {
                                areaList.add("请先选择项目");
                            } else {
                                areaList.add("加载中…");
                            }
                        }
                        wheel.setItems(areaList);
                        // Clamps the saved index to the list range. With 3 items, an index of 5
                        // becomes 2 and -1 becomes 0.
                        wheel.setSeletion(Math.max(0, Math.min(selectedAreaIndex, areaList.size() - 1)));
                    }
                    wheel.setOnWheelViewListener(this::clampGroupIndex);
                }
                if (selectLocationView != null) {
                    selectLocationView.setOnClickListener(this::showQuickLocationPopup);
                }
                isSetupDone = true;
            } catch (Exception ignored) {
            }
        }
    }

    public final boolean isNotApproveMode() {
        return !isApproveSubmitMode();
    }

    /**
     * Cancels any running flash first, so a rapid second capture restarts it from alpha 0. The
     * flash rises to 0.92 over 48 ms and then hands off to fadeOutView.
     */
    public final void showOverlayAnimation() {
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }
        View overlay = ((ActivityCameraxWatermarkBinding) binding).captureFlashView;
        if (overlay == null) {
            return;
        }

        overlay.animate().cancel();
        overlay.setVisibility(View.VISIBLE);
        overlay.setAlpha(0f);

        overlay.animate()
                .alpha(0.92f)
                .setDuration(48)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(() -> fadeOutView(overlay))
                .start();
    }

    /**
     * Cancels any pending timeout first, so only one 6-second check is ever queued.
     */
    public final void startLocationTimeout() {
        stopLocationTimeout();
        locationTimeoutTask = this::onAmapTimeout;
        timeoutHandler.postDelayed(locationTimeoutTask, 6000L);
        p_2.k("WatermarkCameraXActivity", "已启动定位超时定时器，6秒后检查");
    }

    /**
     * Checks in this order: project, area setup, a valid index, and then whether the selected path
     * resolves to an area uuid under buildingName. Each failure shows its own toast. The resolved
     * uuid is not stored here.
     */
    public final boolean checkInspectionLocation() {
        if (TextUtils.isEmpty(projectUuid)) {
            ToastUtil.show("请先选择项目");
            return false;
        }

        if (!areaSelectionEnabled || areaSelectionLocked) {
            ToastUtil.show("本项目未设置清洁区域，请联系区域经理设置");
            return false;
        }

        if (areaList.isEmpty() || selectedAreaIndex < 0 || selectedAreaIndex >= areaList.size()) {
            ToastUtil.show("请先选择巡检位置");
            return false;
        }

        String selectedPathName = areaList.get(selectedAreaIndex);
        String matchedAreaUuid = NoWaterLocationQuickSelectPopup.resolveUuidByPath(buildingName, selectedPathName);
        if (TextUtils.isEmpty(matchedAreaUuid)) {
            ToastUtil.show("无法识别当前巡检位置，请等待区域加载完成或重新选择");
            return false;
        }
        return true;
    }

    /**
     * Approve-submit mode is on only when approvalType equals "打卡审批".
     */
    public final boolean isApproveSubmitMode() {
        return "打卡审批".equals(approvalType);
    }

    /**
     * Creates the sound lazily on each call and does nothing when sound is not audible or creation
     * failed.
     */
    public final void playShutterSound() {
        if (!isSoundAudible()) {
            return;
        }
        initShutterSound();
        MediaActionSound sound = shutterSound;
        if (sound == null) {
            return;
        }
        try {
            if (isSoundLoaded) {
                sound.play(MediaActionSound.SHUTTER_CLICK);
            } else {
                // Played once the sound has finished loading
                pendingShutterSound = true;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Cancels the previous task before scheduling another, so only one 60-second relocation task
     * is pending.
     */
    public final void startGpsRetryTimer() {
        stopLocationTimer();
        gpsRetryTask = this::onLocateTimerFired;
        mainHandler.postDelayed(gpsRetryTask, 60000L);
        p_2.k("WatermarkCameraXActivity", "已启动定位定时器，60秒后重新定位");
    }

    /**
     * Created lazily from the overlay container. It returns null while the binding or container is
     * absent, and creation is tried again on the next call.
     */
    @Nullable
    public final OverlayHelper getOverlayHelper() {
        if (overlayHelper == null) {
            ViewBinding current = binding;
            if (current != null && ((ActivityCameraxWatermarkBinding) current).overlayContainer != null) {
                overlayHelper = new OverlayHelper(((ActivityCameraxWatermarkBinding) current).overlayContainer);
            }
        }
        return overlayHelper;
    }

    /**
     * Passes the lens index, camera readiness and watermarkRotation (0 by default) to the renderer
     * and returns the bitmap the renderer produces.
     */
    @NonNull
    public final Bitmap applyWatermark(@NonNull Bitmap bitmap) {
        return WatermarkRenderer.drawWatermark(bitmap, getLensFacingIndex(), isCameraReady(), watermarkRotation);
    }
}

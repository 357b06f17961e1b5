/*
 * Runs a watermark camera screen that binds a camera preview, captures photos and videos, stamps
 * them with a watermark, and stores them as clock-in, patrol or work-photo records for upload.
 * Results from the view model (user info, clock rules, camera config, work rules, team lists,
 * inspection items) arrive through the callbacks here and are written into shared fields such as
 * clockType, projectUuid, areaList and the location fields. Location comes from a primary locator,
 * and GPS is started as a fallback when no fix has arrived; reverse-geocoded addresses become the
 * watermark address text. A capture goes from takePhoto, to processing on a background thread, and
 * back to the UI thread through handleCaptureResult. Main-looper handlers schedule timeouts and
 * camera restarts, and two single-thread executors run I/O and background work.
 */
package com.oblato.ui.activity.camera;

import util.SpUtil;
import util.ToastUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.ZoomState;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.service.LocService;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.OfflineClockInApproveDataDatabaseManager;
import com.oblato.data.dao.PatrolData;
import com.oblato.data.dao.PatrolDataDatabaseManager;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.data.mode.address.RegeoEntity;
import com.oblato.data.mode.camera.CameraConfigData;
import com.oblato.data.mode.camera.PendingCollectiveMedia;
import com.oblato.data.mode.camera.PendingWorkPhoto;
import com.oblato.data.mode.camera.TeamClassEntity;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.data.mode.camera.UserDkConfigEntity;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.project.WorkRulesEntity;
import com.oblato.databinding.ActivityCameraxWatermarkBinding;
import com.oblato.ui.activity.camera.camerax.CameraModeAdapter;
import com.oblato.ui.activity.camera.camerax.PatrolQrScanOverlayView;
import com.oblato.ui.activity.camera.camerax.dialog.CollectiveClockSelectPopup;
import com.oblato.ui.activity.camera.camerax.dialog.NoWaterLocationQuickSelectPopup;
import com.oblato.ui.activity.camera.camerax.dialog.WorkPhotoInspectionPopup;
import com.oblato.ui.activity.camera.camerax.network.CameraNetworkHelper;
import com.oblato.ui.adapter.camera.RecentPhotoAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.oblato.viewmodel.request.WorkPhotoInspectionViewModel;
import com.oblato.widget.wheel.CustomWheelView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import screen.ScreenUtils;

import location.GpsLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import capture.ActivityTracker;
import capture.CameraController;
import capture.CameraPreviewController;
import capture.CaptureHelper;
import capture.ClockInHelper;
import capture.OverlayHelper;
import capture.PhotoHandler;
import capture.PreviewOverlayManager;

import log.DebugLog;

import dialog.DialogUtil;
import loading.LoadingDialog;

import json.JsonUtils;
import config.ConfigKeys;
import hint.CameraHintDialog;

/**
 * Besides its own callbacks, the activity listens to preview overlay events through
 * PreviewOverlayManager.OverlayListener.
 */
public class WatermarkCameraXActivity extends BaseActivity<CameraViewNewModel, ActivityCameraxWatermarkBinding>
        implements PreviewOverlayManager.OverlayListener {

    /**
     * Tracks which zoom button is highlighted. WIDE uses the minimum ratio the bound camera
     * reports, while ZOOM_1X and ZOOM_2X map to fixed ratios of 1.0 and 2.0.
     */
    public enum ZoomSelection {
        WIDE,
        ZOOM_1X,
        ZOOM_2X
    }

    /**
     * takePhoto reports through this callback. It delivers either the written file or a failure;
     * captureWorkPhoto routes the two outcomes to separate handlers.
     */
    public interface CaptureCallback {
        void onFileReady(@NonNull File photoFile);

        void onFailed();
    }

    /**
     * Carries the bitmaps and capture parameters into processWorkPhotoOnBackground. Any bitmap may
     * be null, so readers must check each one before use.
     */
    public static final class PhotoBundle {
        @Nullable
        public Bitmap sourceBitmap;
        @Nullable
        public Bitmap watermarkBitmap;
        @Nullable
        public Bitmap thumbnailBitmap;
        public int rotationDegrees;
        public float zoomRatio;

        public PhotoBundle() {}
    }

    /**
     * Each value is a reason the preview overlay is paused. The reasons are kept in pauseReasons,
     * and resumePreviewOverlay is called with the reason that has ended, for example GROUP_SELECT
     * when the group picker closes.
     */
    public enum CameraPreviewOverlayPauseReason {
        PATROL_INSPECTION,
        GROUP_SELECT,
        NETWORK_DIAGNOSIS,
        APPROVE_SUBMIT
    }

    /**
     * This is static and volatile so requestFinish can set it from any thread without holding an
     * instance, and readers on other threads see the write.
     */
    public static volatile boolean finishRequested;
    public ClockInHelper clockInHelper;
    public long approveTimeMillis;
    public CaptureHelper captureHelper;
    public LocService locService;
    public PhotoHandler photoHandler;
    public GpsLocator gpsLocator;
    public CameraNetworkHelper networkHelper;
    /**
     * Volatile so a bitmap written on a worker thread is visible to the UI thread without further
     * locking.
     */
    public volatile Bitmap lastBitmap;
    public Runnable locationTimeoutTask;
    public int previewWidth;
    public int previewHeight;
    public Runnable locationRefreshTask;
    public CameraController cameraController;
    public MediaActionSound shutterSound;
    public boolean isAutoCapturing;
    public boolean hasGpsPermission;
    public CameraPreviewController previewController;
    public boolean isCompatMode;
    public CameraModeAdapter cameraModeAdapter;
    public long lastCaptureClickTime;
    public CustomWheelView wheelView;
    @Nullable
    public Boolean overlayShown;
    public boolean isVideoRecording;
    @Nullable
    public String inspectionTitle;
    @Nullable
    public String approvalContent;
    public WorkPhotoInspectionViewModel inspectionViewModel;
    @Nullable
    public OverlayHelper overlayHelper;
    public RecentPhotoAdapter recentPhotoAdapter;
    public PendingCollectiveMedia pendingCollectiveMedia;
    public CollectiveClockSelectPopup collectiveClockPopup;
    public PendingWorkPhoto pendingPhoto;
    public String projectUuid;
    @Nullable
    public String approveRemark;
    public String clockRuleId;
    @Nullable
    public String approvalType;
    public WorkPhotoInspectionPopup inspectionPopup;
    public String approveUuid;
    @Nullable
    public String pendingAddress;
    public View overlayView;
    public String buildingName;
    public TextView antiFakeCodeView;
    public UserDkConfigClockInTimeListEntity clockInTimeConfig;
    public boolean isLocationStarted;
    public boolean isAddressLoaded;
    @Nullable
    public String cameraModeDesc;
    /**
     * Default clock type until applyClockType replaces it. onCameraConfigLoaded passes the current
     * value to applyCameraMode, so the chosen mode survives a config reload.
     */
    public String clockType = "打卡";
    public int modeIndex = 0;
    public boolean isTaskMode = false;
    public int retryCount = 0;
    /**
     * Latitude and longitude both stay at 0.0 until a location result writes them.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    /**
     * Placeholder address text. onRegeoResult replaces it with the street from reverse geocoding,
     * or with an error message when that street is empty.
     */
    public String addressText = "获取定位地址中...";
    public double accuracy = 0.0;
    public double accuracy2 = 0.0;
    public boolean isFieldWorkClockIn = false;
    public boolean hasWatermark = false;
    public long captureTime = 0L;
    public boolean cameraBusy = false;
    public int currentIndex = 0;
    public int jpegQuality = 100;
    public int flashMode = 0;
    public int captureMode = 0;
    public int lastFocusIndex = -1;
    public boolean isPreviewing = false;
    /**
     * Holds a single instance so the same Runnable can be posted to a handler and later removed
     * from it.
     */
    public final Runnable autoSwitchTask = this::applyPendingLens;
    public final List<String> areaList = new ArrayList<>();
    public int groupIndex = 0;
    public boolean areaSelectionEnabled = false;
    public boolean areaSelectionLocked = false;
    public boolean inspectionShown = false;
    public boolean inspectionPending = false;
    public String currentTeamUuid = "";
    public String currentRuleUuid = "";
    public boolean isCapturing = false;
    public boolean isBusy = false;
    /**
     * A set, so pausing twice for the same reason still records it once, and each reason is
     * cleared independently.
     */
    public final Set<CameraPreviewOverlayPauseReason> pauseReasons = new HashSet<>();
    public final ActivityTracker activityTracker = new ActivityTracker();
    public boolean isFirstLoad = true;
    public boolean isGpsLocated = false;
    public boolean isWifiChecked = false;
    /**
     * All three handlers post to the main looper. Work posted through any of them runs on the UI
     * thread in the order it was posted.
     */
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public boolean isCameraBound = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Single-thread executors run their tasks one at a time in submission order, so I/O jobs never
     * overlap with each other.
     */
    public final ExecutorService ioExecutor =
            Executors.newSingleThreadExecutor(runnable ->
                    createUploadBadgeThread(runnable));
    public final ExecutorService backgroundExecutor =
            Executors.newSingleThreadExecutor(runnable ->
                    createBackgroundThread(runnable));
    public final Runnable autoHideTask = this::hideProgressView;
    /**
     * Restarts the camera unconditionally after marking a restart as pending. Compare
     * restartCameraIfIdleTask, which skips the restart while a recording is active.
     */
    public final Runnable restartCameraTask = new Runnable() {
        @Override
        public void run() {
            WatermarkCameraXActivity.setRestartPending(WatermarkCameraXActivity.this, true);
            WatermarkCameraXActivity.restartCamera(WatermarkCameraXActivity.this);
        }
    };
    // Only restarts while no recording is running
    public final Runnable restartCameraIfIdleTask = new Runnable() {
        @Override
        public void run() {
            if (!WatermarkCameraXActivity.isRecordingActive(WatermarkCameraXActivity.this)) {
                WatermarkCameraXActivity.setRestartPending(WatermarkCameraXActivity.this, true);
                WatermarkCameraXActivity.restartCamera(WatermarkCameraXActivity.this);
            }
        }
    };
    public boolean isZoomSupported = false;
    public boolean isResumedOnce = false;
    /**
     * Every broadcast, whatever its intent, is forwarded to onLocalBroadcastReceived.
     * isReceiverRegistered records whether the receiver is currently registered.
     */
    public final BroadcastReceiver localReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WatermarkCameraXActivity.onLocalBroadcastReceived(WatermarkCameraXActivity.this);
        }
    };
    public boolean isReceiverRegistered = false;

    private void clampGroupIndex(int count, String reason) {
        // The index is clamped to 0..size-1, with the count argument as the candidate index. With
        // three areas and count 5 the result is min(5, 2) = 2; an empty list gives max(0, min(5,
        // 0)) = 0.
        groupIndex = Math.max(0, Math.min(count, Math.max(0, areaList.size() - 1)));
    }

    private void applyCameraState(boolean enabled) {
        // A posted call may run after the activity starts finishing, so the badge is updated only
        // while it is neither finishing nor destroyed.
        if (!isFinishing()) {
            if (!isDestroyed()) {
                updateUploadBadge(enabled);
            }
        }
    }

    private void showQuickLocationPopup(View anchor) {
        // The popup needs a project to load locations for, so without projectUuid the user only
        // sees a toast.
        if (TextUtils.isEmpty(projectUuid)) {
            ToastUtil.show("请先选择项目");
            return;
        }
        NoWaterLocationQuickSelectPopup popup = new NoWaterLocationQuickSelectPopup(this);
        popup.setProjectUuid(projectUuid);
        String subtitle = "";
        // The subtitle comes from the current location label. Any error while reading it is
        // swallowed, and an empty result falls back to the default prompt.
        try {
            if (binding != null && binding.tvLocationName != null) {
                subtitle = String.valueOf(binding.tvLocationName.getText());
            }
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(subtitle)) {
            subtitle = "快速选择巡检位置";
        }
        popup.setSubtitle(subtitle);
        popup.setListener(new NoWaterLocationQuickSelectPopup.OnSelectListener() {
            @Override
            public void onPathsLoaded(@NonNull List<String> areaPaths, @Nullable String cleanAreaUuid) {
                // The clean-area id is stored first, then area data is refreshed for the project.
                // areaList is replaced only when the loaded paths differ from it, so an unchanged
                // list keeps its current selection.
                if (!TextUtils.isEmpty(cleanAreaUuid)) {
                    WatermarkCameraXActivity.setCleanAreaUuid(WatermarkCameraXActivity.this, cleanAreaUuid);
                }
                if (!areaPaths.isEmpty()) {
                    WatermarkCameraXActivity.refreshAreaData(WatermarkCameraXActivity.this, WatermarkCameraXActivity.getProjectUuid(WatermarkCameraXActivity.this));
                }
                if (!WatermarkCameraXActivity.isAreaListUnchanged(WatermarkCameraXActivity.this, areaPaths)) {
                    WatermarkCameraXActivity.setAreaList(WatermarkCameraXActivity.this, areaPaths);
                }
            }

            @Override
            public void onSubmitted(@NonNull String category, @NonNull String point, @NonNull String itemName, int checkMode, @NonNull String selectedPath) {
                // The chosen path is looked up in three steps: an exact indexOf, then indexOf on a
                // path rebuilt from category, point and item, then a TextUtils.equals scan. If all
                // three fail the index falls back to 0; with areaList ["A","B"] and selection "C",
                // the first entry is selected.
                int index = WatermarkCameraXActivity.getAreaList(WatermarkCameraXActivity.this).indexOf(selectedPath);
                if (index < 0) {
                    String altPath = NoWaterLocationQuickSelectPopup.buildAreaPath(category, point, itemName);
                    index = WatermarkCameraXActivity.getAreaList(WatermarkCameraXActivity.this).indexOf(altPath);
                }
                if (index < 0) {
                    for (int i = 0; i < WatermarkCameraXActivity.getAreaList(WatermarkCameraXActivity.this).size(); i++) {
                        if (TextUtils.equals(selectedPath, (CharSequence) WatermarkCameraXActivity.getAreaList(WatermarkCameraXActivity.this).get(i))) {
                            index = i;
                            break;
                        }
                    }
                }
                if (index < 0) {
                    index = 0;
                }
                // Clamped again in case the list changed since the lookup. An empty list still
                // yields 0.
                WatermarkCameraXActivity.setSelectedGroupIndex(WatermarkCameraXActivity.this, Math.max(0, Math.min(index, Math.max(0, WatermarkCameraXActivity.getAreaList(WatermarkCameraXActivity.this).size() - 1))));
                if (WatermarkCameraXActivity.getWheelView(WatermarkCameraXActivity.this) != null) {
                    final int finalIndex = WatermarkCameraXActivity.getSelectedGroupIndex(WatermarkCameraXActivity.this);
                    // The selection is posted to the wheel's queue so it runs after the current
                    // work on the UI thread, using the index captured in finalIndex.
                    WatermarkCameraXActivity.getWheelView(WatermarkCameraXActivity.this).post(() ->
                            selectIndex(finalIndex));
                }
            }

            private void selectIndex(int index) {
                WatermarkCameraXActivity.getWheelView(WatermarkCameraXActivity.this).setSeletion(index);
            }
        });
        // The size argument is 75% of the screen height; on a 2400 px tall screen, for example, it
        // is 1800.
        new XPopup.Builder(this)
                .s((int) (ScreenUtils.getScreenHeight() * 0.75f))
                .n(Boolean.FALSE)
                .m(Boolean.FALSE)
                .g(popup)
                .E();
    }

    private void scheduleOfflineCheck(Context context) {
        // All three offline tables are queried on the calling thread, and only the resulting flag
        // is posted to the main thread to update the badge.
        boolean hasOfflineData = hasPendingOfflineData(context);
        boolean enabled = hasOfflineData;
        mainHandler.post(() -> applyCameraState(enabled));
    }

    // Refresh the preview layout only when the view's size actually changed
    private void onPreviewLayoutChanged(View view, int left, int top, int right, int bottom,
                                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change in width or height triggers a refresh. A view that moves from left 0 to
        // left 10 with the same width and height does nothing.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            refreshPreviewLayout();
        }
    }

    private void onMediaFileCreated(String path) {
        uploadPendingMedia(path);
    }

    private void onRecentPhotoClicked(BaseQuickAdapter adapter, View view, int position) {
        // Positions outside the adapter's data are ignored. The preview screen receives the
        // position under "extra_index".
        if (position >= 0 && position < adapter.getData().size()) {
            Intent intent = new Intent(this, RecentPhotoPreviewActivity.class);
            intent.putExtra("extra_index", position);
            startActivity(intent);
        }
    }

    private void onGroupSelectDismissed() {
        resumePreviewOverlay(CameraPreviewOverlayPauseReason.GROUP_SELECT);
    }

    private boolean isAlive() {
        return (!isFinishing() && !isDestroyed());
    }

    private void bindQrOverlay(PatrolQrScanOverlayView overlayView) {
        drawQrScanRect(overlayView);
    }

    private void closeActivity() {
        // Returns early if the activity is already finishing, so finish and the transition
        // override are never run twice. Passing 0, 0 turns off the exit animation.
        if (isFinishing()) {
            return;
        }
        finish();
        overridePendingTransition(0, 0);
    }

    private void showHintDialog() {
        new CameraHintDialog(WatermarkCameraXActivity.this).show();
    }

    private void saveWatermarkedPhoto(File waterFile, File originFile, File thumbFile) {
        // Errors from the loading dialog or from reloadWatermark are swallowed, so the record
        // below is still built and published.
        try {
            LoadingDialog.show(WatermarkCameraXActivity.this);
            reloadWatermark();
        } catch (Exception ignored) {
        }

        // Type "1" marks a photo record. The original, watermarked and thumbnail file paths are
        // all stored on it before it is published with the original path.
        OfflineClockInApproveData approveData = this.buildOfflineClockInData("1");

        approveData.setPhoto_origin_path(originFile.getAbsolutePath());
        approveData.setPhoto_water_path(waterFile.getAbsolutePath());
        approveData.setPhoto_thumb_path(thumbFile.getAbsolutePath());
        this.publishApprovePhotos(approveData, originFile.getAbsolutePath());
    }

    private void onZoomStateChanged(ZoomState state) {
        if (state == null) {
            return;
        }
        // Once support has been detected, later zoom states are ignored. A minimum ratio of 0.6
        // sets the flag and shows the wide button; a minimum of 1.0 leaves it false, and it is
        // checked again on the next state.
        if (isZoomSupported) {
            return;
        }
        isZoomSupported = state.getMinZoomRatio() < 1.0f;

        updateWideButtonVisibility();
    }

    private void saveVideoRecord(File videoFile, File coverFile) {
        try {
            LoadingDialog.show(WatermarkCameraXActivity.this);
            reloadWatermark();
        } catch (Exception ignored) {
        }

        // Type "2" marks a video record, with the video file and its cover image paths. It is
        // published with the video path.
        OfflineClockInApproveData approveData = this.buildOfflineClockInData("2");

        approveData.setVideo_path(videoFile.getAbsolutePath());
        approveData.setVideo_cover(coverFile.getAbsolutePath());
        this.publishApprovePhotos(approveData, videoFile.getAbsolutePath());
    }

    private void onCameraBound(Camera boundCamera) {
        // The preview state and layout are updated before the event is recorded. A failure while
        // recording is swallowed so binding still completes.
        updatePreviewState();
        refreshPreviewLayout();

        try {
            String cameraType = "back";
            if (cameraController != null &&
                    cameraController.getCurrentLensFacing() ==
                            androidx.camera.core.CameraSelector.LENS_FACING_FRONT) {
                cameraType = "front";
            }

            EventRecordManager.getInstance().recordCameraInit(
                    true,
                    cameraType,
                    true,
                    null
            );
        } catch (
                Exception ignored) {
        }

        try {
            // isCameraBound makes the hint dialog show only on the first bind during this
            // activity's life, and never in task mode.
            if (!this.isCameraBound) {
                this.isCameraBound = true;

                try {
                    if (!this.isTaskMode) {
                        if (this.binding != null && this.binding.getRoot() != null) {
                            // Posted to the root view so the dialog opens after the current UI
                            // work has finished.
                            this.binding.getRoot().post(this::showHintDialog);
                        } else {
                            WatermarkCameraXActivity.this.showHintDialog();
                        }
                    }
                } catch (Exception ignored2) {
                }
            }

            // The observer is tied to this activity's lifecycle and is added on every bind.
            // LiveData removes it once the lifecycle is destroyed.
            boundCamera.getCameraInfo().getZoomState().observe(this, state -> this.onZoomStateChanged(state));
        } catch (Exception ignored3) {
        }
    }

    private File saveBitmapToFile(Bitmap bitmap, String saveDir) {
        return saveBitmap(bitmap, saveDir);
    }

    private void startGpsFallbackIfNeeded() {
        // isGpsLocated is set by onRegeoResult. Without it, the timeout is reported as a location
        // failure and GPS location is started as a fallback.
        if (!isGpsLocated) {
            p_2.k("WatermarkCameraXActivity", "高德定位6秒超时，启动GPS定位");

            reportLocationFailure("amap_timeout_gps_fallback", "amap_6s_timeout");

            startGpsLocation();
        } else {
            p_2.k("WatermarkCameraXActivity", "定位已成功，无需启动GPS定位");
        }
    }

    private void onPhotoSaved(CaptureResult result, boolean sameAsOutput) {
        handleCaptureResult(result, sameAsOutput);
    }

    private void onLocateTimerFired() {
        p_2.k("WatermarkCameraXActivity", "60秒定时器触发，重新开始定位");

        // A periodic timer calls this to restart the primary locator, so the position keeps being
        // refreshed.
        startAmapLocation();
    }

    private void savePhotoAsync(File waterFile, String address, String lat, PhotoBundle photoBundle, boolean mirror) {
        // Processing runs on the calling thread, so callers must invoke this off the UI thread.
        // Only the result is handed back through runOnUiThread, with mirror passed as
        // sameAsOutput.
        CaptureResult result = processWorkPhotoOnBackground(waterFile, address, lat, photoBundle);

        runOnUiThread(() -> onPhotoSaved(result, mirror));
    }

    private void applyZoomIndex(int index) {
        applyLensFacing(index);
    }

    private void onZoom1xClicked(View view) {
        setCameraZoom(1.0f);
        selectZoomButton(ZoomSelection.ZOOM_1X);
    }

    private void onPhotoTaken(File savedFile) {
        try {
            String projId = projectUuid;
            String operatorName = resolveCameraGroup();
            EventRecordManager.getInstance().recordPhotoSuccess(
                    "拍照成功",
                    projId,
                    operatorName
            );
        } catch (Exception ignored) {
        }
        handleClockInPhoto(savedFile);
    }

    private void onZoom2xClicked(View view) {
        setCameraZoom(2.0f);
        selectZoomButton(ZoomSelection.ZOOM_2X);
    }

    private void captureWorkPhoto(String title, String ruleName) {
        // Files are created with the "camerax_work_" prefix. On success the file goes to
        // onWorkPhotoCaptured with the title, rule name and a true flag; on failure a loading
        // dialog is shown before handleCaptureFailure runs.
        takePhoto("camerax_work_", new CaptureCallback() {
            @Override
            public void onFileReady(@NonNull File photoFile) {
                WatermarkCameraXActivity.onWorkPhotoCaptured(WatermarkCameraXActivity.this, photoFile, title, ruleName, true);
            }

            @Override
            public void onFailed() {
                LoadingDialog.show(WatermarkCameraXActivity.this);

                WatermarkCameraXActivity.handleCaptureFailure(WatermarkCameraXActivity.this);
            }
        });
    }

    public static boolean isPendingUpload(@Nullable WaterPhotoData photo) {
        // A null record is never pending, and upload_status 3 excludes a record. Any other record
        // is pending if it is an unsynced photo or a video without a circle.
        if (photo == null) {
            return false;
        }

        if (photo.getUpload_status() == 3) {
            return false;
        }
        return isUnsyncedPhotoRecord(photo) || isVideoRecordWithoutCircle(photo);
    }

    private void onWideZoomClicked(View view) {
        CameraController controller = cameraController;
        Camera camera = controller != null ? controller.getBoundCamera() : null;
        // Does nothing until a zoom state has reported wide support and a camera is bound.
        if (!isZoomSupported || camera == null) {
            return;
        }
        ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
        if (zoomState == null) {
            return;
        }
        // Uses the camera's current minimum ratio, for example 0.5, rather than a fixed value.
        setCameraZoom(zoomState.getMinZoomRatio());
        selectZoomButton(ZoomSelection.WIDE);
    }

    private void applyClockType(String clkType, int position) {
        // The order is: store the field, persist it as the last task, scroll the mode list, then
        // switch the camera mode for it.
        clockType = clkType;
        saveLastTask(clkType);
        scrollToPosition(position);
        switchMode(clkType);
    }

    private void resetWheel() {
        this.wheelView.setSeletion(0);
    }

    private void onInspectionLoaded(WorkPhotoInspectionViewModel.CleanAreaUiState state) {
        if (state == null) {
            return;
        }
        // On failure the server message is shown, or a default text when it is empty. The QR scan
        // result is then consumed so a later scan is handled fresh.
        if (!state.getSuccess()) {
            String msg = state.getErrorMsg();
            ToastUtil.show(TextUtils.isEmpty(msg) ? "获取检查项失败" : msg);
            consumeQrScanResult();
            return;
        }
        LoadingDialog.show(WatermarkCameraXActivity.this);

        // Team and rule ids are cleared and capture is disabled before the standard photos are
        // loaded for the new area. This way no capture runs with the previous selection.
        resetCaptureFlags();

        currentTeamUuid = "";
        currentRuleUuid = "";
        CameraController controller = cameraController;
        if (controller != null) {
            controller.setCaptureEnabled(false);
        }
        updateStandardPhotos(state.getTitle(), state.getStandards(), state.getAreaUuid());
    }

    private void onRegeoResult(RegeoEntity entity) {
        if (entity == null) {
            return;
        }

        // The flag is set before the address is checked. An empty street therefore still counts as
        // located, and startGpsFallbackIfNeeded will not start GPS afterwards.
        isGpsLocated = true;
        addressText = entity.getStreet();
        if (this.addressText != null && !TextUtils.isEmpty(this.addressText)) {

            // The "(GPS)" suffix marks addresses from this path, and checkWifiLocation then
            // compares the result against the Wi-Fi position.
            updateAddressText(addressText + "(GPS)");

            DebugLog.log("通过gps定位 逆地理编码成功，来对比地址了");

            checkWifiLocation();
        } else {
            String errorMsg = "网络不畅，导致定位异常，请退出App重试";
            updateAddressText(errorMsg);
            reportLocationFailure("gps_regeo", "regeo_address_empty");
        }
    }

    public static void requestFinish() {
        finishRequested = true;
    }

    private void onWorkRulesLoaded(WorkRulesEntity entity) {
        if (entity == null) {
            return;
        }
        applyWorkRules(entity);
    }

    private void onDkConfigLoaded(UserDkConfigEntity entity) {
        if (entity == null) {
            return;
        }
        // If serialisation or saving fails, configJson stays empty and the error is only logged,
        // so the event below records an empty string.
        String configJson = "";
        try {
            configJson = JsonUtils.toJson(entity);
            SpUtil.putString(ConfigKeys.USER_DK_CONFIG, configJson);
            p_2.v("WatermarkCameraXActivity", "保存打卡配置成功");
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity", "保存打卡配置失败: " + e.getMessage());
        }
        // applyCachedDkConfig runs after the save so it sees the new value. applyDkConfig then
        // applies the fresh entity directly.
        applyCachedDkConfig();
        applyDkConfig(false, entity);
        try {
            // Only the exact string "1" counts as Wi-Fi positioning being enabled; null or any
            // other value records false.
            if ("1".equals(entity.getIs_wifi_pos())) {
                EventRecordManager.getInstance().recordGetClockRules(true, configJson, true);
            } else {
                EventRecordManager.getInstance().recordGetClockRules(true, configJson, false);
            }
        } catch (Exception ignored) {
        }
    }

    private void onCameraConfigLoaded(CameraConfigData cfg) {
        if (cfg == null) {
            return;
        }
        // The config is applied in order: first to DialogUtil, then to this screen, then the mode
        // list is rebuilt, and finally the current clockType is re-applied.
        DialogUtil.applyCameraConfig(cfg, false);
        applyCameraConfig(cfg);
        refreshCameraModes();
        applyCameraMode(clockType);
    }

    private void onTeamClassLoaded(TeamClassEntity entity) {
        try {
            // If the popup does not exist yet, the list is dropped rather than kept for later.
            if (entity == null || entity.getList() == null || collectiveClockPopup == null) {
                return;
            }
            collectiveClockPopup.setData(entity.getList());
            EventRecordManager.getInstance().recordGetCollectiveClockEmployeeList(JsonUtils.toJson(entity));
        } catch (
                Exception ignored) {
        }
    }

    private void onUserInfoLoaded(UserInfo resp) {
        if (resp == null) {
            return;
        }
        if (resp.getProject() == null) {
            return;
        }
        // A response without a project is ignored. In task mode the user info is not applied, so
        // task settings are not overwritten.
        if (!isTaskMode) {
            applyUserInfo(resp, true);
        }
    }

    // Any offline clock-in, patrol record or not yet uploaded photo counts as pending data
    public static boolean hasPendingOfflineData(@NonNull Context context) {
        // The tables are checked in order, and the method returns at the first hit. One queued
        // clock-in returns true without the other two tables being queried.
        List<OfflineClockInApproveData> approveList = OfflineClockInApproveDataDatabaseManager.getInstance(context).queryAll();
        if (approveList != null && !approveList.isEmpty()) {
            return true;
        }
        List<PatrolData> patrolList = PatrolDataDatabaseManager.getInstance(context).queryAll();
        if (patrolList != null && !patrolList.isEmpty()) {
            return true;
        }
        List<WaterPhotoData> photoList = WatermarkPhotoDatabaseManager.getInstance(context).queryAll();
        if (photoList != null && !photoList.isEmpty()) {
            // A photo table that is not empty still counts only if at least one record passes
            // isPendingUpload.
            for (WaterPhotoData photo : photoList) {
                if (isPendingUpload(photo)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onCollectiveSubmitResult(Boolean result) {
        CollectiveClockSelectPopup popup = collectiveClockPopup;
        // The popup is told the submit has finished whatever the result, so it can leave its
        // submitting state.
        if (popup != null) {
            popup.onSubmitFinished();
        }
    }

    private void onWatermarkResetResult(Boolean result) {
        // Only a true result resets and reloads the watermark; null or false leaves it as it is.
        if (result != null && result) {
            resetWatermarkState();
            loadWatermarkAsync();
        }
    }

    private void onWatermarkRefresh(Boolean result) {
        // The watermark is reloaded whatever value arrives.
        loadWatermarkAsync();
    }
}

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
import com.oblato.viewmodel.request.CameraViewModel;
import com.oblato.data.mode.camera.TeamClassListEntity;
import com.oblato.viewmodel.request.WorkPhotoInspectionViewModel;
import com.oblato.widget.wheel.CustomWheelView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;


import app.location.LocationTracker;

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

import capture.PreviewOverlayManager;


import util.DialogUtil;
import loading.LoadingDialog;

import json.JsonUtils;
import config.ConfigKeys;
import hint.CameraHintDialog;
import a4.ExifHelper;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import app.media.WatermarkDrawer;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.d0_2;
import com.oblato.app.App;
import com.oblato.ui.activity.main.MainActivity;
import com.oblato.ui.activity.me.MyCenterActivity;
import com.umeng.analytics.MobclickAgent;
import f4.MediaFileNames;
import java.util.HashMap;
import me.hgj.mvvmhelper.base.KtxKt;
import s4.ExpiredDataCleaner;
import s4.InvalidRecordCleaner;
import navigation.ActivityNavigator;
import com.oblato.ui.activity.attendance.MyAttendanceActivity;
import w4.PatrolUploadManager;
import com.oblato.ui.activity.camera.controller.WaterUploadManager;
import app.startup.StoragePaths;
import android.graphics.RectF;
import com.blankj.utilcode.util.l_2;
import com.oblato.R;
import com.oblato.data.dao.RecentPhotosData;
import com.oblato.data.dao.RecentPhotosDataDatabaseManager;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.ui.activity.camera.controller.TimeManager;
import config.AppConfig;
import upload.PhotoReportClient;
import w4.WatermarkRenderer;
import android.Manifest;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.oblato.app.event.entity.EventRecordEntity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import java.util.Date;
import app.ui.popup.AppHelper;
import android.provider.Settings;
import app.flutter.route.AppEnv;
import logger.AppLogger;
import com.oblato.ui.adapter.camera.WorkPhotoStandardAdapter;
import capture.CaptureListener;
import me.hgj.mvvmhelper.ext.CommExtKt;
import dispatch.RouteDispatcher;
import util.ServerTimeUtils;
import android.os.Build;
import androidx.lifecycle.Observer;
import com.oblato.data.mode.appupdate.NewVersionInfo;
import com.oblato.ui.activity.address.LookAddressActivity;
import image.compress.ImageCompressor;
import capture.CaptureLauncher;
import f4.FileUtil;
import j1.UpdateChecker;
import android.view.animation.AccelerateInterpolator;
import androidx.viewbinding.ViewBinding;
import com.oblato.data.mode.camera.UserDkConfigWorkAddressListEntity;
import statusbar.SystemBarStyler;

import helper.WifiLocationChecker;
import utils.PhotoTextParser;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.LogUtils;
import com.oblato.app.weight.dialog.PagerApprovePopup;
import com.oblato.data.mode.todo.TemplateEntity;
import com.oblato.ui.activity.StartActivity;
import com.oblato.viewmodel.request.HomeVideModel;
import app.util.ActivityStack;
import cameracore.UploadRecoveryFlow;
import network.NetworkStateEvent;
import com.oblato.app.event.manager.EventLogger;
import app.media.ImageLoader;
import java.util.Locale;
import callback.WorkPhotoCallback;
import callback.TeamPhotoCallback;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import com.blankj.utilcode.util.ImageUtils;
import com.oblato.app.weight.camera.WaterMaskView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import capture.ClockInPhotoHandler;
import capture.ClockInVideoHandler;
import com.lxj.xpopup.core.BasePopupView;
import android.location.Location;
import android.util.Log;
import app.location.LocationCallback;
import com.oblato.app.service.MarkUploadService;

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
        public Bitmap photoBitmap;
        @Nullable
        public Bitmap mapBitmap;
        @Nullable
        public Bitmap thumbnailBitmap;
        public int rotation;
        public float scaleFactor;

        public PhotoBundle() {}
    }

    /**
     * Each value is a reason the preview overlay is paused. The reasons are kept in pauseReasons,
     * and removePauseReason is called with the reason that has ended, for example GROUP_SELECT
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
    public LocationTracker gpsLocator;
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
    // The loaded logo and its size; a preset positive size is kept
    public Bitmap logoBitmap;
    public int logoWidth;
    public int logoHeight;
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
                    newUploadBadgeThread(runnable));
    public final ExecutorService backgroundExecutor =
            Executors.newSingleThreadExecutor(runnable ->
                    newWorkPhotoProcessThread(runnable));
    public final Runnable autoHideTask = this::hideProgressView;
    /**
     * Marks the shutter sound loaded and restarts the camera unconditionally. Compare
     * restartCameraIfIdleTask, which skips the restart while a recording is active.
     */
    public final Runnable restartCameraTask = new Runnable() {
        @Override
        public void run() {
            isSoundLoaded = true;
            startCamera();
        }
    };
    // Only restarts while no recording is running
    public final Runnable restartCameraIfIdleTask = new Runnable() {
        @Override
        public void run() {
            if (!isCapturing) {
                isSoundLoaded = true;
                startCamera();
            }
        }
    };
    public boolean isZoomSupported = false;
    public boolean isResumedOnce = false;
    /**
     * Every broadcast, whatever its intent, re-checks the pending uploads for the badge.
     * isReceiverRegistered records whether the receiver is currently registered.
     */
    public final BroadcastReceiver localReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadWatermarkAsync();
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
                    WatermarkCameraXActivity.this.cleanAreaUuid = cleanAreaUuid;
                }
                if (!areaPaths.isEmpty()) {
                    viewModel.requestCleanAreaTree(projectUuid);
                }
                if (!areaList.equals(areaPaths)) {
                    areaList.clear();
                    areaList.addAll(areaPaths);
                }
            }

            @Override
            public void onSubmitted(@NonNull String category, @NonNull String point, @NonNull String itemName, int checkMode, @NonNull String selectedPath) {
                // The chosen path is looked up in three steps: an exact indexOf, then indexOf on a
                // path rebuilt from category, point and item, then a TextUtils.equals scan. If all
                // three fail the index falls back to 0; with areaList ["A","B"] and selection "C",
                // the first entry is selected.
                int index = areaList.indexOf(selectedPath);
                if (index < 0) {
                    String altPath = NoWaterLocationQuickSelectPopup.joinPathNullSafe(category, point, itemName);
                    index = areaList.indexOf(altPath);
                }
                if (index < 0) {
                    for (int i = 0; i < areaList.size(); i++) {
                        if (TextUtils.equals(selectedPath, (CharSequence) areaList.get(i))) {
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
                groupIndex = Math.max(0, Math.min(index, Math.max(0, areaList.size() - 1)));
                if (wheelView != null) {
                    final int finalIndex = groupIndex;
                    // The selection is posted to the wheel's queue so it runs after the current
                    // work on the UI thread, using the index captured in finalIndex.
                    wheelView.post(() ->
                            selectIndex(finalIndex));
                }
            }

            private void selectIndex(int index) {
                wheelView.setSeletion(index);
            }
        });
        // The size argument is 75% of the screen height; on a 2400 px tall screen, for example, it
        // is 1800.
        new XPopup.Builder(this)
                .s((int) (getResources().getDisplayMetrics().heightPixels * 0.75f))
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
            applyCurrentLensFacing();
        }
    }

    private void onMediaFileCreated(String path) {
        loadPendingWaterRecordsAsync();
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
        removePauseReason(CameraPreviewOverlayPauseReason.GROUP_SELECT);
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
        OfflineClockInApproveData approveData = this.createOfflineApproveData("1");

        approveData.setPhoto_origin_path(originFile.getAbsolutePath());
        approveData.setPhoto_water_path(waterFile.getAbsolutePath());
        approveData.setPhoto_thumb_path(thumbFile.getAbsolutePath());
        this.submitOfflineApprove(approveData, originFile.getAbsolutePath());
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
        OfflineClockInApproveData approveData = this.createOfflineApproveData("2");

        approveData.setVideo_path(videoFile.getAbsolutePath());
        approveData.setVideo_cover(coverFile.getAbsolutePath());
        this.submitOfflineApprove(approveData, videoFile.getAbsolutePath());
    }

    private void onCameraBound(Camera boundCamera) {
        // The preview state and layout are updated before the event is recorded. A failure while
        // recording is swallowed so binding still completes.
        updatePreviewState();
        applyCurrentLensFacing();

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
        setZoomRatio(1.0f);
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
        setZoomRatio(2.0f);
        selectZoomButton(ZoomSelection.ZOOM_2X);
    }

    private void captureWorkPhoto(String title, String ruleName) {
        // Files are created with the "camerax_work_" prefix. On success the file goes to
        // processCapturedFile with the title, rule name and a true flag; on failure a loading
        // dialog is shown before onAutoCaptureFailed runs.
        takePhoto("camerax_work_", new CaptureCallback() {
            @Override
            public void onFileReady(@NonNull File photoFile) {
                processCapturedFile(photoFile, title, ruleName, true);
            }

            @Override
            public void onFailed() {
                LoadingDialog.show(WatermarkCameraXActivity.this);

                onAutoCaptureFailed();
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
        return isUnlinkedPhotoRecord(photo) || isUnlinkedPatrolRecord(photo);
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
        setZoomRatio(zoomState.getMinZoomRatio());
        selectZoomButton(ZoomSelection.WIDE);
    }

    private void applyClockType(String clkType, int position) {
        // The order is: store the field, persist it as the last task, scroll the mode list, then
        // switch the camera mode for it.
        clockType = clkType;
        saveLastTask(clkType);
        scrollToPosition(position);
        applyModeViews(clkType);
    }

    private void resetWheel() {
        this.wheelView.setSeletion(0);
    }

    private void onInspectionLoaded(WorkPhotoInspectionViewModel.CleanAreaGetOneUiState state) {
        if (state == null) {
            return;
        }
        // On failure the server message is shown, or a default text when it is empty. The QR scan
        // result is then consumed so a later scan is handled fresh.
        if (!state.getSuccess()) {
            String msg = state.getErrorMsg();
            ToastUtil.show(TextUtils.isEmpty(msg) ? "获取检查项失败" : msg);
            finishPatrolCapture();
            return;
        }
        LoadingDialog.dismiss(WatermarkCameraXActivity.this);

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

            AppLogger.log("通过gps定位 逆地理编码成功，来对比地址了");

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
        // checkWifiLocation reads the cached config, so it runs after the save and sees the new
        // WiFi positioning addresses. applyUserConfig then applies the fresh entity directly.
        checkWifiLocation();
        applyUserConfig(false, entity);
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
        AppHelper.saveCameraConfig(cfg, false);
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
            // Each class joins the popup once its members have loaded (onTeamClassMembersLoaded).
            for (TeamClassListEntity item : entity.getList()) new ViewModelProvider(this).get(CameraViewModel.class).requestTeamClassUserList(item.getUuid(), 1, item);
            EventRecordManager.getInstance().recordGetCollectiveClockEmployeeList(JsonUtils.toJson(entity));
        } catch (
                Exception ignored) {
        }
    }

    private void onTeamClassMembersLoaded(TeamClassListEntity item) {
        if (collectiveClockPopup == null) return;
        // null: a member was ticked or unticked, only the count changes
        if (item != null && !collectiveClockPopup.getAdapter().a.contains(item)) collectiveClockPopup.getAdapter().c(item);
        collectiveClockPopup.refreshSelectedCount();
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
            popup.dismiss();
        }
    }

    private void onWatermarkResetResult(Boolean result) {
        // Only a true result resets and reloads the watermark; null or false leaves it as it is.
        if (result != null && result) {
            updateUploadBadge(false);
            loadWatermarkAsync();
        }
    }

    private void onWatermarkRefresh(Boolean result) {
        // The watermark is reloaded whatever value arrives.
        loadWatermarkAsync();
    }

    /**
     * startCollectiveCapture sets this to 0 just before it triggers the capture button.
     */
    public long lastClickTime;
    // Non-empty when the camera was opened for a collective task
    public String collectiveTaskUuid;
    public String projectName;
    /**
     * A value of 3 hides the collective action layout in updateViewsForProjectState.
     */
    public int launchMode = 0;
    public boolean isFromStartTaskFlow = false;
    /**
     * Values 1 to 4 each pick a placement in applyPreviewLayoutParams; any other value, including
     * the default 0, gets the same placement as 2.
     */
    public int watermarkPosition = 0;
    public int lensFacing = 0;
    /**
     * cleanExpiredData resets it before every run, so one instance serves repeated cleanups.
     */
    public final ExpiredDataCleaner expiredDataCleaner = new ExpiredDataCleaner();

    /**
     * The Boolean argument is ignored; any emitted value triggers a watermark reload.
     */
    private void onResumeRefresh(Boolean value) {
        loadWatermarkAsync();
    }

    /**
     * An empty name leaves the old label on screen, but the uuid is still replaced. The wheel
     * reset and the info lookup are called after that assignment.
     */
    private void switchProject(String uuid, String name) {
        MobclickAgent.onEvent(this, "watermark_camera_click_switch_project");
        if (!TextUtils.isEmpty(name)) {
            if (binding.tvProjectName != null) {
                binding.tvProjectName.setText(name);
            }
        }
        projectUuid = uuid;
        resetProjectWheel();
        resolveProjectInfo();
    }

    /**
     * This handler finishes the screen through the cleanup path; it takes no photo.
     */
    private void onShutterClick(View view) {
        finishWithCleanup();
    }

    /**
     * Every link from the app view model to the user is null-checked, and any exception is caught,
     * so a missing login simply does nothing.
     */
    private void onAttendanceClick(View view) {
        try {
            if (App.appViewModel != null && App.appViewModel.userInfo != null
                    && App.appViewModel.userInfo.getValue() != null) {
                UserInfo userInfo = App.appViewModel.userInfo.getValue();
                if (userInfo.getUser() != null) {
                    MobclickAgent.onEvent(this, "watermark_camera_view_attendance");
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", userInfo.getUser().getUuid());
                    ActivityNavigator.startActivity(MyAttendanceActivity.class, bundle);
                }
            }
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity", "goto attendance error: " + e.getMessage());
        }
    }

    /**
     * Outside clock-in mode, or with any mode other than 3 or 4, the camera is switched. Modes 3
     * and 4 show a toast and return without switching. A failed switch is caught and reported with
     * a toast.
     */
    private void onSwitchCameraClick(View view) {
        MobclickAgent.onEvent(this, "watermark_camera_switch_front_rear_camera");
        try {
            if (isClockInMode()) {
                // Clock-in may require a fixed camera: 3 = front only, 4 = rear only
                int cameraMode = StoragePaths.sampleLevel;
                if (cameraMode == 3) {
                    ToastUtil.show("\u6253\u5361\u65f6\u5fc5\u987b\u7528\u524d\u7f6e\u6444\u50cf\u5934");
                    return;
                }
                if (cameraMode == 4) {
                    ToastUtil.show("\u6253\u5361\u65f6\u5fc5\u987b\u7528\u540e\u7f6e\u6444\u50cf\u5934");
                    return;
                }
            }
            switchCamera();
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity", "\u5207\u6362\u6444\u50cf\u5934\u5931\u8d25: " + e.getMessage());
            ToastUtil.show("\u5207\u6362\u6444\u50cf\u5934\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }
    }

    private void onFlashSettingClick(View view) {
        MobclickAgent.onEvent(this, "watermark_camera_click_toggle_flash_setting");
        toggleFlash();
    }

    /**
     * True only for a one-element list whose element equals the fixed label. An empty list or a
     * list of two or more elements gives false.
     */
    public static boolean isCheckInOnly(@NonNull List<String> modes) {
        return modes.size() == 1 && "\u6253\u5361".equals(modes.get(0));
    }

    private void onAlbumClick(View view) {
        MobclickAgent.onEvent(this, "watermark_camera_view_album");
        com.blankj.utilcode.util.a.i(WaterUploadRecordActivity.class);
    }

    private void onMoreSettingsClick(View view) {
        MobclickAgent.onEvent(this, "watermark_camera_click_more_settings");
        com.blankj.utilcode.util.a.i(MyCenterActivity.class);
    }

    /**
     * The reporter name is added only when the whole user chain is present; otherwise the page
     * opens with an empty argument map.
     */
    private void onCollageClick(View view) {
        MobclickAgent.onEvent(this, "watermark_camera_click_collage_function");
        HashMap<String, Object> arguments = new HashMap<>();
        try {
            if (App.appViewModel != null && App.appViewModel.userInfo != null
                    && App.appViewModel.userInfo.getValue() != null
                    && App.appViewModel.userInfo.getValue().getUser() != null) {
                arguments.put("reporter_name", "" + App.appViewModel.userInfo.getValue().getUser().getUser_name());
            }
        } catch (Exception ignore) {
            // ignore
        }
        // Open the jigsaw puzzle page
        t8.h_2.a_2 route = new t8.h_2.a_2();
        route.a = "jigsawPuzzlePage";
        route.b = arguments;
        t8.b_2.b_3.a.c(route.a());
    }

    /**
     * The analytics event uses the application's base context rather than this activity.
     */
    private void onSubmitApplicationClick(View view) {
        MobclickAgent.onEvent(KtxKt.getAppContext(), "home_click_submit_application");
        observeApproveTemplates();
    }

    // Photo record (act type 1 or 2) not yet linked to a work circle
    public static boolean isUnlinkedPhotoRecord(@Nullable WaterPhotoData data) {
        // Null gives false. For example, act type 2 with an empty work-circle uuid gives true,
        // while act type 3 gives false here.
        return data != null && (data.getAct_type() == 1 || data.getAct_type() == 2)
                && TextUtils.isEmpty(data.getWorking_circle_uuid());
    }

    /**
     * A daemon thread does not keep the process alive, and the fixed name tells this worker apart
     * in thread dumps.
     */
    public static Thread newUploadBadgeThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "WatermarkIvUploadBadge");
        thread.setDaemon(true);
        return thread;
    }

    // Patrol record (act type 3) not yet linked to a work circle
    public static boolean isUnlinkedPatrolRecord(@Nullable WaterPhotoData data) {
        // Null gives false. Only act type 3 with an empty work-circle uuid gives true.
        return data != null && data.getAct_type() == 3 && TextUtils.isEmpty(data.getWorking_circle_uuid());
    }

    /**
     * Built as a daemon with a fixed name, the same way as the upload badge thread.
     */
    public static Thread newWorkPhotoProcessThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "WatermarkWorkPhotoProcess");
        thread.setDaemon(true);
        return thread;
    }

    private void selectWheelItem(int index) {
        wheelView.setSeletion(index);
    }

    /**
     * This may run after the screen is gone, so it checks destruction and null views and swallows
     * any error.
     */
    private void hideProgressView() {
        try {
            if (!isDestroyed()) {
                if (binding != null && binding.progressView != null) {
                    binding.progressView.setVisibility(View.GONE);
                }
            }
        } catch (Exception ignore) {
            // ignore
        }
    }

    /**
     * After the badge is raised above its siblings, its size is recomputed.
     */
    private void bringBadgeToFront() {
        if (binding.logoBadge != null) {
            binding.logoBadge.bringToFront();
            updateLogoSize();
        }
    }

    /**
     * Index 0 is the wheel's first entry; the other wheel helpers pass a caller-chosen index.
     */
    private void resetWheelSelection() {
        wheelView.setSeletion(0);
    }

    private void scrollWheelTo(int index) {
        wheelView.setSeletion(index);
    }

    /**
     * Skipped while the activity is finishing or destroyed, because it is also called from an
     * animation end action that can fire late.
     */
    private void hideView(View view) {
        if (!isFinishing() && !isDestroyed()) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The navigation flag is cleared in its own try, so a failure there still lets the pager index
     * be set and the screen close. A new MainActivity is started with the index as an extra only
     * when the check returns false. In every successful case this screen then finishes with no
     * transition animation.
     */
    private void backToMainPager(int index, View view) {
        try {
            App.appViewModel.cameraNavigationFlag.setValue(Boolean.FALSE);
        } catch (Exception ignore) {
            // ignore
        }
        try {
            App.appViewModel.currentPage.setValue(index);
            if (!com.blankj.utilcode.util.a.f(MainActivity.class)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("extra_initial_main_pager_index", index);
                startActivity(intent);
            }
            finish();
            overridePendingTransition(0, 0);
            AppLogger.log("WatermarkCameraXActivity \u8fd4\u56deMainActivity\uff0c\u4f4d\u7f6e\u7d22\u5f15: " + index);
        } catch (Exception e) {
            AppLogger.log("WatermarkCameraXActivity backMainView\u70b9\u51fb\u5f02\u5e38: " + e.getMessage());
        }
    }

    /**
     * Fades to transparent over 130 ms, then hides the view through hideView, which checks the
     * activity state again at that later time.
     */
    private void fadeOutView(View view) {
        if (!isFinishing() && !isDestroyed()) {
            view.animate().alpha(0.0F).setDuration(130L).setInterpolator(new DecelerateInterpolator())
                    .withEndAction(() -> hideView(view)).start();
        }
    }

    private void onWheelPositionSelected(int index) {
        scrollToPosition(index);
    }

    /**
     * The bottom layout is updated first, then the preview rotation, then the logo is resized
     * against the new layout.
     */
    private void onModeChanged(int index) {
        updateBottomLayout(index);
        adjustPreviewRotation(index);
        updateLogoSize();
    }

    /**
     * Runs on the main handler with the batch read in the background. The queue is cleared before
     * enqueueing, so it holds exactly this batch. Null entries are skipped, and an empty list
     * leaves the manager untouched.
     */
    private void uploadPatrolPending(List<PatrolData> records) {
        if (!isFinishing() && !isDestroyed() && !records.isEmpty()) {
            try {
                PatrolUploadManager uploadManager = PatrolUploadManager.getInstance(this);
                uploadManager.stop();
                uploadManager.clearQueue();
                for (PatrolData data : records) {
                    if (data != null) {
                        uploadManager.enqueue(data);
                    }
                }
                uploadManager.start();
            } catch (Exception e) {
                p_2.k("WatermarkCameraXActivity",
                        "checkAndUploadPatrolPendingOnEnter \u5904\u7406\u5f02\u5e38: " + e.getMessage());
            }
        }
    }

    /**
     * Each retry passes the attempt count up by one, so capturePhoto can see how many tries have
     * run.
     */
    private void retryCapturePhoto(String name, CaptureCallback callback, int retry, boolean flag) {
        capturePhoto(name, callback, retry + 1, flag);
    }

    // Runs off the main thread: reads stored patrol records, then uploads them on the main thread
    private void checkAndUploadPatrolPendingOnEnter() {
        // A failed query leaves this list empty, and the empty list is still posted.
        List<PatrolData> records = new ArrayList<>();
        try {
            List<PatrolData> stored = PatrolDataDatabaseManager.getInstance(this).queryAll();
            if (stored != null) {
                records.addAll(stored);
            }
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity",
                    "checkAndUploadPatrolPendingOnEnter \u6570\u636e\u5e93\u67e5\u8be2\u5f02\u5e38: " + e.getMessage());
        }
        mainHandler.post(() -> uploadPatrolPending(records));
    }

    private void onVideoCoverCompressed(String uuid, PendingCollectiveMedia media) {
        uploadCollectiveMedia(uuid, media);
    }

    /**
     * An empty batch only marks the pending check as done. Otherwise the queue is cleared and
     * refilled, and each progress callback reloads the watermark. If an exception is thrown first,
     * the pending-checked flag is left as it was.
     */
    private void uploadPendingRecords(List<WaterPhotoData> records) {
        if (!isFinishing() && !isDestroyed()) {
            try {
                if (records.isEmpty()) {
                    getCaptureHelper().setPendingChecked(true);
                    return;
                }
                WaterUploadManager uploadController = new WaterUploadManager(this);
                uploadController.completeCallback = () -> onUploadProgress(true, records.size());
                uploadController.pendingQueue.clear();
                for (WaterPhotoData data : records) {
                    uploadController.pendingQueue.add(data);
                }
                uploadController.uploadNext();
                getCaptureHelper().setPendingChecked(true);
            } catch (Exception e) {
                p_2.k("WatermarkCameraXActivity",
                        "checkAndUploadPendingRecordsOnEnter \u5904\u7406\u5f02\u5e38: " + e.getMessage());
            }
        }
    }

    public static void showVideoCoverErrorToast() {
        ToastUtil.show("\u89c6\u9891\u5c01\u9762\u538b\u7f29\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    // Runs off the main thread: collects records not yet uploaded (status 3 means done)
    private void checkAndUploadPendingRecordsOnEnter() {
        List<WaterPhotoData> records = new ArrayList<>();
        try {
            List<WaterPhotoData> stored = WatermarkPhotoDatabaseManager.getInstance(this).queryAll();
            if (stored != null) {
                for (WaterPhotoData data : stored) {
                    // Null entries and entries with status 3 are skipped. For example, statuses 0,
                    // 3 and 1 give a batch of two records.
                    if (data != null && data.getUpload_status() != 3) {
                        records.add(data);
                    }
                }
            }
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity",
                    "checkAndUploadPendingRecordsOnEnter \u6570\u636e\u5e93\u67e5\u8be2\u5f02\u5e38: " + e.getMessage());
        }
        mainHandler.post(() -> uploadPendingRecords(records));
    }

    private void onPhotosCompressed(String uuid, PendingCollectiveMedia media) {
        uploadCollectiveMedia(uuid, media);
    }

    /**
     * Both arguments are ignored; the finished queue closes the upload dialog and reloads the
     * badge and the recent photos.
     */
    private void onUploadProgress(boolean success, int count) {
        notifyClockInDone();
    }

    public static void showImageCompressErrorMessage() {
        ToastUtil.show("\u56fe\u7247\u538b\u7f29\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    /**
     * The capture task starts only after the cleanup result arrives, and only while the activity
     * is still alive.
     */
    private void onInvalidRecordsCleaned(InvalidRecordCleaner.Result result) {
        if (!isFinishing() && !isDestroyed()) {
            p_2.k("WatermarkCameraXActivity",
                    "\u6e05\u7406\u65e0\u6548\u8bb0\u5f55\u5b8c\u6210\uff1a\u6c34\u5370\u5220\u9664 " + result.watermarkCount
                    + " \u6761\uff0c\u5ba1\u6279\u5220\u9664 " + result.approveCount + " \u6761\uff0c\u5de1\u68c0\u5220\u9664 " + result.patrolCount
                    + " \u6761");
            runCaptureTask();
        }
    }

    private void uploadPatrolFiles(File waterFile, File originalFile, File thumbFile) {
        uploadPatrolPhoto(waterFile.getAbsolutePath(), originalFile.getAbsolutePath(), thumbFile.getAbsolutePath());
    }

    /**
     * A thrown cleanup is replaced by an empty result, so the callback and the capture task still
     * run. The result is copied into a final local so the posted lambda can capture it.
     */
    private void cleanInvalidRecords() {
        InvalidRecordCleaner.Result result;
        try {
            result = InvalidRecordCleaner.clean(this);
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity",
                    "\u6e05\u7406\u672c\u5730\u65e0\u6548\u8bb0\u5f55\u5f02\u5e38: " + e.getMessage());
            result = new InvalidRecordCleaner.Result(0, 0);
        }
        InvalidRecordCleaner.Result cleanResult = result;
        mainHandler.post(() -> onInvalidRecordsCleaned(cleanResult));
    }

    public static void showImageCompressFailedToast() {
        ToastUtil.show("\u56fe\u7247\u538b\u7f29\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    /**
     * The watermark reload and both pending-upload scans begin only after the expired-data cleanup
     * has finished.
     */
    private void onExpiredDataCleaned() {
        if (!isFinishing() && !isDestroyed()) {
            loadWatermarkAsync();
            loadPendingWaterRecordsAsync();
            loadPatrolPendingAsync();
        }
    }

    /**
     * With a ready camera, the capture is triggered through the capture button, or
     * tryResumePending runs if the button is missing. A camera that is not ready shows a toast and
     * clears the task fields. If the activity is finishing, the fields are cleared without a
     * toast.
     */
    private void startCollectiveCapture() {
        if (!isFinishing() && !isDestroyed()) {
            CameraController controller = cameraController;
            if (controller != null && controller.getCamera() != null) {
                lastClickTime = 0L;
                if (binding != null && binding.captureButton != null) {
                    binding.captureButton.performCapture();
                } else {
                    tryResumePending();
                }
                return;
            }
            ToastUtil.show("\u76f8\u673a\u5c1a\u672a\u5c31\u7eea\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            clearTaskFields();
            return;
        }
        clearTaskFields();
    }

    /**
     * The handler post runs whether or not cleanup threw, so the follow-up loading always happens.
     */
    private void cleanExpiredData() {
        try {
            expiredDataCleaner.reset();
            expiredDataCleaner.cleanExpired(this);
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity", "\u8fc7\u671f\u6570\u636e\u6e05\u7406\u5f02\u5e38: " + e.getMessage());
        }
        mainHandler.post(() -> onExpiredDataCleaned());
    }

    private void applyCurrentLensFacing() {
        applyLensFacing(lensFacing);
    }

    /**
     * Sets the bottom mode panel height: 48dp in collective mode, 100dp otherwise.
     */
    public final void setBottomBarHeight(boolean isCollective) {
        if (binding != null && binding.modePanel != null) {
            ViewGroup.LayoutParams layoutParams = binding.modePanel.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            // Null layout params cause an early return, so the height change is skipped.
            layoutParams.height = d0_2.a(isCollective ? 48.0F : 100.0F);
            binding.modePanel.setLayoutParams(layoutParams);
        }
    }

    /**
     * Processes a photo taken in a collective task. If decoding fails, a toast is shown and the
     * pending media is left unchanged. Any later exception is caught, a toast is shown, and the
     * previous pending media stays in place.
     */
    public final void handleCollectivePhotoFile(@NonNull File file) {
        try {
            inflateAntiFakeCodeView();
            TextView codeView = this.antiFakeCodeView;
            if (codeView != null) {
                // The anti-fake code view gets the current time in milliseconds, so each capture
                // shows a fresh value.
                codeView.setText("\u9632\u4f2a\u7801:" + System.currentTimeMillis());
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                ToastUtil.show("\u56fe\u7247\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                return;
            }
            // The first result is saved as the original; a second watermark pass over it produces
            // the watermarked image.
            Bitmap originalBitmap = applyWatermark(bitmap);
            Bitmap waterBitmap = applyWatermarkToBitmap(originalBitmap);
            // One timestamp feeds one base name, so the watermarked, original and thumbnail files
            // share a name stem.
            long currentTimeMillis = System.currentTimeMillis();
            String baseName = MediaFileNames.baseName(file, currentTimeMillis);
            File waterFile = saveBitmap(waterBitmap, MediaFileNames.watermarkName(baseName));
            File originalFile = saveBitmap(originalBitmap, MediaFileNames.originalName(baseName));
            // The thumbnail is read back from the saved watermarked file, so that file must be
            // written first.
            File thumbFile = saveBitmap(WatermarkDrawer.loadBitmapFromFile(waterFile.getAbsolutePath()),
                    MediaFileNames.thumbnailName(baseName));
            // Metadata is copied from the watermarked file onto the original.
            ExifHelper.copyExif(waterFile, originalFile);
            // Type 1 marks a photo; the popup that follows acts on this pending media.
            pendingCollectiveMedia = new PendingCollectiveMedia(1, waterFile.getAbsolutePath(), originalFile.getAbsolutePath(),
                    thumbFile.getAbsolutePath());
            showCollectiveClockPopup();
        } catch (Exception e) {
            ToastUtil.show("\u56fe\u7247\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            p_2.k("WatermarkCameraXActivity", "handleCollectivePhotoFile error: " + e.getMessage());
        }
    }

    // Compresses the pending media (type 2 is video), then uploads it
    public final void compressAndUploadCollectiveMedia(@NonNull String uuid) {
        // The field is read once into a local, and both success callbacks capture that local along
        // with the uuid.
        PendingCollectiveMedia media = this.pendingCollectiveMedia;
        if (media == null) {
            ToastUtil.show("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
            return;
        }
        // For a video only the cover thumbnail is compressed; for any other type the watermarked,
        // original and thumbnail files are all compressed. Either success path uploads, and either
        // failure path shows its own toast.
        if (media.messageType == 2) {
            ImageCompressor.compress(this, new File(media.thumbPath),
                    () -> onVideoCoverCompressed(uuid, media), () -> showVideoCoverErrorToast());
        } else {
            ImageCompressor.compress(this, new File(media.waterPath), new File(media.originalPath),
                    new File(media.thumbPath), () -> onPhotosCompressed(uuid, media), () -> showImageCompressErrorMessage());
        }
    }

    /**
     * Only adds constraints and margins to the params it is given. Position 1 is top-left, 3 is
     * centered on all four parent edges, and 4 is top-right. Position 2 and every other value
     * anchor bottom-left above the same sibling view.
     */
    public final void applyPreviewLayoutParams(ConstraintLayout.LayoutParams params) {
        int position = watermarkPosition;
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    if (position != 4) {
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        params.bottomToTop = 2131363537;
                        params.leftMargin = d0_2.a(10.0F);
                        params.bottomMargin = d0_2.a(10.0F);
                    } else {
                        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        params.rightMargin = d0_2.a(50.0F);
                        params.topMargin = d0_2.a(120.0F);
                    }
                } else {
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                }
            } else {
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                params.bottomToTop = 2131363537;
                params.leftMargin = d0_2.a(10.0F);
                params.bottomMargin = d0_2.a(10.0F);
            }
        } else {
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.leftMargin = d0_2.a(20.0F);
            params.topMargin = d0_2.a(130.0F);
        }
    }

    /**
     * Chooses between the collective layout and the normal layout from collectiveTaskUuid. The
     * collective branch returns early, so the mode button list is refreshed only in the normal
     * flow.
     */
    public final void updateViewsForProjectState() {
        if (binding == null) {
            return;
        }
        if (!TextUtils.isEmpty(collectiveTaskUuid)) {
            // Collective task: keep only the controls the task needs
            binding.collectiveBar.setVisibility(View.VISIBLE);
            binding.flashIcon.setVisibility(View.GONE);
            binding.gridIcon.setVisibility(View.GONE);
            binding.timerIcon.setVisibility(View.GONE);
            binding.wideIcon.setVisibility(View.GONE);
            binding.switchProjectButton.setVisibility(View.GONE);
            if (binding.continuousIcon != null) {
                binding.continuousIcon.setVisibility(View.GONE);
            }
            View parent;
            // The container around the wide icon is hidden as well, so its whole row goes away.
            if (binding.wideIcon != null) {
                parent = (View) binding.wideIcon.getParent();
            } else {
                parent = null;
            }
            if (parent != null) {
                parent.setVisibility(View.GONE);
            }
            binding.watermarkPanel.setVisibility(View.GONE);
            binding.modeWheelLayout.setVisibility(View.GONE);
            updateWideButtonVisibility();
            try {
                binding.middlePanel.getRoot().setVisibility(View.GONE);
            } catch (Exception ignore) {
                // ignore
            }
            // These icons are set INVISIBLE rather than GONE, so they keep their space in the
            // layout.
            binding.galleryIcon.setVisibility(View.INVISIBLE);
            binding.settingsIcon.setVisibility(View.INVISIBLE);
            binding.switchCameraIcon.setVisibility(View.INVISIBLE);
            binding.collageIcon.setVisibility(View.INVISIBLE);
            if (launchMode == 3) {
                binding.collectiveActionLayout.setVisibility(View.GONE);
            } else {
                binding.collectiveActionLayout.setVisibility(View.VISIBLE);
            }
            setBottomBarHeight(true);
            updatePreviewLayout(true);
            return;
        }
        // The normal branch restores the collective bar, the watermark panel and the middle panel,
        // then resizes the bottom bar and preview for that layout.
        binding.collectiveBar.setVisibility(View.GONE);
        binding.watermarkPanel.setVisibility(View.VISIBLE);
        try {
            binding.middlePanel.getRoot().setVisibility(View.VISIBLE);
        } catch (Exception ignore) {
            // ignore
        }
        setBottomBarHeight(false);
        updatePreviewLayout(false);
        updateMessageTypeEntry(getModeList());
    }

    /**
     * Processes a video taken in a collective task. A 200 by 200 cover is made from it, and if
     * that fails a toast is shown and the pending media is left unchanged.
     */
    public final void handleCollectiveVideoFile(@NonNull File file) {
        try {
            Bitmap bitmap = ThumbnailUtils.extractThumbnail(ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), 1), 200, 200);
            if (bitmap == null) {
                ToastUtil.show("\u751f\u6210\u89c6\u9891\u5c01\u9762\u5931\u8d25");
                return;
            }
            File coverFile = saveBitmap(bitmap, MediaFileNames.videoCoverName(bitmap, System.currentTimeMillis()));
            // Type 2 marks a video. The watermarked and original paths both point to the video
            // file, so only the cover is a separate file.
            pendingCollectiveMedia = new PendingCollectiveMedia(2, file.getAbsolutePath(), file.getAbsolutePath(), coverFile.getAbsolutePath());
            showCollectiveClockPopup();
        } catch (Exception e) {
            ToastUtil.show("\u5f55\u50cf\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            p_2.k("WatermarkCameraXActivity", "handleCollectiveVideoFile error: " + e.getMessage());
        }
    }

    /**
     * A value of zero or less means the photo size is not known yet, and updateLogoSize then falls
     * back to lastBitmap's size.
     */
    public int photoWidth;
    public int photoHeight;
    public boolean approveSubmitted;
    /**
     * updateLogoLayout treats 1 as landscape; 0 and every other value get the preview layout.
     */
    public int currentRotation = 0;
    /**
     * Fallback QR values for finishPatrolCapture. They are emptied once their text has been moved
     * into pendingAddress.
     */
    public String scannedQrCode;
    public String scannedQrText;

    /**
     * Queues one collective record of type 2 and then submits the whole queue. The time source is
     * "1" for local time and "2" otherwise. The group and class-segment uuids are null when no
     * current group or clock-in config exists.
     */
    public final void uploadCollectiveMedia(@NonNull String memberInfo, @NonNull PendingCollectiveMedia media) {
        String timeSource = TimeManager.getInstance().getTimeSource() == TimeManager.TimeSource.LOCAL_TIME ? "1" : "2";
        String groupUuid = null;
        UserDkConfigClockInTimeListEntity config = clockInTimeConfig;
        String classSegmentUuid = config != null ? config.getClass_segment_uuid() : null;
        PhotoReportClient.getInstance().savePhotoRecord(projectUuid, "", 2, media.messageType, latitude, longitude, addressText,
                media.waterPath, media.originalPath, media.thumbPath, memberInfo, timeSource,
                groupUuid, hasWatermark, captureTime, clockRuleId, classSegmentUuid);
        // Cleared before the submit attempt, so even a failed submit will not queue this media
        // again.
        pendingCollectiveMedia = null;
        // Any exception from the dialog, list refresh or submit is swallowed, and the address
        // refresh below still runs.
        try {
            LoadingDialog.show(this, "上传中");
            refreshPhotoList();
            loadPendingWaterRecordsAsync();
        } catch (Exception ignored) {}
        triggerAddressRefresh();
    }

    /**
     * Repositions the logo only outside approve mode. Constraints and rotation are reset first so
     * that anchors from the previous orientation never combine with the new ones.
     */
    public final void updateLogoLayout() {
        if (!isNotApproveMode()) {
            return;
        }
        if (binding.ivLogo == null) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivLogo.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        resetConstraints(layoutParams);
        binding.ivLogo.setRotation(0.0F);
        int rotation = currentRotation;
        // For example, currentRotation 1 gives the landscape layout, while 0 or 3 both give the
        // preview layout.
        if (rotation != 0) {
            if (rotation != 1) {
                applyPreviewLayoutParams(layoutParams);
            } else {
                applyLandscapeLayout(layoutParams);
            }
        } else {
            applyPreviewLayoutParams(layoutParams);
        }
        binding.ivLogo.setLayoutParams(layoutParams);
    }

    /**
     * Acts only when the user has a project with a non-empty uuid. The displayed name falls back
     * to the full project name when the short name is empty. With requestConfig false, only local
     * state, live data and preferences are updated.
     */
    public final void applyUserInfo(@NonNull UserInfo info, boolean requestConfig) {
        ProjectMangerList project = info.getProject();
        if (project != null && !TextUtils.isEmpty(project.getUuid())) {
            String uuid = project.getUuid();
            String projectShortName;
            if (!TextUtils.isEmpty(project.getProject_short_name())) {
                projectShortName = project.getProject_short_name();
            } else {
                projectShortName = project.getProject_name();
            }
            // Must be computed before projectUuid is overwritten, or a project change could never
            // be detected.
            boolean projectChanged = !TextUtils.equals(projectUuid, uuid);
            projectUuid = uuid;
            if (binding != null && binding.tvProjectName != null && !TextUtils.isEmpty(projectShortName)) {
                binding.tvProjectName.setText(projectShortName);
            }
            App.appViewModel.currentProject.setValue(project);
            App.appViewModel.userInfo.setValue(info);
            try {
                // A serialization or storage failure is only logged, so the in-memory and
                // live-data updates above still take effect.
                SpUtil.putString(ConfigKeys.USER_INFO, JsonUtils.toJson(info));
            } catch (Exception e) {
                p_2.k("WatermarkCameraXActivity", "保存用户信息失败: " + e.getMessage());
            }
            if (projectChanged) {
                resetProjectWheel();
            }
            if (!requestConfig) {
                return;
            }
            // The clock-in config is requested only while no team uuid is known; the project
            // config is requested whenever a project uuid exists.
            if (TextUtils.isEmpty(currentTeamUuid)) {
                viewModel.requestDkConfig(projectUuid);
            }
            if (!TextUtils.isEmpty(projectUuid)) {
                viewModel.requestCleanAreaTree(projectUuid);
            }
        }
    }

    /**
     * Stores the video as a pending work item instead of uploading it. The item is created only
     * when a 200x200 cover frame was saved and both the cover file and the video file still exist
     * on disk.
     */
    public final void handleNoWaterPatrolVideoFile(@NonNull File file) {
        try {
            Bitmap cover = ThumbnailUtils.extractThumbnail(ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), 1), 200, 200);
            String coverPath = "";
            if (cover != null) {
                File coverFile = saveBitmap(cover, MediaFileNames.videoCoverName(cover, System.currentTimeMillis()));
                if (coverFile != null) {
                    coverPath = coverFile.getAbsolutePath();
                }
            }
            // Aborts when the cover is missing. This differs from handlePatrolInVideoFile, which
            // uploads without a cover.
            if (TextUtils.isEmpty(coverPath) || !new File(coverPath).exists()) {
                ToastUtil.show("视频封面生成失败，请重试");
                return;
            }
            if (!file.exists()) {
                ToastUtil.show("视频文件不存在，请重试");
                return;
            }
            pendingPhoto = PendingWorkPhoto.forVideo(file.getAbsolutePath(), coverPath);
            requestAreaInspection();
        } catch (Exception e) {
            pendingPhoto = null;
            ToastUtil.show("录像处理失败，请重试");
            p_2.k("WatermarkCameraXActivity", "handleNoWaterPatrolVideoFile error: " + e.getMessage());
        }
    }

    /**
     * Remembers the mode for the next launch, except in task mode, for empty input, or for the
     * "任务" mode itself.
     */
    public final void saveLastTask(@Nullable String task) {
        if (!isTaskMode && !TextUtils.isEmpty(task) && !"任务".equals(task)) {
            SpUtil.putString(ConfigKeys.LAST_CAMERA_MODE, task);
        }
    }

    /**
     * In the no-QR mode, its panel is shown and the recent-photo entry is hidden. Other modes
     * restore the entry from the database. Preview state, camera mode and button features are then
     * updated in that order.
     */
    public final void applyModeViews(@Nullable String mode) {
        boolean isNoQrCode = "无码巡检".equals(mode);
        binding.middlePanel.llNoQrCode.setVisibility(isNoQrCode ? View.VISIBLE : View.GONE);
        if (isNoQrCode) {
            binding.middlePanel.clFourLayout.setVisibility(View.GONE);
            initAreaWheel();
        } else {
            refreshRecentPhotoEntry();
        }
        updatePreviewState();
        applyCameraMode(mode);
        updateButtonFeatures();
    }

    /**
     * Anchors the watermark at the start and top of a fixed view id. The left margin equals the
     * bottom bar height, so the watermark, rotated 90 degrees, clears that bar.
     */
    public final void applyRotatedWatermarkLayout(ConstraintLayout.LayoutParams params) {
        resetConstraints(params);
        params.startToStart = 2131362926;
        params.topToTop = 2131362926;
        params.leftMargin = getBottomBarHeight();
        params.topMargin = 0;
        params.rightMargin = 0;
        params.bottomMargin = d0_2.a(10.0F);
        // Rotate around the top-left corner so the watermark runs along the left edge
        binding.watermarkContainer.setPivotX(0.0F);
        binding.watermarkContainer.setPivotY(0.0F);
        binding.watermarkContainer.setRotation(90.0F);
        binding.watermarkContainer.setLayoutParams(params);
        // Keeps the rotated watermark drawn above sibling views.
        binding.watermarkContainer.bringToFront();
    }

    /**
     * Ends a patrol capture. Outside the patrol mode, it only drops the pending photo. Otherwise
     * the QR text is taken first from the pending photo and then from the scanned text, and is
     * trimmed; for example, a qrText of " A1 " becomes a pendingAddress of "A1".
     */
    public final void finishPatrolCapture() {
        LoadingDialog.dismiss(this);
        if (!"巡检/拍照".equals(clockType)) {
            pendingPhoto = null;
            return;
        }
        PendingWorkPhoto photo = pendingPhoto;
        String qrText;
        if (photo != null && !TextUtils.isEmpty(photo.qrText)) {
            qrText = pendingPhoto.qrText.trim();
        } else if (!TextUtils.isEmpty(scannedQrText)) {
            qrText = scannedQrText.trim();
        } else {
            qrText = null;
        }
        pendingPhoto = null;
        if (!TextUtils.isEmpty(qrText)) {
            pendingAddress = qrText;
            // Clearing the scanned values keeps the next capture from reusing this QR code.
            scannedQrCode = "";
            scannedQrText = "";
        }
        // Capture state is reset before scanning resumes, so a new scan result cannot land on the
        // finished capture.
        resetCaptureState();
        if (cameraController != null) cameraController.resumePreview();
        updatePreviewState();
    }

    /**
     * Queues a patrol record of type 3 with media type 2 and starts the upload queue. The video path fills both the
     * watermarked and original slots, and the cover, or an empty string when the cover is null,
     * fills the thumbnail slot. No watermark, member, rule or segment is sent.
     */
    public final void uploadPatrolVideo(@NonNull String videoPath, @Nullable String coverPath) {
        String timeSource = TimeManager.getInstance().getTimeSource() == TimeManager.TimeSource.LOCAL_TIME ? "1" : "2";
        String thumbPath = coverPath != null ? coverPath : "";
        PhotoReportClient.getInstance().savePhotoRecord(projectUuid, "", 3, 2, latitude, longitude, addressText, videoPath,
                videoPath, thumbPath, null, timeSource, "", false, captureTime, null, null);
        loadPendingWaterRecordsAsync();
        refreshPhotoList();
        triggerAddressRefresh();
    }

    /**
     * Hides the message-type entry when the list holds only check-in types, and moves the bottom
     * constraints to match. Nothing changes before binding or in task mode.
     */
    public final void updateMessageTypeEntry(@NonNull List<String> messageTypes) {
        if (binding != null && !isTaskMode) {
            boolean visible = !isCheckInOnly(messageTypes);
            binding.llMessageTypes.setVisibility(visible ? View.VISIBLE : View.GONE);
            updateWatermarkAnchor(visible);
        }
    }

    /**
     * A null view is logged and skipped instead of throwing, so callers may pass views that are
     * absent from the current layout.
     */
    public final void bindClickListener(View backMainView, int backTo) {
        if (backMainView == null) {
            AppLogger.log("WatermarkCameraXActivity backMainView: view为null，跳过设置点击事件");
            return;
        }
        backMainView.setOnClickListener(v -> backToMainPager(backTo, v));
    }

    /**
     * The no-QR mode is handed off to the pending-item path. In other modes, a missing cover only
     * shows a warning, and the video is still uploaded with an empty thumbnail path.
     */
    public final void handlePatrolInVideoFile(@NonNull File file) {
        try {
            if ("无码巡检".equals(clockType)) {
                handleNoWaterPatrolVideoFile(file);
                return;
            }
            String coverPath = "";
            Bitmap cover = ThumbnailUtils.extractThumbnail(ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), 1), 200, 200);
            if (cover != null) {
                File coverFile = saveBitmap(cover, MediaFileNames.videoCoverName(cover, System.currentTimeMillis()));
                if (coverFile != null) {
                    coverPath = coverFile.getAbsolutePath();
                }
            }
            if (TextUtils.isEmpty(coverPath)) {
                p_2.k("WatermarkCameraXActivity", "handlePatrolInVideoFile: video cover missing, upload video only");
                ToastUtil.show("视频封面生成失败，仍上传视频");
            }
            uploadPatrolVideo(file.getAbsolutePath(), coverPath);
        } catch (Exception e) {
            ToastUtil.show("录像处理失败，请重试");
            p_2.k("WatermarkCameraXActivity", "handlePatrolInVideoFile error: " + e.getMessage());
        }
    }

    /**
     * Compresses all three files, then uploads them through uploadPatrolFiles on success or shows
     * a failure toast otherwise.
     */
    public final void uploadWatermarkFiles(@NonNull File originalFile, @NonNull File waterFile, @NonNull File thumbFile) {
        ImageCompressor.compress(this, originalFile, waterFile, thumbFile,
                () -> uploadPatrolFiles(waterFile, originalFile, thumbFile),
                () -> showImageCompressFailedToast());
    }

    /**
     * Shows either the no-area hint or the rule photo list, never both. Nothing happens unless
     * both views are found, and lookup errors are ignored.
     */
    public final void toggleEmptyAreaHint(boolean showEmptyHint) {
        if (binding != null && binding.middlePanel != null) {
            try {
                View emptyView = binding.middlePanel.getRoot().findViewById(R.id.empty_view);
                View rulePhotoView = binding.middlePanel.getRoot().findViewById(R.id.rv_rule_photo_list);
                if (emptyView != null && rulePhotoView != null) {
                    if (showEmptyHint) {
                        if (emptyView instanceof TextView) {
                            ((TextView) emptyView).setText("本项目未设置清洁区域，请联系区域经理设置");
                        }
                        emptyView.setVisibility(View.VISIBLE);
                        rulePhotoView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        rulePhotoView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    @NonNull
    public final ArrayList<String> getModeList() {
        ArrayList<String> modes = new ArrayList<>();
        modes.add("打卡");
        if (AppConfig.patrolPhotoEnabled) {
            modes.add("巡检/拍照");
        }
        if (!AppConfig.liteMode && AppConfig.collectiveClockInEnabled) {
            modes.add("集体打卡");
        }
        if (!AppConfig.liteMode && AppConfig.noQrCodePatrolEnabled) {
            modes.add("无码巡检");
        }
        return modes;
    }

    /**
     * Undoes the patrol pause: the capture is reset, the shutter is re-enabled and QR scanning
     * resumes.
     */
    public final void onAutoCaptureFailed() {
        resetCaptureState();
        if (cameraController != null) cameraController.setCaptureEnabled(true);
        if (cameraController != null) cameraController.resumePreview();
        updatePreviewState();
        ToastUtil.show("自动拍照失败，请重试");
    }

    /**
     * Same as uploadPatrolVideo but with media type 1 and separate watermarked, original and
     * thumbnail paths.
     */
    public final void uploadPatrolPhoto(@NonNull String waterFilePath, @NonNull String originalFilePath, @NonNull String thumbFilePath) {
        String timeSource = TimeManager.getInstance().getTimeSource() == TimeManager.TimeSource.LOCAL_TIME ? "1" : "2";
        PhotoReportClient.getInstance().savePhotoRecord(projectUuid, "", 3, 1, latitude, longitude, addressText, waterFilePath,
                originalFilePath, thumbFilePath, null, timeSource, "", false, captureTime, null, null);
        loadPendingWaterRecordsAsync();
        refreshPhotoList();
        triggerAddressRefresh();
    }

    /**
     * Prefers the overlay helper when one exists. Otherwise the given overlay view gets the
     * rectangle, or a default scan rectangle when the rect is null.
     */
    public final void updateQrScanRect(@Nullable PatrolQrScanOverlayView overlayView, @Nullable RectF rect) {
        OverlayHelper helper = getOverlayHelper();
        if (helper != null) {
            helper.updateScanRect(rect);
        } else if (overlayView != null) {
            if (rect != null) {
                showQrOverlayRect(overlayView, rect);
            } else {
                drawQrScanRect(overlayView);
            }
        }
    }

    /**
     * Latitude and longitude are stored as strings, so a missing location is sent as "0.0".
     */
    public final OfflineClockInApproveData createOfflineApproveData(@NonNull String messageType) {
        OfflineClockInApproveData data = new OfflineClockInApproveData();
        data.setAddress(addressText);
        data.setLnt(String.valueOf(longitude));
        data.setLat(String.valueOf(latitude));
        data.setProjectUuid(projectUuid);
        data.setTake_photo_time(String.valueOf(captureTime / 1000L));
        data.setSecurity_code(String.valueOf(captureTime));
        data.setMessage_type(messageType);
        data.setUser_uuid(DialogUtil.getUserUuid());
        return data;
    }

    /**
     * Turns a work photo into an offline approval request of message type "1" and opens the
     * approve page. The anti-fake code text is set before the watermark is rendered. Any failure
     * shows a toast and does not open the page.
     */
    public final void handleWorkPhotoFile(@NonNull File file, @NonNull String tipsMsg, long clockInTime) {
        try {
            inflateAntiFakeCodeView();
            TextView codeView = antiFakeCodeView;
            if (codeView != null) {
                codeView.setText("防伪码:" + System.currentTimeMillis());
            }
            Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (source == null) {
                ToastUtil.show("图片处理失败，请重试");
                return;
            }
            Bitmap originalBitmap = applyWatermark(source);
            Bitmap watermarkedBitmap = applyWatermarkToBitmap(originalBitmap);
            String baseName = MediaFileNames.baseName(file, System.currentTimeMillis());
            File waterFile = saveBitmap(watermarkedBitmap, MediaFileNames.watermarkName(baseName));
            File originalFile = saveBitmap(originalBitmap, MediaFileNames.originalName(baseName));
            // The thumbnail is decoded from the saved watermark file, so this step must follow
            // that save.
            File thumbFile = saveBitmap(WatermarkDrawer.loadBitmapFromFile(waterFile.getAbsolutePath()),
                    MediaFileNames.thumbnailName(baseName));
            OfflineClockInApproveData data = createOfflineApproveData("1");
            data.setPhoto_origin_path(originalFile.getAbsolutePath());
            data.setPhoto_water_path(waterFile.getAbsolutePath());
            data.setPhoto_thumb_path(thumbFile.getAbsolutePath());
            App.appViewModel.offlineApproveData.setValue(data);
            HashMap map = new HashMap<>();
            // Missing or failing user info lookups are ignored, so the page still opens with only
            // the project and time fields.
            try {
                if (binding != null && binding.tvProjectName != null) {
                    map.put("project_name", binding.tvProjectName.getText().toString());
                }
                if (App.appViewModel != null && App.appViewModel.userInfo != null
                        && App.appViewModel.userInfo.getValue() != null) {
                    UserInfo value = App.appViewModel.userInfo.getValue();
                    if (value != null && value.getUser() != null) {
                        map.put("user_name", value.getUser().getUser_name());
                        map.put("user_uuid", value.getUser().getUuid());
                    }
                }
            } catch (Exception ignored) {}
            map.put("project_uuid", projectUuid);
            map.put("tips_msg", tipsMsg);
            map.put("clock_in_time", "" + clockInTime);
            map.put("approve_photo", originalFile.getAbsolutePath());
            // Set before navigation, so the flag already holds when the approve page opens.
            approveSubmitted = true;
            t8.h_2.a_2 route = new t8.h_2.a_2();
            route.a = "ApproveClockPage";
            route.b = map;
            t8.b_2.b_3.a.c(route.a());
        } catch (Exception e) {
            ToastUtil.show("图片处理失败，请重试");
            p_2.k("WatermarkCameraXActivity", "handleWorkPhotoFile error: " + e.getMessage());
        }
    }

    /**
     * Posting to the root view's queue defers applyCurrentLensFacing until work already queued there, such
     * as pending layout, has run. The handler is used only when no root view exists.
     */
    public final void postRefreshLayout() {
        Runnable runnable = () -> applyCurrentLensFacing();
        if (binding != null && binding.getRoot() != null) {
            binding.getRoot().post(runnable);
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Sizes the preview logo so that it matches its proportion in the final photo. The logo must
     * be visible, the photo size must be known, and the preview container must already be laid
     * out, since a zero width or height skips the update.
     */
    public final void updateLogoSize() {
        if (!isNotApproveMode()) {
            return;
        }
        if (binding != null && binding.ivLogo != null && binding.ivLogo.getVisibility() == View.VISIBLE) {
            int sourceWidth = photoWidth;
            int sourceHeight = photoHeight;
            // Fall back to the last captured frame when the photo size is not known yet
            if (lastBitmap != null && !lastBitmap.isRecycled()) {
                if (sourceWidth <= 0) {
                    sourceWidth = lastBitmap.getWidth();
                }
                if (sourceHeight <= 0) {
                    sourceHeight = lastBitmap.getHeight();
                }
            }
            if (sourceWidth > 0 && sourceHeight > 0) {
                int width;
                if (binding.previewContainer != null) {
                    width = binding.previewContainer.getWidth();
                } else {
                    width = 0;
                }
                int height;
                if (binding.previewContainer != null) {
                    height = binding.previewContainer.getHeight();
                } else {
                    height = 0;
                }
                if (width > 0 && height > 0) {
                    int[] size = WatermarkRenderer.computeLogoSize(width, height, sourceWidth, sourceHeight, getLogoScaleFactor());
                    // A null size leaves the current logo size unchanged.
                    if (size == null) {
                        return;
                    }
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivLogo
                            .getLayoutParams();
                    if (layoutParams == null) {
                        return;
                    }
                    layoutParams.width = size[0];
                    layoutParams.height = size[1];
                    binding.ivLogo.setLayoutParams(layoutParams);
                    p_2.k("WatermarkCameraXActivity",
                            "预览Logo尺寸(对齐成片比例) canvas=" + width + "x"
                            + height + " src=" + sourceWidth + "x" + sourceHeight + " -> " + size[0] + "x" + size[1]
                            + " scaleFactor=" + getLogoScaleFactor());
                }
            }
        }
    }

    /**
     * Returns the overlay snapshot only when the overlay preference, which defaults to on, is
     * enabled and an overlay view exists. Otherwise, or on any error, it returns null.
     */
    @Nullable
    public final Bitmap captureOverlayBitmap() {
        try {
            if (SpUtil.getBoolean(ConfigKeys.SHOW_OVERLAY, true)) {
                View view = overlayView;
                if (view != null) {
                    return l_2.j(view);
                }
            }
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * In the patrol mode, QR scanning is paused and isBusy is set, so the scanner stays quiet
     * while the photo is saved.
     */
    public final void processCapturedFile(@NonNull File file, @Nullable String photoTime, @Nullable String sourceUrl, boolean loadingImage) {
        if ("巡检/拍照".equals(clockType)) {
            isBusy = true;
            CameraController controller = cameraController;
            if (controller != null) {
                controller.pauseQrScan();
            }
        }
        if (loadingImage) {
            LoadingDialog.show(this, "获取图片中...");
        } else {
            LoadingDialog.show(this, "处理中...");
        }
        // View state is captured here on the main thread, because the background task must not
        // read views.
        PhotoBundle bundle = captureState();
        backgroundExecutor.execute(() -> savePhotoAsync(file, photoTime, sourceUrl, bundle, loadingImage));
    }

    /**
     * Debounces by 50 ms: each call cancels the pending task, so several calls within 50 ms (for
     * example, indexes 1, 2, 3) run autoSwitchTask once, with lastFocusIndex 3.
     */
    public final void scheduleRotation(int newIndex) {
        lastFocusIndex = newIndex;
        mainHandler.removeCallbacks(autoSwitchTask);
        mainHandler.postDelayed(autoSwitchTask, 50L);
    }

    /**
     * The no-QR mode always hides the entry. Other modes show it only when the preference (default
     * on) is set and the current user has recent photos; the database is queried on the calling
     * thread.
     */
    public final void refreshRecentPhotoEntry() {
        if (binding != null && binding.middlePanel != null) {
            if ("无码巡检".equals(clockType)) {
                binding.middlePanel.clFourLayout.setVisibility(View.GONE);
                return;
            }
            List<RecentPhotosData> recentPhotosList = RecentPhotosDataDatabaseManager.getInstance(this)
                    .queryLatestListByCurrentUser();
            boolean shouldShow = SpUtil.getBoolean(ConfigKeys.SHOW_RECENT_PHOTOS, true)
                    && recentPhotosList != null && !recentPhotosList.isEmpty();
            binding.middlePanel.clFourLayout.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns null when the binding or the watermark container is missing.
     */
    @Nullable
    public final Bitmap captureWatermarkBitmap() {
        if (binding != null && binding.watermarkContainer != null) {
            return l_2.j(binding.watermarkContainer);
        }
        return null;
    }


    public CameraModeAdapter modeAdapter;




    /**
     * Stamps the anti-fake view with the current millis, decodes the file, builds the marked
     * bitmap and then the result bitmap from it, and saves three files that share one base name.
     * Only after all of that does it store a new PendingWorkPhoto and show it. Any exception,
     * including a failed save, shows the same failure toast and logs the message, leaving the
     * previous pendingPhoto in place.
     */
    public final void handleWorkPhotoFile(@NonNull File file) {
        try {
            inflateAntiFakeCodeView();
            TextView codeView = this.antiFakeCodeView;
            if (codeView != null) {
                codeView.setText("防伪码:" + System.currentTimeMillis());
            }
            Bitmap originalBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            // A file that cannot be decoded ends the method before any output file is written.
            if (originalBitmap == null) {
                ToastUtil.show("图片处理失败，请重试");
                return;
            }
            Bitmap markedBitmap = applyWatermark(originalBitmap);
            // Takes the output of applyWatermark as its input, so the two steps must run in
            // this order.
            Bitmap resultBitmap = applyWatermarkToBitmap(markedBitmap);
            // One timestamp feeds the base name, so the watermark, original and thumbnail names
            // all derive from the same value.
            long currentTimeMillis = System.currentTimeMillis();
            String baseName = MediaFileNames.baseName(file, currentTimeMillis);
            File resultFile = saveBitmapToFile(resultBitmap, MediaFileNames.watermarkName(baseName));
            File markedFile = saveBitmapToFile(markedBitmap, MediaFileNames.originalName(baseName));
            // The thumbnail is read back from the saved result file, so this save must come after
            // the result file is written.
            File thumbnailFile = saveBitmapToFile(WatermarkDrawer.loadBitmapFromFile(resultFile.getAbsolutePath()),
                    MediaFileNames.thumbnailName(baseName));
            ExifHelper.copyExif(resultFile, markedFile);
            // Stores the three absolute paths, with an empty string as the last argument.
            pendingPhoto = new PendingWorkPhoto(resultFile.getAbsolutePath(), markedFile.getAbsolutePath(),
                    thumbnailFile.getAbsolutePath(), "");
            requestAreaInspection();
        } catch (Exception e) {
            ToastUtil.show("图片处理失败，请重试");
            p_2.k("WatermarkCameraXActivity", "handleWorkPhotoFile error: " + e.getMessage());
        }
    }

    /**
     * Posts to the preview view, or to the root when the preview view is null.
     * refreshCameraModes therefore runs later on the main thread, after the messages already
     * queued there. With no binding or no target view, nothing is scheduled.
     */
    public final void scheduleRestoreSelection() {
        ActivityCameraxWatermarkBinding current = binding;
        if (current == null) return;
        PreviewView view = current.previewView;
        View target = view != null ? current.previewView : current.getRoot();
        if (target == null) return;
        target.post(this::refreshCameraModes);
    }

    /**
     * Outside the default environment, the coordinates are appended after a semicolon. For
     * example, address X with latitude 31.2 and longitude 121.5 shows "X;31.2,121.5"; in the
     * default environment only X is shown. Any exception while setting the text is swallowed.
     */
    public final void updateAddressText(String addr) {
        if (binding == null || binding.waterMaskView == null) return;
        try {
            if (!"release".equals(AppEnv.environment)) {
                binding.waterMaskView.getTvAddress().setText(addr + ";" + latitude + "," + longitude);
            } else {
                binding.waterMaskView.getTvAddress().setText(addr);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a fresh bundle from the overlay and watermark snapshots and the logo bitmap plus
     * currentIndex and the logo scale. No field of the activity is changed.
     */
    @NonNull
    public final PhotoBundle captureState() {
        PhotoBundle state = new PhotoBundle();
        state.photoBitmap = captureOverlayBitmap();
        state.mapBitmap = captureWatermarkBitmap();
        state.thumbnailBitmap = getOverlayBitmap();
        state.rotation = currentIndex;
        state.scaleFactor = getLogoScaleFactor();
        return state;
    }

    /**
     * Sets StoragePaths.canGroupClockIn to true only when projectUuid is non-empty and matches a
     * uuid in the project list. An empty uuid, a null list or an exception during the scan leaves
     * it false. The flag is written before the mode UI is refreshed, so that refresh sees the new
     * value.
     */
    public final void applyWorkRules(@NonNull WorkRulesEntity entity) {
        try {
            boolean projectInRules = false;
            if (!TextUtils.isEmpty(projectUuid) && entity.getProject_list() != null) {
                for (int index = 0; index < entity.getProject_list().size(); index++) {
                    String uuid = entity.getProject_list().get(index).getUuid();
                    if (TextUtils.equals(projectUuid, uuid)) {
                        projectInRules = true;
                        break;
                    }
                }
            }
            StoragePaths.canGroupClockIn = projectInRules;
        } catch (Exception e) {
            StoragePaths.canGroupClockIn = false;
        }
        // This branch and the next are mutually exclusive on approvalType: without one, the mode
        // list is rebuilt if an adapter exists; with one, the mode is forced to the task label
        // instead.
        if (modeAdapter != null && TextUtils.isEmpty(approvalType)) {
            refreshCameraModes();
        }
        if (!TextUtils.isEmpty(approvalType)) {
            clockType = "任务";
            applyModeViews(clockType);
        }
    }

    /**
     * The application context is read here on the calling thread before scheduleOfflineCheck is
     * handed to ioExecutor. Nothing is queued once the activity is finishing or destroyed.
     */
    public final void loadWatermarkAsync() {
        if (isFinishing() || isDestroyed()) return;
        Context appContext = getApplicationContext();
        ioExecutor.execute(() -> scheduleOfflineCheck(appContext));
    }

    /**
     * Two separate try blocks, so a failure setting the watermark time still lets the anti-fake
     * code update. The code is the date's millis: a date whose getTime() is 1234 gives text ending
     * in 1234.
     */
    public final void updateTimeText(@NonNull Date date) {
        try {
            if (binding != null && binding.waterMaskView != null) {
                binding.waterMaskView.refreshTime(date);
            }
        } catch (Exception ignored) {
        }
        try {
            inflateAntiFakeCodeView();
            if (antiFakeCodeView != null) {
                long ms = date.getTime();
                antiFakeCodeView.setText("防伪码:" + ms);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Centres the requested item in the mode list. For example, a list 1000 wide has its centre at
     * 500; a child spanning 600 to 800 has its centre at 700, so the list scrolls by 200. Other
     * layout managers are ignored, and any exception is swallowed.
     */
    public final void scrollToPosition(int index) {
        try {
            if (binding == null || binding.rvCameraMode == null) return;
            if (binding.rvCameraMode.getLayoutManager() instanceof LinearLayoutManager) {
                View child = ((LinearLayoutManager) binding.rvCameraMode.getLayoutManager()).findViewByPosition(index);
                if (child == null) {
                    // The item is not laid out yet: scroll towards it and retry shortly after
                    binding.rvCameraMode.smoothScrollToPosition(index);
                    // The retry runs this method again with the same index, 60 ms later.
                    binding.rvCameraMode.postDelayed(() -> scrollToPosition(index), 60);
                    return;
                }
                int recyclerCenterX = binding.rvCameraMode.getWidth() / 2;
                int childCenterX = (child.getLeft() + child.getRight()) / 2;
                int deltaX = childCenterX - recyclerCenterX;
                binding.rvCameraMode.smoothScrollBy(deltaX, 0);
            }
        } catch (Exception ignored) {
        }
    }

    public final String getModeTitle() {
        if (isTaskMode) {
            if (retryCount == 2) {
                return "工单处理";
            }
            return "打卡申请";
        }
        return clockType;
    }

    /**
     * cameraBusy is set before the UI changes so updatePreviewState reads the new value. INVISIBLE
     * keeps the controls' layout space, so nothing shifts when they are shown again.
     */
    public final void setPreviewHidden(boolean hidden) {
        cameraBusy = hidden;
        try {
            if (binding != null && binding.layoutBottomControls != null) {
                binding.layoutBottomControls.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
        updatePreviewState();
    }

    /**
     * A null controller counts as the main camera. The wide button therefore shows only when zoom
     * is supported and either there is no controller or its lens facing equals 1.
     */
    public final void updateWideButtonVisibility() {
        if (binding == null || binding.tvZoomWide == null) return;
        CameraController controller = cameraController;
        boolean isMainCamera = controller == null || controller.getLensFacing() == 1;
        p_2.u("updateWideButtonVisibility 1 --> " + isMainCamera);
        p_2.u("updateWideButtonVisibility 2--> " + isZoomSupported);
        binding.tvZoomWide.setVisibility(isMainCamera && isZoomSupported ? View.VISIBLE : View.GONE);
    }

    /**
     * Skipped in task mode as well as when the activity is finishing or destroyed.
     */
    public final void loadPatrolPendingAsync() {
        if (isTaskMode || isFinishing() || isDestroyed()) return;
        ioExecutor.execute(this::checkAndUploadPatrolPendingOnEnter);
    }

    /**
     * Returns true only for a non-blank extra; a missing or whitespace-only value counts as
     * absent.
     */
    public final boolean hasCameraModeExtra() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        String cameraMode = getIntent().getStringExtra("camera_mode");
        return cameraMode != null && !cameraMode.trim().isEmpty();
    }

    /**
     * Does nothing until a controller exists.
     */
    public final void setZoomRatio(float ratio) {
        CameraController controller = cameraController;
        if (controller != null) {
            controller.setZoomRatio(ratio);
        }
    }

    /**
     * Any exception from the call is swallowed.
     */
    public final void vibrate() {
        try {
            com.blankj.utilcode.util.m0_2.b(1000L);
        } catch (Exception ignored) {
        }
    }

    /**
     * Skipped in task mode as well as when the activity is finishing or destroyed.
     */
    public final void loadPendingWaterRecordsAsync() {
        if (isTaskMode || isFinishing() || isDestroyed()) return;
        ioExecutor.execute(this::checkAndUploadPendingRecordsOnEnter);
    }

    /**
     * Clears the stored bitmap even when the binding or the frame view is missing.
     */
    public final void clearPreviewBitmap() {
        lastBitmap = null;
        if (binding != null && binding.previewFrame != null) {
            binding.previewFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other UI helpers, this reads binding without a null check, so it must only be
     * called while binding is set.
     */
    public final void selectZoomButton(@NonNull ZoomSelection selection) {
        styleAreaItem(binding.tvZoomWide, selection == ZoomSelection.WIDE);
        styleAreaItem(binding.tvZoom1x, selection == ZoomSelection.ZOOM_1X);
        styleAreaItem(binding.tvZoom2x, selection == ZoomSelection.ZOOM_2X);
    }

    /**
     * The preview opens only when both camera and record-audio are granted. A partial grant is
     * recorded as a camera-init failure with its own reason and shows a toast. A denial records a
     * reason that tells permanent denial apart from a plain one.
     */
    public final void requestCameraPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            initCameraController();
                        } else {
                            try {
                                EventRecordManager.getInstance()
                                        .recordCameraInit(false, null, false, "camera_permission_partial_denied");
                            } catch (Exception ignored) {}
                            ToastUtil.show("相机权限未全部授予，无法打开 CameraX 相机");
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        try {
                            EventRecordManager.getInstance()
                                    .recordCameraInit(false, null, false, doNotAskAgain ? "camera_permission_denied_forever" : "camera_permission_denied");
                        } catch (Exception ignored) {}
                        if (doNotAskAgain) {
                            ToastUtil.show("相机权限被永久拒绝，请到系统设置中手动开启");
                        } else {
                            ToastUtil.show("相机权限被拒绝，无法打开 CameraX 相机");
                        }
                    }
                });
    }

    /**
     * The helper release and the clock animation stop share one try block, so an exception in the
     * release also skips stopping the animation.
     */
    public final void releaseCameraResources() {
        try {
            OverlayHelper helper = this.overlayHelper;
            if (helper != null) {
                helper.release();
            }
            if (binding != null && binding.clockView != null) {
                binding.clockView.clearAnimation();
            }
        } catch (Exception ignored) {
            // 忽略异常
        }
    }

    /**
     * When the image is ready, it stores the bitmap and takes its width and height only when the
     * stored values are not already positive, so a preset size wins. Then it refreshes the logo. A
     * cleared or failed load resets the stored logo bitmap to null.
     */
    public final void loadLogoBitmap(@NonNull String url) {
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                logoBitmap = bitmap;
                if (logoWidth <= 0) {
                    logoWidth = bitmap.getWidth();
                }
                if (logoHeight <= 0) {
                    logoHeight = bitmap.getHeight();
                }
                updateLogoLayout();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                logoBitmap = null;
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                logoBitmap = null;
            }
        });
    }

    /**
     * Defaults to true when the audio service is missing or any call throws. Silent or vibrate
     * ringer mode gives false. Otherwise it returns true if either the system or the notification
     * volume is non-zero; for example, normal mode with system volume 0 and notification volume 3
     * gives true.
     */
    public final boolean shouldPlayShutterSound() {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return true;
            }
            int ringerMode = audioManager.getRingerMode();
            if (ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                return false;
            }
            return audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) != 0
                    || audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Treats the input as a GPS (WGS-84) coordinate and converts it with the map SDK's
     * CoordinateConverter. Returns null and logs the message if conversion throws.
     */
    @Nullable
    public final LatLng wgs84ToGcj02(@NonNull LatLng latLng) {
        try {
            CoordinateConverter converter = new CoordinateConverter(this);
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(latLng);
            return converter.convert();
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity", "wgs84ToGcj02 error: " + e.getMessage());
            return null;
        }
    }

    /**
     * Only a successful upload triggers a second call, which sends the returned url and the device
     * id to the view model. A failure is only logged, and progress is ignored.
     */
    public final void uploadEventLog() {
        EventRecordManager.getInstance().uploadEventFile(new EventRecordManager.UploadListener() {
            @Override
            public void onError2(String message) {
                p_2.k("上传自定义事件失败--" + message);
            }

            @Override
            public void onSuccess(String url) {
                p_2.k("上传自定义事件成功--" + url);
                HashMap<String, String> map = new HashMap<>();
                map.put("log_url", url);
                map.put("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                WatermarkCameraXActivity.this.viewModel.requestEventString(map);
            }

            @Override
            public void onProgress(int progress) {}
        });
    }

    public void reloadWatermark() {
        loadWatermarkAsync();
    }

    /**
     * Falls back to the default label when the stored value is missing or empty.
     */
    @NonNull
    public final String getPunchLabel() {
        String label = SpUtil.getString(ConfigKeys.PUNCH_LABEL, "打卡");
        return !TextUtils.isEmpty(label) ? label : "打卡";
    }

    /**
     * Returns false while the binding or the button is missing; otherwise returns true only when
     * no approval type is set.
     */
    public final boolean shouldShowWorkPhotoButton() {
        ActivityCameraxWatermarkBinding current = binding;
        if (current != null && current.btnWorkPhoto != null) {
            return TextUtils.isEmpty(approvalType);
        }
        return false;
    }

    /**
     * Proceeds only when both location permissions are granted. A partial grant or a denial does
     * nothing here.
     */
    public final void requestLocationPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            startAmapLocation();
                        }
                    }
                });
    }

    /**
     * Arms the location timeout and starts the clock animation, then creates a new service and
     * attaches the listener. The default option is applied and the service started only after the
     * listener is attached.
     */
    public final void startAmapLocation() {
        AppLogger.log("来高德定位了", "WatermarkCameraXActivity");
        isGpsLocated = false;
        startLocationTimeout();
        startClockAnimation();
        (locService = new LocService(this)).locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Null callbacks are ignored.
                if (location == null) {
                    return;
                }
                AppLogger.log("高德定位成功了 - " + location.getErrorCode());
                AppLogger.log("高德定位成功了 - " + location.getErrorInfo());
                AppLogger.log("高德定位成功了 - " + location.getLocationDetail());
                // An error code of 0 is treated as a successful fix.
                if (location.getErrorCode() == 0) {
                    // Only the first successful fix is handled
                    if (isGpsLocated) {
                        return;
                    }
                    // The flag is set before the rest of the work, so any later success callback
                    // returns at the guard above.
                    isGpsLocated = true;
                    hideProgressView();
                    releaseCameraResources();
                    stopLocationTimeout();
                    p_2.k("onLocationChanged 高德定位成功了，loctype -- > " + location.getLocationDetail());
                    p_2.k("onLocationChanged 高德定位成功了，经纬度是 -- >"
                            + location.getLatitude() + "," + location.getLongitude());
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    WatermarkCameraXActivity activity = WatermarkCameraXActivity.this;
                    // The last-known coordinates are copied from the values just stored.
                    activity.prevLatitude = activity.latitude;
                    WatermarkCameraXActivity activity1 = WatermarkCameraXActivity.this;
                    activity1.prevLongitude = activity1.longitude;
                    // Prefers the full address, then the point-of-interest name. If both are
                    // empty, the previous address is shown until the regeo lookup answers.
                    if (!TextUtils.isEmpty(location.getAddress())) {
                        addressText = location.getAddress();
                    } else if (!TextUtils.isEmpty(location.getPoiName())) {
                        addressText = location.getPoiName();
                    } else {
                        viewModel.getRegeo(latitude, longitude);
                    }
                    WatermarkCameraXActivity activity2 = WatermarkCameraXActivity.this;
                    activity2.updateAddressText(activity2.addressText);
                    // Records the fix with the time from TimeManager and the coordinates converted
                    // to strings.
                    EventRecordManager.getInstance()
                            .recordAmapAssistLocation(TimeManager.getInstance().getCurrentTimeMillis(),
                                    new EventRecordEntity.AmapLocationInfo(addressText,
                                            "" + location.getLongitude(), "" + location.getLatitude()),
                                    new EventRecordEntity.LocationResult(location.getLocationDetail(),
                                            addressText, "" + location.getLongitude(),
                                            "" + location.getLatitude()), false);
                    // The GPS locator is started only when isGpsStarted reports it has not started
                    // yet.
                    if (gpsLocator == null || !gpsLocator.started) {
                        startGpsLocation();
                    }
                    // Location updates stop after the first successful fix.
                    if (locService != null) {
                        locService.stopLocation();
                        p_2.k("WatermarkCameraXActivity", "高德定位成功，已停止定位服务");
                    }
                    checkWifiLocation();
                } else {
                    p_2.k("WatermarkCameraXActivity", "高德定位失败，错误码：" + location.getErrorCode());
                    updateAddressText("定位失败，错误码：" + location.getErrorCode());
                    reportLocationFailure("amap_first",
                            "amap_error_code=" + location.getErrorCode() + "," + location.getErrorInfo());
                    if (gpsLocator == null || !gpsLocator.started) {
                        startGpsLocation();
                    }
                }
            }
        });
        LocService service = locService;
        service.locationOption = LocService.createDefaultOption();
        locService.locationClient.startLocation();
    }


    public String taskUuid; // 任务uuid
    public String areaUuid; // 区域uuid
    /**
     * Read from the extras with `getInt`, so a missing key leaves 0.
     */
    public int channel = 0; // 通道
    public int tabPosition = 0;
    public int previewState;
    public boolean isQrLocked;
    public boolean isPhotoProcessing;
    public long taskPendingTime;
    @Nullable
    public String taskPendingUuid;
    /**
     * Declared volatile so a bitmap written on one thread is visible to readers on another without
     * extra locking.
     */
    public volatile Bitmap capturedBitmap;
    /**
     * `taskPending`, `taskPendingUuid` and `taskPendingTime` form one group that `clearTaskFields`
     * resets together.
     */
    public boolean taskPending;
    @Nullable
    public String standardProjectUuid;
    @Nullable
    public String standardLabel;
    @Nullable
    public String inspectionQrText;
    @Nullable
    public String stableQrText;
    public boolean isClockApply = false;
    public int deviceOrientation = 0;
    /**
     * The current standard photo names, compared in order by `isSameStandardList`.
     */
    public final List<String> standardNames = new ArrayList<>();
    /**
     * `ruleUuid` and `qrText` are set together from a QR scan and reset to empty strings, not
     * null, when a scan yields no rule.
     */
    public String ruleUuid;
    public String qrText;
    /**
     * While true, orientation events are dropped entirely, and `deviceOrientation` keeps its last
     * value.
     */
    public boolean orientationLocked;

    /**
     * Any exception from the event recorder is swallowed, so a reporting failure never interrupts
     * the capture flow that called this.
     */
    public final void reportLocationFailure(@NonNull String uuid, @NonNull String reason) {
        try {
            EventRecordManager.getInstance().recordLocationFailure(uuid, 6000L, CommExtKt.c(this), null, reason);
        } catch (Exception ignored) {}
    }

    public final boolean isTaskOrChannelMatch() {
        // True in task mode, or when `channel` is 2 or 3, whatever the task state.
        return isTaskMode || channel == 2 || channel == 3;
    }

    public final void runWorkerTask() {
        // `cleanInvalidLocalRecords` runs on `backgroundExecutor` rather than on the calling thread.
        backgroundExecutor.execute(this::cleanInvalidRecords);
    }

    public final void bindModeButtons() {
        // Binds tabs to indices 4, 1, 3 and 0; no tab is bound to index 2 here.
        bindClickListener(binding.fifthModeTab, 4);
        bindClickListener(binding.secondModeTab, 1);
        bindClickListener(binding.fourthModeTab, 3);
        bindClickListener(binding.firstModeTab, 0);
    }

    public final void showOverlayView() {
        try {
            // Guards against a missing binding or container, and swallows failures so the call is
            // a no-op rather than a crash.
            if (binding != null && binding.overlayContainer != null) {
                binding.overlayContainer.setVisibility(View.VISIBLE);
                binding.overlayContainer.bringToFront();
            }
        } catch (Exception ignored) {}
    }

    public final void resetCaptureState() {
        stableQrText = null;
        // Passing true also drops `stableQrText`, so the next scan of the same code is processed
        // again.
        clearCaptureFields(true);
    }

    public final void setupOrientationListener() {
        // The layout listener and the orientation callback both need the controller, so nothing is
        // attached until it exists.
        if (cameraController == null) return;
        attachLayoutChangeListener();
        cameraController.setOrientationListener(this::handleOrientationChange);
    }

    public final void showCollectiveClockPopup() {
        String projectName = "";
        try {
            if (binding != null && binding.tvProjectName != null) {
                projectName = String.valueOf(binding.tvProjectName.getText());
            }
        } catch (Exception ignored) {}
        // Falls back to "当前项目" when the project name view is absent, unreadable or empty.
        if (TextUtils.isEmpty(projectName)) {
            projectName = "当前项目";
        }
        collectiveClockPopup = new CollectiveClockSelectPopup(this, projectName);
        collectiveClockPopup.setListener(this::compressAndUploadCollectiveMedia);
        collectiveClockPopup.setOnDismissCallback(this::onGroupSelectDismissed);
        // 查看更多: the next page of the shift's members joins its row
        collectiveClockPopup.getAdapter().g = (view, position) -> {
            TeamClassListEntity item = collectiveClockPopup.getAdapter().a.get(position);
            new ViewModelProvider(this).get(CameraViewModel.class).requestTeamClassUserList(item.getUuid(), item.getClassUserEntity().getPage() + 1, item);
        };
        try {
            // A failure to start loading groups is swallowed so the popup still opens, possibly
            // with an empty list.
            viewModel.requestTeamClassList(projectUuid);
        } catch (Exception ignored) {}
        // Registered before the popup is shown, so QR results are already ignored while the group
        // list is on screen.
        addOverlayPauseReason(CameraPreviewOverlayPauseReason.GROUP_SELECT);
        new XPopup.Builder(this).n(false).m(false).g(collectiveClockPopup).E();
    }

    /**
     * Sets every anchor to -1, ConstraintLayout's unset value, and zeroes all margins so the
     * caller can apply a fresh set of constraints without old anchors conflicting.
     */
    public final void resetConstraints(ConstraintLayout.LayoutParams params) {
        params.startToStart = -1;
        params.startToEnd = -1;
        params.endToStart = -1;
        params.endToEnd = -1;
        params.topToTop = -1;
        params.topToBottom = -1;
        params.bottomToTop = -1;
        params.bottomToBottom = -1;
        params.setMargins(0, 0, 0, 0);
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.topMargin = 0;
        params.bottomMargin = 0;
    }

    public final void setupCaptureListener() {
        binding.captureButton.setCaptureLisenter(new CaptureListener() {
            @Override
            public void onRecordTooShort(long totalTime) {
                // Every recording and shutter path starts with this project check, so no capture
                // work begins until a project is selected.
                if (TextUtils.isEmpty(projectUuid)) {
                    ToastUtil.showWarning("请先点击右下侧箭头选择项目");
                    return;
                }
                if (cameraController != null) cameraController.stopRecording();
                ToastUtil.show("录制时间太短");
                isCapturing = false;
            }

            @Override
            public void onRecordStart() {
                if (TextUtils.isEmpty(projectUuid)) {
                    ToastUtil.showWarning("请先点击右下侧箭头选择项目");
                    return;
                }
                // Without a location fix the capture button is reset to idle, so the user is not
                // left in a recording state.
                if (!isGpsLocated) {
                    if (binding != null && binding.captureButton != null) {
                        binding.captureButton.resetState();
                    }
                    isCapturing = false;
                    return;
                }
                try {
                    EventRecordManager.getInstance().recordClickPhotoButton(getModeTitle() + "-录像", projectUuid, approveRemark != null ? approveRemark : "");
                } catch (Exception e) {}
                // Capturing is flagged before the mode branches; every branch that declines to
                // record clears it again.
                isCapturing = true;
                if (isTaskMode) {
                    captureTime = TimeManager.getInstance().getCurrentTimeMillis();
                    try {
                        EventRecordManager.getInstance().recordPhotoSuccess("开始录制", projectUuid, resolveCameraGroup());
                    } catch (Exception e) {}
                    startVideoRecording();
                } else if ("巡检/拍照".equals(clockType) || "无码巡检".equals(clockType)) {
                    // No-code inspection records only when `checkInspectionLocation` passes;
                    // otherwise the button is reset.
                    if ("无码巡检".equals(clockType) && !checkInspectionLocation()) {
                        if (binding != null && binding.captureButton != null) {
                            binding.captureButton.resetState();
                        }
                        isCapturing = false;
                    } else {
                        captureTime = TimeManager.getInstance().getCurrentTimeMillis();
                        try {
                            EventRecordManager.getInstance().recordPhotoSuccess("开始录制", projectUuid, resolveCameraGroup());
                        } catch (Exception e) {}
                        startVideoRecording();
                    }
                } else if ("集体打卡".equals(clockType)) {
                    captureTime = TimeManager.getInstance().getCurrentTimeMillis();
                    startVideoRecording();
                } else {
                    // Modes with no recording flow, such as plain clock-in, cancel the long press
                    // instead of recording.
                    if (binding != null && binding.captureButton != null) {
                        binding.captureButton.resetState();
                    }
                    isCapturing = false;
                }
            }

            @Override
            public void onRecordEnd(long totalTime) {
                if (cameraController != null) cameraController.stopRecording();
            }

            @Override
            public void onTap() {
                if (TextUtils.isEmpty(projectUuid)) {
                    ToastUtil.showWarning("请先点击右下侧箭头选择项目");
                    return;
                }
                // The guards run in order: project, the 1 s click gate, patrol photo already
                // pending or being processed, then location. Only after all of them pass is the
                // click event recorded and `resumeCaptureFlow` called.
                if (!isClickAllowed()) return;
                if ("巡检/拍照".equals(clockType)) {
                    if (pendingPhoto != null || isBusy) return;
                }
                if (!isGpsLocated) return;
                resumeCaptureFlow();
                try {
                    EventRecordManager.getInstance().recordClickPhotoButton(getModeTitle(), projectUuid, approveRemark != null ? approveRemark : "");
                } catch (Exception ignored) {}
                if (isTaskMode) {
                    takePictureForClockIn();
                } else if ("打卡".equals(clockType)) {
                    // In clock-in mode the press is swallowed only while a clock-in keeps the
                    // camera busy; in every other case `takePictureForClockIn` runs.
                    if (isClockInMode() && cameraBusy) {
                        return;
                    }
                    takePictureForClockIn();
                } else if ("集体打卡".equals(clockType)) {
                    captureTeamPhoto();
                } else if ("巡检/拍照".equals(clockType)) {
                    // Patrol and no-code inspection share `captureStandardPhoto`; any unknown mode
                    // only shows a toast.
                    takeWorkPhoto();
                } else if ("无码巡检".equals(clockType)) {
                    takeWorkPhoto();
                } else {
                    ToastUtil.show("当前模式暂未接入拍照流程");
                }
            }
        });
        binding.zoom1xButton.setOnClickListener(this::onZoom1xClicked);
        binding.zoom2xButton.setOnClickListener(this::onZoom2xClicked);
        binding.zoomWideButton.setOnClickListener(WatermarkCameraXActivity.this::onWideZoomClicked);
        // Called after the capture and zoom listeners so the remaining click bindings are in place
        // once setup ends.
        setupClickListeners();
    }

    public final boolean isSameStandardList(@NonNull List<String> newList) {
        // Order matters: the same names in a different order count as different.
        // `TextUtils.equals` treats two null entries as equal.
        if (newList.size() != standardNames.size()) return false;
        for (int i = 0; i < newList.size(); i++) {
            if (!TextUtils.equals(newList.get(i), standardNames.get(i))) return false;
        }
        return true;
    }

    public final void showQrOverlayRect(@NonNull PatrolQrScanOverlayView overlayView, @NonNull RectF rectF) {
        OverlayHelper helper = getOverlayHelper();
        // When an overlay helper exists it draws the rectangle itself, and the passed view is left
        // untouched.
        if (helper != null) {
            helper.showScanRect(rectF);
            return;
        }
        overlayView.setVisibility(View.VISIBLE);
        overlayView.show(rectF);
        overlayView.bringToFront();
        // `bringToFront` only reorders within the parent, so the parent is also asked to raise the
        // child explicitly.
        if (overlayView.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlayView.getParent()).bringChildToFront(overlayView);
        }
    }

    /**
     * Despite the parameter name, `ruleUuid` and `qrText` are always reset; the flag only decides
     * whether `stableQrText` is also dropped.
     */
    public final void clearCaptureFields(boolean clearRuleUuid) {
        ruleUuid = "";
        qrText = "";
        resetCaptureFlags();
        releaseCameraResources();
        if (clearRuleUuid) {
            stableQrText = null;
        }
    }

    public final void updateButtonVisibility() {
        if (binding == null) return;
        // With a task UUID the tab and picker rules below are skipped, and visibility comes from
        // `updateViewsForProjectState` instead.
        if (!TextUtils.isEmpty(taskUuid)) {
            updateViewsForProjectState();
            return;
        }
        // Tabs are hidden only when `restrictModeTabs` is on and the preference, which defaults to
        // true, agrees. `INVISIBLE` keeps their layout space.
        if (AppConfig.restrictModeTabs && SpUtil.getBoolean(ConfigKeys.HIDE_MODE_TABS, true)) {
            binding.secondModeTab.setVisibility(View.INVISIBLE);
            binding.firstModeTab.setVisibility(View.INVISIBLE);
            binding.fourthModeTab.setVisibility(View.INVISIBLE);
            binding.fifthModeTab.setVisibility(View.INVISIBLE);
        } else {
            binding.secondModeTab.setVisibility(View.VISIBLE);
            binding.firstModeTab.setVisibility(View.VISIBLE);
            binding.fourthModeTab.setVisibility(View.VISIBLE);
            binding.fifthModeTab.setVisibility(View.VISIBLE);
        }
        // Any one of the three flags disables the picker. The else branch re-enables clicks but
        // never makes the arrow visible again.
        if (AppConfig.restrictModeTabs || AppConfig.restrictProjectPicker || AppConfig.lockProjectPicker) {
            binding.projectArrow.setVisibility(View.GONE);
            binding.projectPicker.setClickable(false);
        } else {
            binding.projectPicker.setClickable(true);
        }
        // `forceShowProjectArrow` overrides a hidden arrow, even when the flags above just hid it,
        // though the picker stays unclickable.
        if (binding.projectArrow.getVisibility() == View.GONE && AppConfig.forceShowProjectArrow) {
            binding.projectArrow.setVisibility(View.VISIBLE);
        }
        // The extra entry is shown unless the preference is explicitly false.
        if (!SpUtil.getBoolean(ConfigKeys.SHOW_EXTRA_ENTRY, true)) {
            binding.extraEntry.setVisibility(View.GONE);
        } else {
            binding.extraEntry.setVisibility(View.VISIBLE);
        }
    }

    public final void handleOrientationChange(int orientation) {
        int screenOrientation;
        AppLogger.log("相机的状态-onOrientationChanged " + orientation);
        AppLogger.log("onOrientationChanged--》" + orientation, "WatermarkCameraXActivity");
        // The log lines above still run while locked, so locked events are logged but ignored.
        if (orientationLocked) return;
        // Stored before validation, so an angle outside the four listed ones still updates
        // `deviceOrientation` even though nothing else happens.
        deviceOrientation = orientation;
        if (orientation == 0) {
            screenOrientation = 0;
        } else if (orientation == 90) {
            // Only 90 maps to 1; 0, 180 and 270 all map to 0. For example, an input of 270
            // schedules rotation 0.
            screenOrientation = 1;
        } else if (orientation == 180) {
            screenOrientation = 0;
        } else if (orientation == 270) {
            screenOrientation = 0;
        } else {
            return;
        }
        scheduleRotation(screenOrientation);
        if (cameraController != null) {
            cameraController.refreshOrientation();
        }
    }

    public final void drawQrScanRect(@NonNull PatrolQrScanOverlayView overlayView) {
        int w = overlayView.getWidth();
        int h = overlayView.getHeight();
        // Before layout the size is 0, so drawing is deferred through `post` to the next message
        // after layout; the rectangle would otherwise collapse to zero.
        if (w <= 0 || h <= 0) {
            // 尚未完成布局，等测量后再绘制
            overlayView.post(() -> bindQrOverlay(overlayView));
            return;
        }
        // 居中的正方形扫码框，边长为短边的 42%
        float side = Math.min(w, h) * 0.42f;
        // For a 1000×2000 view: side is 420, left is 290 and top is 790, giving the rectangle
        // (290, 790, 710, 1210).
        float left = (w / 2f) - (side / 2f);
        float top = (h / 2f) - (side / 2f);
        showQrOverlayRect(overlayView, new RectF(left, top, left + side, top + side));
    }

    public final void clearTaskFields() {
        taskPending = false;
        taskPendingUuid = null;
        taskPendingTime = 0L;
    }

    public final void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            projectUuid = getIntent().getExtras().getString("project_uuid");
            taskUuid = getIntent().getExtras().getString("uuid");
            channel = getIntent().getExtras().getInt("channel");
            areaUuid = getIntent().getExtras().getString("area_uuid");
            // Task mode depends only on a non-empty task UUID; `projectUuid`, `areaUuid` and
            // `channel` do not affect it.
            isTaskMode = !TextUtils.isEmpty(taskUuid);
            AppLogger.log("获取到参数 - taskUuid: " + taskUuid + ", projectUuid: " + projectUuid + ", isTaskMode: " + isTaskMode);
        }
    }

    public final void applyStandardPhotoData(@Nullable CameraViewNewModel.CleanAreaTreeUiState state) {
        // States for any other project are dropped. `TextUtils.equals` lets a null project match a
        // null `projectUuid`.
        if (state == null || !TextUtils.equals(state.getProjectUuid(), projectUuid)) return;
        buildingName = state.getResponseBody();
        List<String> photoNames = state.getPathLabels();
        if (photoNames == null || photoNames.isEmpty()) {
            // `standardProjectUuid` is set only when there are photo names, so null means this
            // project has no standards.
            standardProjectUuid = null;
        } else {
            standardProjectUuid = state.getProjectUuid();
        }
        // The wheel always receives a list, empty when the state carried none.
        setWheelItems(photoNames == null ? new ArrayList<>() : photoNames);
    }

    public void refreshPhotoList() {
        loadRecentPhotos();
    }

    @Nullable
    public final Bitmap applyWatermarkToBitmap(@NonNull Bitmap source) {
        // Renders with whatever `captureState()` holds at call time; `renderWatermark` falls back
        // to the source image.
        return renderWatermark(source, captureState());
    }

    public final void applyUserConfig(boolean hasAreaFiles, @NonNull UserDkConfigEntity entity) {
        if (!TextUtils.isEmpty(entity.getIs_field_work_clock_in())) {
            // Only the exact string "1" enables field-work clock-in; empty, missing or any other
            // value disables it.
            isFieldWorkClockIn = "1".equals(entity.getIs_field_work_clock_in());
        } else {
            isFieldWorkClockIn = false;
        }
        isClockApply = entity.getIs_dk_apply() != null && "1".equals(entity.getIs_dk_apply());
        p_2.k("WatermarkCameraXActivity", "isClockApply:----- " + isClockApply);
        try {
            if (!TextUtils.isEmpty(entity.getTimestamp())) {
                // The server timestamp is treated as seconds and stored as milliseconds, so "12"
                // becomes "12000". It is saved next to the local time at sync.
                SpUtil.putString(ConfigKeys.KEY_SERVER_TIME, Long.parseLong(entity.getTimestamp()) * 1000L + "");
                SpUtil.putString(ConfigKeys.KEY_BOOT_TIME, ServerTimeUtils.getCurrentTime() + "");
            }
        } catch (Exception e) {
            // A non-numeric timestamp is logged and skipped; `initTimeManager` still runs
            // afterwards.
            p_2.k("WatermarkCameraXActivity", "解析服务器时间戳失败: " + e.getMessage());
        }
        initTimeManager(hasAreaFiles);
    }

    /**
     * A finished clock-in or upload request closes the upload dialog and refreshes the pending
     * badge and the recent photos.
     */
    public final void notifyClockInDone() {
        LoadingDialog.dismiss(this);
        loadWatermarkAsync();
        loadRecentPhotos();
    }

    /** Drops every pause reason; the last one removed resumes the preview. */
    public final void clearPauseReasons() {
        for (CameraPreviewOverlayPauseReason reason : new ArrayList<>(pauseReasons)) {
            removePauseReason(reason);
        }
    }

    public final void hideCustomLogo() {
        if (binding != null && binding.logoView != null) {
            binding.logoView.setVisibility(View.GONE);
        }
    }

    public final void handleQrScanResult(@Nullable String qrCodeText, @Nullable RectF qrCodeBounds) {
        // Scans count only in patrol mode outside task mode, and never while an overlay pause
        // reason is registered.
        if (!"巡检/拍照".equals(clockType) || isTaskMode) return;
        if (hasOverlayPauseReason()) return;
        PatrolQrScanOverlayView qrOverlay = (binding != null) ? binding.qrScanOverlay : null;
        // A null result means no code is in view: a held stable code and its capture fields are
        // cleared, and camera resources are released in every case.
        if (qrCodeText == null) {
            if (stableQrText != null) {
                stableQrText = null;
                clearCaptureFields(true);
            }
            releaseCameraResources();
            return;
        }
        // The frame overlay is updated before the lock check, so the rectangle still tracks the
        // code while processing is locked.
        updateQrScanRect(qrOverlay, qrCodeBounds);
        if (isQrLocked) return;
        String stableRuleUuid = stableQrText;
        if (stableRuleUuid != null) {
            // The same code seen again is ignored. A different code drops the old stable text and
            // is processed from scratch.
            if (stableRuleUuid.equals(qrCodeText)) return;
            stableQrText = null;
        }
        String extractedRuleUuid = PhotoTextParser.parseText(qrCodeText);
        // Text without a rule UUID empties `ruleUuid` and `qrText` but leaves `stableQrText` as it
        // was.
        if (TextUtils.isEmpty(extractedRuleUuid)) {
            ruleUuid = "";
            qrText = "";
            return;
        }
        // `isPhotoProcessing` keeps a second scan from starting a new round while one is still
        // running.
        if (isQrLocked || isPhotoProcessing) return;
        ruleUuid = extractedRuleUuid;
        qrText = qrCodeText;
        startPhotoProcessing();
    }

    public final void updateStandardPhotos(@NonNull String ruleUuid, @NonNull List<WorkPhotoStandardAdapter.WorkPhotoItem> photos, @NonNull String qrText) {
        // Always passes true as the final argument to `showInspectionPopup`.
        showInspectionPopup(ruleUuid, photos, qrText, true);
    }

    @Nullable
    public final Bitmap renderWatermark(@NonNull Bitmap baseBitmap, @NonNull PhotoBundle bundle) {
        Bitmap bitmap = WatermarkDrawer.addWatermark(bundle.mapBitmap, baseBitmap, bundle.thumbnailBitmap, bundle.photoBitmap, bundle.rotation);
        // When the renderer returns null the unwatermarked base is returned, so a non-null input
        // never yields null here.
        return bitmap != null ? bitmap : baseBitmap;
    }

    /**
     * Declared volatile so that a bitmap written on one thread is seen by reads on another thread
     * without extra locking.
     */
    public volatile Bitmap cachedBitmap;
    @Nullable
    public String cleanAreaUuid;
    public String watermarkText;
    public boolean approvalPending;
    public int currentProgress = 0;
    public int maxProgress = 100;

    /**
     * Returns early when the binding or the list view is missing. The adapter is created only once
     * and reused on later calls, and its listener forwards every mode selection to applyClockType.
     */
    public final void setupModeList() {
        if (binding == null || binding.thumbnailList == null) return;

        if (modeAdapter == null) {
            modeAdapter = new CameraModeAdapter();
            modeAdapter.setListener((mode, index) -> applyClockType(mode, index));
        }

        binding.thumbnailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.thumbnailList.setAdapter(modeAdapter);

        // In task mode clockType is forced to "任务", while the list shows a single "打卡" entry, so
        // the mode list is built here without calling refreshCameraModes.
        if (isTaskMode) {
            clockType = "任务";
            List<String> taskOnly = new ArrayList<>();
            taskOnly.add("打卡");
            modeAdapter.setItems(taskOnly);
        } else {
            // A mode passed in through the intent extra is kept. The punch label is only the
            // default when no such extra exists.
            if (!hasCameraModeExtra()) {
                clockType = getPunchLabel();
            }
            refreshCameraModes();
        }
    }

    /**
     * Plays the overlay animation first; the shutter sound plays only outside task mode.
     */
    public final void resumeCaptureFlow() {
        showOverlayAnimation();
        if (!isTaskMode) playShutterSound();
    }
    /**
     * Records the area uuid and title so they can be read during submission, then builds a fresh
     * popup on each call with the "检查项" header and the optional standard list.
     */
    public final void showInspectionPopup(@NonNull String cleanAreaUnit,
                                     @Nullable List<WorkPhotoStandardAdapter.WorkPhotoItem> standardList,
                                     @Nullable String areaUuid,
                                     boolean lockUi) {
        cleanAreaUuid = areaUuid;
        inspectionTitle = cleanAreaUnit;
        inspectionPopup = new WorkPhotoInspectionPopup(this);
        inspectionPopup.setTitleAndSubtitle("检查项", cleanAreaUnit);
        if (standardList != null) {
            inspectionPopup.setCheckItems(standardList);
        }
        inspectionPopup.setListener(new WorkPhotoInspectionPopup.InspectionListener() {
            @Override
            public void onClose() {
                pendingAddress = null;
                approveUuid = null;
                inspectionTitle = null;
                inspectionShown = false;
                removePauseReason(CameraPreviewOverlayPauseReason.PATROL_INSPECTION);
                resetInspectionState();
            }

            @Override
            public void onSubmit(@NonNull WorkPhotoInspectionPopup.SubmitResult result) {

                // With no pending photo there is nothing to submit, so only the overlay pause is
                // released.
                if (pendingPhoto == null) {
                    removePauseReason(CameraPreviewOverlayPauseReason.PATROL_INSPECTION);
                    return;
                }
                PendingWorkPhoto photo = pendingPhoto;
                // Videos are submitted with their existing paths and type 2, skipping the copy and
                // compression steps used for photos.
                if (photo.isVideo) {
                    savePatrolRecord(photo, photo.waterPath, photo.originalPath, photo.thumbPath, 2, result);
                    return;
                }
                // 照片：按前缀复制出三份文件，压缩成功后再提交
                File waterSrc = new File(photo.waterPath);
                File originalSrc = new File(photo.originalPath);
                File thumbSrc = new File(photo.thumbPath);
                // From here on, compression and submission use the prefixed copies and their
                // absolute paths, not the paths stored in the pending photo.
                File waterDst = FileUtil.copyWithPrefix(waterSrc, "camerax_work_patrol_main_water_");
                File originalDst = FileUtil.copyWithPrefix(originalSrc, "camerax_work_patrol_main_original_");
                File thumbDst = FileUtil.copyWithPrefix(thumbSrc, "camerax_work_patrol_main_thumb_");
                String waterP = waterDst.getAbsolutePath();
                String orignalP = originalDst.getAbsolutePath();
                String thumbP = thumbDst.getAbsolutePath();

                // Runs asynchronously. On success the copies are submitted with type 1. On failure
                // a toast is shown and PATROL_INSPECTION is removed, so the overlay does not stay
                // paused.
                ImageCompressor.compress(
                        WatermarkCameraXActivity.this,
                        waterDst, originalDst, thumbDst,
                        () -> { savePatrolRecord(photo, waterP, orignalP, thumbP, 1, result);},
                        () -> { ToastUtil.show("图片压缩失败，请重试"); removePauseReason(CameraPreviewOverlayPauseReason.PATROL_INSPECTION);}
                );
            }
        });
        // The overlay is paused only for a locked popup, and the pause is registered before the
        // popup is shown.
        if (lockUi) {
            addOverlayPauseReason(CameraPreviewOverlayPauseReason.PATROL_INSPECTION);
        }
        new XPopup.Builder(this)
                .n(false)
                .o(!lockUi)
                .m(false)
                .g(inspectionPopup)
                .E();
    }
    /**
     * Runs only when projectUuid is empty. It tries three sources in turn: the app-wide project
     * LiveData, then the user info JSON stored in SpUtil, and finally the LiveData again. The
     * display name prefers the short name and falls back to the full name; for example, an empty
     * short name with the full name "A" shows "A".
     */
    public final void resolveProjectInfo() {
        if (TextUtils.isEmpty(projectUuid)){
            ProjectMangerList projectItem = null;
            String uuid = "";
            String proName = "";
            if (App.appViewModel.currentProject.getValue() != null) {
                projectItem = App.appViewModel.currentProject.getValue();
                if (projectItem != null && !TextUtils.isEmpty(projectItem.getUuid())) {
                    uuid = projectItem.getUuid();
                    proName = !TextUtils.isEmpty(projectItem.getProject_short_name()) ?
                            projectItem.getProject_short_name() : projectItem.getProject_name();
                } else {
                    projectItem = null;
                }
            }

            if (projectItem == null || TextUtils.isEmpty(uuid)) {
                // Fallback used when the LiveData has no project with a usable uuid.
                String userInfoJson = SpUtil.getString(ConfigKeys.USER_INFO, "");
                if (!TextUtils.isEmpty(userInfoJson)) {
                    try {
                        UserInfo userInfo = JsonUtils.fromJson(UserInfo.class, userInfoJson);
                        if (userInfo != null && userInfo.getProject() != null && !TextUtils.isEmpty(userInfo.getProject().getUuid())) {
                            projectItem = userInfo.getProject();
                            uuid = userInfo.getProject().getUuid();
                            proName = !TextUtils.isEmpty(userInfo.getProject().getProject_short_name()) ?
                                    userInfo.getProject().getProject_short_name() : userInfo.getProject().getProject_name();
                            // Publishes the project parsed from storage back into the shared
                            // LiveData, so other observers and later calls see it without parsing
                            // again.
                            App.appViewModel.currentProject.setValue(projectItem);
                        }
                    } catch (Exception e) {
                        // A parse failure is only reported through this call, and the code falls
                        // through to the final LiveData check below.
                        p_2.k("WatermarkCameraXActivity", "解析本地用户信息失败: " + e.getMessage());
                    }
                }
            }

            if (projectItem != null && !TextUtils.isEmpty(uuid)) {
                // Last name fallback: the full name, and if that is also empty, the literal
                // "未知项目".
                if (TextUtils.isEmpty(proName)) {
                    proName = !TextUtils.isEmpty(projectItem.getProject_name()) ?
                            projectItem.getProject_name() : "未知项目";
                }
                projectUuid = uuid;
                if (binding != null && binding.hintText != null) {
                    binding.hintText.setText(proName);
                }
            } else {
                // Re-reads the LiveData here because the stored user-info path may have set it, or
                // it may have been filled in since the first check.
                ProjectMangerList currentProject = App.appViewModel.currentProject.getValue();
                String currentUuid = currentProject != null ? currentProject.getUuid() : null;

                if (!TextUtils.isEmpty(currentUuid)) {
                    projectUuid = currentUuid;
                    proName = currentProject.getProject_name();
                    if (binding.hintText != null) {
                        binding.hintText.setText(proName);
                    }
                } else {
                    // An empty string, not null, marks "no project". In debug builds a project
                    // request is also started and a toast tells the user to wait.
                    projectUuid = "";

                    if (binding != null && binding.hintText != null) {
                        binding.hintText.setText("获取项目信息失败");
                    }
                    if (AppConfig.isDebug) {
                        viewModel.requestUserInfoData();
                        ToastUtil.show("正在获取项目信息，请稍候...");
                    }
                }
            }
        }
        // Version and user info are requested whether or not a project was found.
        viewModel.requestCheckApp();
        viewModel.requestUserInfoData();

        // Clock-in config, camera config and team class all need a project uuid. Without one, the
        // area wheel is reset to a single "请先选择项目" placeholder and area selection is turned off.
        if (!TextUtils.isEmpty(projectUuid)) {
            viewModel.requestDkConfig(projectUuid);
            viewModel.getUserCameraOne();
            viewModel.requestTeamClassList(projectUuid);
        } else {
            approveUuid = null;
            buildingName = null;
            areaSelectionEnabled = false;
            areaSelectionLocked = false;
            areaList.clear();
            areaList.add("请先选择项目");
            groupIndex = 0;
            toggleEmptyAreaHint(false);
            if (wheelView != null) {
                wheelView.setItems(areaList);
                // Posted so the wheel reset runs after the view has processed the new items.
                wheelView.post(this::resetWheel);
            }
        }
    }

    /**
     * Same reset as the no-project branch of resolveProjectInfo, but the placeholder depends on
     * projectUuid: "请先选择项目" when it is empty, otherwise "加载中…". When wheelView is null the list is
     * left empty, because the placeholder is only added inside that check.
     */
    public final void resetProjectWheel() {
        approveUuid = null;
        buildingName = null;
        areaSelectionEnabled = false;
        areaSelectionLocked = false;
        areaList.clear();
        groupIndex = 0;
        toggleEmptyAreaHint(false);
        if (wheelView != null) {
            if (TextUtils.isEmpty(projectUuid)) {
                areaList.add("请先选择项目");
            } else {
                areaList.add("加载中…");
            }
            wheelView.setItems(areaList);
            wheelView.post(this::resetWheelSelection);
        }
    }

    /**
     * The controller is created only once. The watermark view and the current mode are applied,
     * and the focus and bound listeners are registered, all before start() is called.
     */
    public final void initCameraController() {
        if (cameraController == null) {
            cameraController = new CameraController(this, binding.previewView);
        }
        setupOrientationListener();
        if (binding != null) {
            cameraController.attachWatermarkView(binding.waterMaskView);
        }
        applyCameraMode(clockType);
        cameraController.setFocusListener(new CameraController.FocusListener() {
            @Override
            public void onFocusCleared() {
                // A cleared focus is passed on as a null text and a null rect, so handleQrScanResult
                // handles both the clear case and the change case.
                handleQrScanResult(null, null);
            }

            @Override
            public void onFocusChanged(@NonNull String focusPointId, @Nullable RectF viewRect) {
                handleQrScanResult(focusPointId, viewRect);
            }
        });
        setupRecentPhotos();
        cameraController.setOnCameraBoundListener(camera -> onCameraBound(camera));
        cameraController.start();
    }

    /**
     * 尝试恢复挂起的拍照流程
     */
    public final boolean tryResumePending() {
        // Resumes only when an approval is pending and content exists. The content and timestamp
        // are copied into locals before clearTaskFields and clearPauseReasons run, so the capture
        // uses the values as they were before those resets. Returns true when a capture was
        // started.
        if (!approvalPending || approvalContent == null) return false;

        String content = approvalContent;
        long ts = approveTimeMillis;
        clearTaskFields();
        clearPauseReasons();
        captureClockInPhoto(content, ts);
        return true;
    }

    public final void observeViewModels() {
        viewModel.getNewVersion().observe(this, newVersionInfo -> {
            if (newVersionInfo == null) return;
            List<String> list = null;
            // An empty brand list is treated the same as a missing one, so it can never match the
            // device brand.
            if (newVersionInfo.getBrand_id_list() == null || newVersionInfo.getBrand_id_list().size() <= 0) {
                list = null;
            } else {
                list = newVersionInfo.getBrand_id_list();
            }

            // The manufacturer is lowercased and normalized before it is matched against the
            // server's brand list.
            String phoneBrand = Build.MANUFACTURER.toLowerCase();
            phoneBrand = AppHelper.getBrandCode(phoneBrand);

            // The version string is turned into an int by removing the dots; for example "1.2.3"
            // becomes 123. A blocked version stops here with no prompt at all.
            if (!TextUtils.isEmpty(newVersionInfo.getVersion()))
                if (DialogUtil.isIgnoredVersion(Integer.parseInt(newVersionInfo.getVersion().replace(".", "")))) return;
            // Devices whose brand is listed get the update dialog directly; all other devices go
            // through the general update check.
            if (list != null && list.contains(phoneBrand)) {
                DialogUtil.showUpdateDialog(WatermarkCameraXActivity.this, newVersionInfo);

            } else {
                UpdateChecker.checkUpgrade(false, false);
            }
        });
        viewModel.getCleanAreaTree().observe(this, this::applyStandardPhotoData);
        inspectionViewModel.getUiState().observe(this, this::onInspectionLoaded);
        viewModel.getRegeo().observe(this, this::onRegeoResult);
        viewModel.getWorkRules().observe(this, this::onWorkRulesLoaded);
        viewModel.getDkConfig().observe(this, this::onDkConfigLoaded);
        // Loads the clock-in config cached in SpUtil. A parsed entity is applied through
        // applyUserConfig(true, ...) and recorded as a success, with a flag for whether is_wifi_pos
        // equals "1". An empty cache, a null result or a parse exception all call
        // initTimeManager(false) and record a failure.
        viewModel.getDkConfigFailed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                String userDkConfigJson = SpUtil.getString(ConfigKeys.USER_DK_CONFIG, "");
                if (!TextUtils.isEmpty(userDkConfigJson)) {
                    try {
                        UserDkConfigEntity userDkConfigEntity = JsonUtils.fromJson(UserDkConfigEntity.class, userDkConfigJson);
                        if (userDkConfigEntity != null) {
                            applyUserConfig(true, userDkConfigEntity);
                            // 上传打卡规则日志
                            if ("1".equals(userDkConfigEntity.getIs_wifi_pos())) {
                                EventRecordManager.getInstance()
                                        .recordGetClockRules(true, userDkConfigJson, true);
                            } else {
                                EventRecordManager.getInstance()
                                        .recordGetClockRules(true, userDkConfigJson, false);
                            }
                        } else {
                            p_2.k("WatermarkCameraXActivity", "getUserDkConfigManagerError: 解析JSON后userDkConfigEntity为null");
                            initTimeManager(false);
                            // 上传打卡规则日志
                            EventRecordManager.getInstance().recordGetClockRules(false, "", false);
                        }
                    } catch (Exception e) {
                        p_2.k("WatermarkCameraXActivity", "getUserDkConfigManagerError: 解析JSON异常: " + e.getMessage());
                        e.printStackTrace();
                        initTimeManager(false);
                        // 上传打卡规则日志
                        EventRecordManager.getInstance().recordGetClockRules(false, "", false);
                    }
                } else {
                    initTimeManager(false);
                    EventRecordManager.getInstance().recordGetClockRules(false, "", false);
                }

            }
        });
        viewModel.getCameraConfig().observe(this, this::onCameraConfigLoaded);
        viewModel.getTeamClass().observe(this, this::onTeamClassLoaded);
        new ViewModelProvider(this).get(CameraViewModel.class).getTeamClassList().observe(this, this::onTeamClassMembersLoaded);
        App.appViewModel.userSelectChanged.observe(this, changed -> onTeamClassMembersLoaded(null));
        viewModel.getUserInfo().observe(this, this::onUserInfoLoaded);
        App.appViewModel.networkStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Status 1 before any config has loaded triggers only a project-info request.
                // Otherwise, when a project exists, the clock-in config is refreshed, and the
                // camera config is requested only while the remark text is still empty.
                if (status == null) return;
                if (status == 1 && TextUtils.isEmpty(SpUtil.getString(ConfigKeys.USER_DK_CONFIG, ""))) {
                    viewModel.requestUserInfoData();
                    return;
                }
                if (!TextUtils.isEmpty(projectUuid)) {
                    viewModel.requestDkConfig(projectUuid);
                    if (TextUtils.isEmpty(approveRemark)) {
                        viewModel.getUserCameraOne();
                    }
                }
            }
        });
        // Both the clock-in-done stream and the request-done stream end in notifyClockInDone.
        App.appViewModel.clockInDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                notifyClockInDone();
            }
        });
        App.appViewModel.requestDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                notifyClockInDone();
            }
        });

        // Each of these registrations sits in its own try block, so an exception in one does not
        // stop the registrations after it; the exceptions are ignored.
        try {
            App.appViewModel.approveToggle.observe(this, this::onWatermarkResetResult);
        } catch (Exception ignored) {
        }

        try {
            App.appViewModel.submitState.observe(this, this::onCollectiveSubmitResult);
        } catch (Exception ignored) {
        }

        try {
            App.appViewModel.refreshRequest.observe(this, this::onWatermarkRefresh);
        } catch (Exception ignored) {
        }

        try {
            App.appViewModel.resumeRefresh.observe(this, this::onResumeRefresh);
        } catch (Exception ignored) {
        }
        // The inspection view model is registered after all observers are attached.
        registerViewModel(inspectionViewModel);
    }


    public final void refreshCaptureState() {
        // "无码巡检" mode skips the project and recent-photo refresh.
        if ("无码巡检".equals(clockType)) {
            return;
        }

        resolveProjectInfo();
        loadRecentPhotos();
    }

    public final void takePictureForClockIn() {
        // Activity tracking applies only to the launcher path, not to task or channel-matched
        // captures.
        if (!isTaskOrChannelMatch()) {
            activityTracker.track(this);
        }
        CameraController controller = cameraController;
        // Without a bound camera the press is refused with a toast, before any per-capture state
        // is reset.
        if ((controller != null ? controller.getCamera() : null) == null) {
            ToastUtil.show("相机尚未就绪，请稍后重试");
            return;
        }
        // Clears the rule, time config and watermark flag left from the previous capture, and
        // stamps a new capture time for this one.
        clockRuleId = null;
        clockInTimeConfig = null;
        hasWatermark = false;
        captureTime = TimeManager.getInstance().getCurrentTimeMillis();
        // Task or channel-matched captures take the direct check-in path, and the launcher is not
        // used.
        if (isTaskOrChannelMatch()) {
            captureCheckInPhoto();
            return;
        } else {
            CaptureLauncher.checkClockCondition(
                    this,
                    true,
                    CaptureLauncher.getMatchedKqDateForCurrentTime(),
                    latitude,
                    longitude,
                    addressText,
                    captureTime,
                    new CaptureLauncher.CaptureCallback() {
                        @Override
                        public void onRejected(String message, int index, long ts) {
                            // A refused check takes no photo: the reason is shown and the page is
                            // ready for the next press.
                            ToastUtil.show(message);
                            resetCaptureState();
                        }

                        @Override
                        public void onPassed(@Nullable String address) {
                            // Order matters here: the clock-in period is applied as clock time
                            // first, then the photo is taken, and finally the clock-in is marked
                            // as finished.
                            clockInTimeConfig = CaptureLauncher.getClockInTime();
                            captureCheckInPhoto();
                            p_2.k("WatermarkCameraXActivity", "takePictureWithCameraXForClockIn");
                            triggerAddressRefresh();
                        }
                    },
                    isFieldWorkClockIn,
                    accuracy,
                    accuracy2
            );
            return;

        }
    }

    public final void runCaptureTask() {
        // Task mode loads the watermark instead. Every other mode cleans expired data on
        // ioExecutor, off the main thread.
        if (isTaskMode) {
            loadWatermarkAsync();
            return;
        }
        ioExecutor.execute(() -> {
            cleanExpiredData();
        });
    }

    /**
     * Returns early when the binding or the info panel is missing. The controller is created only
     * once, with a callback that switches project, and a null projectUuid is passed as an empty
     * string.
     */
    public final void updateProjectPicker() {
        if (binding == null || binding.infoPanel == null) return;

        if (previewController == null) {
            previewController = new CameraPreviewController(this, binding.infoPanel, (uuid, name) -> switchProject(uuid, name));
        }
        previewController.setProjectUuid(projectUuid == null ? "" : projectUuid);
    }


    /**
     * 打开查看详细地址
     */
    public final void openLookAddress() {
        // The project name is read from the hint text, and any exception while reading it leaves
        // the name empty. An empty name becomes "XXX项目".
        String proName = "";
        try {
            if (binding != null && binding.hintText != null) {
                proName = String.valueOf(binding.hintText.getText());
            }
        } catch (Exception ignored) {
            proName = "";
        }
        if (TextUtils.isEmpty(proName)) {
            proName = "XXX项目";
        }

        Intent intent = new Intent(this, LookAddressActivity.class);
        intent.putExtra("project_name", proName);
        // An empty or null projectUuid is sent as an empty string, and the coordinates are sent as
        // they are, including 0.0 when no location has arrived.
        intent.putExtra("project_uuid", TextUtils.isEmpty(projectUuid) ? "" : projectUuid);
        intent.putExtra("my_lat", latitude);
        intent.putExtra("my_lng", longitude);
        startActivity(intent);
    }


    public final void triggerAddressRefresh() {
        // Delegates entirely to the capture helper's finish().
        getCaptureHelper().finish();
    }


    /**
     * Declared volatile, so a thread that reads it sees the latest bitmap reference written by
     * another thread.
     */
    public volatile Bitmap latestPreviewBitmap;
    /**
     * When this is false, playShutterSound does not play and sets pendingShutterSound instead.
     */
    public boolean isSoundLoaded;
    public boolean pendingShutterSound;
    public String scannedAreaUuid;
    public int selectedTypeIndex = 0;
    public int taskType = 0;
    public double prevLatitude = 0.0;
    public double prevLongitude = 0.0;
    public int watermarkRotation = 0;
    /**
     * Set only after initAreaWheel completes, so an early return or a swallowed exception lets a
     * later call try again.
     */
    public boolean isSetupDone;
    public boolean isManualCapturing;

    /**
     * The listener is installed before init is called. Callbacks may arrive on any thread, so both
     * handlers post their work through runOnUiThread. On error the device clock (new Date()) is
     * shown instead of the synced time.
     */
    public final void initTimeManager(boolean useLocalData) {
        TimeManager.getInstance().setCallback(new TimeManager.TimeCallback() {
            private void showCurrentTime() {
                updateTimeText(new Date());
            }

            private void showTime(Date date) {
                updateTimeText(date);
            }

            @Override
            public void onError(String errorMessage) {
                p_2.k("WatermarkCameraXActivity", "时间更新错误: " + errorMessage);
                WatermarkCameraXActivity.this.runOnUiThread(() -> showCurrentTime());
            }

            @Override
            public void onTime(Date date) {
                WatermarkCameraXActivity.this.runOnUiThread(() -> showTime(date));
            }
        });
        TimeManager.getInstance().refresh(!useLocalData);
        p_2.k("WatermarkCameraXActivity",
                "时间管理器初始化完成 - 使用本地数据: " + useLocalData
                        + ", 时间源: " + TimeManager.getInstance().getTimeSource());
        // Recording the sync time and offset is best-effort. Any exception is swallowed so that
        // time setup still completes.
        try {
            EventRecordManager.getInstance().recordGetTime(TimeManager.getInstance().getTimeSourceLabel(),
                    TimeManager.getInstance().getCurrentTimeFormatted());
        } catch (Exception ignored) {
        }
    }

    /**
     * Each button is null-checked, so a layout that lacks a button simply gets no listener for it.
     */
    public final void setupClickListeners() {
        ActivityCameraxWatermarkBinding viewBinding = binding;
        if (viewBinding.shutterIcon != null) {
            viewBinding.shutterIcon.setOnClickListener(this::onShutterClick);
        }
        if (viewBinding.attendanceButton != null) {
            viewBinding.attendanceButton.setOnClickListener(this::onAttendanceClick);
        }
        if (viewBinding.switchCameraIcon != null) {
            viewBinding.switchCameraIcon.setOnClickListener(this::onSwitchCameraClick);
        }
        if (viewBinding.flashIcon != null) {
            viewBinding.flashIcon.setOnClickListener(this::onFlashSettingClick);
        }
        if (viewBinding.galleryIcon != null) {
            viewBinding.galleryIcon.setOnClickListener(this::onAlbumClick);
        }
        if (viewBinding.settingsIcon != null) {
            viewBinding.settingsIcon.setOnClickListener(this::onMoreSettingsClick);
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
        takePhoto("camerax_work_", new CaptureCallback() {
            @Override
            public void onFileReady(@NonNull File photoFile) {
                // Latitude, longitude and address are read when the photo is ready, not at launch,
                // so a location update in between shows up in the saved photo. A no-code patrol
                // photo waits for its area's inspection instead.
                if ("无码巡检".equals(clockType)) handleWorkPhotoFile(photoFile);
                else processCapturedFile(photoFile, null, null, true);
            }

            @Override
            public void onFailed() {
                onAutoCaptureFailed();
            }
        });
    }

    @Override
    public void initStatusBar() {
        SystemBarStyler.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.bg_normal)
                .titleBar(toolbar)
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
                updatePreviewState();
            } else {
                onAutoCaptureFailed();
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
        // updatePreviewState is called.
        clearCaptureFields(true);
        resetCaptureFlags();
        LoadingDialog.dismiss(this);
        uploadPatrolFiles(result.photoFile, result.mapFile, result.thumbnailFile);
        updatePreviewState();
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
                    public void onFailed(String errorMessage) {
                        p_2.k("WatermarkCameraXActivity", "WiFi位置对比失败: " + errorMessage);
                        isWifiChecked = false;
                    }

                    @Override
                    public void onSuccess(UserDkConfigWorkAddressListEntity entity, boolean isFromClockInList) {
                        p_2.k("WatermarkCameraXActivity", "WiFi位置对比成功: " + WifiLocationChecker.getSsid() +
                                ", 是否在clock_in_address_list中对比成功: " + isFromClockInList);
                        // The matched flag takes isFromClockInList, so a match found only in the
                        // work address list still sets it to false.
                        isWifiChecked = isFromClockInList;
                        try {
                            // Both values are parsed before any field is written. If either is
                            // null or not numeric, the exception is caught and latitude, longitude
                            // and address all stay unchanged.
                            double lat = Double.parseDouble(entity.getLat());
                            double lng = Double.parseDouble(entity.getLnt());
                            String addr = entity.getAddress();
                            latitude = lat;
                            longitude = lng;
                            addressText = addr;
                            updateAddressText(addressText);
                            p_2.k("WatermarkCameraXActivity", "已更新位置信息 - 纬度: "
                                    + latitude
                                    + ", 经度: " + longitude
                                    + ", 地址: " + addressText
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
        captureWorkPhoto();
    }

    /**
     * The result of mkdirs is ignored and errors are swallowed, so callers cannot rely on the
     * directory existing afterwards.
     */
    public final void ensurePhotoDirectory() {
        try {
            File photoDir = new File(StoragePaths.imagesDir);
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
            patrolData.setIs_abnormal(WorkPhotoInspectionViewModel.resolvePhotoStatus(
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
            patrolData.setUser_uuid(TextUtils.isEmpty(DialogUtil.getUserUuid()) ? "" : DialogUtil.getUserUuid());
            patrolData.setRetry_count(0);
            patrolData.setRequest_msg("");
            // Normalises the media type: 2 stays "2", and any other value, such as 0 or 3, becomes
            // "1".
            patrolData.setMedia_type(String.valueOf(photoMediaType == 2 ? 2 : 1));

            PatrolDataDatabaseManager.getInstance(this).insertPatrolData(patrolData);
            PatrolUploadManager.getInstance(this).enqueue(patrolData);
            PatrolUploadManager.getInstance(this).start();

            refreshPhotoList();
            // The report call receives the raw photoMediaType, while the stored row holds the
            // normalised value.
            PhotoReportClient.getInstance().savePhotoRecord(
                    projectUuid, "", 3, photoMediaType, latitude, longitude, addressText, mediaUrl, originMediaUrl, picThumb,
                    null, TimeManager.getInstance().getTimeSource() == TimeManager.TimeSource.LOCAL_TIME ? "1" : "2", "", false, captureTime, null, null);
            loadPendingWaterRecordsAsync();

            pendingPhoto = null;
            cleanAreaUuid = null;
            inspectionTitle = null;
            resetCaptureState();
            ToastUtil.show("无码巡检".equals(clockType) ? "巡检成功" : "巡检扫码成功");
            if ("无码巡检".equals(clockType)) {
                moveToNextArea();
            }
        } finally {
            removePauseReason(CameraPreviewOverlayPauseReason.PATROL_INSPECTION);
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
            service.stopLocation();
            p_2.k("WatermarkCameraXActivity", "已停止高德定位，切换到GPS定位");
        }
        if (gpsLocator == null) {
            gpsLocator = new LocationTracker(this);
        }
        gpsLocator.startUpdates(new GpsLocationListener());
    }

    public final void initAreaWheel() {
        if (isSetupDone) {
            return;
        }
        ViewBinding current = binding;
        if (current != null && ((ActivityCameraxWatermarkBinding) current).middlePanel != null) {
            try {
                View wheelRoot = ((ActivityCameraxWatermarkBinding) current).middlePanel.getRoot();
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
                        wheel.setSeletion(Math.max(0, Math.min(groupIndex, areaList.size() - 1)));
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
        View overlay = binding.captureFlashView;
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
        locationTimeoutTask = this::startGpsFallbackIfNeeded;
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

        if (areaList.isEmpty() || groupIndex < 0 || groupIndex >= areaList.size()) {
            ToastUtil.show("请先选择巡检位置");
            return false;
        }

        String selectedPathName = areaList.get(groupIndex);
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
        if (!shouldPlayShutterSound()) {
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
        gpsTimeoutTask = this::onLocateTimerFired;
        mainHandler.postDelayed(gpsTimeoutTask, 60000L);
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





  /**
   * Last connectivity state seen by onNetworkStatusChanged. Only a false-to-true change starts
   * uploads, so repeated connected events do not restart them.
   */
  public boolean lastNetworkConnected;
  /**
   * Set only after the thumbnail list has its adapter and data, so setupRecentPhotos does its
   * setup once. If setup throws, the flag stays false.
   */
  public boolean recentPhotosReady;
  /**
   * Makes observeApproveTemplates attach its LiveData observer once per activity. Later calls only
   * reload the data.
   */
  public boolean approvePopupShown;

  // GPS定位相关


  // 存储定位任务（用于取消）
  public Runnable gpsTimeoutTask;


  /**
   * Keeps the last non-negative lens index. applyPreviewRotation leaves it unchanged when no
   * controller exists and the index is -1.
   */
  public int cameraLens = 0;
  /**
   * Set only when previewView exists, so a call made before the view is bound can still attach the
   * listener later.
   */
  public boolean layoutListenerAdded = false;




  /**
   * Prevents a second load while one is pending. It is reset on a load failure and by
   * releaseShutterSound.
   */
  public boolean isSoundLoading;


  /**
   * Checks, in order, the project, the area flags, the index range and the resolved area uuid,
   * then loads inspection items. Every failed check shows a toast and drops pendingPhoto. For
   * example, 3 areas with groupIndex 3 fail the range check and end at the "select location" toast.
   */
  public final void requestAreaInspection() {
    if (TextUtils.isEmpty(projectUuid)) {
      ToastUtil.show("请先选择项目");
      pendingPhoto = null;
      return;
    }
    if (!areaSelectionEnabled || areaSelectionLocked) {
      ToastUtil.show("本项目未设置清洁区域，请联系区域经理设置");
      pendingPhoto = null;
      return;
    }
    if (!areaList.isEmpty() && groupIndex >= 0 && groupIndex < areaList.size()) {
      String areaName = areaList.get(groupIndex);
      // Resolved from the building name and area name. An empty result means the areas have not
      // loaded yet.
      String areaUuid = NoWaterLocationQuickSelectPopup.resolveUuidByPath(buildingName, areaName);
      if (TextUtils.isEmpty(areaUuid)) {
        ToastUtil.show("无法识别当前巡检位置，请等待区域加载完成或重新选择");
        pendingPhoto = null;
        return;
      }
      inspectionViewModel.requestCleanAreaGetOne(areaUuid);
      return;
    }
    ToastUtil.show("请先选择巡检位置");
    pendingPhoto = null;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    // Runs first, so StartActivity is finished before the rest of setup.
    handleDeferredStart();

    // Event-recording failures are swallowed so they cannot abort camera setup.
    try {
      EventRecordManager.getInstance().recordEnterCameraInterface("用户进入 CameraX 水印相机");
    } catch (Exception e) {
    }



    readIntentExtras();


    // Created before observeViewModels so the observers have a model to attach to.
    inspectionViewModel = new ViewModelProvider(this).get(WorkPhotoInspectionViewModel.class);
    observeViewModels();


    setupCaptureListener();
    if (binding.captureButton != null) {

      // Recording stops at 60 s. Clips under 2 s are also rejected again in onRecordFinished.
      binding.captureButton.setDuration(60_000);    // 60秒
      binding.captureButton.setMinDuration(2_000);  // 2秒

      if (isApproveSubmitMode()) {
        clearPreviewBitmap();

      }
    }

    setupModeList();

    // The task override runs after applyIntentCameraMode, so in task mode clockType becomes 任务
    // before switchMode.
    applyIntentCameraMode();

    if (isTaskMode) {
      clockType = "任务";

    }
    applyModeViews(clockType);
    showProjectName();
    bindModeButtons();
    updateProjectPicker();

    // Button features depend on clockType and isTaskMode, so they are computed after switchMode.
    updateButtonVisibility();
    updateViewsForProjectState();
    updateButtonFeatures();
    requestCameraPermission();

    runWorkerTask();

    resolveProjectInfo();
    requestLocationPermission();

    initTimeManager(false);

    getCaptureHelper().start();


    initShutterSound();

    registerLocalReceiver();


    uploadEventLog();


  }


  /**
   * Adds a single listener that forwards every preview size change to onPreviewLayoutChanged. Calls after
   * the first successful attach do nothing.
   */
  public final void attachLayoutChangeListener() {
    if (layoutListenerAdded)
      return;
    if (binding != null && binding.previewView != null) {
      layoutListenerAdded = true;

      // 监听视图大小变化
      binding.previewView.addOnLayoutChangeListener((v, left, top, right, bottom,
                                                       oldLeft, oldTop, oldRight, oldBottom) -> {
        onPreviewLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
      });
    }
  }

  /* ====================== 流程 ====================== */

  @NonNull
  public final CaptureResult processWorkPhotoOnBackground(@NonNull File bitmap,
                                                          @Nullable String caption,
                                                          @Nullable String category,
                                                          @NonNull PhotoBundle photoBundle) {
    // Decodes the captured file, resolves the caption, applies the watermark and renders the
    // bundle. It then writes three files: the rendered album image, the watermarked original and a
    // thumbnail built from the album file. Any exception becomes the same failure result as a
    // decode failure, so callers never receive a thrown error.
    try {
      Bitmap captured = BitmapFactory.decodeFile(bitmap.getAbsolutePath());


      if (captured == null) return CaptureResult.failure("图片处理失败，请重试");
      // An explicit caption wins. Otherwise the text is decoded from the captured bitmap itself.
      String buildingTime = !TextUtils.isEmpty(caption) ? caption : PhotoTextParser.decodeText(captured);

      Bitmap watermarkedBitmap = applyWatermark(captured);

      Bitmap finalBitmap = renderWatermark(watermarkedBitmap, photoBundle);

      long saveTimestamp = System.currentTimeMillis();
      // The naming mode and base name are fixed once per shot, so all three files share them.
      String baseName = MediaFileNames.baseName(bitmap, saveTimestamp);
      String watermarkName = MediaFileNames.watermarkName(baseName);
      File albumFile = saveBitmap(finalBitmap, watermarkName);
      String originalName = MediaFileNames.originalName(baseName);
      File originalFile = saveBitmap(watermarkedBitmap, originalName);
      String thumbnailName = MediaFileNames.thumbnailName(baseName);
      // The thumbnail is built from the saved album file, so it shows the rendered watermark.
      File thumbnailFile = saveBitmap(WatermarkDrawer.loadBitmapFromFile(albumFile.getAbsolutePath()), thumbnailName);
      ExifHelper.copyExif(albumFile, originalFile);


      // The category falls back to text parsed from buildingTime. When nothing resolves, the plain
      // success result without info is returned.
      String resolvedCategory = !TextUtils.isEmpty(category) ? category : PhotoTextParser.parseText(buildingTime);
      // A null buildingTime is passed on as an empty string.
      return !TextUtils.isEmpty(resolvedCategory) ? CaptureResult.successWithInfo(albumFile, originalFile, thumbnailFile, buildingTime != null ? buildingTime : "", resolvedCategory) : CaptureResult.success(albumFile, originalFile, thumbnailFile);

    } catch (Exception e) {
      LogUtils.k("WatermarkCameraXActivity", "processWorkPhotoOnBackground error: " + e.getMessage());
      return CaptureResult.failure("图片处理失败，请重试");
    }
  }

  /**
   * Approve-submit mode and a missing controller both show a toast and unhide the preview, and
   * only the approve path also resets the button. The capturing flag is cleared in both the finish
   * and the error callback.
   */
  public final void startVideoRecording() {
    if (isApproveSubmitMode()) {
      ToastUtil.show("打卡审批仅支持拍照");
      setPreviewHidden(false);

      if (binding != null && binding.captureButton != null) {
        binding.captureButton.resetState();
      }
      return;
    }
    CameraController c = cameraController;
    if (c == null) {
      ToastUtil.show("相机尚未就绪");
      setPreviewHidden(false);
      return;
    }
    c.startRecording(new CameraController.RecordCallback() {
      @Override
      public void onRecordFinished(@NonNull File outputFile, long durationMs) {
        isCapturing = false;
        // A 1500 ms clip is deleted with a toast, while a 2000 ms clip is kept and processed.
        if (durationMs < 2_000L) {
          outputFile.delete();
          ToastUtil.show("录制时间太短");
          return;
        }
        setPreviewHidden(false);
        // The mode is read when recording finishes, not when it starts, so the mode at finish time
        // picks the handler.
        if ("集体打卡".equals(clockType)) {
          handleCollectiveVideoFile(outputFile);
        } else if ("巡检/拍照".equals(clockType)
            || "无码巡检".equals(clockType)) {
          handlePatrolInVideoFile(outputFile);
        } else {
          handleClockInVideo(outputFile);
        }
      }

      @Override
      public void onRecordError(int errorCode) {
        // On error only the flag is cleared. Any output file is left untouched.
        isCapturing = false;

      }
    });
  }


  /**
   * Sets up the horizontal thumbnail list once, with a click handler and the first data load.
   * Exceptions leave recentPhotosReady false, so a later call tries again.
   */
  public final void setupRecentPhotos() {
    if (recentPhotosReady)
      return;
    if (binding == null || binding.middlePanel == null)
      return;

    try {
      RecyclerView rv = binding.middlePanel.thumbnailList;
      if (rv == null)
        return;

      rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


      rv.setAdapter(recentPhotoAdapter = new RecentPhotoAdapter());

      // The lambda forwards adapter, view and position to onRecentPhotoClicked.
      recentPhotoAdapter.setOnItemClickListener((adapter, view, position) -> onRecentPhotoClicked(adapter, view, position));

      loadRecentPhotos();
      recentPhotosReady = true;

    } catch (Exception e) {
    }
  }


  /**
   * True only for 打卡 outside task mode.
   */
  public final boolean isClockInMode() {
    return "打卡".equals(clockType) && !isTaskMode;
  }

  public final void resetCamera() {
    applyCurrentLensFacing();
  }


  /* ====================== UI ====================== */

  public final void requestWatermarkLocation() {


    // Tracks the activity, then refuses to capture until the controller exposes an ImageCapture.
    // The upload callback reads project and area fields at callback time, so changes made during
    // capture are included.
    activityTracker.track(this);

    CameraController controller = cameraController;
    // A null controller and a controller without ImageCapture are treated the same.
    if ((controller != null ? controller.getImageCapture() : null) == null) {
      ToastUtil.show("相机尚未就绪，请稍后重试");
      return;
    }
    captureTime = TimeManager.getInstance().getCurrentTimeMillis();

    takePhoto("camerax_clockin_", new CaptureCallback() {
      @Override
      public void onFileReady(@NonNull File photoFile) {
        handleClockInPhoto(photoFile);

      }

      @Override
      public void onFailed() {

        onAutoCaptureFailed();
      }
    });


  }


  /**
   * Inflates the clock-in overlay once and stamps the code text with the current millisecond time.
   * Inflation errors are swallowed, leaving overlayView null so a later call retries.
   */
  public final void inflateAntiFakeCodeView() {
    if (overlayView != null)
      return;
    try {

      overlayView = LayoutInflater.from(this).inflate(R.layout.layout_clock_in, null, false);

      antiFakeCodeView = overlayView.findViewById(R.id.antiFakeCodeText);

      if (antiFakeCodeView != null) {
        antiFakeCodeView.setText("防伪码:" + System.currentTimeMillis());
      }

    } catch (Exception e) {

    }
  }

  /**
   * Ready means a controller exists and its state is 0.
   */
  public final boolean isCameraReady() {
    CameraController c = cameraController;
    return c != null && c.getState() == 0;
  }

  /**
   * Restarts an existing controller with stop then start. Without a controller it requests camera
   * permission instead.
   */
  public final void startCamera() {
    if (isFinishing() || isDestroyed())
      return;

    CameraController c = cameraController;
    if (c != null) {
      c.stop();
      c.start();
    } else {
      requestCameraPermission();
    }
  }


  // 停止GPS定位
  public final void stopGpsLocation() {
    if (gpsLocator != null) {
      gpsLocator.stopUpdates();
      LogUtils.k("WatermarkCameraXActivity", "已停止GPS定位");
    }
  }


  /**
   * Loads the shutter click once; the two checks block a second load while one is pending or done.
   * On an exception both fields are reset so a later call can retry.
   */
  public final void initShutterSound() {
    if (isFinishing() || isDestroyed())
      return;
    if (shutterSound != null || isSoundLoading)
      return;

    isSoundLoading = true;

    try {
      shutterSound = new MediaActionSound();
      shutterSound.load(MediaActionSound.SHUTTER_CLICK);

      mainHandler.postDelayed(restartCameraTask, 400);

      mainHandler.postDelayed(restartCameraIfIdleTask, 2000);

    } catch (Exception e) {
      isSoundLoading = false;
      shutterSound = null;
    }
  }

  /**
   * Approve-submit mode is checked first, then task mode, then the three video-capable modes. For
   * example, 打卡 outside task mode returns false.
   */
  public final boolean supportsVideo() {
    if (isApproveSubmitMode())
      return false;
    if (isTaskMode)
      return true;
    return "巡检/拍照".equals(clockType) || "无码巡检".equals(clockType) || "集体打卡".equals(clockType);
  }

  /**
   * Rebuilds the modes, the mode button and the selection from one list. It is skipped before
   * modeAdapter exists and in task mode.
   */
  public final void refreshCameraModes() {
    if (modeAdapter == null || isTaskMode)
      return;
    ArrayList<String> modeList = getModeList();
    modeAdapter.setItems(modeList);
    updateMessageTypeEntry(modeList);
    selectModeItem(resolveSelectedItem(modeList));
  }

  /**
   * 停止定位超时定时器
   */
  public final void stopLocationTimeout() {
    if (locationTimeoutTask != null) {
      timeoutHandler.removeCallbacks(locationTimeoutTask);
      locationTimeoutTask = null;
      LogUtils.k("WatermarkCameraXActivity", "已停止定位超时定时器");
    }
  }

  /**
   * In clock mode, requestFinish runs before finish.
   */
  public final void finishWithCleanup() {
    if (isClockMode()) {
      requestFinish();
    }
    finish();
  }

  /**
   * Queries the current user's latest photos and gives them to the adapter if one exists.
   * refreshRecentPhotoEntry runs even without an adapter, and database errors are swallowed.
   */
  public final void loadRecentPhotos() {
    try {
      List<RecentPhotosData> list = RecentPhotosDataDatabaseManager.getInstance(this).queryLatestListByCurrentUser();

      if (recentPhotoAdapter != null) {
        recentPhotoAdapter.k0(list);
      }
      refreshRecentPhotoEntry();

    } catch (Exception e) {

    }
  }

  /**
   * 停止定位定时器
   */
  public final void stopLocationTimer() {
    if (gpsTimeoutTask != null) {
      mainHandler.removeCallbacks(gpsTimeoutTask);
      gpsTimeoutTask = null;
      LogUtils.k("WatermarkCameraXActivity", "已停止定位定时器");
    }


  }

  // ==================== 网络状态变化 ====================

  @Override
  public void onNetworkStateChanged(@NonNull NetworkStateEvent event) {
    boolean isConnected = event.isConnected();
    // Because lastNetworkConnected starts false, the first connected event also triggers uploads.
    if (isConnected && !lastNetworkConnected) {
      startUploadFlow();
      runWorkerTask();
      App.appViewModel.uploadLocalEvent.postValue(Boolean.TRUE);
      // The toast appears only outside the release environment.
      if (!"release".equals(AppEnv.environment)) {
        ToastUtil.show("开始上传本地数据");
      }
    }
    lastNetworkConnected = isConnected;
  }

  /**
   * 处理延迟启动
   */
  public final void handleDeferredStart() {
    // Runs only when the intent carries extra_defer_start_finish set to true.
    if (getIntent() != null && getIntent().getBooleanExtra("extra_defer_start_finish", false)) {

      ActivityStack.finishActivity(StartActivity.class);
    }
  }

  public final void resetAreaSelection() {
    resetProjectWheel();
  }

  public final void pauseCamera() {
    CameraController c = cameraController;
    if (c != null) {
      c.pause();
    }
  }

  public final void resetCaptureFlags() {
    isBusy = false;
    isCapturing = false;
  }

  /**
   * Clears tracked activities before starting the recovery flow. Its callbacks reset the preview,
   * reactivate the capture session, refresh the pending-upload badge and notify that clock-in is done.
   */
  public final void startUploadFlow() {
    activityTracker.clear();


    new UploadRecoveryFlow("WatermarkCameraXActivity", new UploadRecoveryFlow.Callback() {
      @Override
      public void onRetry() {
        resetCamera();
      }

      @Override
      public void onResumeSession() {
        getCaptureHelper().start();
      }

      @Override
      public void onRecover() {
        loadWatermarkAsync();
      }

      @Override
      public void onFinished() {
        notifyClockInDone();
      }
    }).start();
  }

  /**
   * Selected items are bold, 15 sp, white, on the selected shape. Other items are normal weight,
   * 14 sp, on the button background.
   */
  public final void styleAreaItem(@Nullable TextView view, boolean selected) {
    if (view == null)
      return;
    view.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
    view.setTextSize(selected ? 15.0f : 14.0f);
    view.setTextColor(ContextCompat.getColor(this, selected ? com.just.agentweb.R.color.white : R.color.text_second));
    view.setBackgroundResource(selected ? R.drawable.shape_approve_city_selected : R.drawable.shape_work_apply_button_bg_selector);
  }

  public final void playPendingShutterSound() {
    if (!isAutoCapturing || shutterSound == null) {
      return;
    }
    // The flag is consumed before the mute check, so a muted device still clears the pending
    // click.
    isAutoCapturing = false;

    // 静音检测
    if (!shouldPlayShutterSound()) {
      return; // 静音 → 不播放快门
    }

    try {
      shutterSound.play(MediaActionSound.SHUTTER_CLICK);
    } catch (Exception e) {
    }
  }

  /**
   * Removes the scheduled runnables before releasing, so they cannot run against a released sound.
   * All flags are reset so initShutterSound can load again.
   */
  public final void releaseShutterSound() {
    mainHandler.removeCallbacks(restartCameraTask);
    mainHandler.removeCallbacks(restartCameraIfIdleTask);

    isAutoCapturing = false;
    if (shutterSound != null) {
      try {
        shutterSound.release();
      } catch (Exception e) {
      }
      shutterSound = null;
    }
    isSoundLoaded = false;
    isSoundLoading = false;
  }

  public final void updateButtonFeatures() {
    if (binding != null && binding.captureButton != null) {
      // The value follows supportsVideo only when this method runs, so it must be called again
      // after clockType or isTaskMode changes.
      binding.captureButton.setButtonFeatures(supportsVideo() ? 259 : 257);
    }
  }

  /**
   * Advances from the wheel's index, clamped to the list. With 4 areas and the wheel at 1,
   * groupIndex becomes 2 and the wheel is posted to 2. With the wheel at 3, or at 7 clamped to 3,
   * groupIndex stays 3 with no wrap.
   */
  public final void moveToNextArea() {
    if (!areaSelectionEnabled || areaSelectionLocked || areaList.isEmpty())
      return;
    int current = groupIndex;

    if (wheelView != null) {
      current = wheelView.getSeletedIndex();
    }
    current = Math.max(0, Math.min(current, areaList.size() - 1));
    if (current >= areaList.size() - 1) {
      groupIndex = current;
      return;
    }
    groupIndex = current + 1;
    if (wheelView != null) {
      final int target = groupIndex;
      wheelView.post(() -> selectWheelItem(target));
    }
  }


  /**
   * Returns -1 when no controller exists.
   */
  public final int getCameraLensIndex() {
    CameraController c = cameraController;
    return c == null ? -1 : c.getLensFacing();
  }

  public final void observeApproveTemplates() {
    HomeVideModel vm = new ViewModelProvider(this).get(HomeVideModel.class);
    // The observer is attached only once, but loadTemplateCategories runs on every call.
    if (!approvePopupShown) {
      approvePopupShown = true;
      vm.templateList.observe(this, new Observer<TemplateEntity>() {
        @Override
        public void onChanged(TemplateEntity templateCategoriesEntity) {
          // Null data, a null list or a finishing activity skips the popup.
          if (templateCategoriesEntity == null || templateCategoriesEntity.getList() == null || isFinishing()) {
            return;
          }
          addOverlayPauseReason(CameraPreviewOverlayPauseReason.APPROVE_SUBMIT);
          PagerApprovePopup pop2 = new PagerApprovePopup(WatermarkCameraXActivity.this, templateCategoriesEntity.getList());
          new XPopup.Builder(WatermarkCameraXActivity.this).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
              removePauseReason(CameraPreviewOverlayPauseReason.APPROVE_SUBMIT);
            }
          }).asCustom(pop2).show();
        }
      });
    }
    vm.requestTemplateList();
  }

  /**
   * Caches the lens index, then lays out for the device orientation. A non-negative orientation
   * index is applied via post on previewView, or on the root view when previewView is absent.
   */
  public final void applyPreviewRotation() {
    if (binding == null) return;
    int cameraLensIndex = getCameraLensIndex();
    if (cameraLensIndex >= 0) {
      cameraLens = cameraLensIndex;
    }
    final int zoomIndex = degreesToOrientation(deviceOrientation);

    if (zoomIndex < 0)
      return;

    View targetView = binding.previewView != null ? binding.previewView : binding.getRoot();
    if (targetView == null)
      return;

    targetView.post(() -> applyZoomIndex(zoomIndex));


  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 27169 is handled. Whether resultCode is RESULT_OK reaches the open
    // inspection popup as a boolean.
    if (requestCode == 27169) {
      boolean ok = resultCode == RESULT_OK;
      WorkPhotoInspectionPopup popup = this.inspectionPopup;
      if (popup != null) {
        popup.onCameraResult(ok);
      }
    }
  }


    private static final long AUTO_HIDE_DELAY = 3000; // 3秒自动隐藏
    private static final String CAMERA_MODE_CLOCK = "clock";
    private static final String CAMERA_MODE_GROUP = "group";
    private static final String CAMERA_MODE_NO_WATER = "no_water";
    private static final String CAMERA_MODE_NOWATER = "nowater";
    private static final String CAMERA_MODE_NO_DASH = "no-water";
    private static final String CAMERA_MODE_PATROL = "patrol";
    private static final String EXTRA_CAMERA_MODE = "camera_mode";
    private static final int MAX_RETRY_COUNT = 3;

    public int currentIndex2;
    public int captureState;

    @Override
    public void onBackPressed() {
        if (isCapturing) {
            resetCaptureState();
            return;
        }
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        stopFloatingService();
        orientationLocked = true;
        TimeManager.getInstance().cancelTick();
        TimeManager.getInstance().setCallback(null);
        releaseShutterSound();
        releaseCameraResources();

        if (null != locService) {
            try {
                locService.stopLocation();
            } catch (Exception ignored) {
            }
            locService = null;
        }
        stopLocationTimeout();
        stopLocationTimer();
        stopGpsLocation();
        isGpsLocated = false;
        mainHandler.removeCallbacks(autoSwitchTask);
        lastFocusIndex = -1;
        if (cameraController != null) {
            cameraController.release();
        }
        OverlayHelper controllerHelper = overlayHelper;
        if (controllerHelper != null) {
            controllerHelper.release();
            overlayHelper = null;
        }
        if (captureHelper != null) captureHelper.release();
        if (networkHelper != null) {
            networkHelper.release();
        }
        // 注销广播接收器
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
        } catch (Exception ignored) {
        }
        // 取消延迟任务
        mainHandler.removeCallbacks(autoHideTask);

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
            EventLogger.logEvent("");
        } catch (Exception ignored) {
        }
        saveLastTask(clockType);
        mainHandler.removeCallbacks(autoSwitchTask);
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
            applyPreviewRotation();
        }
        updateAddressText(addressText);
        registerLocalReceiver();
        startFloatingService();
        if (hasOverlayPauseReason()) {
            showOverlayView();
            return;
        } else if (approveSubmitted || finishRequested) {
            approveSubmitted = false;
            finishRequested = false;
            clearPauseReasons();
            startCamera();
        } else if (null != cameraController) {
            cameraController.restartCamera();
        }
        updatePreviewState();


    }

    public final void applyCameraConfig(@NonNull CameraConfigData config) {
        if (!isNotApproveMode() || isTaskMode) {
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
            binding.logoView.post(this::updateLogoLayout);
            if (null != binding.previewView) {
                binding.previewView.post(() -> {
                    updateWaterMaskLayout();
                });
            }
            loadLogoBitmap(logo);
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity", "applyCameraConfigForCustomLogo: " + e.getMessage());
            hideCustomLogo();
        }


    }

    @Nullable
    public final Bitmap getOverlayBitmap() {
        if (!isNotApproveMode()) {
            return null;
        }
        if (!isLandscapeOrientation(lensFacing) && binding != null && binding.logoView != null && binding.logoView.getVisibility() == View.VISIBLE && binding.logoView.getHeight() > 0 && binding.logoView.getWidth() > 0) {

            return l_2.j(binding.logoView);
        }
        // Logo 不可见时返回 bitmap 缓存
        return lastBitmap;
    }

    public void refreshCameraState() {
        startFloatingService();
    }

    public final void updatePreviewState() {
        boolean earlyPreview = "巡检/拍照".equals(clockType) && !isTaskMode && !hasOverlayPauseReason() && !isCapturing && !isBusy && !cameraBusy;
        if (null != cameraController) {
            cameraController.setEarlyPreviewEnabled(earlyPreview);
            if (earlyPreview) {
                cameraController.startPreview(); // 确保重新开启预览
            }
        }
        setOverlayVisible(earlyPreview);

        if (null == cameraController) {
            return;
        }
        if (!earlyPreview) {
            updateQrScanRect(null, null);
            if (!"巡检/拍照".equals(clockType)) {
                handleQrScanResult(null, null); // 重置对焦状态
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
        if ("打卡".equals(targetMode) && !isTaskMode) {
            if (AppConfig.userType == 1 || AppConfig.userType == 3) {
                cameraController.switchLens(0);

            } else {
                cameraController.switchLens(1);

            }
        } else {

            cameraController.switchLens(1);
        }

        updateButtonFeatures();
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


        if (hasCameraModeExtra() && !TextUtils.isEmpty(clockType) && items.contains(clockType)) {
            return clockType;
        }
        if (!TextUtils.isEmpty(clockType) && items.contains(clockType) && !"任务".equals(clockType)) {
            return clockType;
        }
        String recommended = getPunchLabel();
        if (items.contains(recommended)) {
            return recommended;
        }
        return "";
    }

    public final void captureClockInPhoto(@NonNull String currentMode, long photoTime) {
        takePhoto("camerax_clockin_", new CaptureCallback() {
            @Override
            public void onFileReady(@NonNull File f) {
                handleClockInPhoto(f);
            }

            @Override
            public void onFailed() {
                onAutoCaptureFailed();
            }
        });
    }

    public final void setOverlayVisible(boolean visible) {
        if (!SpUtil.getBoolean(ConfigKeys.SHOW_OVERLAY, true)) {
            return;
        }
        Boolean previous = overlayShown;
        boolean wasShown = previous != null && previous;
        overlayShown = visible;
        if (visible) {
            mainHandler.removeCallbacks(autoHideTask);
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
            mainHandler.removeCallbacks(autoHideTask);
            mainHandler.postDelayed(autoHideTask, AUTO_HIDE_DELAY);
        }
    }

    public final CameraNetworkHelper getNetworkDiagnosisHelper() {
        if (networkHelper == null) {
            networkHelper = new CameraNetworkHelper(this, new CameraNetworkHelper.NetworkCallback() {
                @Override
                public void onDiagnosisStarted() {
                    addOverlayPauseReason(CameraPreviewOverlayPauseReason.NETWORK_DIAGNOSIS);
                }

                @Override
                public void onDiagnosisFinished() {
                    removePauseReason(CameraPreviewOverlayPauseReason.NETWORK_DIAGNOSIS);
                }

                @Override
                public boolean isActive() {
                    return !isFinishing() && !isDestroyed();
                }
            });
        }
        return networkHelper;
    }

    /**
     * 根据配置数据更新水印布局（约束和变换）
     */
    public final void updateWaterMaskLayout() {
        if (null == binding || null == binding.waterMaskView || null == binding.previewView) {
            return;
        }

        ConstraintLayout.LayoutParams logoParams = (ConstraintLayout.LayoutParams) binding.waterMaskView.getLayoutParams();

        if (logoParams == null) {
            return;
        }
        resetConstraints(logoParams);

        logoParams.startToStart = R.id.preview_view;
        if (isTaskMode) {
            logoParams.bottomToBottom = R.id.preview_view;
        } else {
            boolean hasClockInPanel = binding.statusPanel != null && binding.statusPanel.getVisibility() == View.VISIBLE;
            if (hasClockInPanel) {
                logoParams.bottomToTop = R.id.statusPanel;
            } else {
                logoParams.bottomToBottom = R.id.preview_view;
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
            targetType = "打卡";
        } else if (CAMERA_MODE_GROUP.equals(mode)) {
            targetType = "集体打卡";
        } else if (CAMERA_MODE_NO_WATER.equals(mode) || CAMERA_MODE_NOWATER.equals(mode) || CAMERA_MODE_NO_DASH.equals(mode)) {
            targetType = "无码巡检";
        } else if (CAMERA_MODE_PATROL.equals(mode)) {
            targetType = "巡检/拍照";
        }
        updateButtonFeatures();
        selectModeItem(targetType);
        saveLastTask(clockType);
    }

    public final String resolveCameraGroup() {
        if (isTaskMode || "任务".equals(clockType)) {
            return "任务";
        }
        if ("打卡".equals(clockType)) {
            return "打卡";
        }
        if (!"巡检/拍照".equals(clockType) && !"无码巡检".equals(clockType)) {
            if ("集体打卡".equals(clockType)) {
                return "集体打卡";
            }
            return "";
        }
        return "巡检/拍照";
    }

    public final void removePauseReason(@NonNull CameraPreviewOverlayPauseReason reason) {
        pauseReasons.remove(reason);
        if (hasOverlayPauseReason()) {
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
        captureTime = TimeManager.getInstance().getCurrentTimeMillis();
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
        applyModeViews(clockType);
    }

    public final CaptureHelper getCaptureHelper() {
        if (captureHelper == null) {
            captureHelper = new CaptureHelper(this, this::isClickAllowed);
        }
        return captureHelper;
    }

    public final void restartPreviewForClockMode() {
        if (cameraController != null && "打卡".equals(clockType)) {
            cameraController.startPreview();
        }
    }

    public final void captureWorkPhoto() {
        captureTime = TimeManager.getInstance().getCurrentTimeMillis();
        if (cameraController != null && "巡检/拍照".equals(clockType)) {
            cameraController.prepareCapture();
        }
        takePhoto("camerax_work_", new CaptureCallback() {
            @Override
            public void onFileReady(@NonNull File f) {
                if ("巡检/拍照".equals(clockType)) {
                    resetCaptureFlags();
                    processCapturedFile(f, null, null, false);
                    return;
                }

                WatermarkCameraXActivity activity = WatermarkCameraXActivity.this;
                processCapturedFile(f, qrText, ruleUuid, false);
            }

            @Override
            public void onFailed() {
                resetCaptureFlags();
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
        groupIndex = 0;
        toggleEmptyAreaHint(areaSelectionLocked);
        if (areaSelectionLocked) {
            return;
        }
        areaList.addAll(items);
        if (wheelView != null) {
            wheelView.setItems(areaList);
            int targetIndex = groupIndex;
            wheelView.post(() -> scrollWheelTo(targetIndex));
        }


    }

    public final ClockInHelper getClockInHelper() {
        if (clockInHelper == null) {
            clockInHelper = new ClockInHelper(this, new ClockInHelper.Callback() {
                @Override
                public void onClockInResult(boolean passed) {
                    if (!"巡检/拍照".equals(clockType)
                            && !"无码巡检".equals(clockType)) {
                        cameraBusy = true;
                        clockInTimeConfig = CaptureLauncher.getClockInTime();
                        if (passed) {
                            if ("集体打卡".equals(clockType)) {
                                captureTeamPhoto();
                            } else {
                                captureCheckInPhoto();
                            }
                        } else {
                            if (!isAlive()) {
                                ToastUtil.show("");
                                return;
                            }
                            ToastUtil.show("不在打卡范围内");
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
                    startAmapLocation();
                }

                @Override
                public void onCaptureRequested(@NonNull String mode, long time) {
                    if (!"巡检/拍照".equals(clockType)
                            && !"无码巡检".equals(clockType)) {
                        captureClockInPhoto(mode, time);
                    }
                }

                @Override
                public void onClockInReset() {
                    setPreviewHidden(false);
                    viewModel.requestDkConfig(projectUuid);
                }
            });
        }
        return clockInHelper;
    }

    /**
     * Created lazily by the first handleClockInPhoto call and reused for later photos.
     */
    public ClockInPhotoHandler clockInPhotoHandler;
    @Nullable
    public String pendingLabel;
    public double locationAccuracy = 0.0;
    public int maxLevel = 100;
    public int screenRotation;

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
                binding.logoLayout.setRotation(0.0F);
                if (rotationIndex == 1) {
                    applyLandscapeLayout(clp);
                } else {
                    applyPreviewLayoutParams(clp);
                }
                binding.logoLayout.setLayoutParams(clp);
                binding.logoLayout.bringToFront();
            }
        }
    }

    /**
     * Returns 1 while the front lens is bound and 0 otherwise; lensFacing holds the screen
     * orientation, not the lens.
     */
    public final int getLensFacingIndex() {
        return getCameraLensIndex() == androidx.camera.core.CameraSelector.LENS_FACING_FRONT ? 1 : 0;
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
                    updateLogoLayout();
                    break;
                case 1:
                    applyRotatedWatermarkLayout(lp);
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
            ActivityCameraxWatermarkBinding binding = this.binding;
            if (binding.flashIcon != null) {
                binding.flashIcon.setImageResource(2131689552);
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
            ActivityCameraxWatermarkBinding binding = this.binding;
            if (binding.flashIcon != null) {
                binding.flashIcon.setImageResource(torchOn ? 2131689553 : 2131689552);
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
            if (isLandscapeOrientation(lensFacing)) {
                return;
            }
            View parent = (View) binding.previewView.getParent();
            if (!(parent instanceof ConstraintLayout)) {
                return;
            }
            ConstraintLayout layout = (ConstraintLayout) parent;
            ActivityCameraxWatermarkBinding binding = this.binding;
            if (binding.waterMaskView != null) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.waterMaskView.getLayoutParams();
                if (anchorAbove) {
                    lp.bottomToBottom = -1;
                    lp.bottomToTop = 2131362761;
                } else {
                    lp.bottomToTop = -1;
                    lp.bottomToBottom = 2131362926;
                }
                binding.waterMaskView.setLayoutParams(lp);
            }
            ActivityCameraxWatermarkBinding binding1 = binding;
            if (binding1.watermarkBackground != null) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding1.watermarkBackground.getLayoutParams();
                if (anchorAbove) {
                    lp.bottomToBottom = -1;
                    lp.bottomToTop = 2131362761;
                } else {
                    lp.bottomToTop = -1;
                    lp.bottomToBottom = 2131362926;
                }
                binding.watermarkBackground.setLayoutParams(lp);
            }
            layout.requestLayout();
            updateLogoSize();
        }
    }

    /**
     * 保存离线审批数据并通知照片列表
     */
    public final void submitOfflineApprove(@NonNull OfflineClockInApproveData data, @NonNull String photos) {
        App.appViewModel.offlineApproveData.setValue(data);
        HashMap<String, Object> map = new HashMap<>();
        map.put("photos", photos);
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("ApprovePhotos", map);
        loadWatermarkAsync();
        WatermarkCameraXActivity activity = this;
        runOnUiThread(() -> activity.onFinishRequested());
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
            mainHandler.postDelayed(() -> activity.captureWorkPhoto(ruleUuid, teamUuid), 120L);
        }
    }

    public final void showProjectName() {
        if (getIntent() == null) {
            return;
        }
        String projectName = getIntent().getStringExtra("project_name");
        // A missing or blank extra leaves the current text unchanged.
        if (projectName != null && !projectName.trim().isEmpty()) {
            ActivityCameraxWatermarkBinding binding = this.binding;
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
                // StoragePaths.imagesDir.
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
            WaterMaskView waterMaskView = binding.waterMaskView;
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
            loadPendingWaterRecordsAsync();
            LoadingDialog.show(this, "上传中");
            refreshPhotoList();
        } catch (Exception ignored) {}
    }

    public final void capturePhoto(@NonNull String photoName, @NonNull CaptureCallback callback, int attempt, boolean retried) {
        try {
            // A failure in the shutter feedback must not block the capture.
            playShutterSound();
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
                mainHandler.postDelayed(() -> activity.retryCapturePhoto(photoName, callback, attempt, retried), 120L);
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
        File tempFile = FileUtil.newTempFile(getCacheDir(), photoName);
        capture.takePicture(new ImageCapture.OutputFileOptions.Builder(tempFile).build(), ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
            // Restarts at attempt 0 with retried set to true, so a second capture error is
            // reported as final.
            private void retryAfterRebind(String name, CaptureCallback captureCallback) {
                capturePhoto(name, captureCallback, 0, true);
            }

            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                playPendingShutterSound();
                File file = FileUtil.moveToTarget(tempFile, photoName);
                callback.onFileReady(file);
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                LogUtils.k("WatermarkCameraXActivity",
                        "takePicture error code=" + exception.getImageCaptureError() + " msg=" + exception.getMessage(), exception);
                // 首次失败时重新绑定相机后再试一次
                if (!retried && cameraController != null) {
                    cameraController.rebind();
                    // Waits 480 ms after the rebind before capturing again.
                    mainHandler
                            .postDelayed(() -> retryAfterRebind(photoName, callback), 480L);
                    return;
                }
                // Final failure: the toast is shown, the failure is recorded with its scene and
                // type, and the caller is told through onFailed.
                ToastUtil.show("拍照失败，请稍后重试或切换摄像头");
                EventRecordManager.getInstance()
                        .recordPhotoFail("拍照失败",
                        projectUuid,
                        resolveCameraGroup());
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
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.previewView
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
            binding.previewView.setLayoutParams(lp);
            // The logo is re-laid out only for the back lens, after the preview params change.
            if (binding.waterMaskView != null && !isLandscapeOrientation(lensFacing)) {
                updateLogoLayout();
            }
            ActivityCameraxWatermarkBinding binding = this.binding;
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
                binding.topOverlay.setLayoutParams(overlayLp);
            }
            layout.requestLayout();
            updateLogoSize();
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
        ensurePhotoDirectory();
        // The path is built by plain string concatenation, so PHOTO_DIR must end with a separator.
        // A null bitmap returns the path without writing anything.
        File file = new File(StoragePaths.imagesDir + fileName);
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
        binding.logoLayout.setRotation(90.0F);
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
        activity.applyUserConfig(enabled, entity);
    }

    public static String currentTeamUuidOf(WatermarkCameraXActivity activity) {
        return activity.currentTeamUuid;
    }

    public static void callInitClockInConfig(WatermarkCameraXActivity activity) {
        activity.viewModel.requestDkConfig(activity.projectUuid);
    }

    public static String currentRuleUuidOf(WatermarkCameraXActivity activity) {
        return activity.currentRuleUuid;
    }

    public static boolean callIsCaptureAllowed(WatermarkCameraXActivity activity) {
        return activity.isClickAllowed();
    }

    @Override
    public boolean isTitleBarVisible() {
        return false;
    }








    @Nullable
    public String redirectToClass;


    public String geocodeSite = "获取定位地址中...";


    public int selectedIndex;
    public boolean cameraZ1XCapability;
    public boolean isBinding;


    /** 将旋转角度映射为方向：0/180/270 为 0，90 为 1，其他为 -1 */
    public static int degreesToOrientation(int degrees) {
        // Example: 90 returns 1; 0, 180 and 270 return 0; 45 or 360 fall through to -1.
        if (degrees != 0) {
            if (degrees == 90) {
                return 1;
            }
            if (degrees != 180 && degrees != 270) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Only code 1, which degreesToOrientation returns for 90 degrees, counts as landscape.
     */
    public static boolean isLandscapeOrientation(int orientation) {
        return orientation == 1;
    }

    /**
     * The album entry, which opens the upload records, shows the uploading icon while offline records
     * wait for upload.
     */
    public final void updateUploadBadge(boolean hasPending) {
        if (binding == null || binding.galleryIcon == null) return;
        if (hasPending) {
            Glide.with(this).load(R.mipmap.icon_uploading).into(binding.galleryIcon);
        } else {
            binding.galleryIcon.setImageResource(R.mipmap.ic_upload);
        }
    }

    public final void startClockAnimation() {
        if (binding != null && binding.clockView != null) {
            // The clock turns while the first fix is awaited; releaseCameraResources stops it.
            android.view.animation.RotateAnimation spin = new android.view.animation.RotateAnimation(0f, 360f,
                    android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
            spin.setDuration(1000L);
            spin.setRepeatCount(android.view.animation.Animation.INFINITE);
            binding.clockView.startAnimation(spin);
        }
    }

    /**
     * A closed inspection popup drops the photo waiting for it and its QR state, so the next capture
     * starts afresh.
     */
    public final void resetInspectionState() {
        pendingPhoto = null;
        cleanAreaUuid = null;
        resetCaptureState();
    }

    /** The inspection view model's requests show and hide this page's loading dialog. */
    public final void registerViewModel(WorkPhotoInspectionViewModel model) {
        model.loadingChange.showDialog.observe(this, this::showLoading);
        model.loadingChange.dismissDialog.observe(this, done -> dismissLoading());
    }

    public final void registerLocalReceiver() {
        if (isReceiverRegistered) return;
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, new IntentFilter("com.oblato.patrol.ACTION_HIDE_WORK_PATROL_UPLOADING_UI"));
        isReceiverRegistered = true;
    }

    /** The upload service keeps the queued uploads going while the camera page is open. */
    public final void startFloatingService() {
        try {
            startService(new Intent(this, MarkUploadService.class));
        } catch (Exception ignored) {
        }
    }

    public final void stopFloatingService() {
        stopService(new Intent(this, MarkUploadService.class));
    }

    /**
     * Immutable result built through the factories. failure sets only errorMessage, success sets
     * the three files with hasQrCode false, and successWithInfo also sets the QR text and area uuid
     * and hasQrCode true.
     */
    public static final class CaptureResult {
        @Nullable public final String errorMessage;
        public final boolean hasQrCode;
        @Nullable public final String qrText;
        @Nullable public final String areaUuid;
        @Nullable public final File photoFile;
        @Nullable public final File mapFile;
        @Nullable public final File thumbnailFile;

        public CaptureResult(@Nullable String errorMessage, boolean hasQrCode,
                              @Nullable String qrText, @Nullable String areaUuid,
                              @Nullable File photoFile, @Nullable File mapFile, @Nullable File thumbnailFile) {
            this.errorMessage    = errorMessage;
            this.hasQrCode  = hasQrCode;
            this.qrText  = qrText;
            this.areaUuid = areaUuid;
            this.photoFile      = photoFile;
            this.mapFile      = mapFile;
            this.thumbnailFile      = thumbnailFile;
        }

        public static CaptureResult failure(@NonNull String errorMessage) {
            return new CaptureResult(errorMessage, false, null, null, null, null, null);
        }

        public static CaptureResult success(@NonNull File photoFile, @NonNull File mapFile, @NonNull File thumbnailFile) {
            return new CaptureResult(null, false, null, null, photoFile, mapFile, thumbnailFile);
        }

        public static CaptureResult successWithInfo(@NonNull File photoFile, @NonNull File mapFile, @NonNull File thumbnailFile,
                                             @NonNull String qrText, @NonNull String areaUuid) {
            return new CaptureResult(null, true, qrText, areaUuid, photoFile, mapFile, thumbnailFile);
        }
    }

    /**
     * 原生GPS定位回调
     */
    public class GpsLocationListener implements LocationCallback {

        public GpsLocationListener() {}

        @Override
        public void onLocationResult(Location location) {
            p_2.k(" 来进行原生定位了" + location);
            AppLogger.log("来进行原生定位了 暂停高德定位了");
            if (gpsLocator != null) {
                gpsLocator.stopUpdates();
            }

            // 取消超时定时器
            stopLocationTimeout();
            // 避免重复更新
            if (isGpsLocated) {
                p_2.k("WatermarkCameraXActivity", "GPS定位回调：定位已成功，忽略本次回调");
                return;
            }
            // Stopping LocService here keeps both sources from writing latitude and longitude for
            // the same fix.
            if (locService != null) {
                locService.stopLocation();
            }
            if (location != null) {
                if (gpsLocator != null) {
                    gpsLocator.stopUpdates();
                }
                AppLogger.log("来进行原生定位了 location 有值，获取到经纬度了，通过接口来拿数据");
                double wgs84Latitude = location.getLatitude();
                double wgs84Longitude = location.getLongitude();
                // Converted to the GCJ-02 system; a null result keeps the raw WGS84 values
                // instead.
                LatLng convertedLatLng = wgs84ToGcj02(new LatLng(wgs84Latitude, wgs84Longitude));
                if (convertedLatLng != null) {
                    latitude = convertedLatLng.latitude;
                    longitude = convertedLatLng.longitude;
                } else {
                    latitude = wgs84Latitude;
                    longitude = wgs84Longitude;
                }
                accuracy = latitude;
                accuracy2 = longitude;

                p_2.k("来进行原生Gps定位了 定位成功 -- " + latitude + " ; " + longitude);
                // The address lookup uses the converted coordinates, then the retry timer starts.
                viewModel.getRegeo(latitude, longitude);
                startGpsRetryTimer();
            } else {
                AppLogger.log("来进行原生Gps定位了 但是 location 为空");
                p_2.k( " 来进行原生Gps定位了 但是 location 为空-- " + latitude + " ; " +longitude);

                if(gpsLocator != null){
                    gpsLocator.stopUpdates(); //停止原生GPS
                }

                // When this check is false, the text says location is off and the reason adds
                // location_service_off, with no retry. Otherwise the text reports a network
                // problem and LocService restarts.
                if(!CommExtKt.c(WatermarkCameraXActivity.this)){
                    updateAddressText("您手机未开启定位功能");
                    reportLocationFailure("gps_fallback", "gps_location_null,location_service_off");
                }else {
                    updateAddressText("网络不畅，导致定位异常");
                    reportLocationFailure("gps_fallback", "gps_location_null");
                    AppLogger.log("gps 也没获取到，重新请求网络定位");
                    // 改变状态
                    isGpsLocated = false;
                    startAmapLocation();
                }

                // The Wi-Fi check runs after any null fix, but never in task mode.
                if (!isTaskMode) {
                    checkWifiLocation();
                }
            }
        }

        public void onProviderStatus(String provider, int status, Bundle extras){
            Log.e("定位的类型", "UpdateStatus -- provider - " + provider + " ; status = " + status);
        }

        @Override
        public void onGpsStatusChanged(int event) {
            Log.e("定位的类型", "UpdateStatus -- gpsStatus - " + event );
        }
    }
}

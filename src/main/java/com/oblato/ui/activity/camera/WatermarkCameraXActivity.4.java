/*
 * Runs a camera screen that stamps photos with a watermark. It asks for camera and location
 * permissions, gets a location fix to fill the watermark's address and coordinates, and keeps the
 * watermark time and anti-fake code text up to date. It also turns a captured photo file into
 * watermarked, original and thumbnail files, which it holds as a pending work photo. Fields such
 * as latitude, longitude, approvalType, projectUuid and the mode flags are shared across methods,
 * so the mode title and which buttons show depend on what earlier calls set. Background loads run
 * on ioExecutor and are skipped once the activity is finishing or destroyed.
 */
package com.oblato.ui.activity.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.p_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.entity.EventRecordEntity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.service.LocService;
import com.oblato.data.mode.camera.PendingWorkPhoto;
import com.oblato.data.mode.project.WorkRulesEntity;
import com.oblato.databinding.ActivityCameraxWatermarkBinding;
import com.oblato.ui.activity.camera.camerax.CameraModeAdapter;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import camera.ActivityTracker;
import camera.CameraController;
import camera.CameraHelper;
import camera.PreviewOverlay;
import app.startup.StoragePaths;
import config.ConfigKeys;
import debug.DebugLog;
import device.DeviceUtil;
import env.EnvConfig;
import logger.AppLogger;
import photo.PhotoNameHelper;
import utils.FileCopyUtil;
import utils.ImageUtil;
import util.SpUtil;
import util.ToastUtil;

/**
 * The type arguments bind the screen's view model and view binding, which the methods reach
 * through the inherited viewModel and binding fields.
 */
public class WatermarkCameraXActivity extends BaseActivity<CameraViewNewModel, ActivityCameraxWatermarkBinding>
        implements PreviewOverlay.OverlayListener {

    /**
     * Starts as the default punch label. applyWorkRules switches it to the task label when
     * approvalType is set, and getModeTitle returns it whenever isTaskMode is false.
     */
    public String clockType = "打卡";
    public int modeIndex = 0;
    public boolean isTaskMode = false;
    /**
     * Only read by getModeTitle in task mode, where a value of exactly 2 picks the work-order
     * title and any other value picks the punch-request title.
     */
    public int retryCount = 0;
    /**
     * Latitude and longitude stay 0.0 until the first successful fix sets them, so an address
     * shown before then carries 0.0,0.0 outside the default environment.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    public double accuracy = 0.0;
    public boolean isFieldWorkClockIn = false;

    /**
     * Copied into PhotoBundle.rotation by captureState.
     */
    public int currentIndex = 0;
    public int jpegQuality = 100;
    public String projectUuid;
    public CameraModeAdapter modeAdapter;
    public String approvalType;
    /**
     * Replaced with a new instance on every startAmapLocation call.
     */
    public LocService locService;
    public CameraController cameraController;
    /**
     * Filled lazily by inflateAntiFakeCodeView and can still be null afterwards, so every writer
     * checks it first.
     */
    public TextView antiFakeCodeView;

    /**
     * Released in releaseCameraResources when it is set.
     */
    @Nullable
    public CameraHelper cameraHelper2;

    /**
     * selectZoomButton highlights exactly the one button matching the chosen value and
     * un-highlights the other two.
     */
    public enum ZoomSelection {
        WIDE,
        ZOOM_1X,
        ZOOM_2X
    }

    /**
     * A snapshot filled by captureState. Each bitmap field is marked nullable, so readers must
     * check it before use.
     */
    public static final class PhotoBundle {
        @Nullable
        public Bitmap photoBitmap;

        @Nullable
        public Bitmap mapBitmap;

        @Nullable
        public Bitmap thumbnailBitmap;

        /**
         * Holds currentIndex as copied by captureState.
         */
        public int rotation;

        public float scaleFactor;
    }

    public PendingWorkPhoto pendingPhoto;
    public final ActivityTracker activityTracker;
    public final Handler mainHandler;
    public final ExecutorService ioExecutor;
    /**
     * Volatile so a bitmap written on one thread is seen by others. clearPreviewBitmap resets it
     * to null.
     */
    public volatile Bitmap lastBitmap;
    /**
     * Mirrors the hidden flag last passed to setPreviewHidden.
     */
    public boolean cameraBusy;
    /**
     * Together with the lens check, decides whether the wide-zoom button is shown.
     */
    public boolean isZoomSupported;

    /**
     * Reset to false at the start of each startAmapLocation call so the next successful fix is
     * accepted.
     */
    public boolean isGpsLocated;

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
            Bitmap originalBitmap = ImageUtil.decodeFile(file.getAbsolutePath());
            // A file that cannot be decoded ends the method before any output file is written.
            if (originalBitmap == null) {
                ToastUtil.show("图片处理失败，请重试");
                return;
            }
            Bitmap markedBitmap = addWatermarksAndLogo(originalBitmap);
            // Takes the output of addWatermarksAndLogo as its input, so the two steps must run in
            // this order.
            Bitmap resultBitmap = applyWatermarkToBitmap(markedBitmap);
            // One timestamp feeds the base name, so the watermark, original and thumbnail names
            // all derive from the same value.
            long currentTimeMillis = System.currentTimeMillis();
            boolean publicDirectory = PhotoNameHelper.isPublicDirectory();
            String baseName = PhotoNameHelper.buildBaseName(file, currentTimeMillis);
            File resultFile = saveBitmapToFile(resultBitmap, PhotoNameHelper.watermarkName(baseName, publicDirectory));
            File markedFile = saveBitmapToFile(markedBitmap, PhotoNameHelper.originalName(baseName, publicDirectory));
            // The thumbnail is read back from the saved result file, so this save must come after
            // the result file is written.
            File thumbnailFile = saveBitmapToFile(ImageUtil.createThumbnail(resultFile.getAbsolutePath(), 200),
                    PhotoNameHelper.thumbnailName(baseName, publicDirectory));
            FileCopyUtil.copy(resultFile, markedFile);
            // Stores the three absolute paths, with an empty string as the last argument.
            pendingPhoto = new PendingWorkPhoto(resultFile.getAbsolutePath(), markedFile.getAbsolutePath(),
                    thumbnailFile.getAbsolutePath(), "");
            showPendingWorkPhoto();
        } catch (Exception e) {
            ToastUtil.show("图片处理失败，请重试");
            p_2.k("WatermarkCameraXActivity", "handleWorkPhotoFile error: " + e.getMessage());
        }
    }

    /**
     * Posts to the preview view, or to the root when the preview view is null.
     * restoreLastSelection therefore runs later on the main thread, after the messages already
     * queued there. With no binding or no target view, nothing is scheduled.
     */
    public final void scheduleRestoreSelection() {
        ActivityCameraxWatermarkBinding current = binding;
        if (current == null) return;
        PreviewView view = current.previewView;
        View target = view != null ? current.previewView : current.getRoot();
        if (target == null) return;
        target.post(this::restoreLastSelection);
    }

    /**
     * Outside the default environment, the coordinates are appended after a semicolon. For
     * example, address X with latitude 31.2 and longitude 121.5 shows "X;31.2,121.5"; in the
     * default environment only X is shown. Any exception while setting the text is swallowed.
     */
    public final void updateAddressText(String addr) {
        if (binding == null || binding.watermarkView == null) return;
        try {
            if (!EnvConfig.currentEnv.equals(EnvConfig.defaultEnv)) {
                binding.watermarkView.getTvAddress().setText(addr + ";" + latitude + "," + longitude);
            } else {
                binding.watermarkView.getTvAddress().setText(addr);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a fresh bundle from the logo, screenshot and overlay capture helpers plus
     * currentIndex and the logo scale. No field of the activity is changed.
     */
    @NonNull
    public final PhotoBundle captureState() {
        PhotoBundle state = new PhotoBundle();
        state.photoBitmap = captureLogoBitmap();
        state.mapBitmap = captureScreenshot();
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
            updateModeUi();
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
            if (binding != null && binding.watermarkView != null) {
                binding.watermarkView.setTime(date);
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
                    // The retry runs through restoreCameraSetting with the same index, 60 ms
                    // later, rather than calling this method directly.
                    binding.rvCameraMode.postDelayed(() -> restoreCameraSetting(index), 60);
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
        ioExecutor.execute(this::loadPatrolPendingOnEnter);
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
        ioExecutor.execute(this::loadPendingWaterRecords);
    }

    /**
     * Clears the stored bitmap even when the binding or the frame view is missing.
     */
    public final void clearPreviewBitmap() {
        lastBitmap = null;
        if (binding != null && binding.ivPreviewFrame != null) {
            binding.ivPreviewFrame.setVisibility(View.GONE);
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
                            WatermarkCameraXActivity.openCameraPreview(WatermarkCameraXActivity.this);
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
            CameraHelper helper = this.cameraHelper2;
            if (helper != null) {
                helper.release();
            }
            if (binding != null && binding.clockView != null) {
                binding.clockView.stopAnimation();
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
                WatermarkCameraXActivity.setLogoBitmap(WatermarkCameraXActivity.this, bitmap);
                if (WatermarkCameraXActivity.getLogoWidth(WatermarkCameraXActivity.this) <= 0) {
                    WatermarkCameraXActivity.setLogoWidth(WatermarkCameraXActivity.this, bitmap.getWidth());
                }
                if (WatermarkCameraXActivity.getLogoHeight(WatermarkCameraXActivity.this) <= 0) {
                    WatermarkCameraXActivity.setLogoHeight(WatermarkCameraXActivity.this, bitmap.getHeight());
                }
                WatermarkCameraXActivity.refreshLogo(WatermarkCameraXActivity.this);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                WatermarkCameraXActivity.setLogoBitmap(WatermarkCameraXActivity.this, null);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                WatermarkCameraXActivity.setLogoBitmap(WatermarkCameraXActivity.this, null);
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
        EventRecordManager.getInstance().uploadEventFile(new EventRecordManager.UploadCallback() {
            @Override
            public void onFailure(String message) {
                p_2.k("上传自定义事件失败--" + message);
            }

            @Override
            public void onSuccess(String url) {
                p_2.k("上传自定义事件成功--" + url);
                HashMap<String, String> map = new HashMap<>();
                map.put("log_url", url);
                map.put("device_id", DeviceUtil.getDeviceId());
                WatermarkCameraXActivity.this.viewModel.uploadLogUrl(map);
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
                            WatermarkCameraXActivity.onLocationPermissionGranted(WatermarkCameraXActivity.this);
                        }
                    }
                });
    }

    /**
     * Resets the location state and starts the clock animation, then creates a new service and
     * attaches the listener. The default option is applied and the service started only after the
     * listener is attached.
     */
    public final void startAmapLocation() {
        AppLogger.log("来高德定位了", "WatermarkCameraXActivity");
        isGpsLocated = false;
        resetLocationState();
        startClockAnimation();
        (locService = new LocService(this)).setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Null callbacks are ignored.
                if (location == null) {
                    return;
                }
                DebugLog.print("高德定位成功了 - " + location.getErrorCode());
                DebugLog.print("高德定位成功了 - " + location.getErrorInfo());
                DebugLog.print("高德定位成功了 - " + location.getLocationDetail());
                // An error code of 0 is treated as a successful fix.
                if (location.getErrorCode() == 0) {
                    // Only the first successful fix is handled
                    if (WatermarkCameraXActivity.hasGpsLocation(WatermarkCameraXActivity.this)) {
                        return;
                    }
                    // The flag is set before the rest of the work, so any later success callback
                    // returns at the guard above.
                    WatermarkCameraXActivity.setGpsLocated(WatermarkCameraXActivity.this, true);
                    WatermarkCameraXActivity.hideLocationMask(WatermarkCameraXActivity.this);
                    WatermarkCameraXActivity.stopClockAnimation(WatermarkCameraXActivity.this);
                    WatermarkCameraXActivity.onLocationReady(WatermarkCameraXActivity.this);
                    p_2.k("onLocationChanged 高德定位成功了，loctype -- > " + location.getLocationDetail());
                    p_2.k("onLocationChanged 高德定位成功了，经纬度是 -- >"
                            + location.getLatitude() + "," + location.getLongitude());
                    WatermarkCameraXActivity.setLatitude(WatermarkCameraXActivity.this, location.getLatitude());
                    WatermarkCameraXActivity.setLongitude(WatermarkCameraXActivity.this, location.getLongitude());
                    WatermarkCameraXActivity activity = WatermarkCameraXActivity.this;
                    // The last-known coordinates are copied from the values just stored.
                    WatermarkCameraXActivity.setLastLatitude(activity, WatermarkCameraXActivity.getLatitude(activity));
                    WatermarkCameraXActivity activity1 = WatermarkCameraXActivity.this;
                    WatermarkCameraXActivity.setLastLongitude(activity1, WatermarkCameraXActivity.getLongitude(activity1));
                    // Prefers the full address, then the point-of-interest name. If both are
                    // empty, the previous address stays and is shown again.
                    if (!TextUtils.isEmpty(location.getAddress())) {
                        WatermarkCameraXActivity.setAddress(WatermarkCameraXActivity.this, location.getAddress());
                    } else if (!TextUtils.isEmpty(location.getPoiName())) {
                        WatermarkCameraXActivity.setAddress(WatermarkCameraXActivity.this, location.getPoiName());
                    }
                    WatermarkCameraXActivity activity2 = WatermarkCameraXActivity.this;
                    WatermarkCameraXActivity.showAddress(activity2, WatermarkCameraXActivity.getAddress(activity2));
                    // Records the fix with the time from TimeManager and the coordinates converted
                    // to strings.
                    EventRecordManager.getInstance()
                            .recordAmapAssistLocation(TimeManager.getInstance().getCurrentTime(),
                                    new EventRecordEntity.AmapLocationInfo(WatermarkCameraXActivity.getAddress(WatermarkCameraXActivity.this),
                                            "" + location.getLongitude(), "" + location.getLatitude()),
                                    new EventRecordEntity.LocationResult(location.getLocationDetail(),
                                            WatermarkCameraXActivity.getAddress(WatermarkCameraXActivity.this), "" + location.getLongitude(),
                                            "" + location.getLatitude()), false);
                    // The GPS locator is started only when isGpsStarted reports it has not started
                    // yet.
                    if (!WatermarkCameraXActivity.isGpsStarted(WatermarkCameraXActivity.this)) {
                        WatermarkCameraXActivity.startGpsLocator(WatermarkCameraXActivity.this);
                    }
                    // Location updates stop after the first successful fix.
                    if (WatermarkCameraXActivity.getLocService(WatermarkCameraXActivity.this) != null) {
                        WatermarkCameraXActivity.getLocService(WatermarkCameraXActivity.this).stopLocation();
                        p_2.k("WatermarkCameraXActivity", "高德定位成功，已停止定位服务");
                    }
                    WatermarkCameraXActivity.onLocationFinished(WatermarkCameraXActivity.this);
                } else {
                    p_2.k("WatermarkCameraXActivity", "高德定位失败，错误码：" + location.getErrorCode());
                    WatermarkCameraXActivity.showAddress(WatermarkCameraXActivity.this,
                            "定位失败，错误码：" + location.getErrorCode());
                    WatermarkCameraXActivity.recordLocationError(WatermarkCameraXActivity.this, "amap_first",
                            "amap_error_code=" + location.getErrorCode() + "," + location.getErrorInfo());
                    if (!WatermarkCameraXActivity.isGpsStarted(WatermarkCameraXActivity.this)) {
                        WatermarkCameraXActivity.startGpsLocator(WatermarkCameraXActivity.this);
                    }
                }
            }
        });
        LocService service = locService;
        service.setLocationOption(service.getDefaultOption());
        locService.startLocation();
    }

}

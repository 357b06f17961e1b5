/*
 * Runs a camera screen that captures watermarked clock-in photos and videos, locates the device
 * through the AMap location SDK, and submits the resulting records. A photo goes from
 * handlePhotoResult through processCapturedImage and optional album saving to PhotoReportClient.
 * The upload carries the current coordinates, address, a time-source flag and the shift segment.
 * observeViewModel ties app-wide LiveData signals (timer ticks, watermark changes, location
 * updates, clock-in trigger and success, apply submissions) to screen refreshes and uploads.
 * startAmapLocation passes each fix to setter helpers for latitude, longitude and address, and
 * later uploads read these fields, so they are state shared between the location, capture and
 * upload paths. The camera starts only through initCameraSafely, which checks lifecycle, binding
 * and permission before posting initialization.
 */
package com.oblato.ui.activity.camera;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.entity.EventRecordEntity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.service.LocService;
import com.oblato.app.weight.dialog.CustomClockInDialog;
import com.oblato.app.weight.recycler.RecyclerHelper;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.databinding.ActivityWatermarkCameraNewBinding;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.ui.adapter.watermark.WaterClockAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;

import statusbar.SystemBarStyler;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import callback.CameraCallback;

import trace.TraceLog;

import loading.LoadingDialog;
import util.CameraHelper;
import util.CaptureLauncher;
import util.PhotoReportClient;

/**
 * 打卡拍照（地图定位） - 新版本
 */
public class WatermarkCameraNewActivity extends BaseActivity<CameraViewNewModel, ActivityWatermarkCameraNewBinding> implements CameraCallback {

    /**
     * Tag passed to the logging calls throughout this class.
     */
    public String logTag = "WatermarkCameraNewActivity";
    public final int cameraMode;
    // 是否为主动拍照触发的上传
    public boolean isCaptureBusy;

    public CameraHelper cameraView;
    // 水印适配器
    public WaterClockAdapter clockAdapter = new WaterClockAdapter();
    public boolean dataChecked = false;
    public int retryCount = 0;
    public RecyclerHelper recyclerHelper;
    public int cameraMode2; // 1=打卡申请, 2=工单处理

    // 项目uuid
    public String projectUuid;
    // 用户id
    public String accountId;
    public long captureTime;

    /**
     * Reset to false each time startAmapLocation begins a new location run.
     */
    public boolean isCameraReady;

    // 打卡时间配置
    public UserDkConfigClockInTimeListEntity clockInTimeConfig;

    /**
     * When true, getModeName reports a fixed label chosen by cameraMode2 instead of the adapter's
     * current selection.
     */
    public boolean cleanupRunning;

    // 位置管理相关成员
    public double latitude = 0.000000;
    /**
     * Latitude and longitude start at 0.0, and handlePhotoResult sends whatever they hold, so a
     * photo uploaded before any fix has been applied carries 0.0, 0.0.
     */
    public double longitude = 0.000000;
    /**
     * Placeholder address text; it is uploaded as-is if no location result has replaced it.
     */
    public String address = "获取定位地址中...";
    /**
     * A new LocService is built on every startAmapLocation call and is stopped after a successful
     * fix.
     */
    public LocService locService;
    public boolean autoLocate = true;

    /**
     * Sent to savePhotoRecord as a separate value next to address.
     */
    public String addressText;

    /**
     * Both inClockIn and lastActionTime are forwarded unchanged into every photo record.
     */
    public boolean inClockIn;
    public long lastActionTime = 0;

    /**
     * Immutable bundle of one capture's outputs: watermarkFile is written to the album,
     * watermarkFile2 backs the optional original-photo save and the record's second path, and
     * thumbFile supplies the thumbnail path.
     */
    public static class CaptureResult {
        public final Bitmap originalBitmap;
        public final Bitmap watermarkBitmap;
        public final File watermarkFile;
        public final File watermarkFile2;
        public final File thumbFile;

        public CaptureResult(Bitmap originalBitmap, Bitmap watermarkBitmap, File watermarkFile, File watermarkFile2, File thumbFile) {
            this.originalBitmap = originalBitmap;
            this.watermarkBitmap = watermarkBitmap;
            this.watermarkFile = watermarkFile;
            this.watermarkFile2 = watermarkFile2;
            this.thumbFile = thumbFile;
        }
    }

    /**
     * Sets the busy flag before processing so other paths can tell a manual capture is underway; a
     * null result from processCapturedImage clears the flag and returns, so nothing is saved or
     * uploaded.
     */
    public final void handlePhotoResult(com.otaliastudios.cameraview.a result) {
        p_2.k("开始处理拍照结果");
        isCaptureBusy = true;

        // 主动拍照触发上传
        p_2.k(logTag, "主动拍照触发上传，设置 isManualPhotoUpload = true");

        // 处理图片
        CaptureResult captureResult = processCapturedImage(result);
        if (captureResult == null) {
            isCaptureBusy = false;
            return;
        }

        // 只在需要保存本地时保存
        if (app.startup.StoragePaths.saveLocalCopy) {
            // Decodes the watermarked image again from its file rather than using the in-memory
            // bitmap, then writes it as JPEG into the configured album directory.
            Bitmap tempWaterbBitmap = BitmapFactory.decodeFile(captureResult.watermarkFile.getAbsolutePath());
            l_2.f(tempWaterbBitmap, app.startup.StoragePaths.picturesDir, Bitmap.CompressFormat.JPEG);

            // Nested under saveLocalPhoto, so the original copy is saved only when both settings
            // are on.
            if (config.AppConfig.saveOriginalPhoto) {
                Bitmap tempOriginalBitmap = BitmapFactory.decodeFile(captureResult.watermarkFile2.getAbsolutePath());
                l_2.e(tempOriginalBitmap, Bitmap.CompressFormat.JPEG);
            }
        }

        // 上传图片
        String measureUuid = CaptureLauncher.getCurrentMeasure() != null ? CaptureLauncher.getCurrentMeasure().getUuid() : null;
        // The flag is "1" only when TimeManager reports LOCAL_TIME; any other source, for example
        // a server-synced time, yields "2".
        String showTime;
        if (TimeManager.getInstance().getTimeSource() == TimeManager.TimeSource.LOCAL_TIME) {
            showTime = "1";
        } else {
            showTime = "2";
        }

        // 获取班段uuid
        String classSegmentUuid = clockInTimeConfig != null ? clockInTimeConfig.getClass_segment_uuid() : null;

        // All location fields are read at this moment, so the record carries the latest applied
        // fix; classSegmentUuid is null when no clock-in time configuration has been set.
        PhotoReportClient.getInstance().savePhotoRecord(
                projectUuid,
                accountId,
                1,
                1,
                latitude,
                longitude,
                address,
                captureResult.watermarkFile.getAbsolutePath(),
                captureResult.watermarkFile2.getAbsolutePath(),
                captureResult.thumbFile.getAbsolutePath(),
                null,
                showTime,
                measureUuid,
                inClockIn,
                lastActionTime,
                addressText,
                classSegmentUuid // 班段uuid
        );
    }

    /**
     * Saves the video to the album first, then builds a thumbnail from the same file.
     */
    public final void handleVideoFile(File result) {
        p_2.k(logTag, "开始处理视频文件: " + result.getAbsolutePath());

        saveVideoToAlbum(result);

        generateVideoThumbnail(result);
    }

    /**
     * Example: with cleanupRunning true and cameraMode2 of 2 the label is "工单处理"; any other value,
     * including 0 or 1, gives "打卡申请". With cleanupRunning false the adapter's selected text is
     * returned.
     */
    public final String getModeName() {
        if (cleanupRunning) {
            return cameraMode2 == 2 ? "工单处理" : "打卡申请";
        }
        return clockAdapter.getSelectedText();
    }

    /**
     * Only the argument matching isPhoto is used, so the other may be null.
     */
    public final void handleCaptureResult(boolean isPhoto, com.otaliastudios.cameraview.a result, File videoFile) {
        if (isPhoto) {
            handleTaskCapture(result);
        } else {
            handleTaskVideo(videoFile);
        }
    }


    /**
     * Builds the request parameters, then posts them to the watermark record endpoint; the outcome
     * is handled by the two callbacks below.
     */
    public final void uploadWatermarkRecord(int type, String uuid, String thumbUrl, String originalUrl) {
        HashMap<String, String> params = buildUploadParams(type, uuid, thumbUrl, originalUrl);

        network.ArouterRequest.create(network.EnvConfig.watermarkRecordUrl)
                .addAll(params)
                .toObservable(new parser.TypeReference<>(Object.class))
                .timeout(3, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(new tf.d_2<Object>() {
                    @Override
                    public void accept(Object entity) throws Exception {
                        tools.LoadingHelper.hide(WatermarkCameraNewActivity.this);

                        // The upload flag and the "refresh" event are sent before finish(), so
                        // listeners hear of the new record even though this screen closes.
                        App.appViewModel.recordUploaded.setValue(true);
                        bus.EventBusHelper.getInstance().post("refresh", null);
                        finish();
                    }
                }, new tf.d_2<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure the loading view is hidden and nothing else happens: no retry
                        // is made and the screen stays open.
                        tools.LoadingHelper.hide(WatermarkCameraNewActivity.this);
                    }
                });
    }

    @Override
    public void showPermissionTipDialog() {
        SystemBarStyler.with(this).statusBarDarkFont(false).statusBarColor(2131100493).navigationBarColor(2131099725).titleBar(statusBarView).init();
    }

    /**
     * Guards against a missing binding or view; after a 1000 ms fade the container is set to GONE
     * so it no longer takes layout space.
     */
    public final void hideWatermarkPreview() {
        if (binding != null && binding.flWatermarkPreview != null) {
            anim.AnimHelper.fadeOut(binding.flWatermarkPreview, 1000, new anim.AnimHelper.OnAnimationEndListener() {
                @Override
                public void onAnimationEnd() {
                    // 动画结束后隐藏整个预览容器（包括标题）
                    binding.flWatermarkPreview.setVisibility(View.GONE);
                }
            });
        }
    }


    @Override
    public void observeViewModel() {
        // 监听定时器
        App.appViewModel.timerTick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The photo path is updated only when it is non-empty, and the loader refreshes
                // only when no photo directory is set.
                if (!TextUtils.isEmpty(getPhotoPath(WatermarkCameraNewActivity.this))) {
                    photoLoader.setPhotoPath(getPhotoPath(WatermarkCameraNewActivity.this));
                    if (TextUtils.isEmpty(getPhotoDirectory(WatermarkCameraNewActivity.this))) {
                        photoLoader.refresh();
                    }
                }
            }
        });

        App.appViewModel.watermarkChanged.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isReady) {
                // Every watermark-change signal rebuilds the watermark, whatever value it carries.
                refreshWatermark(WatermarkCameraNewActivity.this);
            }
        });


        // 监听位置信息
        App.appViewModel.locationInfo.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean jump) {
                // Applies the location info, then refreshes the watermark and the photo loader, in
                // that order.
                applyLocationInfo(WatermarkCameraNewActivity.this);
                refreshWatermark(WatermarkCameraNewActivity.this);
                photoLoader.refresh();
            }
        });

        App.appViewModel.clockInTrigger.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClockIn) {
                p_2.k("应该打卡 --- isManualPhotoUpload = " + isVideoModeEnabled(WatermarkCameraNewActivity.this) + " ； isClockIn - " + isClockIn);

                // 只有主动拍照触发时才显示弹窗和加载框
                if (isVideoModeEnabled(WatermarkCameraNewActivity.this)) {
                    p_2.k(getLogTag(WatermarkCameraNewActivity.this), "主动拍照触发上传，立即执行 startLocalDBUpload");
                    LoadingDialog.show(WatermarkCameraNewActivity.this, "提交中...");
                    startClockInUpload(WatermarkCameraNewActivity.this, isClockIn);
                } else {
                    // 自动上传静默执行，不显示弹窗
                    p_2.k(getLogTag(WatermarkCameraNewActivity.this), "自动触发上传（非主动拍照），静默执行，不显示加载框，不弹窗");
                    startClockInUpload(WatermarkCameraNewActivity.this, isClockIn);
                }
            }
        });

        App.appViewModel.clockInSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean clockIn) {
                // Marks the clock-in as done and cancels any pending timeout callback before the
                // loading dialog is dismissed, so the timeout cannot fire after success.
                setClockInPending(WatermarkCameraNewActivity.this, true);
                if (getTimeoutRunnable(WatermarkCameraNewActivity.this) != null) {
                    getTimeoutHandler(WatermarkCameraNewActivity.this).removeCallbacks(getTimeoutRunnable(WatermarkCameraNewActivity.this));
                }
                LoadingDialog.dismiss(WatermarkCameraNewActivity.this);
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_show_punch_success_popup");
                p_2.k("打卡成功 - " + clockIn + ", isManualPhotoUpload: " + isVideoModeEnabled(WatermarkCameraNewActivity.this));

                // 只有主动拍照触发时才显示弹窗
                if (isVideoModeEnabled(WatermarkCameraNewActivity.this)) {
                    new XPopup.Builder(WatermarkCameraNewActivity.this)
                            .asCustom(new CustomClockInDialog(WatermarkCameraNewActivity.this, clockIn))
                            .show();

                    App.appViewModel.clockInRefresh.setValue(true);
                    // 重置标志位
                    setManualUpload(WatermarkCameraNewActivity.this, false);
                    p_2.k(getLogTag(WatermarkCameraNewActivity.this), "主动拍照上传成功，已弹窗，重置 isManualPhotoUpload = false");
                } else {
                    // 自动上传成功，不弹窗，只刷新界面
                    p_2.k(getLogTag(WatermarkCameraNewActivity.this), "自动上传成功，不弹窗，仅刷新界面");
                    App.appViewModel.clockInRefresh.setValue(true);
                }

                // Cleared on both branches, so locating always ends after a success signal.
                setLocatingInProgress(WatermarkCameraNewActivity.this, false);
            }
        });

        App.appViewModel.clockApplySubmitted.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClockIn) {
                // Shows the loading dialog, records the submission event, and clears both the
                // apply and locating flags.
                LoadingDialog.show(WatermarkCameraNewActivity.this, "提交中...");
                EventRecordManager.getInstance().recordClockPrompt("打卡申请提交成功，正在上传", "");
                setApplyInProgress(WatermarkCameraNewActivity.this, false);
                setLocatingInProgress(WatermarkCameraNewActivity.this, false);
            }
        });

    }

    /***************************************功能实现/1********************************************/

    public final void hideVideoWatermarkView() {
        // Any exception is logged and swallowed, so hiding the video watermark never ends the
        // screen.
        try {
            p_2.k(logTag, "隐藏视频录制水印视图");
            // 隐藏水印，但保持 cameraView 和 flFocusOverlay 可见
            if (binding.flVideoWatermark != null) {
                binding.flVideoWatermark.setVisibility(View.GONE);
            }

            if (binding.flFocusOverlay != null) {
                // The focus overlay is made visible again even if it was hidden before.
                binding.flFocusOverlay.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            p_2.k(logTag, "隐藏视频水印视图异常: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /*********************************** 拍照的地图定位 ********************************************/

    public final void startAmapLocation() {
        tools.AppLogger.log("来高德定位了", logTag);
        isCameraReady = false;

        // Cancelling before starting leaves only one timeout pending, even when this method is
        // called again during a running lookup.
        cancelLocationTimeout();
        startLocationTimeout();

        locService = new LocService(this);
        locService.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    TraceLog.record("高德定位成功了 - " + aMapLocation.getErrorCode());
                    TraceLog.record("高德定位成功了 - " + aMapLocation.getErrorInfo());
                    TraceLog.record("高德定位成功了 - " + aMapLocation.getLocationDetail());
                    // An error code of 0 is the only case treated as success; every other code
                    // goes to the failure branch.
                    if (aMapLocation.getErrorCode() == 0) {
                        //高德定位成功
                        if (isPendingVideoSave(WatermarkCameraNewActivity.this)) return;
                        // Stops both timers and clears queued handler messages, so no timeout path
                        // runs after this fix has been accepted.
                        setNetworkLocating(WatermarkCameraNewActivity.this, true);
                        stopLocationTimer(WatermarkCameraNewActivity.this);
                        stopNetworkLocationTimer(WatermarkCameraNewActivity.this);
                        clearAmapHandlerMessages(WatermarkCameraNewActivity.this);
                        p_2.k("onLocationChanged 高德定位成功了，loctype -- > " + aMapLocation.getLocationDetail());
                        p_2.k("onLocationChanged 高德定位成功了，经纬度是 -- >" + aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
                        setLatitude(WatermarkCameraNewActivity.this, aMapLocation.getLatitude());
                        setLongitude(WatermarkCameraNewActivity.this, aMapLocation.getLongitude());
                        // 优先使用详细地址，否则使用POI名称
                        if (!android.text.TextUtils.isEmpty(aMapLocation.getAddress())) {
                            setAddress(WatermarkCameraNewActivity.this, aMapLocation.getAddress());
                        } else if (!android.text.TextUtils.isEmpty(aMapLocation.getPoiName())) {
                            setAddress(WatermarkCameraNewActivity.this, aMapLocation.getPoiName());
                        }

                        showLocationAddress(WatermarkCameraNewActivity.this, getAddressText(WatermarkCameraNewActivity.this));// 显示定位地址
                        // Records the fix with the time taken from TimeManager; the coordinates
                        // are converted to strings by concatenation.
                        EventRecordManager.getInstance().recordAmapAssistLocation(
                                TimeManager.getInstance().getCurrentTimeMillis(),
                                new EventRecordEntity.AmapLocationInfo(
                                        getAddressText(WatermarkCameraNewActivity.this),
                                        aMapLocation.getLongitude() + "",
                                        aMapLocation.getLatitude() + ""
                                ), new EventRecordEntity.LocationResult(
                                        aMapLocation.getLocationDetail(),
                                        getAddressText(WatermarkCameraNewActivity.this),
                                        aMapLocation.getLongitude() + "",
                                        aMapLocation.getLatitude() + ""
                                ), false
                        );
                        // Readiness is announced only when no location request is marked pending.
                        if (!getLocationPending(WatermarkCameraNewActivity.this)) {
                            notifyLocationReady(WatermarkCameraNewActivity.this);
                        }

                        // 高德定位成功，关闭定位服务
                        if (getLocService(WatermarkCameraNewActivity.this) != null) {
                            getLocService(WatermarkCameraNewActivity.this).stopLocation();
                            p_2.k(getLogTag(WatermarkCameraNewActivity.this), "高德定位成功，已停止定位服务");
                        }

                        finishLocating(WatermarkCameraNewActivity.this);
                    } else {
                        // 高德定位失败
                        p_2.k(getLogTag(WatermarkCameraNewActivity.this), "高德定位失败，错误码：" + aMapLocation.getErrorCode());
                        // On failure the error code replaces the shown address; the timers and the
                        // service are left running, so a later fix or the timeout can still settle
                        // the run.
                        showLocationAddress(WatermarkCameraNewActivity.this, "定位失败，错误码：" + aMapLocation.getErrorCode());
                        if (!getLocationPending(WatermarkCameraNewActivity.this)) {
                            notifyLocationReady(WatermarkCameraNewActivity.this);
                        }
                    }
                }
            }
        });
        // The option must be set before startLocation so the first request uses it.
        locService.setLocationOption(locService.getDefaultOption());
        locService.startLocation();
    }

    /***************************************定位功能实现/1********************************************/

    public final void setupModeButtons() {
        // Binds each mode tab to its mode number: tab 4 to 4, tab 1 to 1, tab 3 to 3 and tab 0 to
        // 0.
        bindBackClick(binding.tabMode4, 4);
        bindBackClick(binding.tabMode1, 1);
        bindBackClick(binding.tabMode3, 3);
        bindBackClick(binding.tabMode0, 0);
    }

    public final void initCameraSafely() {
        // The checks run in order (finishing or destroyed activity, missing view, missing camera
        // permission), and each early exit is written to both the event record and the trace log.
        try {
            // 检查Activity状态
            if (this.isFinishing() || this.isDestroyed()) {
                EventRecordManager.getInstance().recordEnterCameraInterface("Activity已销毁，不初始化相机");
                TraceLog.record("Activity已销毁，不初始化相机");
                return;
            }

            // 检查CameraView是否为null
            if (binding == null || binding.cameraView == null) {
                TraceLog.record("CameraView为null，不初始化相机");
                EventRecordManager.getInstance().recordEnterCameraInterface("CameraView为null，不初始化相机");
                return;
            }

            // 检查相机权限
            if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                EventRecordManager.getInstance().recordEnterCameraInterface("相机权限未授予，不初始化相机");

                TraceLog.record("相机权限未授予，不初始化相机");
                return;
            }

            final WatermarkCameraNewActivity activity = WatermarkCameraNewActivity.this;
            // 延迟初始化，确保界面完全加载
            binding.cameraView.post(() -> {
                activity.initCameraDelayed();
            });
        } catch (Exception e) {
            e.printStackTrace();
            EventRecordManager.getInstance().recordEnterCameraInterface("相机初始化报错了: " + e.getMessage());

            TraceLog.record("相机初始化报错了-" + e.getMessage());
            p_2.k("相机初始化异常: " + e.getMessage());
            runOnUiThread(() -> {
                showCameraInitFailure();
            });
        }
    }
}

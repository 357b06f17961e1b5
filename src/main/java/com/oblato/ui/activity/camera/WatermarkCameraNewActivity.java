/*
 * Keeps locally stored watermark photo/video uploads and offline clock-in approval records moving
 * to the server, as part of the watermark camera screen. It finds pending rows, deletes rows whose
 * media files are gone, and hands the latest pending row to an upload controller. If no success
 * arrives within 15 seconds, the clock-in is treated as an offline success. Result and error
 * handlers after the database reads share main-thread state: the completion flags, the timeout
 * runnables and isCaptureBusy. Cleanup always finishes by calling runAsyncTask, syncOfflineClockIn
 * and checkAndUploadPendingRecordsOnEnter in that order, whether it succeeded or failed.
 */
package com.oblato.ui.activity.camera;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.service.LocService;
import com.oblato.app.weight.dialog.CustomClockInDialog;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.OfflineClockInApproveDataDatabaseManager;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.databinding.ActivityWatermarkCameraNewBinding;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.ui.adapter.watermark.WaterClockAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.lxj.xpopup.XPopup;

import app.location.LocationTracker;
import java.util.ArrayList;
import java.util.List;

import loading.LoadingDialog;



import rf.a;
import rf.b_2;

import util.ToastUtil;

import upload.ClockInUploadController;
import upload.PhotoReportClient;
import com.oblato.ui.activity.camera.controller.WaterUploadManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.core.view.ViewCompat;
import com.blankj.utilcode.util.g0_2;
import com.oblato.data.initconfig.WaterMarkBitmapData;
import com.hjq.permissions.XXPermissions;
import com.otaliastudios.cameraview.controls.Audio;
import java.io.File;
import java.util.concurrent.TimeUnit;
import app.flutter.route.AppEnv;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.d0_2;
import com.blankj.utilcode.util.l_2;
import com.bumptech.glide.Glide;
import com.oblato.R;
import com.oblato.data.mode.login.UserInfo;
import com.otaliastudios.cameraview.CameraException;
import app.startup.StoragePaths;
import dispatch.RouteDispatcher;
import java.util.HashMap;
import t8.h_2;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.q_2;
import listener.CancelListener;
import listener.ConfirmListener;
import capture.CaptureLauncher;
import util.DialogUtil;
import android.content.Intent;
import android.provider.Settings;
import com.geetest.onelogin.ClickThrottle;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;
import upload.CosUploader;
import android.Manifest;
import android.graphics.BitmapFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.oblato.app.event.entity.EventRecordEntity;
import com.umeng.analytics.MobclickAgent;
import statusbar.SystemBarStyler;
import navigation.ActivityNavigator;
import app.media.FileUploader;
import util.SpUtil;
import utils.VideoUtils;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.PointF;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.m0_2;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import java.util.Collections;
import config.AppConfig;
import config.ConfigKeys;
import logger.AppLogger;
import app.ui.popup.AppHelper;
import app.ui.popup.PersonnelActions;
import app.util.ActivityStack;
import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.data.mode.camera.UserDkConfigEntity;
import com.oblato.ui.activity.me.MyCenterActivity;
import com.oblato.ui.activity.me.MyPhotosActivity;
import com.otaliastudios.cameraview.controls.Flash;
import util.ServerTimeUtils;
import android.widget.TextView;
import com.oblato.app.weight.recycler.TagRecyclerHelper;
import com.oblato.data.mode.camera.UserDkConfigWorkAddressListEntity;
import com.oblato.data.mode.project.ProjectMangerList;
import helper.WifiLocationChecker;
import network.NetworkStateEvent;
import android.media.ThumbnailUtils;
import app.media.WatermarkDrawer;
import app.media.ImageLoader;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.Toast;
import com.oblato.data.initconfig.MapInfo;
import com.oblato.data.mode.address.RegeoEntity;
import com.oblato.data.mode.appupdate.NewVersionInfo;
import com.oblato.data.mode.camera.CameraConfigData;
import com.oblato.data.mode.project.WorkRulesEntity;
import java.lang.reflect.Field;
import receiver.LocationModeReceiver;
import callback.CameraPageCallback;
import json.JsonUtils;
import j1.UpdateChecker;
import java.util.Date;
import utils.AlbumSaver;
import utils.AnimationHelper;
import android.location.Location;
import android.util.Log;
import app.location.LocationCallback;
import me.hgj.mvvmhelper.ext.CommExtKt;

/**
 * Camera screen that receives CameraCallback events; its public fields hold the camera, location,
 * recording and upload-timer state that the methods below read and change.
 */
public class WatermarkCameraNewActivity extends BaseActivity<CameraViewNewModel, ActivityWatermarkCameraNewBinding> implements CameraPageCallback {

    /**
     * Tells whether a deferred capture should take a photo or a video; pendingCaptureAction starts
     * as PHOTO.
     */
    public enum PendingCaptureAction {
        PHOTO,
        VIDEO
    }

    public String logTag = "WatermarkCameraNewActivity";

    public View antiFakeView = null;

    public b_2 locationHelper;
    public int flashMode = 0;
    public WaterClockAdapter clockAdapter = new WaterClockAdapter();
    public List<String> pendingPhotoPaths = new ArrayList<>();
    public UserDkConfigClockInTimeListEntity clockInTimeConfig;
    public List<String> videoPaths = new ArrayList<>();
    public boolean dataChecked = false;
    public int captureCount = 0;
    public int cameraFacing = 0;
    public int retryCount = 0;
    public long captureTime = 0L;
    public double latitude = 0.0;
    public double longitude = 0.0;
    public String address = "获取定位地址中...";
    public boolean autoLocate = true;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which fits easily in an int.
     */
    public final int maxRecordDuration = 30 * 60 * 1000; // 30 分钟
    public String accountId;
    public String projectUuid;
    public String areaUuid;
    public boolean clockIn = false;
    public TagRecyclerHelper recyclerHelper;
    public LocService locService;

    public final List<WaterPhotoData> pendingPhotos = new ArrayList<>();
    public boolean clockUploading = false;
    public boolean hasPendingPhoto = false;
    public int offlineUploadStatus = 0;
    public String addressText;
    public boolean isDkApply = false;

    public ClockInUploadController offlineApprovalUploader;

    public long startTime;
    public long lastClickTime = 0L;
    public boolean inClockIn = false;
    public boolean isDialogShowing = false;
    public boolean isRecording = false;
    public boolean isPaused = false;
    public Runnable resumeRunnable;
    public boolean isCaptureBusy = false;
    /**
     * Both 15-second timeouts are posted here on the main looper, so they touch dialogs and flags
     * on the UI thread. They must also be removed through this same handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable timeRunnable;
    /**
     * Guards timeRunnable so that the timeout and the failure callback act only once. Whichever
     * runs first sets it to true, and the other then skips its dialog.
     */
    public boolean isUploadCompleted = false;
    public Runnable clockInTimeoutRunnable;
    /**
     * Plays the same role for the offline approval timeout: it is set to true by
     * onClockInApproveUploaded or by the timeout itself, and reset to false when a non-clock-in
     * approval upload starts.
     */
    public boolean clockInApproved = false;
    public a disposables = new a();
    /**
     * The four record states run 0 to 3 in order, and recordState starts at recordStateIdle.
     */
    public final int recordStateIdle = 0;
    public final int recordStatePreparing = 1;
    public final int recordStateRecording = 2;
    public final int recordStateStopping = 3;
    public int recordState = 0;
    public int segmentCount = 0;
    public long lastCaptureTime = 0L;
    public boolean cameraSwitching = false;
    public boolean cameraReady = false;
    public int pendingCaptureCount = 0;
    public PendingCaptureAction pendingCaptureAction = PendingCaptureAction.PHOTO;
    public boolean videoMode = false;
    public boolean permissionRequested = false;
    public Handler delayHandler = new Handler(Looper.getMainLooper());
    public Runnable delayedTask;
    public int locationRetryCount = 0;
    public boolean cameraInitialized = false;
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    public Runnable pendingTask;
    public boolean locationReady = false;
    public boolean firstFrameShown = false;
    public boolean resumed = false;
    public boolean exitRequested = false;

    private void disposeRecordTimer() {
        if (recordDisposable != null && !recordDisposable.b()) {
            recordDisposable.dispose();
        }
        recordDisposable = null;
    }

    private void onEnterUploadCheckError(Throwable t) throws Throwable {
        p_2.k(this.logTag, "checkAndUploadPendingRecordsOnEnter 异步执行异常: " + t.getMessage());
    }

    /**
     * The Boolean result is ignored; refreshCheckStates is reached only while the activity is
     * still alive, because the check may finish after the screen has closed.
     */
    private void onHasPendingUploads(Boolean value) throws Throwable {
        if (!this.isFinishing() && !this.isDestroyed()) {
            this.refreshCheckStates();
        }
    }

    private void onPendingUploadCheckError(Throwable t) throws Throwable {
        p_2.k(this.logTag, "异步检查本地待上传数据异常: " + t.getMessage());
    }

    /**
     * 检查是否还有待上传的数据
     *
     * @return 是否存在待上传数据
     * @throws Exception 数据库操作异常
     */
    private Boolean hasPendingLocalUploads() throws Exception {
        // Any exception is logged and reported as false, so a database failure reads the same as
        // having nothing to upload.
        try {
            // 检查水印照片数据库
            List<WaterPhotoData> photos = WatermarkPhotoDatabaseManager.getInstance(this).queryAll();
            // Only upload_status 3 counts as finished. For example, statuses [3, 3, 1] give true
            // when the third row is reached, and the loop stops there.
            boolean hasPendingPhotos = false;
            if (photos != null && !photos.isEmpty()) {
                for (WaterPhotoData photo : photos) {
                    if (photo != null) {
                        // 上传状态不为3的记录视为待上传
                        if (photo.getUpload_status() != 3) {
                            hasPendingPhotos = true;
                            break;
                        }
                    }
                }
            }

            // 检查离线审批数据库
            List<OfflineClockInApproveData> approveDataList = OfflineClockInApproveDataDatabaseManager.getInstance(this).queryAll();
            // Any row at all in the offline approval table counts as pending; its fields are not
            // inspected.
            boolean hasPendingOfflineData = approveDataList != null && !approveDataList.isEmpty();

            return hasPendingPhotos || hasPendingOfflineData;
        } catch (Exception e) {
            p_2.k(this.logTag, "检查本地待上传数据异常: " + e.getMessage());
            return false;
        }
    }

    // 删除本地文件已失效的记录，返回 {水印删除条数, 审批删除条数}
    private int[] cleanInvalidLocalRecords() throws Exception {
        // The counters live outside the try so that the catch can return what was deleted before
        // the failure. For example, if the second query throws after two watermark rows were
        // removed, the result is {2, 0}.
        int deletedWatermark = 0;
        int deletedApprove = 0;
        try {
            List<WaterPhotoData> allPhotos = WatermarkPhotoDatabaseManager.getInstance(this).queryAll();
            if (allPhotos != null && !allPhotos.isEmpty()) {
                for (WaterPhotoData data : allPhotos) {
                    if (data == null) continue;
                    boolean needDelete = false;
                    int messageType = data.getMessage_type();

                    // Type 1 is a photo and needs all three image paths present; type 2 is a video
                    // and needs both the video and its cover. Rows of any other type are logged
                    // and kept.
                    if (messageType == 1) {
                        if (isPathMissing(data.getPhoto_water_path())
                                || isPathMissing(data.getPhoto_thumb_path())
                                || isPathMissing(data.getPhoto_origin_path())) {
                            needDelete = true;
                        }
                    } else if (messageType == 2) {
                        if (isPathMissing(data.getVideo_path()) || isPathMissing(data.getVideo_cover())) {
                            needDelete = true;
                        }
                    } else {
                        p_2.k(logTag,
                                "cleanInvalidLocalRecordsThenCheck 未知的 WaterPhotoData.message_type: "
                                        + messageType);
                        continue;
                    }

                    if (needDelete) {
                        WatermarkPhotoDatabaseManager.getInstance(this).deleteWaterPhoto(data);
                        deletedWatermark++;
                    }
                }
            }

            List<OfflineClockInApproveData> allOffline = OfflineClockInApproveDataDatabaseManager.getInstance(this).queryAll();
            if (allOffline != null && !allOffline.isEmpty()) {
                for (OfflineClockInApproveData data : allOffline) {
                    if (data == null) continue;
                    boolean needDelete = false;
                    String messageType = data.getMessage_type();

                    // Here the type is a String; calling equals on the literal sends a null type
                    // to the unknown branch, where it is logged and kept instead of throwing.
                    if ("1".equals(messageType)) {
                        if (isPathMissing(data.getPhoto_water_path())
                                || isPathMissing(data.getPhoto_thumb_path())
                                || isPathMissing(data.getPhoto_origin_path())) {
                            needDelete = true;
                        }
                    } else if ("2".equals(messageType)) {
                        if (isPathMissing(data.getVideo_path()) || isPathMissing(data.getVideo_cover())) {
                            needDelete = true;
                        }
                    } else {
                        p_2.k(logTag,
                                "cleanInvalidLocalRecordsThenCheck 未知的 OfflineClockInApproveData.message_type: "
                                        + messageType);
                        continue;
                    }

                    if (needDelete) {
                        OfflineClockInApproveDataDatabaseManager.getInstance(this).deleteOfflineClockInApproveData(data);
                        deletedApprove++;
                    }
                }
            }

            return new int[]{deletedWatermark, deletedApprove};
        } catch (Exception e) {
            p_2.k(logTag, "清理本地无效记录异常: " + e.getMessage());
            return new int[]{deletedWatermark, deletedApprove};
        }
    }

    /**
     * counts[0] is the number of watermark rows deleted and counts[1] the number of approval rows;
     * the three follow-up calls are the same ones the error path makes.
     */
    private void onCleanupComplete(int[] counts) throws Throwable {
        p_2.k(logTag, "清理无效记录完成：水印删除 " +
                counts[0] + " 条，审批删除 " + counts[1] + " 条");

        runAsyncTask();
        syncOfflineClockIn();
        checkAndUploadPendingRecordsOnEnter();
    }

    private void onCleanupError(Throwable t) throws Throwable {
        p_2.k(logTag, "清理本地无效记录异常: " + t.getMessage());
        runAsyncTask();
        syncOfflineClockIn();
        checkAndUploadPendingRecordsOnEnter();
    }

    /**
     * The delayed run can happen after the activity is finishing or destroyed, so that case and a
     * missing binding or cameraView are reported and camera setup is skipped.
     * ensureCameraLifecycleOwner runs before initCamera. Exceptions are reported and logged but
     * not rethrown.
     */
    private void initCameraDelayed() {
        if (isFinishing() || isDestroyed() || binding == null || binding.cameraView == null) {
            String msg = "延迟初始化时Activity已销毁或CameraView为null";
            AppLogger.log(msg, logTag);
            EventRecordManager.getInstance().recordEnterCameraInterface(msg);
            return;
        }
        try {
            ensureCameraLifecycleOwner();
            binding.cameraView.open();
        } catch (Exception e) {
            String msg = "延迟初始化相机异常: " + e.getMessage();
            EventRecordManager.getInstance().recordEnterCameraInterface(msg);
            AppLogger.log(msg, logTag);
            p_2.k("延迟初始化相机异常", e);
        }
    }

    /**
     * Shows the same toast text as showCameraRestartPrompt.
     */
    public static void showCameraInitFailure() {
        ToastUtil.show("相机初始化失败，请重启应用");
    }

    public static void showCameraRestartPrompt() {
        ToastUtil.show("相机初始化失败，请重启应用");
    }

    private void onVideoMergeError(Throwable t) throws Throwable {
        p_2.k(this.logTag, "视频合并异常: " + t.getMessage());
        videoClipPaths.clear();
        ToastUtil.show("视频处理失败，请重试");
    }

    /**
     * A failed upload marks the upload completed and cancels the pending timeout. When a clock-in
     * capture is in progress, it resets the progress bar, shows CustomClockInDialog with false and
     * posts true to the offline clock-in event, so the failure is shown as an offline clock-in, as
     * the recorded prompt says. act_type 3 also records a collective-clock error.
     */
    private void onSingleUploadFailed(WaterPhotoData data, String message) {
        p_2.k("回调这里了 onSingleUploadFailed"+message);
        if (data.getAct_type() == 3) {
            // 集体打卡
            EventRecordManager.getInstance().recordCollectiveClockErrorPrompt(message);
        }
        showTipMessage(null);
        isUploadCompleted = true;
        if (timeRunnable != null) {
            handler.removeCallbacks(timeRunnable);
        }
        if (isCaptureBusy) {
            binding.progressBar.setProgress(0);
            LoadingDialog.dismiss(this);
            new XPopup.Builder(this).asCustom(new CustomClockInDialog(this,false)).show();
            App.appViewModel.offlineClockInEvent.setValue(true);
            isCaptureBusy = false;
        } else {
            LoadingDialog.dismiss(this);
        }
        EventRecordManager.getInstance().recordClockPrompt("上传失败、按离线打卡成功处理","");
        resetRecordingFlags();
    }

    /**
     * The "上传成功" tip appears only for non-clock-in uploads; act_type 3 additionally records a
     * collective clock-in result with the current formatted time.
     */
    private void onSingleUploadComplete(WaterPhotoData data) {
        p_2.k("回调这里了 onSingleUploadComplete "+data.getAct_type());
        LoadingDialog.dismiss(this);
        if (!clockIn) {
            showTipMessage("上传成功");
        }
        EventRecordManager.getInstance().recordClockPrompt("上传照片成功","");
        recordUploadSuccess();

        if (data.getAct_type() == 3) {
            // 集体打卡
            EventRecordManager.getInstance().recordCollectiveClockResultPrompt(TimeManager.getInstance().getCurrentTimeFormatted(), "集体打卡成功");
        }

        resetRecordingFlags();
    }

    /**
     * Progress is shown only while clockUploading is true. Clock-in uploads hide the bar, so for
     * them the progress value is only logged.
     */
    private void onUploadProgress(WaterPhotoData data, int progress) {
        p_2.k("回调这里了 onUploadProgress " + progress
                + " ; getVisibility - " + binding.progressBar.getVisibility()
                + " ; lastIsClockIn = " + clockIn);

        if (clockUploading) {
            binding.progressBar.setVisibility(clockIn ? View.GONE : View.VISIBLE);
            if (!clockIn) {
                binding.progressBar.setProgress(progress);
            }
        }
    }

    /**
     * Returns null on a database error, which startLocalDbUpload handles the same as having no
     * pending row.
     */
    private WaterPhotoData queryLatestPendingPhoto() throws Exception {
        try {
            return WatermarkPhotoDatabaseManager.getInstance(this).queryLatestPending();
        } catch (Exception e) {
            p_2.k(this.logTag, "startLocalDBUpload 数据库查询异常: " + e.getMessage());
            return null;
        }
    }

    /**
     * The controller is cancelled and prepared before each upload so that it starts from a reset
     * state. PhotoReportClient is unlocked in both branches. The 15-second fallback is armed only
     * when isCaptureBusy is set, and any earlier timer is removed first so that only one can fire.
     */
    private void uploadPendingPhoto(WaterPhotoData pendingData) throws Throwable {
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }

        if (pendingData != null) {
            this.clockUploading = true;
            PhotoReportClient.getInstance().setLocked(false);
            this.uploadManager.pendingQueue.clear();
            this.uploadManager.pendingQueue.add(pendingData);
            this.uploadManager.uploadNext();

            if (this.isCaptureBusy) {
                this.isUploadCompleted = false;
                if (this.timeRunnable != null) {
                    this.handler.removeCallbacks(this.timeRunnable);
                }
                // 15 秒内无成功回调，按离线打卡成功处理
                this.timeRunnable = () -> {
                    if (!isUploadCompleted
                            && !this.isFinishing()
                            && !this.isDestroyed()) {
                        isUploadCompleted = true;
                        LoadingDialog.dismiss(this);
                        new XPopup.Builder(this).asCustom(new CustomClockInDialog(this, false)).show();
                        App.appViewModel.offlineClockInEvent.setValue(true);
                        isCaptureBusy = false;
                        p_2.k(logTag,
                                "15 秒内无成功回调，按离线打卡成功处理");
                    }
                };
                // 15_000 ms is the 15-second window described above the runnable.
                this.handler.postDelayed(this.timeRunnable, 15_000L);
            }
        } else {
            this.clockUploading = false;
            PhotoReportClient.getInstance().setLocked(false);
            LoadingDialog.dismiss(this);
            p_2.k("startLocalDBUpload 当前没有新的待上传数据");
        }
    }

    /**
     * Returns null on a database error, so uploadOfflineApproval only logs and dismisses the
     * loading dialog.
     */
    private OfflineClockInApproveData queryLatestOfflineApproval() throws Exception {
        try {
            return OfflineClockInApproveDataDatabaseManager.getInstance(this).queryLatest();
        } catch (Exception e) {
            p_2.k(this.logTag, "checkLocalOfflineClockApproval 数据库查询异常: " + e.getMessage());
            return null;
        }
    }

    /**
     * Runs cancel, prepare, setData and start in that order and stamps lastClickTime just before
     * start. When isClockIn is false, clockInApproved is cleared and a single 15-second timeout is
     * armed, replacing any earlier one.
     */
    private void uploadOfflineApproval(ClockInUploadController offlineApprovalUploader,
                                       boolean isClockIn,
                                       OfflineClockInApproveData data) throws Throwable {
        if (data != null) {
            p_2.k(this.logTag, "找到待上传的离线审批数据，开始上传");

            offlineApprovalUploader.cancel();
            offlineApprovalUploader.add(data);
            lastClickTime = System.currentTimeMillis();
            offlineApprovalUploader.start();

            if (!isClockIn) {
                clockInApproved = false;

                if (clockInTimeoutRunnable != null) {
                    handler.removeCallbacks(clockInTimeoutRunnable);
                }

                // 15 秒内无成功回调，按离线打卡申请成功处理
                clockInTimeoutRunnable = () -> {
                    if (!clockInApproved
                            && !this.isFinishing()
                            && !this.isDestroyed()) {

                        clockInApproved = true;

                        LoadingDialog.dismiss(this);
                        new XPopup.Builder(this)
                                .asCustom(new CustomClockInDialog(this, false, "离线打卡申请，提交成功"))
                                .show();

                        EventRecordManager.getInstance()
                                .recordClockPrompt("离线打卡申请成功", "");

                        EventRecordManager.getInstance()
                                .recordCollectiveClockResultPrompt(
                                        TimeManager.getInstance().getCurrentTimeFormatted(),
                                        "离线打卡申请成功"
                                );
                    }
                };
                handler.postDelayed(clockInTimeoutRunnable, 15_000L);
            }
        } else {
            p_2.k("checkLocalOfflineClockApproval 当前没有本地离线审批待上传数据");
            LoadingDialog.dismiss(this);
        }
    }

    /**
     * Dismisses the loading dialog so that an async failure does not leave the spinner up.
     */
    private void onOfflineApprovalCheckError(Throwable t) throws Throwable {
        p_2.k(this.logTag, "checkLocalOfflineClockApproval 异步执行异常: " + t.getMessage());
        LoadingDialog.dismiss(this);
    }

    /**
     * Marks the approval done and removes the timeout before anything else, so the offline
     * fallback dialog cannot appear afterwards. For clock-in uploads it stops there; otherwise it
     * shows the success dialog with true and records the upload success.
     */
    private void onClockInApproveUploaded(boolean isClockIn, OfflineClockInApproveData data) {
        p_2.k("打卡申请上传成功");

        clockInApproved = true;
        if (clockInTimeoutRunnable != null) {
            handler.removeCallbacks(clockInTimeoutRunnable);
            clockInTimeoutRunnable = null;
        }

        if (isClockIn) {
            return;
        }

        LoadingDialog.dismiss(this);
        new XPopup.Builder(this)
                .asCustom(new CustomClockInDialog(this, true, "打卡申请，提交成功"))
                .show();

        EventRecordManager.getInstance().recordClockPrompt("打卡申请，提交成功", "");
        recordUploadSuccess();
    }

    /**
     * An upload reached the server: the 15-second offline fallback is called off and, for a clock-in taken
     * here, the success dialog shows; the upload time since the capture is recorded.
     */
    private void recordUploadSuccess() {
        isUploadCompleted = true;
        if (timeRunnable != null) {
            handler.removeCallbacks(timeRunnable);
        }
        if (isCaptureBusy) {
            isCaptureBusy = false;
            new XPopup.Builder(this).asCustom(new CustomClockInDialog(this, true)).show();
            App.appViewModel.clockInRefresh.setValue(true);
        }
        EventRecordManager.getInstance().recordUploadClockRecordSuccess(TimeManager.getInstance().getCurrentTimeFormatted(),
                System.currentTimeMillis() - lastClickTime);
    }

    /**
     * Forwards straight to onOfflineApproveStateChanged with the same arguments.
     */
    private void updateUploadState(boolean showProgress, int progress) {
        onOfflineApproveStateChanged(showProgress, progress);
    }

    /**
     * Forwards to onWaterPhotoStateChanged, always passing false as the third argument.
     */
    private void refreshUploadState(boolean showProgress, int progress) {
        onLocalPhotoStateChanged(showProgress, progress, false);
    }

    public WaterUploadManager cameraRecorder;
    public ClockInUploadController uploadHelper;
    public b_2 recordDisposable;
    public String act;
    public String TAG = "WatermarkCameraNewActivity";
    public List<String> mListTime = new ArrayList<>();
    //是否已经检查过数据
    public boolean hasCheckedData = false;
    public int mode = 0;
    public int photoTakenCount = 0;
    public long takePhotoMills = 0L;
    public boolean isShowLatLngAddress = true;
    public boolean isLocalDBUploading;
    public boolean hasLocalPendingData;
    public boolean hasLocalAuditPendingData;
    public rf.a compositeDisposable;
    public final int OFFLINE_UPLOAD_WATER = 1;
    public final int OFFLINE_UPLOAD_APPROVAL = 2;
    public final int OFFLINE_UPLOAD_FULL = 3;
    public int selectedSignIndex;
    // 为 true 时不再执行过期数据检查
    public boolean skipExpiredCheck;
    public boolean isLocationSuccess;
    public boolean inClockInternal;

    /**
     * Always logs. The upload flags and loading dialog are reset only while the activity is
     * neither finishing nor destroyed, so a closing window is not touched.
     */
    private void onLocalDBUploadError(Throwable e) throws Throwable {
        p_2.k(TAG, "startLocalDBUpload 异步执行异常: " + e.getMessage());
        if (!isFinishing() && !isDestroyed()) {
            isLocalDBUploading = false;
            PhotoReportClient.getInstance().setUploading(false);
            LoadingDialog.dismiss(this);
        }
    }

    /**
     * A null result or a query exception both become an empty list, so uploadOfflineApprovalList
     * can call isEmpty without a null check.
     */
    private List queryOfflineApprovalData() throws Exception {
        try {
            List<OfflineClockInApproveData> list = OfflineClockInApproveDataDatabaseManager.getInstance(this).queryAll();
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            p_2.k(TAG, "uploadAllOfflineClockApproval 数据库查询异常: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * Forwards controller progress to onOfflineApprovalUploadProgress unchanged.
     */
    private void handleOfflineApprovalProgress(boolean finished, int count) {
        onOfflineApproveStateChanged(finished, count);
    }

    private void onOfflineApprovalItemUploaded(OfflineClockInApproveData data) {
        p_2.k(TAG, "全量离线审批上传成功: id=" + data.getId());
    }

    private void onOfflineApprovalAllUploaded() {
        p_2.k(TAG, "全量离线审批上传完成");
    }

    /**
     * 逐条上传离线审批数据
     */
    private void uploadOfflineApprovalList(List list) throws Throwable {
        try {
            // An empty list only logs and returns, so no controller is set up and no toast is
            // shown.
            if (list.isEmpty()) {
                p_2.k(TAG, "uploadAllOfflineClockApproval 当前无离线审批待上传数据");
                return;
            }
            // 仅在非默认模式下提示上传中
            if (!"release".equals(AppEnv.environment)) {
                ToastUtil.show("离线数据上传中");
            }
            // The uploadHelper field is replaced on every call. The order is: attach all four
            // listeners, prepare, clear, add every record, and only then start.
            uploadHelper = ClockInUploadController.create(this);
            uploadHelper.setOnUploadState((finished, count) -> handleOfflineApprovalProgress(finished, count));
            uploadHelper.setOnClockInApproved(item -> onOfflineApprovalItemUploaded(item));
            uploadHelper.setOnCompleteListener(() -> onOfflineApprovalAllUploaded());
            uploadHelper.cancel();
            // Unchecked cast that relies on the list holding OfflineClockInApproveData, as
            // queryOfflineApprovalData produces.
            for (OfflineClockInApproveData data : (List<OfflineClockInApproveData>) list) {
                uploadHelper.add(data);
            }
            uploadHelper.start();
        } catch (Exception e) {
            p_2.k(TAG, "uploadAllOfflineClockApproval 处理异常: " + e.getMessage());
        }
    }

    private void onOfflineApprovalQueryError(Throwable e) throws Throwable {
        p_2.k(TAG, "uploadAllOfflineClockApproval 异步执行异常: " + e.getMessage());
    }

    /**
     * Closes this screen with transition animations turned off, then sets the main tab index so
     * the returning screen shows the tapped position. Any exception is logged twice rather than
     * rethrown.
     */
    private void onBackMainViewClick(int index, View view) {
        try {
            finish();
            overridePendingTransition(0, 0);
            App.appViewModel.currentPage.setValue(index);
            AppLogger.log("返回MainActivity，位置索引: " + index);
        } catch (Exception e) {
            AppLogger.log("backMainView点击事件执行异常: " + e.getMessage());
            p_2.k("backMainView异常", e);
        }
    }

    /**
     * 检查并删除超过7天仍未上传的本地数据
     */
    private Object checkAndDeleteExpiredData() throws Exception {
        // Returns before any query and leaves hasCheckedData unchanged.
        if (skipExpiredCheck) {
            return null;
        }
        try {
            p_2.k(TAG, "========== 开始检查本地未上传数据（超过7天自动删除） ==========");
            // The cutoff uses TimeManager's clock rather than the system clock, so both come from
            // one time source.
            long currentTime = TimeManager.getInstance().getCurrentTimeMillis();
            String currentTimeText = g0_2.h(currentTime);
            p_2.k(TAG, "当前系统时间: " + currentTimeText + " (时间戳: " + currentTime + ")");
            // 7天前的时间点
            long expireTime = currentTime - 604800000L;

            int deletedPhotoCount = 0;
            List<WaterPhotoData> photoList = WatermarkPhotoDatabaseManager.getInstance(this).queryAll();
            if (photoList != null && !photoList.isEmpty()) {
                for (WaterPhotoData data : photoList) {
                    // 上传状态不为3的记录视为未上传
                    if (data != null && data.getUpload_status() != 3) {
                        long photoTime = data.getNow_current_time_millis();
                        // A photo time of 0 or less is never deleted, so records without a
                        // timestamp survive. Only times strictly before the cutoff count as
                        // expired.
                        if (photoTime > 0L && photoTime < expireTime) {
                            WatermarkPhotoDatabaseManager.getInstance(this).deleteWaterPhoto(data);
                            deletedPhotoCount++;
                            // The matching event record is deleted too, keyed by the photo's act
                            // type and security code.
                            EventRecordManager.getInstance()
                                    .deleteExpiredData(data.getAct_type(), data.getSecurity_code());
                            p_2.k(TAG, "删除超过7天的水印照片数据: id="
                                    + data.getId() + ", 时间=" + g0_2.h(photoTime));
                        }
                    }
                }
            }

            int deletedApproveCount = 0;
            List<OfflineClockInApproveData> approveList = OfflineClockInApproveDataDatabaseManager.getInstance(this)
                    .queryAll();
            if (approveList != null && !approveList.isEmpty()) {
                for (OfflineClockInApproveData data : approveList) {
                    if (data == null) {
                        continue;
                    }
                    // The parsed operating time is multiplied by 1000 to compare it in
                    // milliseconds, so 100 becomes 100,000. A result of 0 or less skips the
                    // record.
                    long approveTime = parseTakePhotoTime(data) * 1000L;
                    if (approveTime > 0L && approveTime < expireTime) {
                        OfflineClockInApproveDataDatabaseManager.getInstance(this).deleteOfflineClockInApproveData(data);
                        deletedApproveCount++;
                        // Unlike the photo branch, this passes -1 and the operating time as the
                        // two keys.
                        EventRecordManager.getInstance().deleteExpiredData(-1, data.getOperatingTime());
                        p_2.k(TAG, "删除超过7天的离线审批数据: id="
                                + data.getId() + ", 时间=" + g0_2.h(approveTime));
                    }
                }
            }
            // Set on success here, and also in the catch block and in onCheckExpiredDataError. The
            // flag therefore means the check finished, not that it succeeded.
            hasCheckedData = true;
            if (deletedPhotoCount <= 0 && deletedApproveCount <= 0) {
                p_2.k(TAG, "========== 未发现超过7天的未上传数据 ==========");
            } else {
                p_2.k(TAG, "========== 删除完成：水印照片 " + deletedPhotoCount
                        + " 条，离线审批 " + deletedApproveCount + " 条 ==========");
            }
            return null;
        } catch (Exception e) {
            p_2.k(TAG, "检查并删除过期数据异常: " + e.getMessage());
            e.printStackTrace();
            hasCheckedData = true;
            return null;
        }
    }

    private void onCheckExpiredDataError(Throwable e) throws Throwable {
        p_2.k(TAG, "异步检查过期数据异常: " + e.getMessage());
        // Also marks the check as done, so a failed asynchronous run counts the same as a finished
        // one.
        hasCheckedData = true;
    }

    /**
     * 查询本地是否有未上传的水印照片和离线审批数据
     *
     * @return [是否有未上传水印照片, 是否有离线审批数据]
     */
    private boolean[] queryPendingDataStatus() throws Exception {
        // Photos count as pending only when upload_status is not 3. The loop stops at the first
        // match, since one pending photo is enough.
        try {
            List<WaterPhotoData> list = WatermarkPhotoDatabaseManager.getInstance(this).queryAll();
            boolean hasPendingPhoto = false;
            if (list != null) {
                for (WaterPhotoData data : list) {
                    if (data != null && data.getUpload_status() != 3) {
                        hasPendingPhoto = true;
                        break;
                    }
                }
            }
            // Every approval record counts as pending, with no status check, so any row sets the
            // second flag.
            List<OfflineClockInApproveData> approveList = OfflineClockInApproveDataDatabaseManager.getInstance(this)
                    .queryAll();
            return new boolean[]{hasPendingPhoto, approveList != null && !approveList.isEmpty()};
        } catch (Exception e) {
            p_2.k(TAG, "从数据库查询数据状态异常: " + e.getMessage());
            // On failure both flags are false, which the indicator shows as nothing pending.
            return new boolean[]{false, false};
        }
    }

    private void applyPendingDataStatus(boolean[] status) throws Throwable {
        // Index order must match queryPendingDataStatus: 0 is photos and 1 is approvals. The
        // indicator refresh comes after both fields are set.
        hasLocalPendingData = status[0];
        hasLocalAuditPendingData = status[1];
        showPendingUploadState();
    }

    private void onQueryPendingDataStatusError(Throwable e) throws Throwable {
        p_2.k(TAG, "从数据库查询数据状态异常: " + e.getMessage());
    }

    private List queryPendingWaterPhotos() throws Exception {
        try {
            List<WaterPhotoData> list = WatermarkPhotoDatabaseManager.getInstance(this).queryAll();
            // Keeps only records whose upload_status is not 3. Both a null table and an empty
            // table give an empty list.
            if (list != null && !list.isEmpty()) {
                List pendingList = new ArrayList<>();
                for (WaterPhotoData data : list) {
                    if (data != null && data.getUpload_status() != 3) {
                        pendingList.add(data);
                    }
                }
                return pendingList;
            }
            p_2.k(TAG, "checkAndUploadPendingRecordsOnEnter 当前没有本地水印数据");
            return new ArrayList<>();
        } catch (Exception e) {
            p_2.k(TAG, "checkAndUploadPendingRecordsOnEnter 数据库查询异常: "
                    + e.getMessage());
            return new ArrayList<>();
        }
    }

    private void handleWaterUploadProgress(boolean finished, int count) {
        onLocalPhotoStateChanged(finished, count, true);
    }

    private void uploadPendingWaterPhotos(List list) throws Throwable {
        try {
            if (list.isEmpty()) {
                p_2.k(TAG, "checkAndUploadPendingRecordsOnEnter 当前没有未上传的水印数据");
                // Upload status is refreshed even when nothing is pending.
                showUploadStatus(true);
                return;
            }
            p_2.k(TAG, "checkAndUploadPendingRecordsOnEnter 找到待上传水印数据数量: "
                    + list.size());
            // The controller is fetched only once and reused on later calls. Its progress listener
            // is set again each time.
            if (cameraRecorder == null) {
                cameraRecorder = new WaterUploadManager(this);
            }
            cameraRecorder.successCallback = data -> handleWaterUploadProgress(!cameraRecorder.pendingQueue.isEmpty(), cameraRecorder.pendingQueue.size());
            cameraRecorder.completeCallback = () -> handleWaterUploadProgress(false, 0);
            cameraRecorder.pendingQueue.clear();
            // Records are added after prepare and clear. The cast relies on the list coming from
            // queryPendingWaterPhotos.
            for (WaterPhotoData data : (List<WaterPhotoData>) list) {
                cameraRecorder.pendingQueue.add(data);
            }
            if (!cameraRecorder.busy) {
                cameraRecorder.uploadNext();
            }
            // The status refresh is skipped if the activity is closing while records are being
            // queued.
            if (!isFinishing() && !isDestroyed()) {
                showUploadStatus(true);
            }
        } catch (Exception e) {
            p_2.k(TAG, "checkAndUploadPendingRecordsOnEnter 处理异常: " + e.getMessage());
        }
    }

    /**
     * 创建录制文件头部数据
     *
     * @return Bundle 头部数据
     */
    public final Bundle createRecordHeaderBundle(boolean isClockIn, String videoPath) {
        // The channel is 1 for clock-in and 2 otherwise; isClockIn false gives 2. takePhotoMills
        // is stored as text, so 1234 is stored as "1234".
        Bundle bundle = new Bundle();
        bundle.putInt("channel", isClockIn ? 1 : 2);
        bundle.putString("takePhotoMills", String.valueOf(takePhotoMills));
        bundle.putString("video_path", videoPath);
        bundle.putString("act_type", clockAdapter.selectedText);
        bundle.putString("project_uuid", projectUuid);
        bundle.putBoolean("inClockInternal", inClockInternal);
        return bundle;
    }

    /**
     * 显示视频录制水印视图
     */
    public final void showVideoWatermarkView() {
        // The photo watermark is hidden before the video one is shown, and each layout is
        // null-checked first. refreshWatermarkView then redraws.
        try {
            p_2.k(TAG, "显示视频录制水印视图");

            // 隐藏照片录制水印视图
            if (binding.layoutPhotoWatermark != null) {
                binding.layoutPhotoWatermark.setVisibility(View.GONE);
            }

            // 显示视频录制水印视图
            if (binding.layoutVideoWatermark != null) {
                binding.layoutVideoWatermark.setVisibility(View.VISIBLE);
            }
            updateViewVideoWater();
        } catch (Exception e) {
            p_2.k(TAG, "显示视频水印视图异常: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 构建水印数据
     */
    public final WaterMarkBitmapData buildWatermarkData(Bitmap originalBitmap, Bitmap waterBitmap, Bitmap keyBitmap) {
        // Copies mode, latitude, longitude and address as they are at the moment of the call. A
        // later location update does not change data already built.
        WaterMarkBitmapData data = new WaterMarkBitmapData();
        data.setOriginalBitmap(originalBitmap);
        data.setWaterBitmap(waterBitmap);
        data.setKeyBitmap(keyBitmap);
        data.setCustomLogoBitmap(getLogoBitmap());
        data.setCustomPos(mode);
        data.setLat(latitude);
        data.setLnt(longitude);
        data.setAddress(address);
        return data;
    }

    /**
     * 启动视频录制
     */
    public final void startVideoRecording() {
        // Bottom controls are hidden and the timer label is reset to "0:00" before recording
        // begins. Audio is turned on before the watermark view switches to video.
        try {
            updateViewVisibility(false);
            // 更新水印为视频模式
            binding.tvSecurityCode.setText("防伪码:" + g0_2.e());
            binding.layoutRecordTime.setVisibility(View.VISIBLE);
            binding.tvRecordTime.setText("0:00");

            binding
                    .cameraView
                    .setAudio(Audio.ON);
            showVideoWatermarkView();

            // Output goes to the app cache directory, named by the current millisecond, so a start
            // at 1234 ms writes 1234.mp4.
            File file = new File(getCacheDir(), System.currentTimeMillis() + ".mp4");
            binding.cameraView.j(file);
            binding.recordingIndicator.setVisibility(View.VISIBLE);
            disposeRecordTimer();
            // 每秒刷新一次录制时长
            recordDisposable = qf.c.l(0L, 1L, TimeUnit.SECONDS)
                    .q(pf.b_2.c())
                    .t(new tf.d_2<Long>() {
                        @Override
                        public void accept(Long seconds) throws Exception {
                            WatermarkCameraNewActivity activity = WatermarkCameraNewActivity.this;
                            // The elapsed seconds from the timer are formatted by formatRecordTime
                            // before being shown.
                            activity.binding.tvRecordTime.setText(activity.formatDuration(seconds.longValue()));
                        }
                    });
        } catch (Exception e) {
            // A failed start shows a toast and resets the record button so the user can try again.
            p_2.k("启动视频录制失败: " + e.getMessage());
            ToastUtil.show("视频录制启动失败，请重试");
            binding.captureLayout.resetState();
        }
    }

    /**
     * 在相机视图完成布局并附加到窗口后，为相机设置生命周期
     */
    public final void ensureCameraLifecycleOwner() {
        try {
            // The method does nothing if the screen is closing, the view is missing, or camera
            // permission is not granted.
            if (isFinishing() || isDestroyed() || binding == null || binding.cameraView == null) {
                return;
            }
            if (!XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                return;
            }
            // A width or height of 0 means the view is not laid out yet, so binding waits for the
            // first layout change.
            if (binding.cameraView.getWidth() <= 0 || binding.cameraView.getHeight() <= 0) {
                binding.cameraView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        try {
                            // The listener removes itself first so it runs only once. Closing
                            // state, permission and attachment are then checked again, because
                            // they may have changed while waiting.
                            binding.cameraView.removeOnLayoutChangeListener(this);
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            if (!XXPermissions.isGranted(WatermarkCameraNewActivity.this, "android.permission.CAMERA")) {
                                return;
                            }
                            if (!ViewCompat.isAttachedToWindow(binding.cameraView)) {
                                return;
                            }
                            binding.cameraView.setLifecycleOwner(WatermarkCameraNewActivity.this);
                        } catch (Exception e) {
                            EventRecordManager.getInstance().recordEnterCameraInterface("layout 后设置相机生命周期失败: " + e.getMessage());
                            p_2.k(TAG, "layout 后设置相机生命周期失败: " + e.getMessage());
                        }
                    }
                });
                // Returns so the binding happens only inside the layout callback.
                return;
            }
            // The view is laid out but not yet in a window, so binding waits for the attach
            // callback. That callback removes itself and rechecks only the closing state.
            if (!ViewCompat.isAttachedToWindow(binding.cameraView)) {
                binding.cameraView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        try {
                            binding.cameraView.removeOnAttachStateChangeListener(this);
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            binding.cameraView.setLifecycleOwner(WatermarkCameraNewActivity.this);
                        } catch (Exception e) {
                            EventRecordManager.getInstance().recordEnterCameraInterface("attach 后设置相机生命周期失败: " + e.getMessage());
                            p_2.k(TAG, "attach 后设置相机生命周期失败: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                });
                return;
            }
            // 绑定生命周期后由 CameraView 自动管理相机的开启与关闭
            binding.cameraView.setLifecycleOwner(this);
        } catch (Exception e) {
            EventRecordManager.getInstance().recordEnterCameraInterface("ensureCameraLifecycleOwnerIfNeeded: " + e.getMessage());
            p_2.k(TAG, "ensureCameraLifecycleOwnerIfNeeded 异常: " + e.getMessage());
        }
    }

    /**
     * 停止高德定位，启动GPS定位
     */
    public final void startGpsLocation() {
        // 如果定位已成功，不再启动GPS定位
        if (isLocationSuccess) {
            // Once isLocationSuccess is true, repeat calls return immediately.
            p_2.k(TAG, "定位已成功，不再启动GPS定位");
            return;
        }

        p_2.k(TAG, "开始启动GPS定位");

        // 停止高德定位，避免与GPS定位同时进行
        if (locService != null) {
            // The other location service is stopped before GPS starts, so the two do not run
            // together.
            locService.stopLocation();
            p_2.k(TAG, "已停止高德定位，切换到GPS定位");
        }

        // The locator is created lazily and reused, but each call passes it a new
        // GpsLocationListener.
        if (gpsLocator == null) {
            gpsLocator = new LocationTracker(this);
        }
        gpsLocator.startUpdates(new GpsLocationListener());
    }

    public LocationTracker gpsLocator;
    public Runnable gpsTimeoutTask;
    public WaterUploadManager uploadManager;
    public b_2 uploadDisposable;
    public long lastActionTime;
    public Runnable locationRetryTask;
    public int logoPosition = 0; // Logo 位置
    public boolean gifShowing; // GIF是否正在显示
    /**
     * Only 0 and 1 choose a logo layout in updateLogoLayout. Any other value leaves the logo with
     * only the reset constraints and no rotation.
     */
    public int currentMode; // 0 竖屏，1 横屏
    public boolean isWorkOrder;
    public Handler locationRetryHandler = new Handler(Looper.getMainLooper());
    public int cameraMode;

    /**
     * Immutable holder for one processed capture. handleTaskCapture reads the three files from it,
     * and handleNonClockCapture uses only originalBitmap.
     */
    public static class CaptureResult {
        public final Bitmap originalBitmap;
        public final Bitmap watermarkBitmap;
        public final File watermarkFile;
        public final File originFile; // 无水印的照片
        public final File thumbFile;

        public CaptureResult(Bitmap originalBitmap,
                             Bitmap watermarkBitmap,
                             File watermarkFile,
                             File originFile,
                             File thumbFile) {
            this.originalBitmap = originalBitmap;
            this.watermarkBitmap = watermarkBitmap;
            this.watermarkFile = watermarkFile;
            this.originFile = originFile;
            this.thumbFile = thumbFile;
        }
    }

    /**
     * Derived from the adapter's current type label by getClockMode. Labels that are unknown or
     * empty fall back to CLOCK.
     */
    public enum ClockMode {
        CLOCK,
        WORK_PHOTO,
        GROUP_CLOCK
    }

    /**
     * 选择最接近 1080x1440 的预览尺寸，优先 3:4 比例
     */
    public final db.b_2 findSize(List<db.b_2> sizes) {
        AppLogger.log("WatermarkCameraNewActivity 相机 findSize");
        // Two passes: the first accepts only sizes whose d()/c() ratio is within 0.1 of 0.75 and
        // keeps the one with the smallest distance d−1080 plus c−1440. For example, d=1080 and
        // c=1440 gives a ratio of 0.75 and a distance of 0, while d=720 and c=1280 gives a ratio
        // of 0.5625 and is skipped.
        db.b_2 result = null;
        double minDiffAny = Double.MAX_VALUE;
        db.b_2 bestSize = null;
        double minDiffRatio = Double.MAX_VALUE;
        for (db.b_2 size : sizes) {
            if (Math.abs((float) size.a / size.b - 0.75) > 0.1) {
                continue;
            }
            double diff = Math.abs(size.a - 1080) + Math.abs(size.b - 1440);
            if (diff < minDiffRatio) {
                bestSize = size;
                minDiffRatio = diff;
            }
        }
        // This pass runs only when no size passed the ratio filter, and it uses the same distance
        // with no ratio limit. A second variable holds its minimum, so the first pass's score
        // never leaks into it.
        if (bestSize == null) {
            // 没有 3:4 的尺寸时，不限比例
            for (db.b_2 size : sizes) {
                double diff = Math.abs(size.b - 1440) + Math.abs(size.a - 1080);
                if (diff < minDiffAny) {
                    bestSize = size;
                    minDiffAny = diff;
                }
            }
        }
        p_2.k("WatermarkCameraNewActivity 实际计算尺寸 " + bestSize);
        AppLogger.log("WatermarkCameraNewActivity 实际计算尺寸 " + bestSize);
        // bestSize always comes from the list, so it is returned whenever one was found. The first
        // element is a fallback, and an empty list returns null.
        if (bestSize != null && sizes.contains(bestSize)) {
            result = bestSize;
        } else if (sizes.size() > 0) {
            result = sizes.get(0);
        }
        return result;
    }

    public final void startLocalDbUpload(Boolean isClockIn) {
        p_2.k(logTag, "startLocalDBUpload 被触发，isClockIn: " + isClockIn);
        // A null Boolean counts as false.
        clockIn = isClockIn != null && isClockIn;
        binding.progressBar.setProgress(0);
        // The manager and its completion, failure, success and progress listeners are created once
        // and then reused on later calls. The pending-state listener below is set again on every
        // call.
        if (uploadManager == null) {
            uploadManager = new WaterUploadManager(this);
            uploadManager.completeCallback = () -> {
                refreshCheckStates();
            };
            uploadManager.errorCallback = error -> onSingleUploadFailed(uploadManager.current, error);
            uploadManager.successCallback = photo -> onSingleUploadComplete(photo);
            uploadManager.progressCallback = percent -> onUploadProgress(uploadManager.current, percent);
        }
        // Builds a chain that obtains a photo from queryLatestPendingPhoto and passes it to
        // uploadPendingPhoto, or passes a failure to onLocalUploadError.
        b_2 uploadTask = qf.c
                .k(() -> queryLatestPendingPhoto())
                .x(eg.a.b())
                .q(pf.b_2.c())
                .u(
                        photo -> uploadPendingPhoto(photo),
                        error -> onLocalDBUploadError(error)
                );
        // The handle is kept only when disposables already exists. Otherwise nothing stores the
        // task.
        if (disposables != null && uploadTask != null) {
            disposables.a(uploadTask);
        }
    }
    /**
     * Returns minutes as m:ss modulo one hour, capped at 60 from one hour up. For example, 125 s
     * gives "2:05" and 3725 s gives "60:05".
     */
    public String formatDuration(long seconds) {
        long minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60;
        if (seconds >= 3600) { // 超过 1 小时
            minutes = 60;
        }
        long remainingSeconds = seconds % 60;
        return String.format("%d:%02d", minutes, remainingSeconds);
    }
    //启动6秒定位超时定时器
    public final void startLocationTimeout() {
        // Clearing first means at most one timeout is pending, so restarting location does not
        // queue a second GPS fallback.
        cancelLocationTimeout(); // 先停止已存在的定时器

        gpsTimeoutTask = new Runnable() {
            @Override
            public void run() {
                // The check happens when the 6000 ms delay fires, not when it is scheduled, so a
                // location that succeeds within that window suppresses the GPS start.
                if (!isLocationSuccess) {
                    p_2.k(logTag, "高德定位6秒超时，启动GPS定位");
                    startGpsLocation();
                } else {
                    p_2.k(logTag, "定位已成功，无需启动GPS定位");
                }
            }
        };
        delayHandler.postDelayed(gpsTimeoutTask, 6000L);
        p_2.k(logTag, "已启动定位超时定时器，6秒后检查");
    }
    public final ClockMode getClockMode() {
        // The null adapter and empty type cases default to CLOCK before the label is compared.
        if (clockAdapter == null || TextUtils.isEmpty(clockAdapter.selectedText)) {
            return ClockMode.CLOCK;
        }
        String currentType = clockAdapter.selectedText;
        if ("工作拍照".equals(currentType)) {
            return ClockMode.WORK_PHOTO;
        } else if ("集体打卡".equals(currentType)) {
            return ClockMode.GROUP_CLOCK;
        } else {
            return ClockMode.CLOCK;
        }
    }
    //启动60秒定时器重新开始定位
    public final void startLocationRetryTimer() {
        // Cancelling first keeps only one retry pending. The delay posted below is 60000 ms.
        cancelLocationRetryTimer();
        locationRetryTask = new Runnable() {
            @Override
            public void run() {
                p_2.k(logTag, "30秒定时器触发，重新开始定位");
                restartLocation();
            }
        };
        locationRetryHandler.postDelayed(locationRetryTask, 60000L);
        p_2.k(logTag, "已启动定位定时器，30秒后重新定位");
    }
    public final Bitmap getLogoBitmap() {
        // Before layout the view measures 0×0, so this returns null until the logo has been laid
        // out.
        if (binding.ivLogo.getHeight() > 0 && binding.ivLogo.getWidth() > 0) {
            p_2.k("合成之前 logo 的大小 -- w = " + binding.ivLogo.getWidth() + " , h = " + binding.ivLogo.getHeight());
            return l_2.j(binding.ivLogo);
        }
        return null;
    }

    /**
     * 停止GPS定位
     */
    public final void stopGpsLocation() {
        if (gpsLocator != null) {
            gpsLocator.stopUpdates();
            p_2.k(logTag, "已停止GPS定位");
        }
    }

    /**
     * 构建上传参数Map
     * 
     * @param mediaType 媒体类型（1=照片）
     * @param mediaUrl 媒体文件路径（水印图片）
     * @param originMediaUrl 原始媒体文件路径（无水印照片）
     * @param picthumb 缩略图文件路径
     * @return HashMap 上传参数
     */
    public final HashMap<String, String> buildUploadParams(int mediaType, String mediaUrl, String originMediaUrl, String picthumb) {
        HashMap<String, String> submitMap = new HashMap<>();

        // 添加基本信息
        if (!TextUtils.isEmpty(accountId)) {
            submitMap.put("uuid", accountId);
            submitMap.put("clean_area_uuid", areaUuid);
        }

        // 添加位置信息
        submitMap.put("lnt", longitude + ""); // 经度
        submitMap.put("lat", latitude + ""); // 纬度

        // 添加媒体信息
        submitMap.put("media_type", mediaType + "");
        submitMap.put("media_url", mediaUrl);
        submitMap.put("pic_thumb", picthumb);
        submitMap.put("origin_media_url", originMediaUrl);

        // 添加其他信息
        submitMap.put("address", address); // 地址
        submitMap.put("take_photo_time", captureTime / 1000 + ""); // 拍照时间戳（秒级时间戳）
        submitMap.put("map_code", "gao_de"); // 定位服务：高德
        submitMap.put("security_code", captureTime + ""); // 防伪码
        submitMap.put("project_uuid", projectUuid); // 项目ID

        return submitMap;
    }

    /**
     * 停止定位超时定时器
     */
    public final void cancelLocationTimeout() {
        // Nulling the field lets start and stop be called repeatedly without removing a stale
        // Runnable.
        if (gpsTimeoutTask != null) {
            delayHandler.removeCallbacks(gpsTimeoutTask);
            gpsTimeoutTask = null;
            p_2.k(logTag, "已停止定位超时定时器");
        }
    }

    /**
     * 获取打卡类型描述文本
     *
     * @return 打卡类型描述文本
     */
    public final String getClockTypeText() {
        // A work order outranks every ClockMode, so getClockMode is consulted only when
        // isWorkOrder is false.
        if (isWorkOrder) {
            return "工单";
        } else if (getClockMode() == ClockMode.CLOCK) {
            return "打卡";
        } else if (getClockMode() == ClockMode.WORK_PHOTO) {
            return "工作拍照";
        } else if (getClockMode() == ClockMode.GROUP_CLOCK) {
            return "集体打卡";
        } else {
            return "未知";
        }
    }

    /**
     * 停止定时器
     */
    public final void cancelLocationRetryTimer() {
        if (locationRetryTask != null) {
            locationRetryHandler.removeCallbacks(locationRetryTask);
            locationRetryTask = null;
            p_2.k(logTag, "已停止定位定时器");
        }
    }

    /**
     * 跳转到打卡审批页面
     *
     * @param tipsMsg 提示信息
     * @param clockInTime 打卡时间
     */
    public final void navigateToApprove(String tipsMsg, long clockInTime) {
        // 1. 记录点击提交打卡审批事件
        EventRecordManager.getInstance()
                .recordClickSubmitClockApproval(tipsMsg, getClockTypeText());

        // 2. 跳转到打卡审批页面
        HashMap<String, String> approveParams = new HashMap<>();
        // project_name, user_name and user_uuid are added only when the whole UserInfo chain is
        // present. The keys below are always sent, even if projectUuid or tipsMsg is null.
        if (App.appViewModel != null && App.appViewModel.userInfo != null
                && App.appViewModel.userInfo.getValue() != null) {
            UserInfo userInfo = App.appViewModel.userInfo.getValue();
            approveParams.put("project_name", binding.tvProjectName.getText().toString());
            if (userInfo.getUser() != null) {
                approveParams.put("user_name", userInfo.getUser().getUser_name());
                approveParams.put("user_uuid", userInfo.getUser().getUuid());
            }
        }
        p_2.k(logTag, "跳转到打卡界面，clock_in_time: " + clockInTime);
        approveParams.put("project_uuid", projectUuid);
        approveParams.put("tips_msg", tipsMsg);
        approveParams.put("clock_in_time", clockInTime + "");
        h_2.a_2 route = new h_2.a_2();
        route.a = "ApproveClockPage";
        route.b = new HashMap<>(approveParams);
        t8.b_2.b_3.a.c(route.a());
    }

    /**
     * 释放订阅
     */
    public final void disposeUpload() {
        // Disposal runs only for a handle whose b() returns false, and the field is then cleared.
        if (uploadDisposable != null && !uploadDisposable.b()) {
            uploadDisposable.dispose();
            uploadDisposable = null;
        }
    }

    public final void finishWithApproval(OfflineClockInApproveData approveData, String photoPath) {
        // The approval data is published and the photo path is posted under "ApprovePhotos" before
        // finish(), so receivers can read both while the activity closes.
        App.appViewModel.offlineApproveData.setValue(approveData);
        HashMap<String, Object> mapForOA = new HashMap<>();
        mapForOA.put("photos", photoPath);
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("ApprovePhotos", mapForOA);
        finish();
    }

    /**
     * 更新视图可见性
     */
    public final void updateViewVisibility(boolean isPhotoMode) {
        binding.layoutPhotoTools.setVisibility(isPhotoMode ? View.VISIBLE : View.GONE);
        binding.viewPhotoIndicator.setVisibility(isPhotoMode ? View.VISIBLE : View.GONE);
        binding.layoutPhotoExtras.setVisibility(isPhotoMode ? View.VISIBLE : View.GONE);
    }

    /**
     * 处理打卡模式拍照/录像
     *
     * @param isPhoto 是否为照片
     * @param photo 照片对象
     * @param video 视频文件
     */
    public final void handleClockCapture(boolean isPhoto, com.otaliastudios.cameraview.i_2 photo, File video) {
        p_2.k("打卡模式，处理方式: " + (StoragePaths.openSelfClock ? "编辑模式" : "直接上传"));

        // 根据开关决定是否进入编辑界面
        if (StoragePaths.openSelfClock) {
            // 进入编辑界面
            handleNonClockCapture(isPhoto, photo, video);
            return;
        }
        if (isPhoto) {
            handlePhotoResult(photo);
        } else {
            handleVideoFile(video);
        }
    }

    public final void layoutLogoLandscape(ConstraintLayout.LayoutParams layoutParams) {
        // Landscape rotates the logo 90°, and updateLogoLayout undoes this before each layout.
        // Positions 1–4 pick corner or centre anchors, and any other logoPosition adds no
        // constraints.
        binding.ivLogo.setRotation(90);
        switch (logoPosition) {
            case 1:
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.rightMargin = d0_2.a(20);
                layoutParams.topMargin = d0_2.a(80);
                break;
            case 2:
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                // This margin tracks layoutWatermark's current height, which is 0 before that view
                // has been laid out.
                layoutParams.leftMargin = binding.timeView.getHeight() + d0_2.a(10);
                layoutParams.topMargin = d0_2.a(100);
                layoutParams.bottomToTop = R.id.iv_picture_cover;
                break;
            case 3:
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                break;
            case 4:
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToTop = R.id.cv_video_progress;
                layoutParams.leftMargin = d0_2.a(20);
                layoutParams.bottomMargin = d0_2.a(80);
                break;
        }
    }

    /**
     * 处理非打卡模式拍照/录像，跳转到编辑界面
     *
     * @param isPhoto 是否为照片
     * @param photo 照片对象
     * @param video 视频文件
     */
    public final void handleNonClockCapture(boolean isPhoto, com.otaliastudios.cameraview.i_2 photo, File video) {
        p_2.k(logTag, "非打卡模式，跳转到编辑界面");

        if (isPhoto) {
            // 处理照片
            CaptureResult result = processCapturedImage(photo);
            // A failed image process stops silently, and no edit page opens.
            if (result == null) return;

            // 跳转到编辑界面
            openEditPage(true, result.originalBitmap,
                    l_2.j(binding.timeView),
                    l_2.j(antiFakeView)
                    , null);
        } else {
            // 处理视频
            openEditPage(false, null, null, null, video.getAbsolutePath());
        }
    }

    public final void layoutLogoPortrait(ConstraintLayout.LayoutParams layoutParams) {
        switch (logoPosition) {
            case 1:
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftMargin = d0_2.a(20);
                layoutParams.topMargin = d0_2.a(80);
                break;
            case 2:
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToTop = R.id.iv_picture_cover;
                layoutParams.leftMargin = d0_2.a(10);
                layoutParams.bottomMargin = d0_2.a(10);
                break;
            case 3:
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                break;
            case 4:
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.rightMargin = d0_2.a(50);
                layoutParams.topMargin = d0_2.a(120);
                break;
        }
    }

    /**
     * Only surface or preview-start failures are logged, and no retry is attempted. Every other
     * error returns at once, and any exception thrown during the check is swallowed so the camera
     * callback cannot crash.
     */
    public final void handleRecoverableCameraError(@NonNull CameraException exception, @NonNull String from) {
        try {
            String msg = exception.getMessage() != null ? exception.getMessage() : "";
            boolean isSurfaceError = msg.contains("Surface must not be null")
                    || msg.contains("Preview surface")
                    || exception.getReason() == CameraException.REASON_FAILED_TO_START_PREVIEW;
            if (!isSurfaceError) {
                return;
            }
            p_2.k(logTag, "handleRecoverableCameraError: 表面类错误已取消重试策略. from="
                    + from + ", reason=" + exception.getReason() + ", msg=" + exception.getMessage());
        } catch (Exception ignored) {}
    }

    /**
     * 更新Logo布局
     */
    public final void updateLogoLayout() {
        // The reset and the rotation back to 0 must precede the mode layout. Otherwise anchors or
        // the 90° rotation from a previous landscape pass would carry over into portrait.
        if (binding.ivLogo == null) return;

        ConstraintLayout.LayoutParams layoutParams =
            (ConstraintLayout.LayoutParams) binding.ivLogo.getLayoutParams();
        if (layoutParams == null) return;
        resetConstraints(layoutParams);
        binding.ivLogo.setRotation(0);
        switch (currentMode) {
            case 0:
                layoutLogoPortrait(layoutParams);
                break;
            case 1:
                layoutLogoLandscape(layoutParams);
                break;
        }
        binding.ivLogo.setLayoutParams(layoutParams);
    }

    public final void handleTaskCapture(com.otaliastudios.cameraview.i_2 photo) {
        try {
            p_2.k(logTag, "开始处理任务模式拍照");
            // 处理拍摄的图片，获取CaptureResult
            CaptureResult result = processCapturedImage(photo);
            if (result == null) return;

            // In mode 3 the capture becomes offline approval data holding all three file paths and
            // the activity finishes, with no compression or upload. Every other mode compresses
            // with media type 1.
            if (cameraMode2 == 3) {
                // 创建OfflineClockInApproveData对象
                OfflineClockInApproveData approveData = buildClockInApproveData("1");
                approveData.setPhoto_origin_path(result.originFile.getAbsolutePath());
                approveData.setPhoto_water_path(result.watermarkFile.getAbsolutePath());
                approveData.setPhoto_thumb_path(result.thumbFile.getAbsolutePath());
                finishWithApproval(approveData, result.originFile.getAbsolutePath());
                return;
            }
            compressWatermarkImage(1, result.watermarkFile,
                result.originFile, result.thumbFile);
        } catch (Exception e) {
            p_2.k(logTag, "处理任务拍照异常: " + e.getMessage());
            ToastUtil.show("处理照片失败，请重试");
        }
    }

    public final void scaleLogo(int percent, int originW, int originH) {
        // The scale from calculateImageScale multiplies both sides and the results are truncated
        // to int. For example, a scale of 0.5 on 200×100 gives 100×50.
        double scale = calculateImageScale(percent, originW, originH, 0.05);
        ConstraintLayout.LayoutParams layoutParams =
            (ConstraintLayout.LayoutParams) binding.ivLogo.getLayoutParams();
        layoutParams.width = (int) (originW * scale);
        layoutParams.height = (int) (originH * scale);
        binding.ivLogo.setLayoutParams(layoutParams);
        p_2.k("Logo缩放 - 原始尺寸: " + originW + "x" + originH + ", 用户缩放: " + percent + "%, 实际缩放: " + scale + ", 最终尺寸: " + layoutParams.width + "x" + layoutParams.height);
    }

    public final void handleTaskVideo(File video) {

        try {
            p_2.k(logTag, "开始处理任务模式录像");

            // 将视频路径添加到列表中
            videoClipPaths.add(video.getAbsolutePath());

            mergeVideoClips();
        } catch (Exception e) {
            p_2.k(logTag, "处理任务录像异常: " + e.getMessage());
            ToastUtil.show("处理视频失败，请重试");
        }
    }

    /**
     * 更新上传图标状态
     * @param hasPendingData true表示有待上传数据，false表示没有
     */
    public final void updateUploadIcon(boolean hasPendingData) {
        // 检查视图是否仍然存在
        if (binding == null || binding.ivUploadStatus == null) {
            p_2.k(logTag, "ivUpload 视图不存在，无法更新上传图标");
            return;
        }

        // 检查Activity是否已销毁或正在销毁
        if (isFinishing() || isDestroyed()) {
            p_2.k(logTag, "Activity 已销毁或正在销毁，跳过更新上传图标");
            return;
        }

        if (hasPendingData) {
            // 有待上传数据，显示gif动效
            try {
                Glide.with(this)
                    .load(2131689613)
                    .into(binding.ivUploadStatus);
                p_2.k(logTag, "更新上传图标：显示 gif（有数据正在上传）");
                showUploadStatus(true);
            } catch (IllegalArgumentException e) {
                p_2.k(logTag, "更新上传图标失败（Activity 已销毁）: " + e.getMessage());
            }
        } else {
            // 没有待上传数据，显示静态图
            binding.ivUploadStatus.setImageResource(2131689545);
            p_2.k(logTag, "更新上传图标：显示静态图（没有待上传数据）");
            // 只有在之前显示过 GIF 的情况下，才隐藏提示
            if (gifShowing) {
                showUploadStatus(false);
                gifShowing = false;
            } else {
                hideWatermarkPreview();
            }
        }
    }

    /**
     * 重置状态标志
     */
    public final void resetRecordingFlags() {
        // Both the local flag and PhotoReportClient's flag are cleared, and the client flag is
        // cleared even when the local one was already false.
        if (clockUploading) {
            clockUploading = false;
        }
        PhotoReportClient.getInstance().setClockUploading(false);
    }


    /**
     * Attendance date handed to CaptureLauncher.checkClockCondition when verifying in CLOCK mode.
     */
    public String kqDate;
    /**
     * Cleared to null at the start of every verifyClockCondition call, so a value from an earlier
     * check never survives a new one.
     */
    public String matchedClockTime;
    public boolean isCameraReady = false;
    /**
     * Final with no initializer, so every constructor must assign it.
     */
    public final int maxRetryCount = 3;
    public boolean isStorageReady;
    /**
     * Only changes button labels. In the apply dialog, true puts "重试" on confirm and false puts it
     * on cancel. In the retry dialog, true relabels confirm as "我知道了".
     */
    public boolean retryOnConfirm;
    /**
     * Enables the outside-clock prompt for error index 4 in the apply dialog and is forwarded to
     * checkClockCondition.
     */
    public boolean allowOutsideClock;

    /**
     * Sets the anti-fake label to "防伪码:" followed by g0_2.e(). If the address view exists, only a
     * log line with the current address is written and its text is not changed here. Any exception
     * is caught and logged, so the screen keeps running.
     */
    public final void updateViewVideoWater() {
        try {
            // 更新防伪码
            if (binding.tvAntiFakeCode != null) {
                binding.tvAntiFakeCode.setText("防伪码:" + g0_2.e());

            }
            // 更新地址（如果布局中存在地址控件）
            if (binding.tvVideoAddress != null) {
                LogUtils.k(logTag, "更新视频水印地址: " + address);
            }

            LogUtils.k(logTag, "视频水印内容更新完成");
        } catch (Exception e) {
            LogUtils.k(logTag, "更新视频水印内容异常: " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Maps an error index to an action. Index 1 opens Wi‑Fi settings and 2 opens location
     * settings. Indexes 3 to 8 record a submit-approval event with s and the clock type, then open
     * the approval page with clockInTime. Indexes 1, 2 and unknown values instead record a retry
     * click. For example, index 5 (outside clock hours) goes to approval.
     */
    public final void handleVerifyError(int index, String s, long clockInTime) {
        LogUtils.k(logTag, "处理验证错误 - 错误类型: " + index + ", 错误信息: " + s);
        // Decides the final branch. Only cases 3 to 8 set it true.
        boolean shouldNavigateToApprove = false; // 标记是否需要跳转到打卡申请页面

        switch (index) {
            case 1:
                // 网络错误，跳转到WiFi设置界面
                LogUtils.k(logTag, "网络错误：未开流量，也未链接WiFi，跳转到WiFi设置界面");
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                shouldNavigateToApprove = false; // 网络问题不跳转申请页面
                break;
             case 2:
                // 未开启位置服务，跳转到系统的位置设置界面
                LogUtils.k(logTag, "定位权限错误：未开启位置服务，跳转到定位设置界面");
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                shouldNavigateToApprove = false; // 定位权限问题不跳转申请页面
                break;
             case 3:
                // 定位异常，需要提交打卡申请
                LogUtils.k(logTag, "定位状态错误：定位异常，建议等待定位完成");
                shouldNavigateToApprove = true; // 定位异常跳转申请页面
                break;
             case 4:
                // 不在打卡位置，需要提交打卡申请
                LogUtils.k(logTag, "打卡位置错误：不在打卡位置，建议移动到打卡范围内");
                shouldNavigateToApprove = true; // 打卡位置错误跳转申请页面
                break;
             case 5: // 不在打卡时间
                LogUtils.k(logTag, "时间范围错误：不在打卡时段，建议在打卡时间内操作");
                shouldNavigateToApprove = true; // 时间范围错误跳转申请页面
                break;
             case 6:
                // 定位异常，并且不在打卡时段
                LogUtils.k(logTag, "复合错误：定位异常，且不在打卡时段，建议检查定位和打卡时间");
                shouldNavigateToApprove = true; // 定位异常跳转申请页面
                break;
             case 7:
                // 不在打卡位置，并且不在打卡时段
                LogUtils.k(logTag, "复合错误：不在打卡位置，且不在打卡时段，建议移动到打卡位置并在打卡时间内操作");
                shouldNavigateToApprove = true;
                break;
             case 8:
                // 本地没有缓存的打卡规则
                LogUtils.k(logTag, "复合错误：本地没有缓存的打卡规则");
                shouldNavigateToApprove = true;
                break;
             default:
                LogUtils.k(logTag, "未知错误类型: " + index);
                break;
        }

         // 如果需要跳转到打卡申请页面，直接跳转
        if (shouldNavigateToApprove) {
            // navigateToApprove records the event before navigating, so it is logged even if the
            // approval page replaces this screen.
            navigateToApprove(s, clockInTime);
        }  else {
            // 记录重试按钮
            EventRecordManager.getInstance().recordClickRetryButton();
        }
    }

    /**
     * Outside the release environment the coordinates are appended for debugging. For example,
     * address "A" at 31.2, 121.5 shows "A;31.2,121.5". In release only the address is shown.
     */
    public final void updateAddressText(String addressText) {
        // 环境不一致时在地址后附加经纬度
        if (!"release".equals(AppEnv.environment)) {
            binding.timeView.getTvAddress().setText(addressText + ";" + latitude + "," + longitude);
        } else {
            binding.timeView.getTvAddress().setText(addressText);
        }
    }

    /**
     * isDkApply alone picks the dialog. The apply dialog can lead to a clock approval request, and
     * the retry dialog only retries or opens settings.
     */
    public final void showClockErrorDialog(String title, int index, long clockInTime) {
        if (isDkApply) {
            showApplyErrorDialog(title, index, clockInTime);
        } else {
            showRetryErrorDialog(title, index, clockInTime);
        }
    }

    /**
     * 后台加载打卡列表，主线程回调结果
     */
    public final void refreshClockList() {
        // The list is produced by loadClockList, and the result or error goes to onClockListLoaded
        // or onClockListLoadFailed.
        WatermarkCameraNewActivity activity = this;
        b_2 disposable = qf.c.k(() -> activity.queryPendingWaterPhotos()).x(eg.a.b()).q(pf.b_2.c())
                .u(list -> activity.uploadPendingWaterPhotos(list), e -> activity.onEnterUploadCheckError(e));
        rf.a disposables = compositeDisposable;
        // When compositeDisposable is null, the subscription is not tracked by it.
        if (disposables != null && disposable != null) {
            disposables.a(disposable);
        }
    }

    /**
     * 错误提示弹框（可提交打卡申请）
     */
    public final void showApplyErrorDialog(String title, int index, long clockInTime) {
        // A location error (index 4) with outside clocking allowed gets its own two-button prompt
        // instead of the generic dialog.
        if (index == 4 && allowOutsideClock) {
            AppHelper.showConfirmPopup(this, title, "您不在系统设定的位置，是否使用外勤打卡", "取消", "确定", new CancelListener() {
                @Override
                public void onCancel() {
                    LogUtils.k(logTag, "用户取消外勤打卡");
                    // Cancelling explicitly clears the outside-clock flag.
                    allowOutsideClock = false;
                }
            }, new ConfirmListener() {
                @Override
                public void onConfirm() {
                    LogUtils.k(logTag, "用户确认外勤打卡，继续执行拍照/录像操作");
                    // An empty result means the current time matches no attendance slot. Capture
                    // is then refused and the outside flag keeps its previous value.
                    String matchedKqDate = CaptureLauncher.getMatchedKqDateForCurrentTime();
                    if (TextUtils.isEmpty(matchedKqDate)) {
                        ToastUtil.show("不在打卡时间段内，无法外勤打卡");
                        LogUtils.k(logTag, "外勤打卡拦截：matchedKqDate 为空");
                        return;
                    }
                    // The flag and matched date are stored before capture continues, so the
                    // capture step sees both.
                    allowOutsideClock = true;
                    matchedClockTime = matchedKqDate;
                    continueCapture();
                }
            });
            // The prompt is logged with an empty detail, and the return skips the generic dialog
            // below.
            EventRecordManager.getInstance().recordClockPrompt(title, "");
            return;
        }
        // Default labels. The branches below may overwrite either one.
        String cancelText = "我知道了";
        String confirmText = "提打卡申请";
        String content;
        // For errors other than network (1) and location service (2), retryOnConfirm decides which
        // side reads "重试". With true the buttons are "我知道了"/"重试", and with false they are
        // "重试"/"提打卡申请". Index 8 gets the longer message about turning on mobile data.
        if (index != 1 && index != 2) {
            if (retryOnConfirm) {
                confirmText = "重试";
            } else {
                cancelText = "重试";
            }
            content = index == 8
                    ? "您可到室外等网络好的地方开启流量，然后再重试，或提交打卡申请"
                    : "请到室外等网络好的环境重试，或提打卡申请";
        } else {
            // For index 1 or 2, confirm becomes "去开启". Cancel becomes "提打卡申请" in CLOCK mode,
            // "忽略，并继续" when q_2.j() is true in other modes, and otherwise stays "我知道了".
            if (getClockMode() == ClockMode.CLOCK) {
                cancelText = "提打卡申请";
            } else if (q_2.j()) {
                cancelText = "忽略，并继续";
            }
            confirmText = "去开启";
            content = "请开启后，再返回本界面";
        }
        // The prompt is logged with clockInTime, index and scene, for example "clockInTime=0,
        // index=4, scene=…".
        EventRecordManager.getInstance().recordClockPrompt(title, "clockInTime=" + clockInTime + ", index=" + index + ", scene=" + getClockTypeText());
        AppHelper.showConfirmPopup(this, title, content, cancelText, confirmText, new CancelListener() {
            @Override
            public void onCancel() {
                // The cancel action depends on the index, not on the label shown.
                int errorIndex = index;
                if (errorIndex != 1 && errorIndex != 2) {
                    EventRecordManager.getInstance().recordClickRetryButton();
                    // The busy check stops a second retry from starting while one is in progress.
                    if (isCaptureBusy) {
                        return;
                    }
                    // The retry steps run in this fixed order: prepare, locate, then verify.
                    tryPrepareCapture();
                    restartLocation();
                    retryVerify();
                } else {
                    if (isCaptureBusy) {
                        return;
                    }
                    // For index 1 or 2 the cancel action matches the label chosen above. CLOCK
                    // mode records the event and opens approval. Other modes continue capture only
                    // when q_2.j() is true and otherwise just close.
                    switch (getClockMode()) {
                        case CLOCK:
                            navigateToApprove(title, clockInTime);
                            break;
                        default:
                            if (q_2.j()) {
                                continueCapture();
                            }
                            break;
                    }
                }
            }
        }, new ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirm always delegates with the same index. Index 1 opens Wi‑Fi settings, 2
                // opens location settings, and 3 to 8 record the event and open approval.
                handleVerifyError(index, title, clockInTime);
            }
        });
    }

    /**
     * 批量上传水印图、原图和缩略图
     */
    public final void uploadCaptureFiles(int messageType, String waterPath, String originalPath, String thumbPath) {
        // The loading dialog is dismissed in this method only when the batch does not fully
        // succeed.
        LoadingDialog.show(this, "上传中");
        // list and types are parallel lists, so entry i of each describes the same file.
        // messageType 2 uploads two files (water, thumb). Any other value uploads three (water,
        // original, thumb).
        List list = new ArrayList<>();
        List types = new ArrayList<>();
        list.add(waterPath);
        types.add("water");
        if (2 == messageType) {
            list.add(thumbPath);
            types.add("thumb");
        } else {
            list.add(originalPath);
            types.add("original");
            list.add(thumbPath);
            types.add("thumb");
        }
        // 上传结果地址：0 水印图，1 原图，2 缩略图
        String[] uploadedUrls = new String[3];
        // A one-element array lets the anonymous callback change the count. Both success and
        // failure increment it.
        int[] finishedCount = {0};
        list.size();
        LogUtils.k(logTag, "🔵 [WatermarkCamera] ========== 开始批量上传 ==========");
        LogUtils.k(logTag, "🔵 [WatermarkCamera] messageType=" + messageType + ", 文件数量=" + list.size());
        for (int index = 0; index < list.size(); index++) {
            LogUtils.k(logTag, "🔵 [WatermarkCamera]   [" + index + "] type=" + (String) types.get(index) + ", path="
                    + (String) list.get(index));
        }
        // All files go under the "camera/" prefix, and types travels with them so each item
        // callback reports its type.
        CosUploader.uploadBatch(list, "camera/", types, new CosUploader.BatchUploadCallback() {
            @Override
            public void onProgress(int completed, int total, double progress) {
                LogUtils.k(logTag,
                        "批量上传进度：completed=" + completed + "/" + total + ", progress="
                        + progress * 100.0 + "%");
            }

            @Override
            public void onItemSuccess(int index, String type, String url, String extra) {
                LogUtils.k(logTag,
                        "批量上传成功：index=" + index + ", type=" + type + ", url=" + url);
                // Unknown types are counted but not stored.
                if ("water".equals(type)) {
                    uploadedUrls[0] = url;
                } else if ("original".equals(type)) {
                    uploadedUrls[1] = url;
                } else if ("thumb".equals(type)) {
                    uploadedUrls[2] = url;
                }
                finishedCount[0]++;
            }

            @Override
            public void onComplete(List<String> urls, int successCount, int totalCount) {
                LogUtils.k(logTag,
                        "批量上传完成：successCount=" + successCount + "/" + totalCount);
                // Submission happens only when every item succeeded. Any slot still null is
                // replaced by an empty string.
                if (successCount == totalCount) {
                    String[] results = uploadedUrls;
                    String waterUrl = results[0];
                    String empty = "";
                    if (waterUrl == null) {
                        waterUrl = "";
                    }
                    String originalUrl = results[1];
                    if (originalUrl == null) {
                        originalUrl = "";
                    }
                    String thumbResult = results[2];
                    String thumbUrl = thumbResult != null ? thumbResult : empty;
                    // 没有原图时用水印图代替
                    String originalOrWaterUrl = originalUrl == null || originalUrl.isEmpty() ? waterUrl : originalUrl;
                    uploadWatermarkRecord(messageType, waterUrl, originalOrWaterUrl, thumbUrl);
                } else {
                    // On partial failure nothing is submitted, and the toast shows the counts, for
                    // example "上传失败，成功 2/3".
                    LoadingDialog.dismiss(WatermarkCameraNewActivity.this);
                    ToastUtil.show("上传失败，成功 " + successCount + "/" + totalCount);
                }
            }

            @Override
            public void onItemFailure(int index, String type, String error) {
                LogUtils.k(logTag,
                        "批量上传失败：index=" + index + ", type=" + type + ", error=" + error);
                finishedCount[0]++;
            }
        });
    }

    /**
     * 错误提示弹框（仅重试或去开启）
     */
    public final void showRetryErrorDialog(String title, int index, long clockInTime) {
        // Here the outside-clock prompt depends on the exact title text, not on allowOutsideClock.
        // Unlike the apply dialog, it never writes the outside-clock flag.
        if (index == 4 && "是否使用外勤打卡？".equals(title)) {
            AppHelper.showConfirmPopup(this, title, "您不在系统设定的位置，是否使用外勤打卡", "取消", "确定", new CancelListener() {
                @Override
                public void onCancel() {
                    LogUtils.k(logTag, "用户取消外勤打卡");
                }
            }, new ConfirmListener() {
                @Override
                public void onConfirm() {
                    LogUtils.k(logTag, "用户确认外勤打卡，继续执行拍照/录像操作");
                    String matchedKqDate = CaptureLauncher.getMatchedKqDateForCurrentTime();
                    // With no matching attendance slot the capture is refused, and matchedKqDate
                    // stays unchanged.
                    if (TextUtils.isEmpty(matchedKqDate)) {
                        ToastUtil.show("不在打卡时间段内，无法外勤打卡");
                        LogUtils.k(logTag, "外勤打卡拦截：matchedKqDate 为空");
                        return;
                    }
                    // The matched date is stored before capture continues.
                    matchedClockTime = matchedKqDate;
                    continueCapture();
                }
            });
            EventRecordManager.getInstance().recordClockPrompt(title, "");
            return;
        }
        String content;
        String confirmText;
        // Index 8 always offers "重试". Other non-settings errors show "我知道了" when retryOnConfirm is
        // true, but their confirm action below still retries. Index 1 and 2 offer "去开启".
        if (index != 1 && index != 2) {
            if (index == 8) {
                content = "您可到室外等网络好的地方开启流量，然后再重试";
                confirmText = "重试";
            } else {
                confirmText = retryOnConfirm ? "我知道了" : "重试";
                content = "请到室外等网络好的环境重试";
            }
        } else {
            confirmText = "去开启";
            content = "请开启后，再返回本界面";
        }
        EventRecordManager.getInstance().recordClockPrompt(title, "clockInTime=" + clockInTime + ", index=" + index + ", scene=" + getClockTypeText());
        // Only the confirm button has an action. The cancel callback does nothing.
        AppHelper.showConfirmPopup(this, title, content, "", confirmText, new CancelListener() {
            @Override
            public void onCancel() {}
        }, new ConfirmListener() {
            @Override
            public void onConfirm() {
                int errorIndex = index;
                // For errors other than 1 and 2, confirm records a retry click and, unless busy,
                // runs prepare, locate and verify in that order.
                if (errorIndex != 1 && errorIndex != 2) {
                    EventRecordManager.getInstance().recordClickRetryButton();
                    if (!isCaptureBusy) {
                        tryPrepareCapture();
                        restartLocation();
                        retryVerify();
                    }
                } else {
                    // For index 1 or 2, confirm opens the matching system settings through
                    // handleVerifyError. That method also records a retry click, because these
                    // indexes never go to approval.
                    handleVerifyError(errorIndex, title, clockInTime);
                }
            }
        });
    }

    /**
     * Retry from an error dialog: the check runs again and only a pass takes the capture.
     */
    private void retryVerify() {
        verifyClockCondition(getClockMode(), new CaptureLauncher.CaptureCallback() {
            @Override
            public void onRejected(String message, int index, long clockInTime) {
                showClockErrorDialog(message, index, clockInTime);
            }

            @Override
            public void onPassed(@Nullable String passedAddress) {
                addressText = passedAddress;
                continueCapture();
            }
        });
    }

    /**
     * 按模式校验打卡或拍照条件
     */
    public final void verifyClockCondition(ClockMode mode, CaptureLauncher.CaptureCallback callback) {
        // Results of the previous check are cleared before the new one starts.
        matchedClockTime = null;
        clockInTimeConfig = null;
        if (mode == ClockMode.CLOCK) {
            // CLOCK mode checks time, position and address against the rules, using TimeManager's
            // current time rather than reading the clock directly.
            long currentTime = TimeManager.getInstance().getCurrentTimeMillis();
            CaptureLauncher.checkClockCondition(this, true, kqDate, latitude, longitude, address, currentTime, callback, allowOutsideClock, 0.0, 0.0);
        } else {
            // Other modes only run the photo condition check, with no location or time.
            CaptureLauncher.checkPhotoCondition(this, callback);
        }
    }

    /**
     * 分发拍摄结果：任务模式、打卡模式或普通拍摄
     */
    public final void dispatchCaptureResult(boolean isPhoto, com.otaliastudios.cameraview.i_2 result, File sourceFile) {
        // A non-empty accountId means task mode, which takes precedence over both clock and plain
        // photo handling.
        if (!TextUtils.isEmpty(accountId)) {
            LogUtils.k(logTag, "任务模式，开始处理任务操作");
            handleCaptureResult(isPhoto, result, sourceFile);
            return;
        }
        if (!isClockMode()) {
            handleNonClockCapture(isPhoto, result, sourceFile);
        } else {
            handleClockCapture(isPhoto, result, sourceFile);
        }
    }

    /**
     * GPS 坐标转换为高德坐标
     */
    public final LatLng gpsToAmap(LatLng latLng) {
        // A new converter is built on every call. The input is declared as GPS coordinates and the
        // converted point is returned.
        CoordinateConverter converter = new CoordinateConverter(this);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(latLng);
        return converter.convert();
    }


    public int cameraMode2; // 1=打卡申请, 2=工单处理


    /**
     * When true, getModeName reports a fixed label chosen by cameraMode2 instead of the adapter's
     * current selection.
     */
    public boolean cleanupRunning;


    /**
     * Sets the busy flag before processing so other paths can tell a manual capture is underway; a
     * null result from processCapturedImage clears the flag and returns, so nothing is saved or
     * uploaded.
     */
    public final void handlePhotoResult(com.otaliastudios.cameraview.i_2 result) {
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
        if (app.startup.StoragePaths.saveToAlbum) {
            // Decodes the watermarked image again from its file rather than using the in-memory
            // bitmap, then writes it as JPEG into the configured album directory.
            Bitmap tempWaterbBitmap = BitmapFactory.decodeFile(captureResult.watermarkFile.getAbsolutePath());
            l_2.f(tempWaterbBitmap, app.startup.StoragePaths.picturesDir, Bitmap.CompressFormat.JPEG);

            // Nested under saveLocalPhoto, so the original copy is saved only when both settings
            // are on.
            if (config.AppConfig.saveOriginalPhoto) {
                Bitmap tempOriginalBitmap = BitmapFactory.decodeFile(captureResult.originFile.getAbsolutePath());
                l_2.e(tempOriginalBitmap, Bitmap.CompressFormat.JPEG);
            }
        }

        // 上传图片
        String measureUuid = null;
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
                captureResult.originFile.getAbsolutePath(),
                captureResult.thumbFile.getAbsolutePath(),
                null,
                showTime,
                measureUuid,
                isClockMode(),
                lastLocateTime,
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
        return clockAdapter.selectedText;
    }

    /**
     * Only the argument matching isPhoto is used, so the other may be null.
     */
    public final void handleCaptureResult(boolean isPhoto, com.otaliastudios.cameraview.i_2 result, File videoFile) {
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
                        LoadingDialog.dismiss(WatermarkCameraNewActivity.this);

                        // The upload flag and the "refresh" event are sent before finish(), so
                        // listeners hear of the new record even though this screen closes.
                        App.appViewModel.recordUploaded.setValue(true);
                        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("refresh", null);
                        finish();
                    }
                }, new tf.d_2<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure the loading view is hidden and nothing else happens: no retry
                        // is made and the screen stays open.
                        LoadingDialog.dismiss(WatermarkCameraNewActivity.this);
                    }
                });
    }

    @Override
    public void initStatusBar() {
        SystemBarStyler.with(this).statusBarDarkFont(false).statusBarColor(2131100493).navigationBarColor(2131099725).titleBar(binding.statusBarView).init();
    }

    /**
     * Guards against a missing binding or view; after a 1000 ms fade the container is set to GONE
     * so it no longer takes layout space.
     */
    public final void hideWatermarkPreview() {
        if (binding != null && binding.flWatermarkPreview != null) {
            AnimationHelper.fadeOut(binding.flWatermarkPreview, 1000, new AnimationHelper.AnimationEndListener() {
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
                if (!TextUtils.isEmpty(projectUuid)) {
                    if (TextUtils.isEmpty(accountId)) {
                        showPendingUploadState();
                    }
                }
            }
        });

        App.appViewModel.watermarkChanged.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isReady) {
                // Every watermark-change signal rebuilds the watermark, whatever value it carries.
                updateViewVideoWater();
            }
        });


        // 监听位置信息
        App.appViewModel.locationInfo.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean jump) {
                // Applies the location info, then refreshes the watermark and the photo loader, in
                // that order.
                updateAddressText(address);
                updateViewVideoWater();
                showPendingUploadState();
            }
        });

        App.appViewModel.clockInTrigger.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClockIn) {
                p_2.k("应该打卡 --- isManualPhotoUpload = " + isCaptureBusy + " ； isClockIn - " + isClockIn);

                // 只有主动拍照触发时才显示弹窗和加载框
                if (isCaptureBusy) {
                    p_2.k(logTag, "主动拍照触发上传，立即执行 startLocalDBUpload");
                    LoadingDialog.show(WatermarkCameraNewActivity.this, "提交中...");
                    startLocalDbUpload(isClockIn);
                } else {
                    // 自动上传静默执行，不显示弹窗
                    p_2.k(logTag, "自动触发上传（非主动拍照），静默执行，不显示加载框，不弹窗");
                    startLocalDbUpload(isClockIn);
                }
            }
        });

        App.appViewModel.clockInSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean clockIn) {
                // Marks the clock-in as done and cancels any pending timeout callback before the
                // loading dialog is dismissed, so the timeout cannot fire after success.
                isUploadCompleted = true;
                if (timeoutRunnable != null) {
                    handler.removeCallbacks(timeoutRunnable);
                }
                LoadingDialog.dismiss(WatermarkCameraNewActivity.this);
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_show_punch_success_popup");
                p_2.k("打卡成功 - " + clockIn + ", isManualPhotoUpload: " + isCaptureBusy);

                // 只有主动拍照触发时才显示弹窗
                if (isCaptureBusy) {
                    new XPopup.Builder(WatermarkCameraNewActivity.this)
                            .asCustom(new CustomClockInDialog(WatermarkCameraNewActivity.this, clockIn))
                            .show();

                    App.appViewModel.clockInRefresh.setValue(true);
                    // 重置标志位
                    isCaptureBusy = false;
                    p_2.k(logTag, "主动拍照上传成功，已弹窗，重置 isManualPhotoUpload = false");
                } else {
                    // 自动上传成功，不弹窗，只刷新界面
                    p_2.k(logTag, "自动上传成功，不弹窗，仅刷新界面");
                    App.appViewModel.clockInRefresh.setValue(true);
                }

                // Cleared on both branches, so locating always ends after a success signal.
                inClockIn = false;
            }
        });

        App.appViewModel.clockApplySubmitted.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClockIn) {
                // Shows the loading dialog, records the submission event, and clears both the
                // apply and locating flags.
                LoadingDialog.show(WatermarkCameraNewActivity.this, "提交中...");
                EventRecordManager.getInstance().recordClockPrompt("打卡申请提交成功，正在上传", "");
                inClockIn = false;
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
        AppLogger.log("来高德定位了", logTag);
        isCameraReady = false;
        isLocationSuccess = false;

        // Cancelling before starting leaves only one timeout pending, even when this method is
        // called again during a running lookup.
        cancelLocationTimeout();
        startLocationTimeout();

        if (locService != null) {
            locService.stopLocation();
        }
        locService = new LocService(this);
        locService.locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    AppLogger.log("高德定位成功了 - " + aMapLocation.getErrorCode());
                    AppLogger.log("高德定位成功了 - " + aMapLocation.getErrorInfo());
                    AppLogger.log("高德定位成功了 - " + aMapLocation.getLocationDetail());
                    // An error code of 0 is the only case treated as success; every other code
                    // goes to the failure branch.
                    if (aMapLocation.getErrorCode() == 0) {
                        //高德定位成功
                        if (isLocationSuccess) return;
                        // Stops both timers and clears queued handler messages, so no timeout path
                        // runs after this fix has been accepted.
                        isLocationSuccess = true;
                        cancelLocationTimeout();
                        cancelLocationRetryTimer();
                        delayHandler.removeCallbacksAndMessages(null);
                        p_2.k("onLocationChanged 高德定位成功了，loctype -- > " + aMapLocation.getLocationDetail());
                        p_2.k("onLocationChanged 高德定位成功了，经纬度是 -- >" + aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                        // 优先使用详细地址，否则使用POI名称
                        if (!android.text.TextUtils.isEmpty(aMapLocation.getAddress())) {
                            address = aMapLocation.getAddress();
                        } else if (!android.text.TextUtils.isEmpty(aMapLocation.getPoiName())) {
                            address = aMapLocation.getPoiName();
                        }

                        updateAddressText(address);// 显示定位地址
                        // Records the fix with the time taken from TimeManager; the coordinates
                        // are converted to strings by concatenation.
                        EventRecordManager.getInstance().recordAmapAssistLocation(
                                TimeManager.getInstance().getCurrentTimeMillis(),
                                new EventRecordEntity.AmapLocationInfo(
                                        addressText,
                                        aMapLocation.getLongitude() + "",
                                        aMapLocation.getLatitude() + ""
                                ), new EventRecordEntity.LocationResult(
                                        aMapLocation.getLocationDetail(),
                                        addressText,
                                        aMapLocation.getLongitude() + "",
                                        aMapLocation.getLatitude() + ""
                                ), false
                        );
                        // Readiness is announced only when no location request is marked pending.
                        if (!isWorkOrder) {
                            isCameraReady = true;
                        }

                        // 高德定位成功，关闭定位服务
                        if (locService != null) {
                            locService.stopLocation();
                            p_2.k(logTag, "高德定位成功，已停止定位服务");
                        }

                        locationReady = true;
                    } else {
                        // 高德定位失败
                        p_2.k(logTag, "高德定位失败，错误码：" + aMapLocation.getErrorCode());
                        // On failure the error code replaces the shown address; the timers and the
                        // service are left running, so a later fix or the timeout can still settle
                        // the run.
                        updateAddressText("定位失败，错误码：" + aMapLocation.getErrorCode());
                        if (!isWorkOrder) {
                            isCameraReady = true;
                        }
                    }
                }
            }
        });
        // The option must be set before startLocation so the first request uses it.
        locService.locationClient.setLocationOption(LocService.createDefaultOption());
        locService.locationClient.startLocation();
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
                AppLogger.log("Activity已销毁，不初始化相机");
                return;
            }

            // 检查CameraView是否为null
            if (binding == null || binding.cameraView == null) {
                AppLogger.log("CameraView为null，不初始化相机");
                EventRecordManager.getInstance().recordEnterCameraInterface("CameraView为null，不初始化相机");
                return;
            }

            // 检查相机权限
            if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                EventRecordManager.getInstance().recordEnterCameraInterface("相机权限未授予，不初始化相机");

                AppLogger.log("相机权限未授予，不初始化相机");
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

            AppLogger.log("相机初始化报错了-" + e.getMessage());
            p_2.k("相机初始化异常: " + e.getMessage());
            runOnUiThread(() -> {
                showCameraInitFailure();
            });
        }
    }

    /**
     * Added to the edit page bundle only when the selected bottom time style reads "打卡".
     */
    public String currentKqDate;
    //视频片段路径
    public List<String> videoClipPaths = new ArrayList<>();
    public boolean isRecordingVideo = false;
    public long lastLocateTime = 0L;
    public final List<WaterPhotoData> waterPhotoDataList = new ArrayList<>();
    public boolean hasInitialized;
    /**
     * Written only by onLocalPhotoStateChanged, while hasAuditPending is written only by
     * onOfflineApproveStateChanged, so each source of pending data overwrites just its own flag
     * before showPendingUploadState runs.
     */
    public boolean hasAuditPending;

    /**
     * 视频合并
     */
    public final void mergeVideoClips() {
        // Merged files go to the album video folder when saveToAlbum is on, otherwise to the video
        // cache folder. Each is named with the current millisecond count followed by
        // "mergeVideo.mp4", so two merges never share a name unless they fall in the same
        // millisecond.
        String settingSaveAddress = StoragePaths.saveToAlbum ? StoragePaths.picturesDir : StoragePaths.videoDir;
        // The clips are merged in the order they sit in videoClipPaths. The chain passes through
        // RxSchedulers.ioToMain() before subscribing, and the second lambda sends any merge
        // failure to onVideoMergeError instead of this consumer.
        VideoUtils.mergeVideos(videoClipPaths, new File(settingSaveAddress + "/" + System.currentTimeMillis() + "mergeVideo.mp4"))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.functions.Consumer<File>() {

            @Override
            public void accept(final File fileTmp) throws Exception {
                // The merged file is handed to saveVideoToAlbum only when album saving is on; with
                // it off, the file stays in the cache folder.
                if (StoragePaths.saveToAlbum) {
                    VideoUtils.saveVideoToAlbum(WatermarkCameraNewActivity.this, fileTmp.getAbsolutePath());
                    j_2.t(fileTmp);
                }
                // The clip list is cleared here and in onVideoMergeError, so the next recording
                // starts a fresh list.
                videoClipPaths.clear();//清空
                p_2.k(logTag, "视频合并完成: " + fileTmp.getAbsolutePath());

                //截取首帧 生成缩略图
                File thumbFile = saveBitmapToFile(ThumbnailUtils.extractThumbnail(ThumbnailUtils.createVideoThumbnail(fileTmp.getAbsolutePath(), 1), 90, 160, 2),
                        StoragePaths.picturesDir, System.currentTimeMillis() + "video_thumb.jpg");

                // The compressed thumbnail path comes back as the second callback argument, and it
                // becomes the cover for both the offline and the upload branch.
                FileUploader.compress(WatermarkCameraNewActivity.this, thumbFile.getAbsolutePath(), new OnKeyValueResultCallbackListener() {
                    @Override
                    public void onCallback(String s2, String videoThumbUrl) {
                        p_2.k(logTag, "视频缩略图压缩完成: " + videoThumbUrl);
                        // Only when isLocationAllowed holds and getOrientation returns 3 is the
                        // clip saved as an offline record of type "2" with its path and cover, and
                        // the return skips the upload. In every other case uploadClockInMedia
                        // receives type 2, the merged path, null and the thumbnail.
                        if (isDkApply
                                && cameraMode2 == 3) {
                            OfflineClockInApproveData data = buildClockInApproveData("2");
                            data.setVideo_path(fileTmp.getAbsolutePath());
                            data.setVideo_cover(videoThumbUrl);
                            finishWithApproval(data, fileTmp.getAbsolutePath());
                            return;
                        }
                        uploadCaptureFiles(2, fileTmp.getAbsolutePath(), null, videoThumbUrl);
                    }
                });
            }
        }, throwable -> onVideoMergeError(throwable));
    }

    @Override
    public void initView(@Nullable Bundle v) {
        //记录用户从底部导航栏进入拍摄界面
        EventRecordManager.getInstance().recordEnterCameraInterface("用户点击底部导航栏进入拍摄界面");

        // updateViewVisibility runs before initCameraSafely, so when accountId is set and
        // cameraMode2 is 3, the front facing is already set by the time the camera is started.
        initTimeManager(false);
        registerLocationReceiver();

        initCameraPage();

        setupAntiFakeView();

        updateViewVisibility();

        //开启相机
        initCameraSafely();

        startAmapLocation();

        loadDataIds();

        loadProjectInfo();
    }

    /**
     * 打开图片编辑界面
     */
    public final void openEditPage(boolean isPhoto, Bitmap pictureBitmap, Bitmap faceBitmap, Bitmap thumbBitmap, String mediaPath) {

        // The bitmaps never go into the bundle. They are published to App's
        // WaterMarkBitmapLiveData before the jump, so the edit page must read them from there.
        // LiveData.setValue must be called on the main thread.
        p_2.k(logTag, "准备跳转到编辑界面，模式: " + (isPhoto ? "拍照" : "录像"));
        try {
            WaterMarkBitmapData data = buildWatermarkData(pictureBitmap, faceBitmap, thumbBitmap);
            App.appViewModel.waterMarkData.setValue(data);
            Bundle bundle = createRecordHeaderBundle(isPhoto, mediaPath);
            // In clock-in mode the capture is marked busy, and the attendance date is forwarded
            // with the media path bundle.
            if ("打卡".equals(clockAdapter.selectedText)) {
                isCaptureBusy = true;
                bundle.putString("currentKqDate", currentKqDate);
            }
            ActivityNavigator.startActivity(EditPhotoActivity.class, bundle);
        } catch (Exception e) {
            p_2.k(logTag, "跳转编辑界面失败: " + e.getMessage());
            ToastUtil.show("跳转编辑界面失败，请重试");
        }
    }

    /**
     * 初始化相机监听器
     */
    public final void initCameraListeners() {
        try {
            // Without a binding or a CameraView, nothing is registered, and the early exit is
            // recorded in the trace.
            if (binding == null || binding.cameraView == null) {
                AppLogger.log("initCameraListeners: CameraView为null");
                return;
            }
            // This inner try keeps a failure in format or size setup from stopping the gesture and
            // listener registration below.
            try {
                binding.cameraView.setPictureFormat(PictureFormat.JPEG);
                // The selector always narrows the offered sizes to one. If selectPictureSize
                // throws, it falls back to the first offered size, and when none were offered it
                // returns the empty list unchanged.
                binding.cameraView.setPictureSize(new db.c_2() {
                    @Override
                    @NonNull
                    public List<db.b_2> a(@NonNull List<db.b_2> list) {
                        try {
                            db.b_2 size = findSize(list);
                            AppLogger.log("WatermarkCameraNewActivity setPictureSize 选中尺寸: " + size);
                            return Collections.singletonList(size);
                        } catch (Exception e) {
                            EventRecordManager.getInstance()
                                    .recordEnterCameraInterface("WatermarkCameraNewActivity 设置图片尺寸失败:" + e.getMessage());
                            AppLogger.log("WatermarkCameraNewActivity 设置图片尺寸失败: " + e.getMessage());
                            return list.size() > 0 ? Collections.singletonList(list.get(0)) : list;
                        }
                    }
                });
            } catch (Exception e) {
                AppLogger.log("WatermarkCameraNewActivity 初始化图片尺寸相关配置异常: " + e.getMessage());
            }
            // This first listener only reports errors, with error code a() and the tag
            // "camera_error". The second listener below also handles errors, using the tag
            // "camera_error2".
            binding.cameraView.s.add(new ja.a_2() {
                @Override
                public void d(@NonNull CameraException error) {
                    super.d(error);
                    EventRecordManager.getInstance()
                            .recordEnterCameraInterface("相机错误: " + error.getMessage() + "；其他错误Code: " + error.getReason());
                    AppLogger.log("相机错误: " + error.getMessage() + "；其他错误Code: " + error.getReason());
                    p_2.k("相机报错了 " + error.getMessage());
                    handleRecoverableCameraError(error, "camera_error");
                }
            });

            // Pinch zooms the preview. Tap and long tap both trigger autofocus, and the listener
            // tells them apart through isLongTapGesture.
            binding.cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);

            binding.cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
            binding.cameraView.mapGesture(Gesture.LONG_TAP, GestureAction.AUTO_FOCUS);

            AppLogger.log("相机mapGesture设置完成，下一步");

            // Sets the auto-focus reset delay to 1500 ms.
            binding.cameraView.setAutoFocusResetDelay(1500L);
            AppLogger.log("相机设置完成，开始注册监听");

            binding.cameraView.s.add(new ja.a_2() {
                @Override
                public void a() {
                    super.a();
                    AppLogger.log("相机的状态-onAutoFocusEnd");
                    p_2.k("相机的状态-onAutoFocusEnd");
                    // After a long-tap focus the focus marker stays on screen and only a log is
                    // written. After a tap, the marker is hidden instead.
                    if (isLongTapGesture()) {
                        AppLogger.log("相机的状态-onAutoFocusEnd", logTag);
                    } else {
                        if (binding.focusView != null) {
                            // No property is animated here, so this works as a timer: 1000 ms
                            // delay plus 300 ms duration, after which the listener hides
                            // focusView.
                            binding.focusView.animate()
                                    .setDuration(300L)
                                    .setStartDelay(1000L)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator anim) {
                                            super.onAnimationEnd(anim);
                                            // This runs after the delay, so the binding's
                                            // focusView is checked again before it is hidden.
                                            if (binding.focusView != null) {
                                                binding.focusView.setVisibility(View.GONE);
                                            }
                                        }
                                    })
                                    .start();
                        }
                    }
                }

                @Override
                public void b(@NonNull PointF point) {
                    super.b(point);
                    AppLogger.log("相机的状态-onAutoFocusStart");
                    p_2.k("相机的状态-onAutoFocusStart");
                    // The same d0_2.a(40.0F) value is taken from both touch coordinates, which
                    // places the marker's top-left corner that far up and to the left of the focus
                    // point.
                    binding.focusView.setTranslationX(point.x - d0_2.a(40.0F));
                    binding.focusView.setTranslationY(point.y - d0_2.a(40.0F));
                    binding.focusView.setVisibility(View.VISIBLE);
                    binding.focusView.setIslongClick(isLongTapGesture());
                }

                @Override
                public void c() {
                    super.c();
                    AppLogger.log("相机的状态-onCameraClosed");
                    // The view stays disabled after the camera closes or reports an error, and is
                    // enabled again only in the opened callback below.
                    binding.cameraView.setEnabled(false);
                }

                @Override
                public void d(@NonNull CameraException error) {
                    super.d(error);
                    AppLogger.log("onCameraError " + error.getMessage());
                    p_2.k("相机报错了 " + error.getMessage());
                    try {
                        if (binding != null && binding.cameraView != null) {
                            binding.cameraView.setEnabled(false);
                        }
                    } catch (Exception e) {
                    }
                    handleRecoverableCameraError(error, "camera_error2");
                }

                @Override
                public void e() {
                    super.e();
                    AppLogger.log("相机的状态-onCameraOpened");
                    p_2.k("onCameraOpened");
                    // Each time the camera opens, the locate status, pending mode and locating
                    // flag are reset before input is enabled again.
                    locationRetryCount = 0;
                    pendingMode = 0;
                    cameraSwitching = false;
                    binding.cameraView.setEnabled(true);
                }

                @Override
                public void f(int orientation) {
                    super.f(orientation);
                    AppLogger.log("相机的状态-onOrientationChanged " + orientation);
                    AppLogger.log("onOrientationChanged--》" + orientation, logTag);
                    if (binding.cameraView.f()) {
                        return;
                    }
                    // 0/180 为竖屏，270 为横屏，其它角度不处理
                    int screenMode;
                    if (orientation == 0 || orientation == 180) {
                        screenMode = 0;
                    } else if (orientation == 270) {
                        screenMode = 1;
                    } else {
                        return;
                    }
                    applyOrientation(screenMode);
                }

                @Override
                public void g(@NonNull com.otaliastudios.cameraview.i_2 result) {
                    super.g(result);
                    AppLogger.log("相机的状态-onPictureTaken");
                    p_2.k("相机的状态-onPictureTaken");
                    m0_2.b(1000L);
                    // The capture time comes from TimeManager rather than the system clock. The
                    // picture result is then passed as a photo (true) with no file.
                    lastLocateTime = TimeManager.getInstance().getCurrentTimeMillis();
                    captureTime = lastLocateTime;
                    dispatchCaptureResult(true, result, null);
                }

                @Override
                public void h() {
                    super.h();
                    AppLogger.log("相机的状态-onVideoRecordingEnd");
                }

                @Override
                public void i() {
                    super.i();
                    AppLogger.log("相机的状态-onVideoRecordingStart");
                }

                @Override
                public void j(@NonNull com.otaliastudios.cameraview.j result) {
                    super.j(result);
                    AppLogger.log("相机的状态-onVideoTaken");
                    AppLogger.log("onVideoTaken-->" + result.a.getAbsoluteFile(), logTag);
                    // A cancelled recording produces no record. Otherwise the video file is passed
                    // as a non-photo (false) with no picture result.
                    if (!exitRequested) {
                        lastLocateTime = TimeManager.getInstance().getCurrentTimeMillis();
                        captureTime = lastLocateTime;
                        m0_2.b(1000L);
                        dispatchCaptureResult(false, null, result.a.getAbsoluteFile());
                    }
                }

                @Override
                public void k() {
                    super.k();
                    AppLogger.log("相机的状态-onZoomChanged");
                }
            });
        } catch (Exception e) {
            // Any exception during setup is logged to the event record, the trace and the log, and
            // onCameraInitFailed is then posted to the UI thread.
            e.printStackTrace();
            EventRecordManager.getInstance().recordEnterCameraInterface("相机初始化报错了-" + e.getMessage());
            AppLogger.log("相机初始化报错了-" + e.getMessage());
            p_2.k("相机初始化异常: " + e.getMessage());
            runOnUiThread(() -> showCameraInitFailure());
        }
    }

    public final void onOfflineApproveStateChanged(boolean hasOffline, int offlineCount) {
        // offlineCount is only logged; only the boolean changes state.
        p_2.k(logTag, "本地离线审批数据状态变化 hasPending=" + hasOffline + " , count=" + offlineCount);
        hasAuditPending = hasOffline;
        showPendingUploadState();
    }

    // 绑定按钮点击事件
    public final void bindBackClick(View viewId, int type) {
        // A null view is skipped and traced rather than throwing. A click forwards the bound type
        // and the clicked view to backToMainView.
        if (viewId == null) {
            AppLogger.log("backMainView: view为null，跳过设置点击事件");
            return;
        }
        viewId.setOnClickListener(view -> onBackMainViewClick(type, view));
    }

    public final void updateViewVisibility() {
        // With an account, only the clock-in button stays. The tabs are made INVISIBLE rather than
        // GONE, so their layout space is kept.
        if (!TextUtils.isEmpty(accountId)) {
            binding.clockInButton.setVisibility(View.VISIBLE);
            binding.shutterButton.setVisibility(View.GONE);
            binding.flashEntry.setVisibility(View.GONE);
            binding.ratioEntry.setVisibility(View.GONE);
            binding.watermarkEntry.setVisibility(View.GONE);
            binding.toolEntryView.setVisibility(View.GONE);
            binding.closeEntryView.setVisibility(View.GONE);
            binding.topMenuView.setVisibility(View.GONE);
            binding.sideMenuView.setVisibility(View.GONE);
            binding.reportTab.setVisibility(View.INVISIBLE);
            binding.homeTab.setVisibility(View.INVISIBLE);
            binding.albumTab.setVisibility(View.INVISIBLE);
            binding.safetyTab.setVisibility(View.INVISIBLE);
            if (cameraMode2 == 3) {
                binding.switchFacingButton.setVisibility(View.GONE);
                binding.cameraView.setFacing(Facing.FRONT);
            }

        } else {
            // In simple mode the tabs are hidden unless the hide-tabs preference is explicitly
            // false, because its default is true.
            if (AppConfig.isSimpleMode && SpUtil.getBoolean(ConfigKeys.KEY_HIDE_BOTTOM_TABS, true)) {
                binding.homeTab.setVisibility(View.INVISIBLE);
                binding.safetyTab.setVisibility(View.INVISIBLE);
                binding.albumTab.setVisibility(View.INVISIBLE);
                binding.reportTab.setVisibility(View.INVISIBLE);
            } else {
                binding.homeTab.setVisibility(View.VISIBLE);
                binding.safetyTab.setVisibility(View.VISIBLE);
                binding.albumTab.setVisibility(View.VISIBLE);
                binding.reportTab.setVisibility(View.VISIBLE);
            }

            // Simple, guest and review modes hide the mode switch and make the shutter
            // unclickable.
            if (AppConfig.isSimpleMode || AppConfig.isGuestMode || AppConfig.isReviewMode) {
                binding.modeSwitchView.setVisibility(View.GONE);
                binding.shutterButton.setClickable(false);
            } else {
                binding.shutterButton.setClickable(true);
            }
            // This runs after the hide above, so showModeSwitch brings the switch back even in
            // simple, guest or review mode. The shutter, however, stays unclickable.
            if (binding.modeSwitchView.getVisibility() == View.GONE && AppConfig.showModeSwitch) {
                binding.modeSwitchView.setVisibility(View.VISIBLE);
            }

            // Each entry toggle defaults to visible when its preference has never been written.
            if (SpUtil.getBoolean(ConfigKeys.KEY_SHOW_FLASH, true)) {
                binding.flashEntry.setVisibility(View.VISIBLE);
            } else {
                binding.flashEntry.setVisibility(View.GONE);
            }
            if (SpUtil.getBoolean(ConfigKeys.KEY_SHOW_WATERMARK, true)) {
                binding.watermarkEntry.setVisibility(View.VISIBLE);
            } else {
                binding.watermarkEntry.setVisibility(View.GONE);
            }
            if (SpUtil.getBoolean(ConfigKeys.KEY_SHOW_RATIO, true)) {
                binding.ratioEntry.setVisibility(View.VISIBLE);
            } else {
                binding.ratioEntry.setVisibility(View.GONE);
            }
        }

    }

    public final void onLocalPhotoStateChanged(boolean hasPending, int count, boolean fromSilent) {
        // fromSilent and count are only logged. Only hasPending changes state.
        p_2.k(logTag, "本地水印照片数据状态变化 hasPending=" + hasPending + " , count=" + count + " , fromSilent=" + fromSilent);
        hasPendingPhoto = hasPending;
        showPendingUploadState();
    }


    public final int albumRequestCode = 1001;
    public boolean capturing;

    @Override
    public void initListener() {
        this.binding.btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_view_album");
                ActivityNavigator.startActivity(MyPhotosActivity.class);
            }
        });

        this.binding.btnAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every link from the app instance to the user must be non-null. Otherwise the tap
                // does nothing, not even the analytics event.
                if (App.appViewModel != null && App.appViewModel.userInfo != null && App.appViewModel.userInfo.getValue() != null) {
                    UserInfo q = App.appViewModel.userInfo.getValue();
                    if (q.getUser() != null) {
                        MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_view_attendance");
                        PersonnelActions.openMemberInfo(q.getUser().getUuid(), q.getUser().getUser_name());
                    }
                }
            }
        });

        this.binding.btnSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_switch_front_rear_camera");
                // Any exception from the check or the switch is caught, so a failed switch only
                // shows a retry toast and does not crash the screen.
                try {
                    // When clocking in, the configured rule may pin the camera facing
                    if (clockAdapter != null && "打卡".equals(clockAdapter.selectedText)) {
                        // The rule is read only when the adapter exists and its selected tab is
                        // the clock-in one. Values 3 and 4 block the switch with a toast, and any
                        // other value lets it proceed.
                        int m1 = StoragePaths.sampleLevel;
                        if (m1 == 3) {
                            ToastUtil.show("打卡时必须用前置摄像头");
                            return;
                        }
                        if (m1 == 4) {
                            ToastUtil.show("打卡时必须用后置摄像头");
                            return;
                        }
                    }
                    WatermarkCameraNewActivity.this.binding.cameraView.j();
                } catch (Exception ex) {
                    p_2.k("切换摄像头失败: " + ex.getMessage());
                    ToastUtil.show("切换摄像头失败，请重试");
                }
            }
        });

        this.binding.ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_click_toggle_flash_setting");
                // Cycle flash: off -> torch -> auto -> off
                if (flashMode == 0) {
                    flashMode = 1;
                    WatermarkCameraNewActivity.this.binding.cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.TORCH);
                    WatermarkCameraNewActivity.this.binding.ivFlash.setImageResource(2131689553);
                } else if (flashMode == 1) {
                    flashMode = 2;
                    WatermarkCameraNewActivity.this.binding.cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.AUTO);
                    WatermarkCameraNewActivity.this.binding.ivFlash.setImageResource(2131689548);
                } else {
                    flashMode = 0;
                    WatermarkCameraNewActivity.this.binding.cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.OFF);
                    WatermarkCameraNewActivity.this.binding.ivFlash.setImageResource(2131689552);
                }
            }
        });

        this.binding.btnUploadRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.blankj.utilcode.util.a.i(WaterUploadRecordActivity.class);
            }
        });

        this.binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_click_more_settings");
                com.blankj.utilcode.util.a.i(MyCenterActivity.class);
            }
        });

        this.binding.btnJigsaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_click_collage_function");
                // A map with no reporter_name is still passed when no user is known, so the page
                // always opens.
                HashMap params = new HashMap<>();
                if (App.appViewModel != null && App.appViewModel.userInfo.getValue() != null && App.appViewModel.userInfo.getValue().getUser() != null) {
                    // String concatenation turns a null user name into the text "null" rather than
                    // failing.
                    params.put("reporter_name", "" + App.appViewModel.userInfo.getValue().getUser().getUser_name());
                }
                h_2.a_2 route = new h_2.a_2();
                route.a = "jigsawPuzzlePage";
                route.b = params;
                t8.b_2.b_3.a.c(route.a());
            }
        });

        this.binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WatermarkCameraNewActivity.this.finish();
            }
        });

        this.binding.btnSwitchProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns before logging analytics when the helper reports the click should be
                // ignored, so rapid taps open the picker only once.
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_click_switch_project");
                boolean showAllProjects = StoragePaths.isCompanyLeader;
                // The current value from getPhotoPath is handed to the picker, and the selected
                // project uuid is later written back through setPhotoPath.
                AppHelper.showPagerDrawer(WatermarkCameraNewActivity.this, projectUuid, true, false, showAllProjects, new PagerDrawerPopup.ProjectSelectListener() {
                    @Override
                    public void onProjectSelected(String projectUuidArg, String projectName) {
                        // The name and the uuid are each applied only when non-empty, yet
                        // onProjectChanged runs on every selection, even when both are empty.
                        if (!TextUtils.isEmpty(projectName)) {
                            WatermarkCameraNewActivity.this.binding.tvProjectName.setText(projectName);
                        }
                        if (!TextUtils.isEmpty(projectUuidArg)) {
                            projectUuid = projectUuidArg;
                        }
                        loadProjectInfo();
                    }
                });
            }
        });
    }

    /**
     * Snapshots the current address, coordinates, project and capture time into a new record. The
     * caller supplies only the message type, and the user uuid comes from DialogUtil.
     */
    public final OfflineClockInApproveData buildClockInApproveData(String messageType) {
        OfflineClockInApproveData data = new OfflineClockInApproveData();
        data.setAddress(this.address);
        data.setLnt(String.valueOf(this.longitude));
        data.setLat(String.valueOf(this.latitude));
        data.setProjectUuid(this.projectUuid);
        data.setTake_photo_time(String.valueOf(this.captureTime / 1000));
        data.setSecurity_code(String.valueOf(this.captureTime));
        data.setMessage_type(messageType);
        data.setUser_uuid(DialogUtil.getUserUuid());
        return data;
    }

    public final void initCameraPage() {
        // The version string comes from d_2.k() and is only logged.
        AppLogger.log("进入拍照界面 当前的app版本是 " + com.blankj.utilcode.util.d_2.k());

        // Extras are read before initCameraView runs and before the listener is attached. If
        // extras are missing, the fields keep their defaults: null strings, channel 0 and
        // cleanupRunning false.
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            this.accountId = this.getIntent().getExtras().getString("uuid");
            // getInt returns 0 when the "channel" extra is absent.
            this.cameraMode2 = this.getIntent().getExtras().getInt("channel");
            this.projectUuid = this.getIntent().getExtras().getString("project_uuid");
            this.areaUuid = this.getIntent().getExtras().getString("area_uuid");
            this.cleanupRunning = !TextUtils.isEmpty(accountId);
            AppLogger.log("获取到参数 - taskUuid: " + this.accountId + ", projectUuid: " + this.projectUuid + ", isTaskMode: " + this.cleanupRunning);
        }

        initCameraListeners();

        this.binding.captureLayout.setCaptureLisenter(new capture.CaptureListener() {
            public void onZoom(float zoom) {
            }

            @Override
            public void onRecordTooShort(long duration) {
                // A too-short recording still runs the same stop calls as a normal end: G(), the
                // ready flag, hiding the indicator, onRecordStopped and finishRecording.
                isRecording = true;
                ToastUtil.show("录制时间过短");
                disposeRecordTimer();
                WatermarkCameraNewActivity.this.binding.cameraView.h();
                cameraReady = true;
                WatermarkCameraNewActivity.this.binding.recordingIndicator.setVisibility(View.GONE);
                hideVideoWatermarkView();
                resetRecordingFlags();
            }

            @Override
            public void onRecordStart() {
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_long_press_shooting_button");
                // The pending action is stored before the check, so it is already set whether the
                // check passes, rejects, or is skipped.
                pendingCaptureAction = PendingCaptureAction.VIDEO;
                // Without these exemptions, the clock-in check runs before recording starts
                if (!isWorkOrder && cameraMode2 != 2 && cameraMode2 != 3) {
                    // When capture is blocked the press is dropped here with no feedback from this
                    // method.
                    if (isCaptureBusy) {
                        return;
                    }
                    ClockMode mode = getClockMode();
                    verifyClockCondition(mode, new CaptureLauncher.CaptureCallback() {
                        @Override
                        public void onRejected(String fileName, int photoType, long uploadTime) {
                            // A rejection forwards the file name, photo type and upload time to
                            // notifyRecordStatus, and recording never starts.
                            showClockErrorDialog(fileName, photoType, uploadTime);
                        }

                        @Override
                        public void onPassed(@Nullable String address) {
                            // On success the address and the clock-in time are stored before
                            // recording starts, and the start event is logged only after
                            // startRecordVideo is called.
                            addressText = address;
                            clockInTimeConfig = CaptureLauncher.getClockInTime();
                            startVideoRecording();
                            EventRecordManager.getInstance().recordPhotoSuccess("开始录制", projectUuid, getClockTypeText());
                        }
                    });
                } else {
                    startVideoRecording();
                    EventRecordManager.getInstance().recordPhotoSuccess("开始录制", projectUuid, getClockTypeText());
                }
            }

            @Override
            public void onRecordProgress(long duration) {
            }

            @Override
            public void onRecordEnd(long duration) {
                // The stop sequence below runs only when cameraView.z() returns true. Otherwise
                // the only effect is setRecording(false).
                isRecording = false;
                disposeRecordTimer();
                if (WatermarkCameraNewActivity.this.binding.cameraView.f()) {
                    WatermarkCameraNewActivity.this.binding.cameraView.h();
                    cameraReady = true;
                    WatermarkCameraNewActivity.this.binding.recordingIndicator.setVisibility(View.GONE);
                    hideVideoWatermarkView();
                    ToastUtil.show("视频录制完成");
                    resetRecordingFlags();
                }
            }

            @Override
            public void onTap() {
                // The click is recorded before the busy guard, so taps that are later skipped
                // still produce a click event.
                EventRecordManager.getInstance().recordClickPhotoButton(getClockTypeText(), projectUuid, accountId);
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_short_press_shooting_button");
                // Ignore taps while the camera is still taking a picture or recording
                if (WatermarkCameraNewActivity.this.binding.cameraView != null && (WatermarkCameraNewActivity.this.binding.cameraView.f())) {
                    p_2.k(logTag, "相机正在拍照或录像，跳过本次点击（可能是防快速点击）");
                    return;
                }
                pendingCaptureAction = PendingCaptureAction.PHOTO;
                // Follows the same exemption rule as recording: with a pending location or
                // orientation 2 or 3, H() is called directly without the clock-in check.
                if (!isWorkOrder && cameraMode2 != 2 && cameraMode2 != 3) {
                    if (isCaptureBusy) {
                        return;
                    }
                    ClockMode mode = getClockMode();
                    verifyClockCondition(mode, new CaptureLauncher.CaptureCallback() {
                        @Override
                        public void onRejected(String fileName, int photoType, long uploadTime) {
                            showClockErrorDialog(fileName, photoType, uploadTime);
                        }

                        @Override
                        public void onPassed(@Nullable String address) {
                            // The address and the clock-in time are stored before H() is called,
                            // and the success event is logged after it.
                            addressText = address;
                            clockInTimeConfig = CaptureLauncher.getClockInTime();
                            WatermarkCameraNewActivity.this.binding.cameraView.takePicture();
                            EventRecordManager.getInstance().recordPhotoSuccess("拍照成功", projectUuid, getClockTypeText());
                        }
                    });
                } else {
                    WatermarkCameraNewActivity.this.binding.cameraView.takePicture();
                    EventRecordManager.getInstance().recordPhotoSuccess("拍照成功", projectUuid, getClockTypeText());
                }
            }
        });
    }

    /**
     * Returns the record's take-photo time as a long, or 0 when the value is empty or not numeric.
     * For example, "1500" gives 1500 and "abc" gives 0. Parse failures are swallowed, so callers
     * must treat 0 as "unknown".
     */
    public final long parseTakePhotoTime(OfflineClockInApproveData data) {
        try {
            String takePhotoTime = data.getTake_photo_time();
            if (!TextUtils.isEmpty(takePhotoTime)) {
                return Long.parseLong(takePhotoTime);
            }
        } catch (Exception ignored) {
        }

        try {
            String messageFileName = data.getTake_photo_time();
            if (!TextUtils.isEmpty(messageFileName)) {
                return Long.parseLong(messageFileName);
            }
        } catch (Exception ignored) {
        }

        return 0L;
    }

    /**
     * Turns photoSizeValue, a percentage, into a ratio and maps it between baseScale and a cap
     * that shrinks with image size, then multiplies by 3. For example, 65, 400×600 and base 0.2
     * give a ratio of 0.65 and a cap of about 0.299. Then adjusted = 0.2 + 0.099 × 0.5 ≈ 0.249,
     * which returns about 0.748.
     */
    public final double calculateImageScale(int photoSizeValue, int currentWidth, int currentHeight, double baseScale) {
        double userScaleRatio = photoSizeValue / 100.0;
        double baseScalePerUnit = baseScale;

        // With an unknown size, the method returns 0.3 × ratio directly, ignoring baseScale and
        // the ×3 factor. For example, 65 gives 0.195.
        if (currentWidth == 0 || currentHeight == 0) {
            return 0.3 * userScaleRatio;
        }

        int maxDimension = Math.max(currentWidth, currentHeight);

        // Larger images allow a smaller maximum scale: 0.5 up to 150px, down to 0.12 at 1000px
        double maxUserScale = 0.5;
        if (maxDimension > 150) {
            if (maxDimension >= 1000) {
                maxUserScale = 0.12;
            } else {
                double progress = (maxDimension - 150.0) / 850.0;
                maxUserScale = 0.5 - progress * 0.38;
            }
        }

        // Map the user ratio 0.3..1.0 linearly onto baseScale..maxUserScale
        double adjustedScale = baseScalePerUnit + (maxUserScale - baseScalePerUnit) * ((userScaleRatio - 0.3) / 0.7);
        // The clamp returns baseScale whenever baseScale exceeds the cap. For example, with 1000px
        // and base 0.2 the cap is 0.12, so the method yields 0.2 × 3 = 0.6.
        adjustedScale = Math.max(baseScalePerUnit, Math.min(maxUserScale, adjustedScale));

        // Density is read only for the log line and does not affect the result.
        float screenDensity = getResources().getDisplayMetrics().density;
        double actualImageScale = adjustedScale * 3.0;

        // The value logged as the pre-adjustment scale is actualImageScale divided back by 3,
        // which is simply adjustedScale.
        p_2.k("图片缩放计算 - 最大尺寸: " + maxDimension + ", 屏幕密度: " + screenDensity + ", 基础放大倍数: 3.0, 最大用户缩放: " + maxUserScale + ", 用户缩放: " + userScaleRatio + ", 调整前缩放: " + actualImageScale / 3.0 + ", 最终缩放: " + actualImageScale);

        return actualImageScale;
    }

    /**
     * A null entity leaves all state untouched and skips onDkConfigLoaded.
     */
    public final void handleDkConfig(boolean isRefresh, UserDkConfigEntity userDkConfigEntity) {
        if (userDkConfigEntity != null) {
            // Only the exact string "1" enables isDkApply. A null value or any other value, such
            // as "0" or "true", disables it.
            this.isDkApply = userDkConfigEntity.getIs_dk_apply() != null && "1".equals(userDkConfigEntity.getIs_dk_apply());

            // Server timestamp comes in seconds; store it in milliseconds with the local time of the sync
            long timestampSeconds = Long.parseLong(userDkConfigEntity.getTimestamp());
            // For example, a timestamp of "120" is stored as "120000".
            long timestampMs = timestampSeconds * 1000;
            SpUtil.putString(ConfigKeys.KEY_SERVER_TIME, "" + timestampMs);

            // The local time is saved right after the server value so that both describe the same
            // moment of the sync.
            SpUtil.putString(ConfigKeys.KEY_BOOT_TIME, "" + ServerTimeUtils.getCurrentTime());

            // Runs only after both timestamps are written, passing isRefresh through unchanged.
            initTagRecycler();
        }
    }




    // =====================  异步任务 =====================


    /**
     * A value of 0 means no start was recorded, and recordApprovalUploadSuccessEvent then reports
     * a duration of 0.
     */
    public long approvalUploadStartTime;        // 离线审批开始上传的时间

    public int tagPosition;


    // =====================  WiFi位置对比相关方法 =====================

    /**
     * 开始WiFi位置对比验证
     */
    public final void startWifiLocationCheck() {
        p_2.k(logTag, "开始执行WiFi位置对比");

        // Cleared before the asynchronous check, so a result from an earlier run can't stand while
        // the new one is pending.
        capturing = false;

        // The listener runs when the checker reports, possibly after this method has returned, and
        // then overwrites the shared location fields.
        WifiLocationChecker.check(this,projectUuid,latitude,longitude,new WifiLocationChecker.WifiCheckListener() {
            @Override
            public void onSuccess(UserDkConfigWorkAddressListEntity matchedWorkAddress, boolean isInClockInList) {
                p_2.k(logTag, "WiFi位置对比成功: " + WifiLocationChecker.getSsid() +
                        ", 是否在clock_in_address_list中对比成功: " + isInClockInList);

                // The flag is set before parsing, so it keeps the match source even if the
                // coordinates below fail to parse.
                capturing = isInClockInList;
                // 更新当前位置信息
                try {
                    // Both coordinates are parsed before any setter runs, so a non-numeric lat or
                    // lnt throws into the catch and leaves latitude, longitude and address
                    // unchanged.
                    double lat = Double.parseDouble(matchedWorkAddress.getLat());
                    double lng = Double.parseDouble(matchedWorkAddress.getLnt());
                    String address = matchedWorkAddress.getAddress();

                    // 更新位置信息
                    latitude = lat;
                    longitude = lng;
                    WatermarkCameraNewActivity.this.address = address;
                    WatermarkCameraNewActivity activity = WatermarkCameraNewActivity.this;
                    // The display text is copied from the address just set, so the two always
                    // match after a successful update.
                    activity.addressText = activity.address;

                    p_2.k(logTag, "已更新位置信息 - 纬度: " + latitude
                            + ", 经度: " + longitude +
                            ", 地址: " + address + ", 对比来源: " +
                            (isInClockInList ? "clock_in_address_list" : "work_address_list"));
                } catch (Exception e) {
                    // Any parse failure is only logged, and the previous location stays in use.
                    p_2.k(logTag, "更新WiFi位置信息异常: " + e.getMessage());
                }
            }

            @Override
            public void onFailed(String reason) {
                p_2.k(logTag, "WiFi位置对比失败: " + reason);
                // Only the flag changes on failure, and the existing coordinates and address are
                // kept.
                capturing = false;

            }
        });
    }


    /**
     * 根据类型更新摄像头朝向
     */
    public final void updateCameraFacing(String type) {
        // Only the clock-in tag follows StoragePaths.sampleLevel. Modes 1 and 3 pick the front
        // camera, 2 and 4 the back, and any other value leaves the facing unchanged.
        if ("打卡".equals(type)) {
            // 打卡类型时根据配置设置前后摄像头
            switch (StoragePaths.sampleLevel) {
                case 1:
                    binding.cameraView.setFacing(Facing.FRONT);
                    break;
                case 2:
                    binding.cameraView.setFacing(Facing.BACK);
                    break;
                case 3:
                    binding.cameraView.setFacing(Facing.FRONT);
                    break;
                case 4:
                    binding.cameraView.setFacing(Facing.BACK);
                    break;
            }
        } else {
            // 非打卡类型统一使用后置
            binding.cameraView.setFacing(Facing.BACK);
        }
    }

    /**
     * 加载项目信息
     * 1. 优先从全局项目信息获取
     * 2. 然后从本地存储的用户信息中获取项目信息
     * 3. 最后请求项目相关数据
     */
    public final void loadProjectInfo() {
        // 1. 初始化项目信息
        if (TextUtils.isEmpty(projectUuid)) {
            // These stay null or empty unless one of the two sources below provides a non-empty
            // uuid, and that is what the check after them tests.
            ProjectMangerList projectInfo = null;
            String uuid = "";
            String projectName = "";

            // 1. 优先从全局信息获取项目
            if (App.appViewModel.currentProject.getValue()!= null) {
                // The current project in the shared view model is tried first. A project with an
                // empty uuid leaves uuid empty, which sends control to the stored user info.
                projectInfo = App.appViewModel.currentProject.getValue();
                p_2.k("方案2: 从全局项目信息获取: " + projectInfo.toString());

                if (!TextUtils.isEmpty(projectInfo.getUuid())) {
                    uuid = projectInfo.getUuid();
                    // The short name is preferred. For example, a short name "A" and a full name
                    // "Alpha" give "A", and an empty short name gives "Alpha".
                    projectName = !TextUtils.isEmpty(projectInfo.getProject_short_name())
                            ? projectInfo.getProject_short_name() : projectInfo.getProject_name();
                }
            }

            // 2. 如果方案2失败，尝试从本地存储恢复用户信息
            if (projectInfo == null || TextUtils.isEmpty(uuid)) {
                p_2.k("方案3: 从本地存储获取用户信息中的项目");
                // Falls back to the user info JSON saved under ConfigKeys.USER_INFO. An empty
                // string skips parsing.
                String userStr = SpUtil.getString(ConfigKeys.USER_INFO,"");

                if (!TextUtils.isEmpty(userStr)) {
                    try {
                        // Any parse error is caught and logged, which leaves projectInfo and uuid
                        // as they were and leads to the failure branch below.
                        UserInfo userInfo = new l9.d_2().h(userStr, UserInfo.class);
                        if (userInfo != null && userInfo.getProject() != null && !TextUtils.isEmpty(userInfo.getProject().getUuid())) {
                            projectInfo = userInfo.getProject();
                            uuid = userInfo.getProject().getUuid();
                            projectName = !TextUtils.isEmpty(userInfo.getProject().getProject_short_name())
                                    ? userInfo.getProject().getProject_short_name() : userInfo.getProject().getProject_name();

                            // 更新全局缓存
                            App.appViewModel.currentProject.setValue(projectInfo);

                            p_2.k("从本地存储恢复项目信息并更新全局: " + projectInfo.toString());
                        }
                    } catch (Exception e) {
                        p_2.k("解析本地用户信息失败: " + e.getMessage());
                    }
                }
            }

            // Success needs both a project object and a non-empty uuid, and only then is
            // projectUuid assigned.
            if (projectInfo != null && !TextUtils.isEmpty(uuid)) {
                // 确保项目名称不为空
                if (TextUtils.isEmpty(projectName)) {
                    // Reached when both names were empty at selection time, so the label falls
                    // back to the full name or to the literal "未知项目".
                    projectName = !TextUtils.isEmpty(projectInfo.getProject_name())
                            ? projectInfo.getProject_name() : "未知项目";
                }

                binding.tvProjectName.setText(projectName);

                // 设置项目UUID
                projectUuid = uuid;

                p_2.k("项目信息设置成功 - 项目名: " + projectName + ", UUID: " + uuid);
            } else {
                p_2.k("警告: 无法获取项目信息，这可能导致保洁员员无法打卡");
                binding.tvProjectName.setText("获取项目信息失败");
                // Setting an empty string instead of null keeps the TextUtils.isEmpty checks here
                // and in later calls consistent.
                projectUuid = "";

                // 如果是保洁员且无法获取项目信息，重新获取用户信息
                if (StoragePaths.isCleaner) {
                    p_2.k("保洁员员无法获取项目信息，尝试重新获取用户信息");
                    // 触发重新获取用户信息
                    viewModel.requestUserInfoData();
                    ToastUtil.show("正在获取项目信息，请稍候...");
                }
            }
        }

        // 2. 请求相机配置
        viewModel.getUserCameraOne();
        // Camera settings and clock-in config are requested on every call, even when no project
        // could be found.
        viewModel.requestWorkRules();

        // 3. 有项目时请求项目相关数据
        if (!TextUtils.isEmpty(projectUuid)) {
            // Project config needs a uuid, so it is skipped when the lookup failed.
            viewModel.requestDkConfig(projectUuid);
            // The address list is requested only when accountId is empty, the same condition under
            // which initTagRecycler builds the tag bar.
            if (TextUtils.isEmpty(accountId)) {
                viewModel.requestTeamClassList(projectUuid);
            }
        }
    }

    /**
     * 处理拍摄结果
     */
    public final CaptureResult processCapturedImage(com.otaliastudios.cameraview.i_2 result) {
        // Any exception during decode, overlay or saving is caught below: the user gets a toast
        // and the method returns null, so callers must handle null.
        try {
            // 1. 生成原始Bitmap
            Bitmap originalBitmap = WatermarkCameraActivity.decodeCapturedFrame(result.c, result.a, result.b);

            // A null, recycled or zero-sized decode ends processing before any file is written.
            if (originalBitmap == null || originalBitmap.isRecycled() ||
                    originalBitmap.getWidth() <= 0 || originalBitmap.getHeight() <= 0) {
                p_2.k(logTag, "原图无效，无法处理");
                ToastUtil.show("图片处理失败，请重试");
                return null;
            }

            p_2.k("合成之前 原图的 的大小 -- w = " + originalBitmap.getWidth() + " , h = " + originalBitmap.getHeight());


            // 直接使用WatermarkRenderer合成水印
            Bitmap watermarkBitmap = WatermarkDrawer.addWatermark(
                    l_2.j(binding.timeView),
                    originalBitmap,
                    l_2.j(antiFakeView),
                    getLogoBitmap(),
                    logoPosition
            );

            // 如果水印合成失败，使用原图
            if (watermarkBitmap == null || watermarkBitmap.isRecycled() ||
                    watermarkBitmap.getWidth() <= 0 || watermarkBitmap.getHeight() <= 0) {
                // The original bitmap is reused as the watermark bitmap, so in that case both
                // CaptureResult bitmaps are the same object.
                p_2.k(logTag, "水印合成失败，使用原图");
                watermarkBitmap = originalBitmap;
            }

            // All three files go into the same configured directory, named by a millisecond
            // timestamp and a suffix.
            String fileSavePath = StoragePaths.picturesDir;

            // 2. 保存所有图片
            File watermarkFile = saveBitmapToFile(watermarkBitmap, fileSavePath,
                    System.currentTimeMillis() + "_water.jpg");
            // Each file name takes its own System.currentTimeMillis() call, so the three prefixes
            // can differ by a few milliseconds.
            File originalFile = saveBitmapToFile(originalBitmap, fileSavePath,
                    System.currentTimeMillis() + "_original.jpg");

            File thumbFile;
            // The thumbnail is built by reading back the saved watermark file, so the watermark
            // file must be written before this step.
            Bitmap thumbBitmap = WatermarkDrawer.loadBitmapFromFile(watermarkFile.getAbsolutePath());
            thumbFile = saveBitmapToFile(thumbBitmap, fileSavePath,
                    System.currentTimeMillis() + "_thumb.jpg");


            // 3. 返回结果
            return new CaptureResult(originalBitmap, watermarkBitmap,
                    watermarkFile, originalFile, thumbFile);

        } catch (Exception e) {
            // The same toast as the invalid-decode case, so the user sees one message for every
            // failure.
            p_2.k(logTag, "图片处理异常: " + e.getMessage());
            ToastUtil.show("图片处理失败，请重试");
            return null;
        }
    }

    /**
     * 网络状态监听
     */
    @Override
    public void onNetworkStateChanged(@NonNull NetworkStateEvent event) {
        // The base class handles the event first. After that, only a change to connected triggers
        // work here, and a disconnect does nothing extra.
        super.onNetworkStateChanged(event);
        if (event.isConnected()) {
            // 网络恢复，重新初始化关键组件
            p_2.k(logTag, "网络恢复，开始重新初始化关键组件");
            // Reinitialization runs before loadDataIds, keeping this order on every reconnect.
            reinitAfterNetworkRecovery();
            loadDataIds();
        }
    }


    /**
     * 删除超过7天仍未上传的本地水印照片数据和离线审批数据
     */
    public final void cleanExpiredLocalData() {
        // While the flag is set, a new call returns at once and nothing is checked.
        if (cleanupRunning) return;
        try {
            p_2.k(logTag, "========== 开始检查本地未上传数据（超过7天自动删除） ==========");

            // 获取当前系统时间
            long currentTimeMillis = TimeManager.getInstance().getCurrentTimeMillis();
            // The current time comes from TimeManager rather than System.currentTimeMillis(), and
            // the same value is used for the cutoff below.
            String currentTimeStr = g0_2.h(currentTimeMillis);
            p_2.k(logTag, "当前系统时间: " + currentTimeStr + " (时间戳: " + currentTimeMillis + ")");

            // 计算7天前的时间戳（毫秒）
            long sevenDaysAgoMillis = currentTimeMillis - (7L * 24 * 60 * 60 * 1000);


            // 删除计数
            int deletedClockInCount = 0;
            // deletedOfflineCount counts removed photo records and deletedClockInCount counts
            // removed approval records, and the summary log prints them under those labels.
            int deletedOfflineCount = 0;

            // 1. 删除超过7天的水印照片数据
                List<WaterPhotoData> waterPhotoList = WatermarkPhotoDatabaseManager.getInstance(this).queryAll();
                // A null or empty result skips this stage without error.
                if (waterPhotoList != null && !waterPhotoList.isEmpty()) {
                    for (WaterPhotoData item : waterPhotoList) {
                        if (item != null) {
                            // 只检查未上传的数据（上传状态不是3）
                            if (item.getUpload_status() != 3) {
                                // Photo records store their time in milliseconds and need no
                                // conversion.
                                long photoTimeMillis = item.getNow_current_time_millis();
                                // Example: a current time of 1,700,000,000,000 ms gives a cutoff
                                // of 1,699,395,200,000 ms (seven days is 604,800,000 ms). A time
                                // of 0 or less never matches, so records with no time are kept.
                                if (photoTimeMillis > 0 && photoTimeMillis < sevenDaysAgoMillis) {
                                    // The event record is deleted right after the photo record,
                                    // keyed by act type and security code.
                                    WatermarkPhotoDatabaseManager.getInstance(this).deleteWaterPhoto(item);
                                    deletedOfflineCount++;
                                    // 同时删除离线打卡事件记录
                                    com.oblato.app.event.manager.EventRecordManager.getInstance().deleteExpiredData(item.getAct_type(), item.getSecurity_code());
                                    p_2.k(logTag, "删除超过7天的水印照片数据: id=" + item.getId() + ", 时间=" + g0_2.h(photoTimeMillis));
                                }
                            }
                        }
                    }
                }


            // 2. 删除超过7天的离线审批数据
                List<OfflineClockInApproveData> offlineApproveList = OfflineClockInApproveDataDatabaseManager.getInstance(this).queryAll();
                if (offlineApproveList != null && !offlineApproveList.isEmpty()) {
                    for (OfflineClockInApproveData item : offlineApproveList) {
                        if (item != null) {
                            // The approval time is taken as seconds and scaled to milliseconds
                            // before it is compared with the same cutoff as the photos.
                            long photoTimeMillis = parseTakePhotoTime(item) * 1000; // 转换为毫秒
                            if (photoTimeMillis > 0 && photoTimeMillis < sevenDaysAgoMillis) {
                            // The matching event record is deleted with act type -1 and the
                            // record's operating time as the key.
                            OfflineClockInApproveDataDatabaseManager.getInstance(this).deleteOfflineClockInApproveData(item);
                            deletedClockInCount++;
                            // 同时删除离线审批事件记录
                            com.oblato.app.event.manager.EventRecordManager.getInstance().deleteExpiredData(-1, item.getOperatingTime());
                            p_2.k(logTag, "删除超过7天的离线审批数据: id=" + item.getId() + ", 时间=" + g0_2.h(photoTimeMillis));
                        }
                        }
                    }
                }

            // The flag is set on success and on failure alike, so it means the check ran, not that
            // it succeeded.
            dataChecked = true;
            // The summary is logged only when at least one record was removed.
            if (deletedClockInCount > 0 || deletedOfflineCount > 0) {
                p_2.k(logTag, "========== 删除完成：水印照片 " + deletedOfflineCount + " 条，离线审批 " + deletedClockInCount + " 条 ==========");
            } else {
                p_2.k(logTag, "========== 未发现超过7天的未上传数据 ==========");
            }
        } catch (Exception e) {
            p_2.k(logTag, "检查并删除过期数据异常: " + e.getMessage());
            e.printStackTrace();
            // Even after an exception part-way through, records already deleted stay deleted and
            // the flag is still set.
            dataChecked = true;
        }
    }

    /**
     * 初始化标签
     */
    public final void initTagRecycler() {
        try{
            p_2.k("来设置 initTag了");
            // When accountId is set, the tag bar is neither rebuilt nor shown.
            if(TextUtils.isEmpty(accountId)){
                // The list is cleared first, so repeated calls don't add duplicate tags.
                pendingPhotoPaths.clear();

                // The clock-in tag is always first. Example: work photo on, group clock-in on and
                // isCleaner true give ["打卡", "工作拍照"].
                pendingPhotoPaths.add("打卡");

                if(StoragePaths.openWorkCamera){
                    pendingPhotoPaths.add("工作拍照");
                }
                // 开启集体打卡且不是保洁员时才显示集体打卡
                if(StoragePaths.canGroupClockIn && !StoragePaths.isCleaner){
                    // Cleaners never get the group clock-in tag, even when the feature is enabled.
                    pendingPhotoPaths.add("集体打卡");
                }

                // If any view or the adapter is missing, a log entry is the only result, and the
                // tags stay in pendingPhotoPaths without being shown.
                if(binding != null && binding.rvTag != null && binding.tagLayout != null && clockAdapter != null) {
                    // A new helper replaces any earlier one on every successful call.
                    recyclerHelper = new TagRecyclerHelper(binding.rvTag,binding.tagLayout, clockAdapter);
                    // Exceptions from a selection are caught inside the listener, so a failing
                    // selection can't escape the helper's callback.
                    recyclerHelper.setOnTagSelectListener(new TagRecyclerHelper.OnTagSelectListener() {
                        @Override
                        public void onSelect(String type) {
                            try{
                                updateCameraFacing(type);
                            } catch (Exception e) {
                                p_2.k("标签选择回调异常: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    });
                    // init runs before setData and show, so the helper is set up before it
                    // receives the labels.
                    recyclerHelper.init();
                    recyclerHelper.setData(pendingPhotoPaths);
                    recyclerHelper.show();
                } else {
                    p_2.k("initTagRecycler: 必要的视图或适配器为null，跳过初始化");
                }
            }
        } catch (Exception e) {
            p_2.k("initTagRecycler异常: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 生成视频缩略图并缓存到本地
     *
     * @param videoFile 视频文件
     */
    public final void generateVideoThumbnail(File videoFile) {
        // Any exception, including a null videoFile, is logged and ends the method with no upload.
        try {
            // 生成视频缩略图
            Bitmap thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(
                    videoFile.getAbsolutePath(),
                    1
            );
            if (thumbnailBitmap != null) thumbnailBitmap = ThumbnailUtils.extractThumbnail(thumbnailBitmap, 90, 160, 2);

            // If no thumbnail can be created, the method returns early, so no upload runs for this
            // video.
            if (thumbnailBitmap == null) {
                p_2.k(logTag, "生成视频缩略图失败");
                return;
            }

            // 保存缩略图到本地

            String fileSavePath = StoragePaths.picturesDir;

            // The timestamp prefix keeps names distinct across calls, and the suffix follows it
            // with no separator.
            String thumbFilename = System.currentTimeMillis() + "video_thumb.jpg";
            File thumbFile = saveBitmapToFile(thumbnailBitmap, fileSavePath, thumbFilename);


            // Upload starts only when the saved thumbnail file exists, and it receives both the
            // thumbnail and the video file.
            if (thumbFile != null && thumbFile.exists()) {
                compressThumbnailAndUpload(thumbFile, videoFile);
            } else {
                p_2.k(logTag, "保存缩略图文件失败");
            }

        } catch (Exception e) {
            p_2.k(logTag, "处理视频缩略图异常: " + e.getMessage());
        }
    }
    /**
     * Runs checkAndDeleteExpiredData through the chained scheduling calls below. Its result goes
     * to ignoreThrowable and any error goes to onExpiredCheckError.
     */
    public final void runAsyncTask() {
        final WatermarkCameraNewActivity activity = this;
        b_2 asyncTask = qf.c.k(() -> {
            return activity.checkAndDeleteExpiredData();
        }).x(eg.a.b())
                .q(pf.b_2.c())
                .u(o -> {}, e -> {
                    activity.onCheckExpiredDataError(e);
                });
        // The returned handle is stored only when both it and the container exist. Otherwise it is
        // not tracked.
        if (disposables != null && asyncTask != null){
            disposables.a(asyncTask);
        }
    }

    /**
     * Builds the overlay state used by later captures: processCapturedImage passes antiFakeView to
     * the watermark renderer.
     */
    public final void setupAntiFakeView(){

        // Inflated with no parent, so the view is not added to the screen layout.
        antiFakeView = getLayoutInflater().inflate(R.layout.view_anti_fake, null);
        TextView tv = antiFakeView.findViewById(R.id.tv_time);
        // The code is the current millisecond time, fixed when this method runs.
        tv.setText("防伪码 " + System.currentTimeMillis());

        // Shows the address field as it is now, which is the placeholder unless a location has
        // already been set.
        updateAddressText(address);

        initTagRecycler();

        // Applies the stored clock-in config at once when one exists, with the first argument set
        // to true.
        String dkConfig = SpUtil.getString(ConfigKeys.USER_DK_CONFIG);
        if (!TextUtils.isEmpty(dkConfig)){
            UserDkConfigEntity entity = new l9.d_2().h(dkConfig, UserDkConfigEntity.class);
            handleDkConfig(true, entity);
        }
    }

    /**
     * 记录离线审批上传成功事件
     */
    public final void recordApprovalUploadSuccessEvent() {
        try {
            // Example: a start of 10,000 ms and a current time of 12,500 ms give a duration of
            // 2,500 ms. With no start recorded the duration is 0.
            long duration = approvalUploadStartTime > 0L ? System.currentTimeMillis() - approvalUploadStartTime : 0L;
            EventRecordManager.getInstance().recordUploadClockApprovalSuccess(
                    g0_2.h(TimeManager.getInstance().getCurrentTimeMillis()), duration);
            // Reset after reporting, so a second report without a new start time gives a duration
            // of 0.
            approvalUploadStartTime = 0L;
        } catch (Exception e) {
            p_2.k("recordApprovalUploadSuccessEvent error: " + e.getMessage());
        }
    }


    /**
     * Created and registered for location-mode changes in registerLocationReceiver. onDestroy
     * unregisters it and sets it to null.
     */
    public LocationModeReceiver cameraController;
    public UserDkConfigClockInTimeListEntity clockInTimeEntity;




    public boolean isReleased;
    /**
     * Together with hasAuditPending, this decides in showPendingUploadState whether the upload
     * icon is animated.
     */


    public boolean gpsCancelled;


    public Runnable hideRunnable;



    /**
     * lastIndex, pendingMode and isPaused are reset to zero or false on every onResume.
     */
    public long lastClickTime2;
    public int lastIndex;
    public int pendingMode;

    /**
     * Either pending flag is enough for the animated icon. For example, hasPendingPhotos=false and
     * hasAuditPending=true still shows the gif. Only when both are false is the static icon used.
     */
    public final void showPendingUploadState() {
        if (hasPendingPhoto || hasAuditPending) {
            p_2.k(logTag, "检测到有待上传数据（水印照片: " + hasPendingPhoto + ", 离线审批: " + hasAuditPending + "），显示 gif");

            updateUploadIcon(true);

            gifShowing = true;
        } else {
            p_2.k(logTag, "两种数据都已上传完成，显示静态图");

            updateUploadIcon(false);

        }
    }

    public final boolean isClockMode() {
        return getClockMode() == ClockMode.CLOCK;
    }

    /**
     * Listens for LocationManager.MODE_CHANGED_ACTION, which the system broadcasts when location
     * settings change. The receiver registered here is the one onDestroy unregisters, and
     * onDestroy tolerates it never having been registered.
     */
    public final void registerLocationReceiver() {
        gpsLocator = new LocationTracker(this);

        IntentFilter filter = new IntentFilter(
                LocationManager.MODE_CHANGED_ACTION);

        cameraController = new LocationModeReceiver(this);
        registerReceiver(cameraController, filter);
    }

    /**
     * Runs when loading the personal clock-in config fails. It falls back to the copy the success
     * observer last cached in SpUtil and only marks the config as not ready when no usable copy
     * exists.
     */
    public void initObserver(@NonNull LifecycleOwner owner) {
        viewModel.getDkConfigFailed().observe(this,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean userDkConfigChange) {

                        // With nothing cached the default is an empty string, which goes straight
                        // to the not-ready branch.
                        String jsonConfig = SpUtil.getString(ConfigKeys.USER_DK_CONFIG, "");
                        if (!TextUtils.isEmpty(jsonConfig)) {
                            try {

                                l9.d_2 gson = new l9.d_2();
                                UserDkConfigEntity userDkConfigEntity = gson.h(jsonConfig, UserDkConfigEntity.class);
                                if (userDkConfigEntity != null) {
                                    // The true argument marks this as the cached-copy path. The
                                    // live observer passes false for the same call.
                                    handleDkConfig(true, userDkConfigEntity);

                                    // Only the exact string "1" counts as Wi-Fi positioning; null
                                    // or any other value records false.
                                    if ("1".equals(userDkConfigEntity.getIs_wifi_pos())) {
                                        EventRecordManager.getInstance().recordGetClockRules(true, jsonConfig, true);
                                    } else {
                                        EventRecordManager.getInstance().recordGetClockRules(true, jsonConfig, false);
                                    }
                                } else {
                                    p_2.k(logTag, "getUserDkConfigManagerError: 解析JSON后userDkConfigEntity为null");


                                    EventRecordManager.getInstance().recordGetClockRules(false, "", false);
                                }
                            } catch (Exception e) {
                                p_2.k(logTag, "getUserDkConfigManagerError: 解析JSON异常: " + e.getMessage());
                                e.printStackTrace();


                                EventRecordManager.getInstance().recordGetClockRules(false, "", false);
                            }
                        } else {


                            EventRecordManager.getInstance().recordGetClockRules(false, "", false);
                        }
                    }
                }
        );
    }

    @Override
    public void observeAppEvents() {
        initObserver(this);
        viewModel.getNewVersion().observe(this,
                new Observer<NewVersionInfo>() {
                    @Override
                    public void onChanged(NewVersionInfo data) {

                        // A null update payload is ignored, so neither the update dialog nor the
                        // fallback check runs.
                        if (data == null) return;

                        List<String> coreAppBrandRecordList = null;

                        // An empty brand list is treated like null, so only a non-empty list can
                        // route the device to the direct dialog.
                        if (data.getBrand_id_list() == null || data.getBrand_id_list().size() <= 0) {
                            coreAppBrandRecordList = null;
                        } else {
                            coreAppBrandRecordList = data.getBrand_id_list();
                        }

                        // The brand code is derived from the lower-cased device manufacturer, so
                        // matching against the list does not depend on the manufacturer's letter
                        // case.
                        String brand = AppHelper.getBrandCode(Build.MANUFACTURER.toLowerCase());

                        if (!TextUtils.isEmpty(data.getVersion())) {
                            // The version number is formed by removing dots. For example, "2.3.10"
                            // becomes 2310 and "1.2" becomes 12.
                            int version = Integer.parseInt(data.getVersion().replace(".", ""));

                            // An ignored version returns early, so neither the dialog nor
                            // UpdateHelper.checkUpdate runs for it.
                            if (DialogUtil.isIgnoredVersion(version))
                                return;
                        }


                        // Devices whose brand code is listed get the update dialog straight from
                        // this payload; all others fall back to UpdateHelper.checkUpdate.
                        if (coreAppBrandRecordList != null && coreAppBrandRecordList.contains(brand)) {

                            DialogUtil.showUpdateDialog(WatermarkCameraNewActivity.this, data);
                        } else {

                            UpdateChecker.checkUpgrade(false, false);
                        }
                    }
                }
        );
        viewModel.getEventResult().observe(this,
                new Observer<Object>() {
                    @Override
                    public void onChanged(Object data) {
                        // The success toast is shown only outside the release environment.
                        if (!"release".equals(AppEnv.environment))
                            ToastUtil.show("自定义操作事件，上报成功");
                    }
                }
        );
        viewModel.getRegeo().observe(this,
                new Observer<RegeoEntity>() {
                    @Override
                    public void onChanged(RegeoEntity result) {


                        // The network-locating flag is set before the street is stored, whatever
                        // the outcome of the emptiness check below.
                        isLocationSuccess = true;
                        address = result.getStreet();

                        // A non-empty street is shown with a "(GPS)" suffix and then compared with
                        // the other location source. An empty street shows a network-trouble
                        // message instead.
                        if (!TextUtils.isEmpty(address)) {
                            updateAddressText(address + "(GPS)");
                            AppLogger.log("通过gps定位 逆地理编码成功，来对比地址了");
                            startWifiLocationCheck();

                        } else {
                            updateAddressText("网络不畅，导致定位异常，请退出App重试");
                        }
                    }
                }
        );
        viewModel.getWorkRules().observe(this,
                new Observer<WorkRulesEntity>() {
                    @Override
                    public void onChanged(WorkRulesEntity data) {

                        // The rules are saved first, so the stored copy is updated even when no
                        // project is selected.
                        AppHelper.saveWorkRules(data);


                        // The group-clock flag becomes true only when the current project uuid
                        // equals the uuid of some entry in project_list. For example, a current
                        // uuid of "p2" with a list of "p1" and "p2" gives true, and an empty
                        // current uuid gives false without scanning.
                        if (!TextUtils.isEmpty(projectUuid)) {
                            boolean isFind = false;
                            String currentUuid = projectUuid;

                            for (int i = 0, size = data.getProject_list().size(); i < size; i++) {
                                ProjectMangerList item = data.getProject_list().get(i);
                                if (TextUtils.equals(currentUuid, item.getUuid())) {
                                    isFind = true;
                                    StoragePaths.canGroupClockIn = true;
                                    break;
                                }
                            }
                            if (!isFind)
                                StoragePaths.canGroupClockIn = false;
                        } else {
                            StoragePaths.canGroupClockIn = false;
                        }


                        // Both branches call W with the group label. Only a group-clock project
                        // with group clock not disabled also calls e with it.
                        if (StoragePaths.canGroupClockIn && !StoragePaths.isCleaner) {


                            clockAdapter.a.remove("集体打卡");
                            clockAdapter.a.add("集体打卡");

                        } else {
                            clockAdapter.a.remove("集体打卡");
                        }

                        // The list is scrolled back to its first item when the helper exists, and
                        // the adapter is then refreshed in both cases.
                        if (recyclerHelper != null)
                            recyclerHelper.scrollToPosition(0);
                        clockAdapter.notifyDataSetChanged();
                    }
                }
        );

        viewModel.getDkConfig().observe(this,
                new Observer<UserDkConfigEntity>() {
                    // A successful config load is serialised and cached under USER_DK_CONFIG. That
                    // cached copy is what initObserver's error path parses later.
                    @Override
                    public void onChanged(UserDkConfigEntity userDkConfigEntity) {

                        if (userDkConfigEntity == null) {
                            p_2.k(logTag, "getUserDkConfigManager: userDkConfigEntity为null");
                            return;
                        }

                        p_2.k("获取个人打卡配置成功: " + userDkConfigEntity.getIs_wifi_pos());

                        p_2.k("获取个人打卡配置成功: " + userDkConfigEntity.toString());

                        String jsonConfig = JsonUtils.toJson(userDkConfigEntity);

                        SpUtil.putString(ConfigKeys.USER_DK_CONFIG, jsonConfig);
                        p_2.k(logTag, "获取的打卡配置：" + jsonConfig);

                        handleDkConfig(false, userDkConfigEntity);

                        if ("1".equals(userDkConfigEntity.getIs_wifi_pos())) {
                            EventRecordManager.getInstance().recordGetClockRules(true, jsonConfig, true);
                        } else {
                            EventRecordManager.getInstance().recordGetClockRules(true, jsonConfig, false);
                        }

                        // is_field_work_clock_in equal to "1" turns GPS waiting on, and any other
                        // non-empty value turns it off. An empty or null value leaves the previous
                        // setting unchanged.
                        if (!TextUtils.isEmpty(userDkConfigEntity.getIs_field_work_clock_in())) {
                            String value = userDkConfigEntity.getIs_field_work_clock_in();
                            allowOutsideClock = "1".equals(value);
                            p_2.k(logTag, "读取外勤打卡配置: is_field_work_clock_in=" + value + ", useFieldWorkClockIn=" + allowOutsideClock);
                        }

                        // The locating flag is cleared before refreshClockState, so the refresh
                        // sees the new config and the cleared flag together.
                        inClockIn = false;

                        refreshClockList();


                    }
                }
        );
        viewModel.getUserInfo().observe(this,
                new Observer<UserInfo>() {
                    @Override
                    public void onChanged(UserInfo userInfo) {
                        // A user without a project leaves the project name and photo path
                        // unchanged.
                        if (userInfo.getProject() == null) return;
                        WatermarkCameraNewActivity.this.binding
                                .tvProjectName.setText(userInfo.getProject().getProject_short_name());
                        // The photo path is keyed by the project's uuid.
                        projectUuid = userInfo.getProject().getUuid();
                    }
                }
        );
        viewModel.getCameraConfig().observe(this,
                new Observer<CameraConfigData>() {
                    @Override
                    public void onChanged(CameraConfigData cameraConfigData) {
                        // The config is saved before any number is parsed, so a malformed number
                        // still leaves the saved copy updated.
                        AppHelper.saveCameraConfig(cameraConfigData, false);

                        try {

                            // The value is passed to setCaptureCount only when it is non-empty. A
                            // non-numeric value jumps to the catch block and skips the rest,
                            // including the logo load.
                            if (!TextUtils.isEmpty(cameraConfigData.getWatermark_logo_pos()))
                                captureCount = Integer.parseInt(cameraConfigData.getWatermark_logo_pos());


                            p_2.k("相机配置相关--" + cameraConfigData.toString());

                            if (!TextUtils.isEmpty(cameraConfigData.getWatermark_logo_scale())) {

                                // Width and height are parsed only when the scale is present. All
                                // three must be integers, or the logo load and refreshLogoLayout
                                // are skipped.
                                retryCount = Integer.parseInt(cameraConfigData.getWatermark_logo_scale());
                                int logoWidth = Integer.parseInt(cameraConfigData.getWatermark_logo_width());
                                int logoHeight = Integer.parseInt(cameraConfigData.getWatermark_logo_height());
                                scaleLogo(getRetryCount(WatermarkCameraNewActivity.this), logoWidth, logoHeight);
                            }

                            ImageLoader.loadPreview(WatermarkCameraNewActivity.this, cameraConfigData.getWatermark_logo(), WatermarkCameraNewActivity.this.binding.ivLogo);
                            WatermarkCameraNewActivity.this.binding.ivLogo.setVisibility(View.VISIBLE);

                            updateLogoLayout();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
        viewModel.getMapInfo().observe(this,
                new Observer<MapInfo>() {
                    @Override
                    public void onChanged(MapInfo data) {
                        SpUtil.putString(ConfigKeys.MAP_VALUE, data.getMap_value());
                    }
                }
        );
    }

    /**
     * queryUploadStatus runs inside the chain; its result goes to applyUploadStatus and any error
     * goes to onUploadStatusError. The handle is added to disposables only while that field is
     * non-null, so after onDestroy nulls it the subscription is not collected.
     */
    public final void refreshCheckStates() {
        rf.a compositeDisposable;
        b_2 checkDialogDisposable = qf.c.k(
                        () -> queryPendingDataStatus()
                )
                .x(eg.a.b())
                .q(pf.b_2.c())
                .u(
                        this::applyPendingDataStatus,
                        this::onQueryPendingDataStatusError
                );
        if ((compositeDisposable = disposables) != null && checkDialogDisposable != null)
            compositeDisposable.a(checkDialogDisposable);
    }


    // Empty, invalid or missing local paths count as missing; remote URLs are never reported missing.
    public final boolean isPathMissing(String path) {
        if (TextUtils.isEmpty(path)) {
            return true;
        }

        if (path.startsWith("http://") || path.startsWith("https://")) {
            return false;
        }

        // A path containing a NUL character is rejected before a File is built from it.
        if (path.contains("\0")) {
            p_2.k(logTag, "路径包含非法字符（null）: " + path);
            return true;
        }

        try {
            File file = new File(path);
            File parentDir = file.getParentFile();
            // Whether the parent exists only changes the log message; the result depends on the
            // file alone. For example, an absent "/sdcard/x/a.jpg" returns true whether or not
            // "/sdcard/x" exists.
            boolean parentExists = parentDir != null && parentDir.exists();

            boolean exists = file.exists();

            if (!exists) {
                if (!parentExists) {
                    p_2.k(logTag, "文件及其父目录都不存在: " + path +
                            ", 父目录: " + (parentDir != null ? parentDir.getAbsolutePath() : "null"));
                } else {
                    p_2.k(logTag, "文件不存在（父目录存在）: " + path);
                }
            }

            return !exists;
        } catch (Exception e) {
            p_2.k(logTag, "检查文件是否存在时发生异常，路径: " + path +
                    ", 错误类型: " + e.getClass().getSimpleName() + ", 错误: " + e.getMessage());
            // Any exception during the check counts as missing, so callers treat the path as
            // unusable.
            return true;
        }
    }

    /**
     * Wraps cleanExpiredLocalData so a failure is only logged and never reaches the caller.
     */
    public final void recheckExpiredData() {
        try {
            p_2.k(logTag, "重新检查过期数据");
            cleanExpiredLocalData();
            p_2.k(logTag, "过期数据检查完成");
        } catch (Exception e) {
            p_2.k(logTag, "重新检查过期数据异常: " + e.getMessage());
        }
    }


    /**
     * Releases everything the screen acquired. Timers and GPS are stopped before the camera helper
     * and the bound camera view are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeUpload();
        disposeRecordTimer();

        TimeManager.getInstance().cancelTick();

        if (locService != null) {
            locService.stopLocation();
            locService = null;
        }

        cancelLocationRetryTimer();

        cancelLocationTimeout();

        stopGpsLocation();
        if (uploadManager != null) {
            uploadManager.pendingQueue.clear();
            uploadManager = null;
        }
        if (this.binding != null && this.binding.cameraView != null) {
            this.binding.cameraView.close();
        }
        if (videoPaths != null) {
            videoPaths.clear();
        }
        if (pendingPhotoPaths != null) {
            pendingPhotoPaths.clear();
        }
        antiFakeView = null;
        if (clockAdapter != null) {
            clockAdapter = null;
        }
        // Unregistering throws IllegalArgumentException when registerLocationReceiver never ran;
        // that case is only logged and the field is still cleared.
        if (cameraController != null) {
            try {
                unregisterReceiver(cameraController);
            } catch (IllegalArgumentException e) {
                p_2.k("Receiver not registered: " + cameraController.toString());
            }
            cameraController = null;
        }
        if (timeRunnable != null) {
            handler.removeCallbacks(timeRunnable);
            timeRunnable = null;
        }
        // isUploadCompleted and gpsCancelled are set to true here regardless of their earlier
        // values.
        isUploadCompleted = true;
        if (clockInTimeoutRunnable != null) {
            handler.removeCallbacks(clockInTimeoutRunnable);
            clockInTimeoutRunnable = null;
        }
        gpsCancelled = true;
        // hideRunnable was queued on tipView rather than on the handler, so it is removed from
        // tipView.
        if (hideRunnable != null && this.binding != null && this.binding.tipView != null) {
            this.binding.tipView.removeCallbacks(hideRunnable);
            hideRunnable = null;
        }

        // disposables.e() is called only when disposables.b() returns false. The field is then
        // nulled, so later refreshCheckStates or refreshClockList calls skip adding their handles.
        if (disposables != null && !disposables.b()) {
            disposables.e();
            disposables = null;
        }

        p_2.k(logTag, "WatermarkCameraNewActivity onDestroy - 资源清理完成");
    }

    // A second back press within two seconds exits the app.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This path applies only while accountId is empty. Other keys, or a set accountId, go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && TextUtils.isEmpty(accountId)) {
            // For example, a press at 10000 ms records that time. A second press at 11500 ms
            // satisfies 12000 > 11500 and exits, while one at 12500 ms only shows the hint again
            // and restarts the window.
            if ((lastActionTime + 2000) > System.currentTimeMillis()) {
                ActivityStack.INSTANCE.finishAllActivities();
                System.exit(0);

            } else
                Toast.makeText(this, "再次点击返回按钮退出应用", Toast.LENGTH_SHORT).show();
            lastActionTime = System.currentTimeMillis();
            // super.onKeyDown is skipped for the back key in this case.
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // The restore flag defaults to true, so capture state is restored unless the preference
        // has been set to false.
        if (SpUtil.getBoolean(ConfigKeys.RESTORE_CAPTURE_STATE, true)) {

            ensureCameraLifecycleOwner();
        }
        // Project info is reloaded and upload state rechecked on every restart, whether or not
        // capture state was restored.
        loadProjectInfo();

        refreshCheckStates();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.lastIndex = 0;
        this.pendingMode = 0;
        this.isPaused = false;
        this.isReleased = false;
    }

    /**
     * Closing the camera is wrapped so an exception is only logged and does not interrupt the rest
     * of the stop.
     */
    @Override
    public void onStop() {
        super.onStop();

        try {
            if (this.binding != null && this.binding.cameraView != null) {

                this.binding.cameraView.close();
            }
        } catch (Exception e) {
            p_2.k(logTag, "onStop 关闭相机异常: " + e.getMessage());
        }
    }

    /**
     * queryPendingWaterPhotos runs inside the chain, and its list is passed to
     * uploadPendingWaterPhotos with errors going to onPendingRecordsCheckError. As in
     * refreshCheckStates, the handle is collected only while disposables is non-null.
     */
    public final void checkAndUploadPendingRecordsOnEnter() {
        WatermarkCameraNewActivity activity = this;
        rf.a compositeDisposable;
        b_2 subscribe = qf.c.k(() -> activity.queryPendingWaterPhotos()).x(eg.a.b()).q(pf.b_2.c()).u(list -> activity.uploadPendingWaterPhotos(list), e2 -> activity.onEnterUploadCheckError(e2));
        if ((compositeDisposable = disposables) != null && subscribe != null)
            compositeDisposable.a(subscribe);
    }

    // Finds the camera view's gesture holder by reflection and checks whether it reports a long tap.
    public boolean isLongTapGesture() {
        try {
            Field[] fields = binding.cameraView.getClass().getDeclaredFields();

            // Only the first declared field whose type is exactly zc.e is read; fields inherited
            // from superclasses are not searched. When no field matches, or any step throws, the
            // result is false.
            for (Field field : fields)
                if (field.getType() == Gesture.class) {
                    field.setAccessible(true);
                    Gesture controller = (Gesture) field.get(
                            binding.cameraView
                    );

                    return controller == Gesture.LONG_TAP;
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 延迟隐藏上传状态图标的任务
    public Runnable hideStatusRunnable;
    public String tag = "WatermarkCameraNewActivity";
    public double locLongitude = 0.0;
    /**
     * Exposed through isFirstInit; no method shown here writes it.
     */
    public boolean firstInit = true;
    public final int captureTypePhoto = 0;
    public final int captureTypeRetake = 1;
    public final int captureTypeAlbum = 2;
    public final int captureTypeAlbumVideo = 3;
    public boolean pendingRecording;

    /** 重新获取定位信息 */
    public final void restartLocation() {
        // The old service is stopped and the field cleared before startAmapLocation runs. Any
        // exception is caught here so that reinitAfterNetworkRecovery still goes on to its later
        // steps.
        try {
            p_2.k(tag, "重新获取定位信息");

            // 停止原有的定位服务
            LocService service = locService;
            if (service != null) {
                service.stopLocation();
                locService = null;
            }

            // 重新开始定位
            startAmapLocation();

            p_2.k(tag, "定位重新获取完成");
        } catch (Exception e) {
            p_2.k(tag, "重新获取定位异常: " + e.getMessage());
        }
    }

    /** 上传自定义事件日志文件 */
    public final void uploadCustomEvent() {
        // Progress is ignored and an error only produces a message. Success builds a map with the
        // returned URL as log_url and the device id, then passes it to the view model's submitLog.
        EventRecordManager.getInstance().uploadEventFile(new EventRecordManager.UploadListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(String url) {
                p_2.k("上传自定义事件成功--" + url);
                HashMap<String, String> map = new HashMap<>();
                map.put("log_url", url);
                map.put("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                viewModel.requestEventString(map);
            }

            @Override
            public void onError2(String error) {
                p_2.k("上传自定义事件失败--" + error);
            }
        });
        // This is set as soon as the upload is started, not in onSuccess or onError2.
        isDialogShowing = true;

    }

    /** 重新获取网络配置 */
    public final void restartNetworkConfig() {
        try {
            p_2.k(tag, "重新获取网络配置");

            // The base config is always requested. The project and account requests depend on
            // projectUuid; for example, an empty projectUuid requests only the base config, even
            // when accountId is also empty.
            viewModel.requestAMapInfo();

            if (!TextUtils.isEmpty(projectUuid)) {
                // 重新获取项目配置
                viewModel.requestDkConfig(projectUuid);

                // 如果没有accountId，也尝试重新获取
                if (TextUtils.isEmpty(accountId)) {
                    viewModel.requestUserInfoData();
                }
            }

            p_2.k(tag, "网络配置重新获取完成");
        } catch (Exception e) {
            p_2.k(tag, "重新获取网络配置异常: " + e.getMessage());
        }
    }

    /**
     * fromLocal is not used to choose any branch here; it is only carried into the approval
     * callbacks and the listener.
     */
    public final void checkLocalOfflineClockApproval(boolean fromLocal) {
        p_2.k(tag, "checkLocalOfflineClockApproval 开始执行");
        // 重置普通上传状态，避免与离线打卡申请冲突
        clockUploading = false;
        hasPendingPhoto = false;
        offlineUploadStatus = 0;
        p_2.k(tag, "已重置普通上传状态，避免与离线打卡申请冲突");

        // Each call builds a new uploader and wires its state, approval, listener and ignored
        // callbacks to this activity. The chain below then uses that uploader.
        ClockInUploadController uploader = ClockInUploadController.create(this);
        uploader.setOnUploadState((b, i) -> WatermarkCameraNewActivity.this.updateUploadState(b, i));
        uploader.setOnClockInApproved(data ->
                WatermarkCameraNewActivity.this.onClockInApproveUploaded(fromLocal, data));
        uploader.setOnApprovalIgnored((data, i) -> onApprovalIgnored(data, i));

        // The two lambdas pass a queried approval record to uploadOfflineApproval together with
        // the uploader above, or pass the error to onOfflineApprovalCheckError.
        b_2 subscribe = qf.c.k(() -> WatermarkCameraNewActivity.this.queryLatestOfflineApproval())
                .x(eg.a.b())
                .q(pf.b_2.c())
                .u(
                        approveData -> WatermarkCameraNewActivity.this.uploadOfflineApproval(uploader, fromLocal, approveData),
                        error -> WatermarkCameraNewActivity.this.onOfflineApprovalCheckError(error)
                );

        rf.a compositeDisposable = disposables;
        // The subscription is tracked only when both the holder and the handle are non-null.
        if (compositeDisposable != null && subscribe != null) {
            compositeDisposable.a(subscribe);
        }
    }

    /**
     * 网络恢复后重新初始化相关配置
     */
    public final void reinitAfterNetworkRecovery() {
        // The order matters. The flag reset comes first so that checks gated on dataChecked, such
        // as tryPrepareCapture, can run again. restartNetworkConfig and restartLocation catch
        // their own exceptions, so only a failure in the reset or in recheckExpiredData ends the
        // sequence early.
        try {
            p_2.k(tag, "开始网络恢复后的重新初始化流程");

            // 1. 重置相关状态和标记
            resetDataCheckState();

            // 2. 重新获取网络配置
            restartNetworkConfig();

            // 3. 重新获取定位信息
            restartLocation();

            // 4. 重新检查过期数据
            recheckExpiredData();

            p_2.k(tag, "网络恢复后的重新初始化流程完成");
        } catch (Exception e) {
            p_2.k(tag, "网络恢复重新初始化异常: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 检查本地是否有待上传的离线打卡记录
     */
    public final void syncOfflineClockIn() {
        // The lambdas hand the result of hasPendingLocalUploads to onHasPendingUploads, or its
        // error to onPendingUploadCheckError. The handle is tracked the same way as in the other
        // chains.
        b_2 subscribe = qf.c.k(() -> WatermarkCameraNewActivity.this.hasPendingLocalUploads())
                .x(eg.a.b())
                .q(pf.b_2.c())
                .u(
                        has -> WatermarkCameraNewActivity.this.onHasPendingUploads(has),
                        error -> WatermarkCameraNewActivity.this.onPendingUploadCheckError(error)
                );

        rf.a compositeDisposable = disposables;
        if (compositeDisposable != null && subscribe != null) {
            compositeDisposable.a(subscribe);
        }
    }

    /**
     * 重置数据检查状态，重新允许执行数据检查
     */
    public final void resetDataCheckState() {
        // Only clears the flag. Nothing is re-run until a caller such as tryPrepareCapture checks
        // it again.
        dataChecked = false;
        p_2.k(tag, "数据检查状态已重置");
    }

    /**
     * 尝试准备拍摄环境
     * @return 始终返回 false
     */
    public final boolean tryPrepareCapture() {
        // 仅在未开始数据检查时执行
        if (!dataChecked) {
            // 清理失效的本地上传数据
            cleanExpiredLocalData();
            // 仍然返回 false，本次不直接拍摄
        }
        return false;
    }

    /**
     * 根据屏幕方向调整 logo 布局
     * @param mode 屏幕方向模式：0-竖屏，1-横屏
     */
    public final void applyPreviewRotation(int mode) {
        // Returns quietly if the view or its params are missing. Any mode other than 0 or 1 leaves
        // the logo with every constraint cleared and no rotation.
        if (binding.ivLogo == null) {
            return;
        }

        ConstraintLayout.LayoutParams logoParams = (ConstraintLayout.LayoutParams) binding.ivLogo.getLayoutParams();
        if (logoParams == null) {
            return;
        }

        // 清除所有约束，准备重新设置
        resetConstraints(logoParams);

        // 重置旋转
        binding.ivLogo.setRotation(0.0F);

        switch (mode) {
            case 0: // 竖屏
                layoutLogoPortrait(logoParams);
                break;
            case 1: // 横屏
                layoutLogoLandscape(logoParams);
                break;
        }

        // 应用新的布局参数
        binding.ivLogo.setLayoutParams(logoParams);
    }

    /**
     * 清理失效的本地上传记录
     */
    public final void loadDataIds() {
        // Despite its name, this runs cleanInvalidLocalRecords and hands the resulting counts to
        // onCleanupComplete, or the error to onCleanupError.
        b_2 subscribe = qf.c.k(() -> WatermarkCameraNewActivity.this.cleanInvalidLocalRecords())
                .x(eg.a.b())
                .q(pf.b_2.c())
                .u(
                        counts -> WatermarkCameraNewActivity.this.onCleanupComplete(counts),
                        throwable -> WatermarkCameraNewActivity.this.onCleanupError(throwable)
                );

        rf.a compositeDisposable = disposables;
        if (compositeDisposable != null && subscribe != null) {
            compositeDisposable.a(subscribe);
        }
    }

    /** 根据传入模式调整时间view的约束与旋转（0=竖屏，1=横屏） */
    public final void applyTimeViewLayout(int mode) {
        // Each case first unsets every anchor it does not use, then sets its own anchors to the
        // layer view. For any mode other than 0 or 1, the params are reapplied unchanged.
        if (binding.timeView == null) return;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.timeView.getLayoutParams();
        if (params == null) return;

        switch (mode) {
            case 0: // 竖屏
                params.startToEnd=ConstraintLayout.LayoutParams.UNSET;
                params.endToStart = ConstraintLayout.LayoutParams.UNSET;
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                params.topToTop = ConstraintLayout.LayoutParams.UNSET;
                params.topToBottom=ConstraintLayout.LayoutParams.UNSET;
                params.bottomToTop=ConstraintLayout.LayoutParams.UNSET;
                params.startToStart=R.id.layer;
                params.bottomToBottom=R.id.layer;
                params.leftMargin = 0;
                params.bottomMargin = 0;
                params.rightMargin=0;
                params.topMargin=0;
                // 重置旋转
                binding.timeView.setRotation(0.0F);
                // The bottom info panel is toggled only when accountId is empty. With an accountId
                // present, its visibility is left as it was.
                if(TextUtils.isEmpty(accountId)){
                    binding.layoutBottomInfo.setVisibility(View.VISIBLE);
                }
                break;

            case 1: // 横屏
                params.startToEnd=ConstraintLayout.LayoutParams.UNSET;
                params.endToStart = ConstraintLayout.LayoutParams.UNSET;
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                params.topToBottom=ConstraintLayout.LayoutParams.UNSET;
                params.bottomToTop=ConstraintLayout.LayoutParams.UNSET;
                params.bottomToBottom=ConstraintLayout.LayoutParams.UNSET;
                params.startToStart=R.id.layer;
                params.topToTop=R.id.layer;
                // 旋转后左边距取视图高度
                params.leftMargin = binding.timeView.getHeight();
                params.topMargin = 0;
                params.rightMargin=0;
                params.bottomMargin=10;

                // 轴心设为左上角
                binding.timeView.setPivotX(0.0F);
                binding.timeView.setPivotY(0.0F);

                // 设置旋转
                binding.timeView.setRotation(90.0F);
                if(TextUtils.isEmpty(accountId)){
                    binding.layoutBottomInfo.setVisibility(View.GONE);
                }
                break;
        }

        // 应用新的布局参数
        binding.timeView.setLayoutParams(params);
    }

    /** 清除所有约束 */
    public final void resetConstraints(ConstraintLayout.LayoutParams params) {
        // 清除所有约束
        params.startToStart = ConstraintLayout.LayoutParams.UNSET;
        params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
        params.endToStart = ConstraintLayout.LayoutParams.UNSET;
        params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        params.topToTop = ConstraintLayout.LayoutParams.UNSET;
        params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;

        // 清除所有边距
        params.setMargins(0, 0, 0, 0);
        params.goneBottomMargin = 0;
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.topMargin = 0;
        params.bottomMargin = 0;
    }

    /** 切换屏幕方向，更新时间视图与 logo 布局 */
    public final void applyOrientation(int mode) {
        // The mode is stored before either layout runs.
        currentMode = mode;
        applyTimeViewLayout(mode);
        applyPreviewRotation(mode);
    }

    /**
     * 压缩图片
     * @param type 类型
     * @param logoFile 待压缩的文件
     * @param compressedImageFile 压缩图片文件
     * @param compressedThumbFile 压缩缩略图文件
     */
    public final void compressWatermarkImage(int type, File logoFile, File compressedImageFile, File compressedThumbFile) {
        // The result goes to an OriginalCompressListener holding the two target files and the
        // type. No file is written here.
        FileUploader.compress(this, logoFile.getAbsolutePath(), new OriginalCompressListener(this, compressedImageFile, compressedThumbFile, type));
    }

    /** 保存Bitmap到文件 */
    public final File saveBitmapToFile(Bitmap bitmap, String path, String fileName) {
        // The path and name are joined without a separator, so path must end with one; for
        // example, "/a/b/" plus "x.jpg". The File is built first and returned without checking
        // whether the write succeeded.
        File file = new File(path + fileName);
        l_2.c(bitmap, path + fileName, Bitmap.CompressFormat.JPEG);
        return file;
    }

    /** 定位服务开关状态变化 */
    @Override
    public void onLocationServiceChanged(boolean granted) {
        // Location restarts only when permission is granted. A toast is shown in both cases, with
        // a different message for each.
        if (granted) {
            address = "权限变化，重新获取定位地址中...";
            showTipMessage("权限变化，重新获取定位地址中...");
            // 权限变化，重新开始定位
            startAmapLocation();
        }
        String msg = granted ? "定位服务已开启" : "定位服务未开启，请确保已开启定位服务";
        ToastUtil.show(msg);
    }

    /** 执行缩略图压缩并上传 */
    public final void compressThumbnailAndUpload(File logoFile, File newImageFile) {
        // When the thumbnail result is null, no report is uploaded.
        FileUploader.compress(this, logoFile.getAbsolutePath(), new OnKeyValueResultCallbackListener() {
            @Override
            public void onCallback(String source, String compressThumbUrl) {
                if (compressThumbUrl != null) {
                    p_2.k(logTag,
                            "缩略图压缩完成: " + compressThumbUrl);

                    // Null when no watermark info is set. getWatermarkInfo is called twice, once
                    // to check and once to read.
                    String waterInfoUuid = null;

                    // 时间来源：1=本地时间，2=其他
                    String clockInType = TimeManager.getInstance().getTimeSource() == TimeManager.TimeSource.LOCAL_TIME ? "1" : "2";

                    String entryTimeId = clockInTimeConfig != null
                            ? clockInTimeConfig.getClass_segment_uuid()
                            : null;

                    // Sends the compressed image path and the compressed thumbnail path together
                    // with the current location, address, city, locate state and time, the
                    // watermark uuid and the class segment uuid.
                    PhotoReportClient.getInstance().savePhotoRecord(
                            projectUuid,
                            accountId,
                            1,
                            2,
                            latitude,
                            longitude,
                            address,
                            newImageFile.getAbsolutePath(),
                            null,
                            compressThumbUrl,
                            null,
                            clockInType,
                            waterInfoUuid,
                            isClockMode(),
                            lastLocateTime,
                            addressText,
                            entryTimeId
                    );
                } else {
                    p_2.k(logTag,
                            "缩略图压缩失败");
                }
            }
        });
    }

    /** 保存视频到相册 */
    public final void saveVideoToAlbum(File videoFile) {
        // Does nothing unless StoragePaths.saveToAlbum is set. The video file goes to j_2.t only
        // after a successful album save.
        if (StoragePaths.saveToAlbum) {
            boolean saveResult = AlbumSaver.saveVideo(this, videoFile.getAbsolutePath());
            if (saveResult) {
                j_2.t(videoFile);
                p_2.k(tag, "视频已保存到相册");
            } else {
                p_2.k(tag, "保存视频到相册失败");
            }
        }
    }

    /** 继续执行拍摄 */
    public final void continueCapture() {
        // A null action is treated as a photo. Exceptions are caught, so a failed resume does not
        // propagate.
        try {
            if (pendingCaptureAction == PendingCaptureAction.VIDEO) {
                startVideoRecording();
            } else {
                binding.cameraView.takePicture();
            }
        } catch (Exception e) {
            p_2.k(tag, "继续执行拍摄失败: " + e.getMessage());
        }
    }

    /** 显示上传状态 */
    public final void showUploadStatus(boolean isSuccess) {
        // 首先检查View是否存在
        if (binding == null || binding.ivUploadStatus == null) {
            p_2.k(tag, "ivUploadStatus 视图不存在，无法显示上传状态");
            return;
        }

        // 检查Activity状态，避免Activity已销毁时执行动画
        if (isFinishing() || isDestroyed()) {
            p_2.k(tag, "Activity 已销毁，不显示上传状态图标");
            return;
        }

        // 先取消之前的隐藏任务
        Runnable runnable = hideStatusRunnable;
        // Cancels any pending hide from an earlier call, so an old timer cannot hide the icon that
        // is about to be shown.
        if (runnable != null) {
            binding.ivUploadStatus.removeCallbacks(runnable);
            hideStatusRunnable = null;
        }

        // 准备显示的图标ID
        int iconResId = isSuccess ? R.mipmap.ic_upload_success : R.mipmap.ic_upload_failed;

        // 设置图标
        binding.ivUploadStatus.setImageResource(iconResId);

        // Once the animation ends, the activity and view are checked again because they may have
        // gone away meanwhile. Only the failure icon gets a follow-up hide 1000 ms later. The
        // runnable is stored in hideStatusRunnable so that the next call can cancel it.
        AnimationHelper.animateStatusIcon(
                binding.ivUploadStatus,
                2000L,
                new AnimationHelper.AnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        // 再次检查Activity状态
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        // 再次检查View是否存在
                        if (binding == null || binding.ivUploadStatus == null) {
                            return;
                        }

                        if (!isSuccess) {
                            // 动画结束后，再过1秒隐藏图标
                            hideStatusRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing() && !isDestroyed()) {
                                        binding.ivUploadStatus.setVisibility(View.GONE);
                                    }
                                }
                            };

                            binding.ivUploadStatus.postDelayed(
                                    WatermarkCameraNewActivity.getHideStatusRunnable(WatermarkCameraNewActivity.this), 1000L);

                        }
                    }
                }
        );
    }

    /**
     * 初始化时间管理器
     * 配置时间更新回调，处理时间更新和错误情况
     *
     * @param isLocalTime 是否使用本地时间
     */
    public final void initTimeManager(boolean isLocalTime) {
        // 添加时间更新回调
        TimeManager.getInstance().setCallback(new TimeManager.TimeCallback() {
            private void refreshNow() {
                if (binding != null && binding.timeView != null) {
                    binding.timeView.refreshTime(new Date());
                }
                if (binding != null && binding.timeViewSecondary != null) {
                    binding.timeViewSecondary.refreshTime(new Date());
                }
            }

            private void refreshTo(Date date) {
                if (binding != null && binding.timeView != null) {
                    binding.timeView.refreshTime(date);
                }
                if (binding != null && binding.timeViewSecondary != null) {
                    binding.timeViewSecondary.refreshTime(date);
                }
            }

            @Override
            public void onError(String reason) {
                p_2.k(logTag, "时间更新错误: " + reason);
                // 出错时回落到本地时间显示
                runOnUiThread(() -> refreshNow());
            }

            @Override
            public void onTime(Date net) {
                // The primary and secondary time views always receive the same Date.
                runOnUiThread(() -> refreshTo(net));
            }
        });

        TimeManager.getInstance().refresh(isLocalTime);

        p_2.k(tag,"时间管理器初始化完成 - 使用本地数据: " + isLocalTime +
                ", 时间源: " + TimeManager.getInstance().getTimeSource());

        // Records the time source label and the formatted current time after refresh has been
        // requested.
        EventRecordManager.getInstance().recordGetTime(TimeManager.getInstance().getTimeSourceLabel(),TimeManager.getInstance().getCurrentTimeFormatted());
    }

    /** 显示提示消息 */
    public final void showTipMessage(String msg) {
        // The progress bar is always reset to 0. A non-empty message shows the tip and hides it
        // 1500 ms later. An empty or null message hides the tip and progress bar at once.
        binding.progressBar.setProgress(0);
        if (!TextUtils.isEmpty(msg)) {
            binding.tvTip.setText(msg);
            binding.progressBar.setVisibility(View.GONE);
            binding.layoutTip.setVisibility(View.VISIBLE);
            binding.layoutTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.layoutTip.setVisibility(View.GONE);
                }
            }, 1500L);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.layoutTip.setVisibility(View.GONE);
        }
    }

    /**
     * These static accessors let callback classes built elsewhere read fields and call methods on
     * a given activity instance.
     */
    public static LocationTracker getGpsLocator(WatermarkCameraNewActivity activity) {
        return activity.gpsLocator;
    }

    public static void accessNavigateToApprove(WatermarkCameraNewActivity activity, String accountId, long time) {
        activity.navigateToApprove(accountId, time);
    }

    public static Runnable getHideStatusRunnable(WatermarkCameraNewActivity activity) {
        return activity.hideStatusRunnable;
    }

    public static void accessFinishWithApproval(WatermarkCameraNewActivity activity, OfflineClockInApproveData approveData, String uuid) {
        activity.finishWithApproval(approveData, uuid);
    }

    public static int getRetryCount(WatermarkCameraNewActivity activity) {
        return activity.retryCount;
    }

    public static void accessHandleRecoverableCameraError(WatermarkCameraNewActivity activity, CameraException error, String message) {
        activity.handleRecoverableCameraError(error, message);
    }

    public static boolean isPendingRecording(WatermarkCameraNewActivity activity) {
        return activity.pendingRecording;
    }

    public static void accessNotifyUploadProgress(WatermarkCameraNewActivity activity, int progress, String uuid, long time) {
        activity.binding.progressBar.setProgress(progress);
    }

    /** 离线打卡申请被忽略时的回调，无需处理 */
    public static void onApprovalIgnored(OfflineClockInApproveData approveData, int status) {}

    public static boolean isRecording(WatermarkCameraNewActivity activity) {
        return activity.isRecording;
    }

    public static void accessRecordStatusChanged(WatermarkCameraNewActivity activity, String message, int status, long time) {
        activity.showClockErrorDialog(message, status, time);
    }

    public static boolean isFirstInit(WatermarkCameraNewActivity activity) {
        return activity.firstInit;
    }


    public Runnable timeoutRunnable;

    public String clockInId;



    public boolean firstLocate = true;


    public int clockIndex;
    public int lastClockIndex;


    public boolean videoRecording;
    public boolean videoSaving;


    /**
     * Returning false tells BaseActivity this screen has no title bar.
     */
    @Override
    public boolean isTitleBarVisible() {
        return false;
    }


    /**
     * 原生定位回调
     */
    public class GpsLocationListener implements LocationCallback {
        public GpsLocationListener() {
        }

        /**
         * Stopping location and cancelling the timeout come before the isPendingVideoSave check,
         * so both still run when the callback is otherwise ignored.
         */
        @Override
        public void onLocationResult(Location location) {
            //1.拿到 原生位置信息的时候, 先暂定高德的定位
            p_2.k(" 来进行原生定位了" + location);

            AppLogger.log("来进行原生定位了 暂停高德定位了");

            locService.stopLocation();

            cancelLocationTimeout();


            if (isLocationSuccess) {
                p_2.k(logTag, "GPS定位回调：定位已成功，忽略本次回调");
                return;
            }

            // Stops the service-based locator so that only this fix is used from here on.
            if (locService != null) {
                locService.stopLocation();
            }

            if (location != null) {
                if (locService != null) {
                    locService.stopLocation();
                }
                AppLogger.log("来进行原生定位了 location 有值，获取到经纬度了，通过接口来拿数据");
                // These locals shadow the fields of the same name, so the fields are written
                // through the explicit outer this below.
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                // Raw coordinates go through convertLatLng. The fields and the lookup receive only
                // the converted pair. For example, a raw (39.9, 116.4) reaches the fields only as
                // whatever convertLatLng returns for it.
                LatLng latLng = gpsToAmap(new LatLng(latitude, longitude));
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                WatermarkCameraNewActivity.this.latitude = latitude;
                WatermarkCameraNewActivity.this.longitude = longitude;
                p_2.k("来进行原生Gps定位了 定位成功 -- " + WatermarkCameraNewActivity.this.latitude + " ; " + WatermarkCameraNewActivity.this.longitude);
                // Uses the converted coordinates, not the raw values from location.
                viewModel.getRegeo(latitude, longitude);

                // Runs only after a non-null fix has been stored.
                startLocationRetryTimer();

            } else {
                AppLogger.log("来进行原生Gps定位了 但是 location 为空");
                p_2.k(" 来进行原生Gps定位了 但是 location 为空-- " + WatermarkCameraNewActivity.this.latitude + " ; " + WatermarkCameraNewActivity.this.longitude);
                if (locService != null) {
                    locService.stopLocation();
                }
                // The result of CommExtKt.d picks the tip. False shows the location-disabled
                // message. True shows the network message and restarts network location.
                if (!CommExtKt.c(WatermarkCameraNewActivity.this)) {
                    showTipMessage("您手机未开启定位功能");
                } else {
                    showTipMessage("网络不畅，导致定位异常");
                    // GPS 也失败时重新请求网络定位
                    {
                        AppLogger.log("gps 也没获取到，重新请求网络定位");
                        // Cleared before startAmapLocation, so the camera is not treated as ready
                        // while location is being requested again.
                        isCameraReady = false;
                        startAmapLocation();
                    }
                }
                // The Wi-Fi check runs in both tip cases unless cleanupRunning is set.
                if (!cleanupRunning) {
                    startWifiLocationCheck();
                }

            }
        }


        /**
         * Only logs the provider and status. Location state is not changed.
         */
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.e("定位的类型", "UpdateStatus -- provider - " + provider + " ; status = " + status);
        }

        /**
         * Only logs the GPS status code.
         */
        @Override
        public void onGpsStatusChanged(int gpsStatus) {
            Log.e("定位的类型", "UpdateStatus -- gpsStatus - " + gpsStatus);

        }

    }

}

/*
 * Keeps locally stored watermark photo/video uploads and offline clock-in approval records moving
 * to the server, as part of the watermark camera screen. It finds pending rows, deletes rows whose
 * media files are gone, and hands the latest pending row to an upload controller. If no success
 * arrives within 15 seconds, the clock-in is treated as an offline success. Result and error
 * handlers after the database reads share main-thread state: the completion flags, the timeout
 * runnables and isCaptureBusy. Cleanup always finishes by calling runAsyncTask, syncOfflineClockIn
 * and refreshClockList in that order, whether it succeeded or failed.
 */
package com.oblato.ui.activity.camera;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import callback.CameraCallback;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.service.LocService;
import com.oblato.app.weight.dialog.CustomClockInDialog;
import com.oblato.app.weight.recycler.RecyclerHelper;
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

import gps.GpsLocator;
import java.util.ArrayList;
import java.util.List;

import loading.LoadingDialog;

import media.MediaHelper;

import report.ErrorReporter;

import rf.a;
import rf.b_2;

import util.ToastUtil;

import upload.ClockInUploadController;
import upload.PhotoReportClient;
import upload.PhotoUploadController;
import upload.WaterUploadController;

/**
 * Camera screen that receives CameraCallback events; its public fields hold the camera, location,
 * recording and upload-timer state that the methods below read and change.
 */
public class WatermarkCameraNewActivity extends BaseActivity<CameraViewNewModel, ActivityWatermarkCameraNewBinding> implements CameraCallback {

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

    public PhotoUploadController cameraView;
    public MediaHelper mediaHelper;
    public b_2 locationHelper;
    public GpsLocator clockInDialogHelper;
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
    public RecyclerHelper recyclerHelper;
    public LocService locService;

    public final List<WaterPhotoData> pendingPhotos = new ArrayList<>();
    public boolean clockUploading = false;
    public boolean hasPendingPhoto = false;
    public int offlineUploadStatus = 0;
    public String addressText;
    public boolean isDkApply = false;

    public WaterUploadController waterUploadController;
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
        refreshClockList();
    }

    private void onCleanupError(Throwable t) throws Throwable {
        p_2.k(logTag, "清理本地无效记录异常: " + t.getMessage());
        runAsyncTask();
        syncOfflineClockIn();
        refreshClockList();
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
            ErrorReporter.report(msg);
            EventRecordManager.getInstance().recordEnterCameraInterface(msg);
            return;
        }
        try {
            ensureCameraLifecycleOwner();
            initCamera();
        } catch (Exception e) {
            String msg = "延迟初始化相机异常: " + e.getMessage();
            EventRecordManager.getInstance().recordEnterCameraInterface(msg);
            ErrorReporter.report(msg);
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
    private void startLocalDbUpload(WaterPhotoData pendingData) throws Throwable {
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }

        if (pendingData != null) {
            this.clockUploading = true;
            PhotoReportClient.getInstance().setLocked(false);
            this.cameraView.cancel();
            this.cameraView.prepare();
            this.cameraView.upload(pendingData);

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
            offlineApprovalUploader.prepare();
            offlineApprovalUploader.setData(data);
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
     * Forwards straight to onOfflineApproveStateChanged with the same arguments.
     */
    private void updateUploadState(boolean showProgress, int progress) {
        onOfflineApproveStateChanged(showProgress, progress);
    }

    /**
     * Forwards to onWaterPhotoStateChanged, always passing false as the third argument.
     */
    private void refreshUploadState(boolean showProgress, int progress) {
        onWaterPhotoStateChanged(showProgress, progress, false);
    }
}

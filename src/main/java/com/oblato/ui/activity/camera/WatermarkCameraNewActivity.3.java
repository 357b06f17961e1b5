/*
 * Drives a watermark camera screen that captures photos or video clips, tracks the device location
 * and hands results on for upload, editing or approval. Each capture is routed by mode:
 * handleClockCapture either goes through handleNonClockCapture to the edit page or straight to the
 * photo and video handlers, while handleTaskCapture and handleTaskVideo serve task mode. Location
 * is guarded by two Handler timers: a 6 second timeout that falls back to startGpsLocation and a
 * periodic retry that calls restartLocation. The shared fields latitude, longitude, address,
 * captureTime and projectUuid feed buildUploadParams, so they must be filled before that map is
 * built. startLocalDbUpload wires LocalUploadManager callbacks that drive the progress bar and the
 * upload icon.
 */
package com.oblato.ui.activity.camera;
import util.ToastUtil;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.d0_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.p_2;
import com.bumptech.glide.Glide;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.databinding.ActivityWatermarkCameraNewBinding;
import com.oblato.ui.adapter.watermark.WaterClockAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.otaliastudios.cameraview.CameraException;

import app.startup.StoragePaths;
import event.EventBusHelper;
import listener.CameraPageListener;
import location.GpsLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rf.b_2;

import router.Router;

import th.c;

import upload.LocalUploadManager;
import upload.PhotoReportClient;

/**
 * Callers must create delayHandler and locationRetryHandler before starting either timer, and must
 * inflate mBinding before any layout or upload-icon method runs.
 */
public class WatermarkCameraNewActivity extends
        BaseActivity<CameraViewNewModel, ActivityWatermarkCameraNewBinding> implements CameraPageListener {
    public GpsLocator gpsLocator;
    public Runnable gpsTimeoutTask;
    public LocalUploadManager uploadManager;
    public b_2 uploadDisposable;
    public String accountId;
    public String projectUuid;
    public long lastActionTime;
    public String areaUuid;
    public Runnable locationRetryTask;
    public String logTag = "WatermarkCameraNewActivity";
    public View antiFakeView = null;
    public WaterClockAdapter clockAdapter = new WaterClockAdapter();
    public List<String> videoPaths = new ArrayList<>();
    public boolean dataChecked = false;
    public int logoPosition = 0; // Logo 位置
    public int captureCount = 0;
    public int retryCount = 0;
    /**
     * A capture time of 12345678 is sent as take_photo_time "12345" after integer division by
     * 1000, and as security_code "12345678".
     */
    public long captureTime = 0L; // 拍照时间戳，用于统一水印和防伪码
    public double latitude = 0.0;
    public double longitude = 0.0;
    /**
     * Sent unchanged as the address parameter if no location result replaces it before upload.
     */
    public String address = "获取定位地址中..."; // 地址
    public boolean clockIn;
    public boolean clockUploading;
    public boolean gifShowing; // GIF是否正在显示
    public rf.a disposables;
    /**
     * Only 0 and 1 choose a logo layout in updateLogoLayout. Any other value leaves the logo with
     * only the reset constraints and no rotation.
     */
    public int currentMode; // 0 竖屏，1 横屏
    public boolean isWorkOrder;
    public Handler locationRetryHandler;
    public int cameraMode;
    public Handler delayHandler;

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
    public final gd.b_2 findSize(List<gd.b_2> sizes) {
        c.c("WatermarkCameraNewActivity 相机 findSize");
        // Two passes: the first accepts only sizes whose d()/c() ratio is within 0.1 of 0.75 and
        // keeps the one with the smallest distance d−1080 plus c−1440. For example, d=1080 and
        // c=1440 gives a ratio of 0.75 and a distance of 0, while d=720 and c=1280 gives a ratio
        // of 0.5625 and is skipped.
        gd.b_2 result = null;
        double minDiffAny = Double.MAX_VALUE;
        gd.b_2 bestSize = null;
        double minDiffRatio = Double.MAX_VALUE;
        for (gd.b_2 size : sizes) {
            if (Math.abs((float) size.d() / size.c() - 0.75) > 0.1) {
                continue;
            }
            double diff = Math.abs(size.d() - 1080) + Math.abs(size.c() - 1440);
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
            for (gd.b_2 size : sizes) {
                double diff = Math.abs(size.c() - 1440) + Math.abs(size.d() - 1080);
                if (diff < minDiffAny) {
                    bestSize = size;
                    minDiffAny = diff;
                }
            }
        }
        p_2.k("WatermarkCameraNewActivity 实际计算尺寸 " + bestSize);
        c.c("WatermarkCameraNewActivity 实际计算尺寸 " + bestSize);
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
        binding.pbUpload.setProgress(0);
        // The manager and its completion, failure, success and progress listeners are created once
        // and then reused on later calls. The pending-state listener below is set again on every
        // call.
        if (uploadManager == null) {
            uploadManager = LocalUploadManager.with(this);
            uploadManager.setOnAllUploadedListener(() -> {
                onDBUploadCompleteInternal();
            });
            uploadManager.setOnUploadFailedListener((photo, error) -> onSingleUploadFailed(photo, error));
            uploadManager.setOnUploadSuccessListener(photo -> onSingleUploadComplete(photo));
            uploadManager.setOnUploadProgressListener((photo, percent) -> onUploadProgress(photo, percent));
        }
        uploadManager.setOnPendingStateListener((hasPendingData, dbCount) -> refreshUploadState(hasPendingData, dbCount));
        // Builds a chain that obtains a photo from queryLatestPendingPhoto and passes it to
        // uploadPendingPhoto, or passes a failure to onLocalUploadError.
        b_2 uploadTask = qf.c
                .k(() -> queryLatestPendingPhoto())
                .x(eg.a.b())
                .q(pf.b_2.c())
                .u(
                        photo -> uploadPendingPhoto(photo),
                        error -> onLocalUploadError(error)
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
                if (!isLocationSuccess(WatermarkCameraNewActivity.this)) {
                    p_2.k(getLogTag(WatermarkCameraNewActivity.this), "高德定位6秒超时，启动GPS定位");
                    startGpsLocation(WatermarkCameraNewActivity.this);
                } else {
                    p_2.k(getLogTag(WatermarkCameraNewActivity.this), "定位已成功，无需启动GPS定位");
                }
            }
        };
        delayHandler.postDelayed(gpsTimeoutTask, 6000L);
        p_2.k(logTag, "已启动定位超时定时器，6秒后检查");
    }
    public final ClockMode getClockMode() {
        // The null adapter and empty type cases default to CLOCK before the label is compared.
        if (clockAdapter == null || TextUtils.isEmpty(clockAdapter.getCurrentType())) {
            return ClockMode.CLOCK;
        }
        String currentType = clockAdapter.getCurrentType();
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
                p_2.k(getLogTag(WatermarkCameraNewActivity.this), "30秒定时器触发，重新开始定位");
                restartLocation(WatermarkCameraNewActivity.this);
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
            gpsLocator.stop();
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
        Router.open(approveParams, "ApproveClockPage");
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
        EventBusHelper.getInstance().post("ApprovePhotos", mapForOA);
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
    public final void handleClockCapture(boolean isPhoto, com.otaliastudios.cameraview.a photo, File video) {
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
                layoutParams.leftMargin = binding.layoutWatermark.getHeight() + d0_2.a(10);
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
    public final void handleNonClockCapture(boolean isPhoto, com.otaliastudios.cameraview.a photo, File video) {
        p_2.k(logTag, "非打卡模式，跳转到编辑界面");

        if (isPhoto) {
            // 处理照片
            CaptureResult result = processCapturedImage(photo);
            // A failed image process stops silently, and no edit page opens.
            if (result == null) return;

            // 跳转到编辑界面
            openEditPage(true, result.originalBitmap,
                    l_2.j(binding.layoutWatermark),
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

    public final void handleTaskCapture(com.otaliastudios.cameraview.a photo) {
        try {
            p_2.k(logTag, "开始处理任务模式拍照");
            // 处理拍摄的图片，获取CaptureResult
            CaptureResult result = processCapturedImage(photo);
            if (result == null) return;

            // In mode 3 the capture becomes offline approval data holding all three file paths and
            // the activity finishes, with no compression or upload. Every other mode compresses
            // with media type 1.
            if (cameraMode == 3) {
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
            videoPaths.add(video.getAbsolutePath());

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
        if (binding == null || binding.ivUpload == null) {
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
                    .into(binding.ivUpload);
                p_2.k(logTag, "更新上传图标：显示 gif（有数据正在上传）");
                showUploadStatus(true);
            } catch (IllegalArgumentException e) {
                p_2.k(logTag, "更新上传图标失败（Activity 已销毁）: " + e.getMessage());
            }
        } else {
            // 没有待上传数据，显示静态图
            binding.ivUpload.setImageResource(2131689545);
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

}

/*
 * Drives a watermark camera screen: it wires location, time, capture, offline clock-in approvals,
 * upload status and screen orientation around a camera preview. Startup and network-recovery work
 * runs in a fixed order: reset the data-check flag, request configs, restart location, then
 * recheck data. Reactive chains do local-database work for offline approvals, pending uploads and
 * cleanup, and store their handles in the shared disposables field. Photo and thumbnail
 * compression feed the upload helpers. Orientation changes go through applyOrientation, which
 * records the mode and re-lays out the time view and logo. The static accessors at the end expose
 * private state to callback classes built elsewhere.
 */
package com.oblato.ui.activity.camera;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import callback.ClockInApproveListener;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.p_2;
import com.oblato.R;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.service.LocService;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.databinding.ActivityWatermarkCameraNewBinding;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.ui.adapter.watermark.WaterClockAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.otaliastudios.cameraview.CameraException;
import common.DialogUtil;
import app.startup.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import listener.LocationStateListener;
import location.GpsLocator;
import manager.CameraView;
import manager.CaptureLauncher;
import manager.ClockInUploadController;
import manager.PhotoReportClient;
import manager.WaterUploadController;

import rf.b_2;

import utils.AlbumSaver;
import utils.AnimationHelper;
import utils.ImageCompressor;
import util.ToastUtil;

public class WatermarkCameraNewActivity extends BaseActivity<CameraViewNewModel, ActivityWatermarkCameraNewBinding> implements LocationStateListener {

    public GpsLocator gpsLocator;
    public CameraView cameraView;
    public WaterUploadController cameraRecorder;
    // 延迟隐藏上传状态图标的任务
    public Runnable hideStatusRunnable;
    public String accountId;
    public String projectUuid;
    public LocService locService;
    public String tag = "WatermarkCameraNewActivity";
    public WaterClockAdapter clockAdapter = new WaterClockAdapter();
    public List<String> pendingPhotoPaths = new ArrayList<>();
    // 是否已完成入口数据检查
    public boolean dataChecked = false;
    /**
     * Nothing here changes it; outside code reads it through getRetryCount.
     */
    public int retryCount = 0;
    public double locLongitude = 0.0;
    /**
     * Starts as a placeholder that reads as "locating". onLocationServiceChanged swaps it for a
     * different placeholder when permission is granted.
     */
    public String address = "获取定位地址中...";
    /**
     * Exposed through isFirstInit; no method shown here writes it.
     */
    public boolean firstInit = true;
    public boolean isCameraReady;
    public final List<WaterPhotoData> pendingPhotos;
    /**
     * This field, hasPendingPhoto and offlineUploadStatus are cleared together by
     * checkLocalOfflineClockApproval before an offline approval upload starts.
     */
    public boolean clockUploading;
    public boolean hasPendingPhoto;
    public int offlineUploadStatus;
    public boolean isRecording;
    /**
     * Every subscription created here is added to this holder, but only when the holder is
     * non-null. A null holder leaves the subscription untracked.
     */
    public rf.a disposables;
    public final int captureTypePhoto;
    public final int captureTypeRetake;
    public final int captureTypeAlbum;
    public final int captureTypeAlbumVideo;
    /** 当前屏幕模式：0=竖屏，1=横屏 */
    public int currentMode;
    /**
     * continueCapture reads this field. VIDEO starts recording, and any other value, including
     * null, takes the photo path.
     */
    public PendingCaptureAction pendingCaptureAction;
    public boolean pendingRecording;
    /**
     * uploadCustomEvent sets this right after it requests the upload, without waiting for the
     * upload result.
     */
    public boolean isDialogShowing;

    /**
     * Records which capture was deferred so that continueCapture can resume the right one.
     */
    public enum PendingCaptureAction {
        PHOTO,
        VIDEO
    }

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
                map.put("device_id", DialogUtil.getDeviceId());
                viewModel.submitLog(map);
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
            viewModel.requestBaseConfig();

            if (!TextUtils.isEmpty(projectUuid)) {
                // 重新获取项目配置
                viewModel.requestProjectConfig(projectUuid);

                // 如果没有accountId，也尝试重新获取
                if (TextUtils.isEmpty(accountId)) {
                    viewModel.requestAccountConfig();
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
        uploader.setListener(new ClockInApproveListener(this, fromLocal));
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
        ImageCompressor.compress(this, logoFile.getAbsolutePath(), 10, new OriginalCompressListener(this, compressedImageFile, compressedThumbFile, type));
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
            showStatusMessage("权限变化，重新获取定位地址中...");
            // 权限变化，重新开始定位
            startAmapLocation();
        }
        String msg = granted ? "定位服务已开启" : "定位服务未开启，请确保已开启定位服务";
        ToastUtil.show(msg);
    }

    /** 执行缩略图压缩并上传 */
    public final void compressThumbnailAndUpload(File logoFile, File newImageFile) {
        // When the thumbnail result is null, no report is uploaded.
        ImageCompressor.compress(this, logoFile.getAbsolutePath(), 10, new OnKeyValueResultCallbackListener() {
            @Override
            public void onCallback(String source, String compressThumbUrl) {
                if (compressThumbUrl != null) {
                    p_2.k(WatermarkCameraNewActivity.getLogTag(WatermarkCameraNewActivity.this),
                            "缩略图压缩完成: " + compressThumbUrl);

                    // Null when no watermark info is set. getWatermarkInfo is called twice, once
                    // to check and once to read.
                    String waterInfoUuid = CaptureLauncher.getWatermarkInfo() != null
                            ? CaptureLauncher.getWatermarkInfo().getUuid() : null;

                    // 时间来源：1=本地时间，2=其他
                    String clockInType = TimeManager.getInstance().getTimeSource() == TimeManager.TimeSource.LOCAL_TIME ? "1" : "2";

                    String entryTimeId = WatermarkCameraNewActivity.getClockInTimeConfig(WatermarkCameraNewActivity.this) != null
                            ? WatermarkCameraNewActivity.getClockInTimeConfig(WatermarkCameraNewActivity.this).getClass_segment_uuid()
                            : null;

                    // Sends the compressed image path and the compressed thumbnail path together
                    // with the current location, address, city, locate state and time, the
                    // watermark uuid and the class segment uuid.
                    PhotoReportClient.getInstance().uploadPhotoReport(
                            WatermarkCameraNewActivity.getPhotoPath(WatermarkCameraNewActivity.this),
                            WatermarkCameraNewActivity.getPhotoDirectory(WatermarkCameraNewActivity.this),
                            1,
                            2,
                            WatermarkCameraNewActivity.getLatitude(WatermarkCameraNewActivity.this),
                            WatermarkCameraNewActivity.getLongitude(WatermarkCameraNewActivity.this),
                            WatermarkCameraNewActivity.getAddress(WatermarkCameraNewActivity.this),
                            newImageFile.getAbsolutePath(),
                            null,
                            compressThumbUrl,
                            null,
                            clockInType,
                            waterInfoUuid,
                            WatermarkCameraNewActivity.isLocatingInProgress(WatermarkCameraNewActivity.this),
                            WatermarkCameraNewActivity.getLastLocateTime(WatermarkCameraNewActivity.this),
                            WatermarkCameraNewActivity.getCityName(WatermarkCameraNewActivity.this),
                            entryTimeId
                    );
                } else {
                    p_2.k(WatermarkCameraNewActivity.getLogTag(WatermarkCameraNewActivity.this),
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
                binding.camera.H();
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
                            WatermarkCameraNewActivity.setHideStatusRunnable(WatermarkCameraNewActivity.this, new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing() && !isDestroyed()) {
                                        WatermarkCameraNewActivity.hideUploadStatus(WatermarkCameraNewActivity.this);
                                    }
                                }
                            });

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
        TimeManager.getInstance().addCallback(new TimeManager.TimeCallback() {
            private void refreshNow() {
                if (binding != null && binding.timeView != null) {
                    binding.timeView.updateTime(new Date());
                }
                if (binding != null && binding.timeViewSecondary != null) {
                    binding.timeViewSecondary.updateTime(new Date());
                }
            }

            private void refreshTo(Date date) {
                if (binding != null && binding.timeView != null) {
                    binding.timeView.updateTime(date);
                }
                if (binding != null && binding.timeViewSecondary != null) {
                    binding.timeViewSecondary.updateTime(date);
                }
            }

            @Override
            public void onError(String reason) {
                p_2.k(WatermarkCameraNewActivity.getLogTag(WatermarkCameraNewActivity.this), "时间更新错误: " + reason);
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
        binding.progressUpload.setProgress(0);
        if (!TextUtils.isEmpty(msg)) {
            binding.tvTip.setText(msg);
            binding.progressUpload.setVisibility(View.GONE);
            binding.layoutTip.setVisibility(View.VISIBLE);
            binding.layoutTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.layoutTip.setVisibility(View.GONE);
                }
            }, 1500L);
        } else {
            binding.progressUpload.setVisibility(View.GONE);
            binding.layoutTip.setVisibility(View.GONE);
        }
    }

    /**
     * These static accessors let callback classes built elsewhere read fields and call methods on
     * a given activity instance.
     */
    public static GpsLocator getGpsLocator(WatermarkCameraNewActivity activity) {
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
        activity.notifyUploadProgress(progress, uuid, time);
    }

    /** 离线打卡申请被忽略时的回调，无需处理 */
    public static void onApprovalIgnored(OfflineClockInApproveData approveData, int status) {}

    public static boolean isRecording(WatermarkCameraNewActivity activity) {
        return activity.isRecording;
    }

    public static void accessRecordStatusChanged(WatermarkCameraNewActivity activity, String message, int status, long time) {
        activity.recordStatusChanged(message, status, time);
    }

    public static boolean isFirstInit(WatermarkCameraNewActivity activity) {
        return activity.firstInit;
    }

}

/*
 * Runs the watermark camera screen: photo and video capture with a watermark, uploading of locally
 * stored records, removal of stale ones, and a switch to GPS location. Local records come from two
 * tables, watermark photos and offline clock-in approvals. Each query method returns a list or
 * flags and never throws. The matching upload or apply method takes that result, and the matching
 * error method logs. The camera's lifecycle is bound only once permission is granted and the view
 * is laid out and attached. Location, mode and address fields are copied into each watermark when
 * it is built.
 */
package com.oblato.ui.activity.camera;

import util.ToastUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import androidx.core.view.ViewCompat;
import com.blankj.utilcode.util.g0_2;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.service.LocService;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.OfflineClockInApproveDataDatabaseManager;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.data.initconfig.WaterMarkBitmapData;
import com.oblato.databinding.ActivityWatermarkCameraNewBinding;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.ui.adapter.watermark.WaterClockAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.hjq.permissions.XXPermissions;
import com.otaliastudios.cameraview.controls.Audio;

import g4.GpsLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import q3.CameraPageCallback;

import r4.OfflineApprovalUploadCallback;

import rf.b_2;

import th.TraceLog;

import loading.LoadingDialog;
import w4.ClockInUploadController;
import w4.PhotoReportClient;
import w4.WaterUploadController;

import x3.EnvConfig;

public class WatermarkCameraNewActivity extends BaseActivity<CameraViewNewModel, ActivityWatermarkCameraNewBinding> implements CameraPageCallback {

    public GpsLocator mGpsLocator;
    public WaterUploadController cameraRecorder;
    public ClockInUploadController uploadHelper;
    public b_2 recordDisposable;
    public String projectUuid;
    public String act;
    public long lastClickTime;
    public LocService mLocService;
    public String TAG = "WatermarkCameraNewActivity";
    public WaterClockAdapter adapter = new WaterClockAdapter();
    public List<String> mListTime = new ArrayList<>();
    //是否已经检查过数据
    public boolean hasCheckedData = false;
    public int mode = 0;
    public int photoTakenCount = 0;
    public long takePhotoMills = 0L;
    public double mLat = 0.0;
    public double mLnt = 0.0;
    /**
     * Placeholder address that buildWatermarkData copies into the watermark until this field is
     * replaced.
     */
    public String mAddress = "获取定位地址中...";
    public boolean isShowLatLngAddress = true;
    public boolean isLocalDBUploading;
    public int retryCount;
    public boolean hasLocalPendingData;
    public boolean hasLocalAuditPendingData;
    public rf.a compositeDisposable;
    public final int OFFLINE_UPLOAD_WATER;
    public final int OFFLINE_UPLOAD_APPROVAL;
    public final int OFFLINE_UPLOAD_FULL;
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
        onOfflineApprovalUploadProgress(finished, count);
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
            if (!EnvConfig.currentMode.equals(EnvConfig.defaultMode)) {
                ToastUtil.show("离线数据上传中");
            }
            // The uploadHelper field is replaced on every call. The order is: attach all four
            // listeners, prepare, clear, add every record, and only then start.
            uploadHelper = ClockInUploadController.getInstance(this);
            uploadHelper.setOnProgressListener((finished, count) -> handleOfflineApprovalProgress(finished, count));
            uploadHelper.setOnItemSuccessListener(item -> onOfflineApprovalItemUploaded(item));
            uploadHelper.setUploadCallback(new OfflineApprovalUploadCallback(this));
            uploadHelper.setOnCompleteListener(() -> onOfflineApprovalAllUploaded());
            uploadHelper.prepare();
            uploadHelper.clear();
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
            TraceLog.log("返回MainActivity，位置索引: " + index);
        } catch (Exception e) {
            TraceLog.log("backMainView点击事件执行异常: " + e.getMessage());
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
                    long approveTime = parseOperatingTime(data) * 1000L;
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
        updatePendingDataIndicator();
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
        onWaterUploadProgress(finished, count, true);
    }

    private void uploadPendingWaterPhotos(List list) throws Throwable {
        try {
            if (list.isEmpty()) {
                p_2.k(TAG, "checkAndUploadPendingRecordsOnEnter 当前没有未上传的水印数据");
                // Upload status is refreshed even when nothing is pending.
                refreshUploadStatus(true);
                return;
            }
            p_2.k(TAG, "checkAndUploadPendingRecordsOnEnter 找到待上传水印数据数量: "
                    + list.size());
            // The controller is fetched only once and reused on later calls. Its progress listener
            // is set again each time.
            if (cameraRecorder == null) {
                cameraRecorder = WaterUploadController.getInstance(this);
            }
            cameraRecorder.setOnProgressListener((finished, count) -> handleWaterUploadProgress(finished, count));
            cameraRecorder.prepare();
            cameraRecorder.clear();
            // Records are added after prepare and clear. The cast relies on the list coming from
            // queryPendingWaterPhotos.
            for (WaterPhotoData data : (List<WaterPhotoData>) list) {
                cameraRecorder.add(data);
            }
            // The status refresh is skipped if the activity is closing while records are being
            // queued.
            if (!isFinishing() && !isDestroyed()) {
                refreshUploadStatus(true);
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
        bundle.putString("act_type", adapter.getSelectedText());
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
            if (g.layoutPhotoWatermark != null) {
                g.layoutPhotoWatermark.setVisibility(View.GONE);
            }

            // 显示视频录制水印视图
            if (g.layoutVideoWatermark != null) {
                g.layoutVideoWatermark.setVisibility(View.VISIBLE);
            }
            refreshWatermarkView();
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
        data.setLat(mLat);
        data.setLnt(mLnt);
        data.setAddress(mAddress);
        return data;
    }

    /**
     * 启动视频录制
     */
    public final void startVideoRecording() {
        // Bottom controls are hidden and the timer label is reset to "0:00" before recording
        // begins. Audio is turned on before the watermark view switches to video.
        try {
            setBottomControlsVisible(false);
            // 更新水印为视频模式
            g.tvSecurityCode.setText("防伪码:" + g0_2.e());
            g.layoutRecordTime.setVisibility(View.VISIBLE);
            g.tvRecordTime.setText("0:00");

            g
                    .cameraView
                    .setAudio(Audio.ON);
            showVideoWatermarkView();

            // Output goes to the app cache directory, named by the current millisecond, so a start
            // at 1234 ms writes 1234.mp4.
            File file = new File(getCacheDir(), System.currentTimeMillis() + ".mp4");
            g.cameraView.K(file, 1800 * 1000);
            updateRecordingViews();
            // 每秒刷新一次录制时长
            recordDisposable = qf.c.l(0L, 1L, TimeUnit.SECONDS)
                    .q(pf.b_2.c())
                    .t(new tf.d_2<Long>() {
                        @Override
                        public void accept(Long seconds) throws Exception {
                            WatermarkCameraNewActivity activity = WatermarkCameraNewActivity.this;
                            // The elapsed seconds from the timer are formatted by formatRecordTime
                            // before being shown.
                            activity.g.tvRecordTime.setText(activity.formatRecordTime(seconds.longValue()));
                        }
                    });
        } catch (Exception e) {
            // A failed start shows a toast and resets the record button so the user can try again.
            p_2.k("启动视频录制失败: " + e.getMessage());
            ToastUtil.show("视频录制启动失败，请重试");
            g.recordButton.resetState();
        }
    }

    /**
     * 在相机视图完成布局并附加到窗口后，为相机设置生命周期
     */
    public final void ensureCameraLifecycleOwner() {
        try {
            // The method does nothing if the screen is closing, the view is missing, or camera
            // permission is not granted.
            if (isFinishing() || isDestroyed() || g == null || g.cameraView == null) {
                return;
            }
            if (!XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                return;
            }
            // A width or height of 0 means the view is not laid out yet, so binding waits for the
            // first layout change.
            if (g.cameraView.getWidth() <= 0 || g.cameraView.getHeight() <= 0) {
                g.cameraView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        try {
                            // The listener removes itself first so it runs only once. Closing
                            // state, permission and attachment are then checked again, because
                            // they may have changed while waiting.
                            g.cameraView.removeOnLayoutChangeListener(this);
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            if (!XXPermissions.isGranted(WatermarkCameraNewActivity.this, "android.permission.CAMERA")) {
                                return;
                            }
                            if (!ViewCompat.isAttachedToWindow(g.cameraView)) {
                                return;
                            }
                            g.cameraView.setLifecycleOwner(WatermarkCameraNewActivity.this);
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
            if (!ViewCompat.isAttachedToWindow(g.cameraView)) {
                g.cameraView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        try {
                            g.cameraView.removeOnAttachStateChangeListener(this);
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            g.cameraView.setLifecycleOwner(WatermarkCameraNewActivity.this);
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
            g.cameraView.setLifecycleOwner(this);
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
        if (mLocService != null) {
            // The other location service is stopped before GPS starts, so the two do not run
            // together.
            mLocService.stopLocation();
            p_2.k(TAG, "已停止高德定位，切换到GPS定位");
        }

        // The locator is created lazily and reused, but each call passes it a new
        // GpsLocationListener.
        if (mGpsLocator == null) {
            mGpsLocator = GpsLocator.getInstance(this);
        }
        mGpsLocator.startLocation(new GpsLocationListener());
    }
}

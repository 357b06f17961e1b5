/*
 * Runs the watermark camera screen: it sets up time, location and the camera view, turns photo and
 * video results into watermark edit or clock-in records, and shows or hides controls to match the
 * current mode. initView sets things up in a fixed order, and initCameraListeners wires the
 * CameraView callbacks. A taken picture or a finished video goes to onPhotoSaved. openEditPage
 * hands the watermark bitmaps to EditPhotoActivity through an app-wide LiveData. mergeVideoClips
 * joins the recorded clips, makes a thumbnail, and then either stores an offline record or uploads
 * the clip. The fields are shared by all of these paths: accountId switches to the clock-in-only
 * layout, and the two pending flags track local photo and offline approval data separately.
 */
package com.oblato.ui.activity.camera;
import navigation.ActivityNavigator;
import utils.ImageCompressor;
import utils.ImageFileUtils;
import utils.RxSchedulers;
import util.SpUtil;
import util.ToastUtil;
import utils.VideoUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.d0_2;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.m0_2;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.initconfig.WaterMarkBitmapData;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.databinding.ActivityWatermarkCameraNewBinding;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.ui.adapter.watermark.WaterClockAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

import location.GpsLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import callback.PageCallback;

import trace.CameraTrace;

import config.AppConfig;
import app.startup.StoragePaths;
import config.ConfigKeys;

import logger.AppLogger;

public class WatermarkCameraNewActivity extends BaseActivity<CameraViewNewModel, ActivityWatermarkCameraNewBinding> implements PageCallback {

    /**
     * When this is non-empty, updateViewVisibility switches to the clock-in-only layout, which
     * hides every capture control except the clock-in button.
     */
    public String accountId;
    public String projectUuid;
    /**
     * Added to the edit page bundle only when the selected bottom time style reads "打卡".
     */
    public String currentKqDate;
    public UserDkConfigClockInTimeListEntity clockInTimeConfig;
    public String logTag = "WatermarkCameraNewActivity";
    public View antiFakeView = null;
    /**
     * 用户选择的水印底部时间样式信息
     */
    public WaterClockAdapter clockAdapter = new WaterClockAdapter();
    //视频片段路径
    public List<String> videoClipPaths = new ArrayList<>();
    public boolean isRecordingVideo = false;
    public int retryCount = 0;
    public long lastLocateTime = 0L;
    public double latitude = 0.0;
    public double longitude = 0.0;
    public final List<WaterPhotoData> waterPhotoDataList;
    public boolean hasInitialized;
    public long lastClickTime;
    /**
     * Written only by onLocalPhotoStateChanged, while hasAuditPending is written only by
     * onOfflineApproveStateChanged, so each source of pending data overwrites just its own flag
     * before showPendingUploadState runs.
     */
    public boolean hasPhotoPending;
    public boolean hasAuditPending;
    public boolean isCaptureBusy;
    public rf.a disposables;
    /**
     * When accountId is set, a value of 3 forces the front camera and hides the facing switch in
     * updateViewVisibility.
     */
    public int cameraMode2;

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
                .e(RxSchedulers.ioToMain()).u(new tf.d_2<File>() {

            @Override
            public void accept(final File fileTmp) throws Exception {
                // The merged file is handed to saveVideoToAlbum only when album saving is on; with
                // it off, the file stays in the cache folder.
                if (StoragePaths.saveToAlbum) {
                    VideoUtils.saveVideoToAlbum(WatermarkCameraNewActivity.this, fileTmp.getAbsolutePath());
                    j_2.t(fileTmp);
                }
                // The clip list is cleared only on success, so the next recording starts a fresh
                // list. The error path never reaches this line.
                videoClipPaths.clear();//清空
                p_2.k(getLogTag(WatermarkCameraNewActivity.this), "视频合并完成: " + fileTmp.getAbsolutePath());

                //截取首帧 生成缩略图
                File thumbFile = ImageFileUtils.saveBitmap(ImageFileUtils.getVideoFrame(fileTmp.getAbsolutePath(), 90, 160, 1),
                        StoragePaths.photoDir, System.currentTimeMillis() + "video_thumb.jpg");

                // The compressed thumbnail path comes back as the second callback argument, and it
                // becomes the cover for both the offline and the upload branch.
                ImageCompressor.compress(WatermarkCameraNewActivity.this, thumbFile.getAbsolutePath(), 10, new OnKeyValueResultCallbackListener() {
                    @Override
                    public void onCallback(String s2, String videoThumbUrl) {
                        p_2.k(getLogTag(WatermarkCameraNewActivity.this), "视频缩略图压缩完成: " + videoThumbUrl);
                        // Only when isLocationAllowed holds and getOrientation returns 3 is the
                        // clip saved as an offline record of type "2" with its path and cover, and
                        // the return skips the upload. In every other case uploadClockInMedia
                        // receives type 2, the merged path, null and the thumbnail.
                        if (isLocationAllowed(WatermarkCameraNewActivity.this)
                                && getOrientation(WatermarkCameraNewActivity.this) == 3) {
                            OfflineClockInApproveData data = createOfflineClockInData(WatermarkCameraNewActivity.this, "2");
                            data.setVideo_path(fileTmp.getAbsolutePath());
                            data.setVideo_cover(videoThumbUrl);
                            notifyOfflineClockIn(WatermarkCameraNewActivity.this, data, fileTmp.getAbsolutePath());
                            return;
                        }
                        uploadClockInMedia(WatermarkCameraNewActivity.this, 2, fileTmp.getAbsolutePath(), null, videoThumbUrl);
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
        GpsLocator.init();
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
            Bundle bundle = buildVideoBundle(isPhoto, mediaPath);
            // In clock-in mode the capture is marked busy, and the attendance date is forwarded
            // with the media path bundle.
            if ("打卡".equals(clockAdapter.getSelectedText())) {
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
                CameraTrace.record("initCameraListeners: CameraView为null");
                return;
            }
            // This inner try keeps a failure in format or size setup from stopping the gesture and
            // listener registration below.
            try {
                binding.cameraView.setPictureFormat(PictureFormat.JPEG);
                // The selector always narrows the offered sizes to one. If selectPictureSize
                // throws, it falls back to the first offered size, and when none were offered it
                // returns the empty list unchanged.
                binding.cameraView.setPictureSize(new gd.c() {
                    @Override
                    @NonNull
                    public List<gd.b_2> a(@NonNull List<gd.b_2> list) {
                        try {
                            gd.b_2 size = selectPictureSize(WatermarkCameraNewActivity.this, list);
                            CameraTrace.record("WatermarkCameraNewActivity setPictureSize 选中尺寸: " + size);
                            return Collections.singletonList(size);
                        } catch (Exception e) {
                            EventRecordManager.getInstance()
                                    .recordEnterCameraInterface("WatermarkCameraNewActivity 设置图片尺寸失败:" + e.getMessage());
                            CameraTrace.record("WatermarkCameraNewActivity 设置图片尺寸失败: " + e.getMessage());
                            return list.size() > 0 ? Collections.singletonList(list.get(0)) : list;
                        }
                    }
                });
            } catch (Exception e) {
                CameraTrace.record("WatermarkCameraNewActivity 初始化图片尺寸相关配置异常: " + e.getMessage());
            }
            // This first listener only reports errors, with error code a() and the tag
            // "camera_error". The second listener below also handles errors, using the tag
            // "camera_error2".
            binding.cameraView.l(new mc.a() {
                @Override
                public void d(@NonNull CameraException error) {
                    super.d(error);
                    EventRecordManager.getInstance()
                            .recordEnterCameraInterface("相机错误: " + error.getMessage() + "；其他错误Code: " + error.a());
                    CameraTrace.record("相机错误: " + error.getMessage() + "；其他错误Code: " + error.a());
                    p_2.k("相机报错了 " + error.getMessage());
                    notifyCameraError(WatermarkCameraNewActivity.this, error, "camera_error");
                }
            });

            // Pinch zooms the preview. Tap and long tap both trigger autofocus, and the listener
            // tells them apart through isLongTapGesture.
            binding.cameraView.A(Gesture.PINCH, GestureAction.ZOOM);

            binding.cameraView.A(Gesture.TAP, GestureAction.AUTO_FOCUS);
            binding.cameraView.A(Gesture.LONG_TAP, GestureAction.AUTO_FOCUS);

            CameraTrace.record("相机mapGesture设置完成，下一步");

            // Sets the auto-focus reset delay to 1500 ms.
            binding.cameraView.setAutoFocusResetDelay(1500L);
            CameraTrace.record("相机设置完成，开始注册监听");

            binding.cameraView.l(new mc.a() {
                @Override
                public void a(boolean autoFocusSuccess, @NonNull PointF point) {
                    super.a(autoFocusSuccess, point);
                    CameraTrace.record("相机的状态-onAutoFocusEnd");
                    p_2.k("相机的状态-onAutoFocusEnd");
                    // After a long-tap focus the focus marker stays on screen and only a log is
                    // written. After a tap, the marker is hidden instead.
                    if (isLongTapGesture()) {
                        AppLogger.log("相机的状态-onAutoFocusEnd", getLogTag(WatermarkCameraNewActivity.this));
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
                    CameraTrace.record("相机的状态-onAutoFocusStart");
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
                    CameraTrace.record("相机的状态-onCameraClosed");
                    // The view stays disabled after the camera closes or reports an error, and is
                    // enabled again only in the opened callback below.
                    binding.cameraView.setEnabled(false);
                }

                @Override
                public void d(@NonNull CameraException error) {
                    super.d(error);
                    CameraTrace.record("onCameraError " + error.getMessage());
                    p_2.k("相机报错了 " + error.getMessage());
                    try {
                        if (binding != null && binding.cameraView != null) {
                            binding.cameraView.setEnabled(false);
                        }
                    } catch (Exception e) {
                    }
                    notifyCameraError(WatermarkCameraNewActivity.this, error, "camera_error2");
                }

                @Override
                public void e(@NonNull mc.c options) {
                    super.e(options);
                    CameraTrace.record("相机的状态-onCameraOpened");
                    p_2.k("onCameraOpened");
                    // Each time the camera opens, the locate status, pending mode and locating
                    // flag are reset before input is enabled again.
                    setLocateStatus(WatermarkCameraNewActivity.this, 0);
                    setPendingMode(WatermarkCameraNewActivity.this, 0);
                    setLocating(WatermarkCameraNewActivity.this, false);
                    binding.cameraView.setEnabled(true);
                }

                @Override
                public void g(int orientation) {
                    super.g(orientation);
                    CameraTrace.record("相机的状态-onOrientationChanged " + orientation);
                    AppLogger.log("onOrientationChanged--》" + orientation, getLogTag(WatermarkCameraNewActivity.this));
                    if (binding.cameraView.z()) {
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
                    onScreenShow(WatermarkCameraNewActivity.this, screenMode);
                }

                @Override
                public void i(@NonNull com.otaliastudios.cameraview.a result) {
                    super.i(result);
                    CameraTrace.record("相机的状态-onPictureTaken");
                    p_2.k("相机的状态-onPictureTaken");
                    m0_2.b(1000L);
                    // The capture time comes from TimeManager rather than the system clock. The
                    // picture result is then passed as a photo (true) with no file.
                    setLastLocateTime(WatermarkCameraNewActivity.this, TimeManager.getInstance().getCurrentTimeMillis());
                    onPhotoSaved(WatermarkCameraNewActivity.this, true, result, null);
                }

                @Override
                public void j(@NonNull CameraException error) {
                    super.j(error);
                }

                @Override
                public void k() {
                    super.k();
                    CameraTrace.record("相机的状态-onVideoRecordingEnd");
                }

                @Override
                public void l() {
                    super.l();
                    CameraTrace.record("相机的状态-onVideoRecordingStart");
                }

                @Override
                public void m(@NonNull com.otaliastudios.cameraview.b_2 result) {
                    super.m(result);
                    CameraTrace.record("相机的状态-onVideoTaken");
                    AppLogger.log("onVideoTaken-->" + result.a().getAbsoluteFile(), getLogTag(WatermarkCameraNewActivity.this));
                    // A cancelled recording produces no record. Otherwise the video file is passed
                    // as a non-photo (false) with no picture result.
                    if (!isRecordingCancelled(WatermarkCameraNewActivity.this)) {
                        setLastLocateTime(WatermarkCameraNewActivity.this, TimeManager.getInstance().getCurrentTimeMillis());
                        m0_2.b(1000L);
                        onPhotoSaved(WatermarkCameraNewActivity.this, false, null, result.a().getAbsoluteFile());
                    }
                }

                @Override
                public void n(float zoom, @NonNull float[] bounds, @Nullable PointF[] points) {
                    super.n(zoom, bounds, points);
                    CameraTrace.record("相机的状态-onZoomChanged");
                }
            });
        } catch (Exception e) {
            // Any exception during setup is logged to the event record, the trace and the log, and
            // onCameraInitFailed is then posted to the UI thread.
            e.printStackTrace();
            EventRecordManager.getInstance().recordEnterCameraInterface("相机初始化报错了-" + e.getMessage());
            CameraTrace.record("相机初始化报错了-" + e.getMessage());
            p_2.k("相机初始化异常: " + e.getMessage());
            runOnUiThread(() -> onCameraInitFailed());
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
            CameraTrace.record("backMainView: view为null，跳过设置点击事件");
            return;
        }
        viewId.setOnClickListener(view -> backToMainView(type, view));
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
        hasPhotoPending = hasPending;
        showPendingUploadState();
    }

}

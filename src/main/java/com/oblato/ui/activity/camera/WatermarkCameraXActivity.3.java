/*
 * Drives a watermark camera screen that turns captured photos and videos into upload records or
 * approval requests, depending on the selected mode (clock-in, patrol/photo, collective clock-in,
 * no-QR patrol). The location, address, capture time, mode and project fields are shared state
 * that every record builder reads at upload time, so they must be current before a capture is
 * handled. A photo capture snapshots view state on the main thread, then saves on
 * backgroundExecutor. Patrol captures pause QR scanning and set isBusy; finishPatrolCapture or
 * onAutoCaptureFailed later resumes scanning. Layout helpers size and rotate the logo and
 * watermark overlays to match the final photo.
 */
package com.oblato.ui.activity.camera;
import a4.BitmapUtils;
import util.SpUtil;
import util.ToastUtil;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.d0_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.p_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.RecentPhotosData;
import com.oblato.data.dao.RecentPhotosDataDatabaseManager;
import com.oblato.data.mode.camera.PendingCollectiveMedia;
import com.oblato.data.mode.camera.PendingWorkPhoto;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.databinding.ActivityCameraxWatermarkBinding;
import com.oblato.ui.activity.camera.camerax.PatrolQrScanOverlayView;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.viewmodel.request.CameraViewNewModel;

import f4.MediaFileNames;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import json.JsonUtils;
import config.AppConfig;
import config.ConfigKeys;

import s4.CameraController;
import s4.ImageCompressHelper;
import s4.OverlayHelper;
import s4.QrScanController;

import th.Logger;

import u3.DialogUtil;
import loading.LoadingDialog;
import u3.Router;
import w4.CollectiveSession;
import w4.PhotoReportClient;
import w4.WatermarkRenderer;

public class WatermarkCameraXActivity extends BaseActivity<CameraViewNewModel, ActivityCameraxWatermarkBinding>
        implements QrScanController.OverlayListener {
    /**
     * Volatile so a frame stored from another thread is visible to main-thread readers;
     * updateLogoSize uses its size only while it is not recycled.
     */
    public volatile Bitmap lastBitmap;
    /**
     * A value of zero or less means the photo size is not known yet, and updateLogoSize then falls
     * back to lastBitmap's size.
     */
    public int photoWidth;
    public int photoHeight;
    public CameraController cameraController;
    @Nullable
    public String approveUuid;
    /**
     * Holds collective media until uploadCollectiveMedia queues it, after which it is cleared so
     * the same media is not queued twice.
     */
    public PendingCollectiveMedia pendingCollectiveMedia;
    /**
     * Set when a no-QR patrol video is ready. finishPatrolCapture reads its qrText before clearing
     * it, and any failure in video handling clears it.
     */
    public PendingWorkPhoto pendingPhoto;
    public String projectUuid;
    public String currentTeamUuid;
    @Nullable
    public String pendingAddress;
    public View overlayView;
    public String clockRuleId;
    public TextView antiFakeCodeView;
    public UserDkConfigClockInTimeListEntity clockInTimeConfig;
    public boolean approveSubmitted;
    /**
     * Current mode name. Capture handling compares it with the same literals that getModeList
     * produces, so renaming a mode must change both places.
     */
    public String clockType = "打卡";
    /**
     * In task mode, the last mode is not persisted and the message-type entry is left untouched.
     */
    public boolean isTaskMode = false;
    /**
     * Stays 0.0 until a location arrives, and is copied as-is into every queued record and into
     * offline approve data.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    public String addressText = "获取定位地址中...";
    public boolean hasWatermark = false;
    /**
     * Serves both as the record's capture time and, in createOfflineApproveData, as the security
     * code.
     */
    public long captureTime = 0L;
    /**
     * updateLogoLayout treats 1 as landscape; 0 and every other value get the preview layout.
     */
    public int currentRotation = 0;
    /**
     * Written by scheduleRotation just before autoSwitchTask is posted, so the task sees the
     * newest index.
     */
    public int lastFocusIndex = -1;
    public final Runnable autoSwitchTask;
    /**
     * Fallback QR values for finishPatrolCapture. They are emptied once their text has been moved
     * into pendingAddress.
     */
    public String scannedQrCode;
    public String scannedQrText;
    /**
     * Set when a patrol capture starts processing, while QR scanning is paused.
     */
    public boolean isBusy;
    /**
     * Runs the debounced autoSwitchTask, and posts layout refreshes when no binding root exists.
     */
    public final Handler mainHandler2;
    /**
     * Runs savePhotoAsync off the main thread. Only the PhotoBundle snapshot and the file
     * arguments are handed to it.
     */
    public final ExecutorService backgroundExecutor;

    /** Bitmaps and layout values captured on the main thread for background saving. */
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
     * Queues one collective record of type 2 and then submits the whole queue. The time source is
     * "1" for local time and "2" otherwise. The group and class-segment uuids are null when no
     * current group or clock-in config exists.
     */
    public final void uploadCollectiveMedia(@NonNull String memberInfo, @NonNull PendingCollectiveMedia media) {
        String timeSource = TimeManager.getInstance().getTimeSource() == TimeManager.TimeSource.LOCAL_TIME ? "1" : "2";
        String groupUuid = CollectiveSession.getCurrentGroup() != null ? CollectiveSession.getCurrentGroup().getUuid() : null;
        UserDkConfigClockInTimeListEntity config = clockInTimeConfig;
        String classSegmentUuid = config != null ? config.getClass_segment_uuid() : null;
        PhotoReportClient.getInstance().addRecord(projectUuid, "", 2, media.messageType, latitude, longitude, addressText,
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
            PhotoReportClient.getInstance().submitAll();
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
                onProjectChanged();
            }
            if (!requestConfig) {
                return;
            }
            viewModel.setProjectUuid(projectUuid);
            // The clock-in config is requested only while no team uuid is known; the project
            // config is requested whenever a project uuid exists.
            if (TextUtils.isEmpty(currentTeamUuid)) {
                viewModel.requestClockInConfig();
            }
            if (!TextUtils.isEmpty(projectUuid)) {
                viewModel.requestProjectConfig(projectUuid);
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
            Bitmap cover = BitmapUtils.getVideoFrame(file.getAbsolutePath(), 200, 200, 1);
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
            showPendingWorkPhoto();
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
            showNoQrCodeViews();
        } else {
            hideNoQrCodeViews();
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
        resumeScanning();
        updatePreviewState();
    }

    /**
     * Queues a patrol record of type 3 with media type 2. The video path fills both the
     * watermarked and original slots, and the cover, or an empty string when the cover is null,
     * fills the thumbnail slot. No watermark, member, rule or segment is sent.
     */
    public final void uploadPatrolVideo(@NonNull String videoPath, @Nullable String coverPath) {
        String timeSource = TimeManager.getInstance().getTimeSource() == TimeManager.TimeSource.LOCAL_TIME ? "1" : "2";
        String thumbPath = coverPath != null ? coverPath : "";
        PhotoReportClient.getInstance().addRecord(projectUuid, "", 3, 2, latitude, longitude, addressText, videoPath,
                videoPath, thumbPath, null, timeSource, "", false, captureTime, null, null);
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
            setBottomConstraints(visible);
        }
    }

    /**
     * A null view is logged and skipped instead of throwing, so callers may pass views that are
     * absent from the current layout.
     */
    public final void bindClickListener(View backMainView, int backTo) {
        if (backMainView == null) {
            Logger.warn("WatermarkCameraXActivity backMainView: view为null，跳过设置点击事件");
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
            Bitmap cover = BitmapUtils.getVideoFrame(file.getAbsolutePath(), 200, 200, 1);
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
     * Compresses all three files, then continues in onWatermarkFilesCompressed on success or shows
     * a failure toast otherwise.
     */
    public final void uploadWatermarkFiles(@NonNull File originalFile, @NonNull File waterFile, @NonNull File thumbFile) {
        ImageCompressHelper.compress(this, originalFile, waterFile, thumbFile,
                () -> onWatermarkFilesCompressed(originalFile, waterFile, thumbFile),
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
        setCaptureEnabled(true);
        resumeScanning();
        updatePreviewState();
        ToastUtil.show("自动拍照失败，请重试");
    }

    /**
     * Same as uploadPatrolVideo but with media type 1 and separate watermarked, original and
     * thumbnail paths.
     */
    public final void uploadPatrolPhoto(@NonNull String waterFilePath, @NonNull String originalFilePath, @NonNull String thumbFilePath) {
        String timeSource = TimeManager.getInstance().getTimeSource() == TimeManager.TimeSource.LOCAL_TIME ? "1" : "2";
        PhotoReportClient.getInstance().addRecord(projectUuid, "", 3, 1, latitude, longitude, addressText, waterFilePath,
                originalFilePath, thumbFilePath, null, timeSource, "", false, captureTime, null, null);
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
        data.setTake_photo_time(String.valueOf(captureTime));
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
            Bitmap source = BitmapUtils.decodeFile(file.getAbsolutePath());
            if (source == null) {
                ToastUtil.show("图片处理失败，请重试");
                return;
            }
            Bitmap originalBitmap = correctOrientation(source);
            Bitmap watermarkedBitmap = applyWatermark(originalBitmap);
            String baseName = MediaFileNames.baseName(file, System.currentTimeMillis());
            File waterFile = saveBitmap(watermarkedBitmap, MediaFileNames.watermarkName(baseName, false));
            File originalFile = saveBitmap(originalBitmap, MediaFileNames.originalName(baseName, false));
            // The thumbnail is decoded from the saved watermark file, so this step must follow
            // that save.
            File thumbFile = saveBitmap(BitmapUtils.decodeThumbnail(waterFile.getAbsolutePath(), 200),
                    MediaFileNames.thumbnailName(baseName, false));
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
                    UserInfo value = (UserInfo) App.appViewModel.userInfo.getValue();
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
            Router.openPage(map, "ApproveClockPage");
        } catch (Exception e) {
            ToastUtil.show("图片处理失败，请重试");
            p_2.k("WatermarkCameraXActivity", "handleWorkPhotoFile error: " + e.getMessage());
        }
    }

    /**
     * Posting to the root view's queue defers refreshLayout until work already queued there, such
     * as pending layout, has run. The handler is used only when no root view exists.
     */
    public final void postRefreshLayout() {
        Runnable runnable = () -> refreshLayout();
        if (binding != null && binding.getRoot() != null) {
            binding.getRoot().post(runnable);
        } else {
            mainHandler2.post(runnable);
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
        mainHandler2.removeCallbacks(autoSwitchTask);
        mainHandler2.postDelayed(autoSwitchTask, 50L);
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
}

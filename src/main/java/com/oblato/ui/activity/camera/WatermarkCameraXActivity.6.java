/*
 * Drives a watermark camera screen for clock-in, task and patrol-inspection photos. It resolves
 * the active project, wires view-model and app-wide LiveData streams to handlers, builds the
 * capture-mode list and starts the camera controller. Shutter presses go either to a direct
 * check-in capture or to a clock-in launcher whose callbacks pass the saved photo to the photo
 * handler. Mutable fields such as clockType, isTaskMode, projectUuid, the location and approval
 * fields, and areaList with selectedAreaIndex carry state between these steps, so projectUuid must
 * be settled before the config requests that depend on it. Overlay pause reasons are added and
 * removed in pairs around dialogs such as the inspection popup.
 */
package com.oblato.ui.activity.camera;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.data.mode.appupdate.NewVersionInfo;
import com.oblato.data.mode.camera.PendingWorkPhoto;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.data.mode.camera.UserDkConfigEntity;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.databinding.ActivityCameraxWatermarkBinding;
import com.oblato.ui.activity.address.LookAddressActivity;
import com.oblato.ui.activity.camera.camerax.CameraModeAdapter;
import com.oblato.ui.activity.camera.camerax.dialog.CollectiveClockSelectPopup;
import com.oblato.ui.activity.camera.camerax.dialog.WorkPhotoInspectionPopup;
import com.oblato.ui.activity.camera.camerax.network.CameraNetworkHelper;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.ui.adapter.camera.WorkPhotoStandardAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.oblato.viewmodel.request.WorkPhotoInspectionViewModel;
import com.oblato.widget.wheel.CustomWheelView;
import com.lxj.xpopup.XPopup;

import capture.ActivityTracker;
import capture.CameraController;
import capture.CameraPreviewController;
import capture.CameraPreviewOverlay;
import capture.CaptureHelper;
import capture.ClockInHelper;
import capture.PhotoCompressor;
import capture.PhotoHandler;
import clockin.CaptureLauncher;
import config.AppConfig;
import config.ConfigKeys;
import dialog.DialogUtil;
import files.FileUtils;
import json.JsonUtils;
import update.UpdateUtil;
import util.SpUtil;
import util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Receives preview overlay callbacks through CameraPreviewOverlay.OverlayListener, in addition to
 * the activity lifecycle handled by BaseActivity.
 */
public class WatermarkCameraXActivity extends BaseActivity<CameraViewNewModel, ActivityCameraxWatermarkBinding> implements CameraPreviewOverlay.OverlayListener{
    public ClockInHelper cameraHelper;
    public long approveTimeMillis;
    public CameraPreviewController cameraPreviewController;
    public CaptureHelper captureHelper;
    public CameraNetworkHelper networkHelper;
    /**
     * Declared volatile so that a bitmap written on one thread is seen by reads on another thread
     * without extra locking.
     */
    public volatile Bitmap cachedBitmap;
    public int previewWidth;
    public int previewHeight;
    public CameraController cameraController;
    public PhotoHandler photoHandler;
    public CameraModeAdapter modeAdapter;
    public CustomWheelView wheelView;
    @Nullable
    public String approveUuid;
    @Nullable
    public String buildingName;
    public WorkPhotoInspectionViewModel inspectionViewModel;
    public CollectiveClockSelectPopup collectiveClockPopup;
    public PendingWorkPhoto pendingPhoto;
    public String projectUuid;
    @Nullable
    public String cleanAreaUuid;
    public String projectName;
    @Nullable
    public String inspectionTitle;
    public WorkPhotoInspectionPopup inspectionPopup;
    public String watermarkText;
    @Nullable
    public String approveRemark;
    public String clockRuleId;
    public UserDkConfigClockInTimeListEntity clockInTimeConfig;
    public boolean approvalPending;
    @Nullable
    public String approvalContent;
    /**
     * Current capture mode label. setupModeList may overwrite it with "任务" in task mode or with
     * getPunchLabel() when no camera-mode extra is present, and refreshCaptureState checks it
     * against "无码巡检".
     */
    public String clockType = "打卡";
    public int modeIndex = 0;
    public boolean isTaskMode = false;
    public int retryCount = 0;
    /**
     * Latitude and longitude stay 0.0 until a location arrives, and they are passed as they stand
     * to the clock-in launcher and to LookAddressActivity.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    /**
     * Placeholder address text, shown until a real address replaces it. It is also sent to the
     * clock-in launcher, so a capture taken before geocoding finishes carries this placeholder.
     */
    public String addressText = "获取定位地址中...";
    public double accuracy = 0.0;
    public double accuracy2 = 0.0;
    public boolean isFieldWorkClockIn = false;
    public boolean hasWatermark = false;
    /**
     * Stamped from TimeManager at each clock-in press rather than from the system clock, and then
     * passed to the launcher as the capture timestamp.
     */
    public long captureTime = 0L;
    public boolean isCapturing = false;
    public int currentProgress = 0;
    public int maxProgress = 100;
    /**
     * Backing list for wheelView. The reset paths clear it and put back a single placeholder
     * entry, and selectedAreaIndex is reset to 0 at the same time so it always points at a valid
     * entry.
     */
    public final List<String> areaList;
    public int selectedAreaIndex;
    public boolean areaSelectionEnabled;
    public boolean areaSelectionLocked;
    public boolean inspectionShown;
    public final ActivityTracker activityTracker;
    /**
     * Used by runCaptureTask to run cleanExpiredData away from the main thread.
     */
    public final ExecutorService ioExecutor;
    public final BroadcastReceiver receiver;

    /**
     * Reasons the preview overlay may be paused. Each reason is added with addOverlayPauseReason
     * and must later be removed with a matching removeOverlayPauseReason, as the inspection popup
     * does for PATROL_INSPECTION.
     */
    public enum CameraPreviewOverlayPauseReason {
        PATROL_INSPECTION,
        GROUP_SELECT,
        NETWORK_DIAGNOSIS,
        APPROVE_SUBMIT
    }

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
     * Plays the overlay animation first; sleepBriefly runs only outside task mode.
     */
    public final void resumeCaptureFlow() {
        showOverlayAnimation();
        if (!isTaskMode) sleepBriefly();
    }
    /**
     * Records the area uuid and title so they can be read during submission, then builds a fresh
     * popup on each call with the "检查项" header and the optional standard list.
     */
    public final void showInspectionPopup(@NonNull String cleanAreaUnit,
                                     @Nullable List<WorkPhotoStandardAdapter.StandardItem> standardList,
                                     @Nullable String areaUuid,
                                     boolean lockUi) {
        cleanAreaUuid = areaUuid;
        inspectionTitle = cleanAreaUnit;
        inspectionPopup = new WorkPhotoInspectionPopup(this);
        inspectionPopup.setHeader("检查项", cleanAreaUnit);
        if (standardList != null) {
            inspectionPopup.setStandardList(standardList);
        }
        inspectionPopup.setListener(new WorkPhotoInspectionPopup.InspectionListener() {
            @Override
            public void onClose() {
                pendingAddress = null;
                approveUuid = null;
                inspectionTitle = null;
                inspectionShown = false;
                removeOverlayPauseReason(CameraPreviewOverlayPauseReason.PATROL_INSPECTION);
                resetInspectionState();
            }

            @Override
            public void onSubmit(@NonNull WorkPhotoInspectionPopup.SubmitResult result) {

                // With no pending photo there is nothing to submit, so only the overlay pause is
                // released.
                if (pendingPhoto == null) {
                    removeOverlayPauseReason(CameraPreviewOverlayPauseReason.PATROL_INSPECTION);
                    return;
                }
                PendingWorkPhoto photo = pendingPhoto;
                // Videos are submitted with their existing paths and type 2, skipping the copy and
                // compression steps used for photos.
                if (photo.isVideo) {
                    submitPatrolPhoto(photo, photo.waterPath, photo.originalPath, photo.thumbPath, 2, result);
                    return;
                }
                // 照片：按前缀复制出三份文件，压缩成功后再提交
                File waterSrc = new File(photo.waterPath);
                File originalSrc = new File(photo.originalPath);
                File thumbSrc = new File(photo.thumbPath);
                // From here on, compression and submission use the prefixed copies and their
                // absolute paths, not the paths stored in the pending photo.
                File waterDst = FileUtils.copyWithPrefix(waterSrc, "camerax_work_patrol_main_water_");
                File originalDst = FileUtils.copyWithPrefix(originalSrc, "camerax_work_patrol_main_original_");
                File thumbDst = FileUtils.copyWithPrefix(thumbSrc, "camerax_work_patrol_main_thumb_");
                String waterP = waterDst.getAbsolutePath();
                String orignalP = originalDst.getAbsolutePath();
                String thumbP = thumbDst.getAbsolutePath();

                // Runs asynchronously. On success the copies are submitted with type 1. On failure
                // a toast is shown and PATROL_INSPECTION is removed, so the overlay does not stay
                // paused.
                PhotoCompressor.compress(
                        WatermarkCameraXActivity.this,
                        waterDst, originalDst, thumbDst,
                        () -> { submitPatrolPhoto(photo, waterP, orignalP, thumbP, 1, result);},
                        () -> { ToastUtil.show("图片压缩失败，请重试"); removeOverlayPauseReason(CameraPreviewOverlayPauseReason.PATROL_INSPECTION);}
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
                        viewModel.requestProjectInfo();
                        ToastUtil.show("正在获取项目信息，请稍候...");
                    }
                }
            }
        }
        // Version and user info are requested whether or not a project was found.
        viewModel.requestNewVersion();
        viewModel.requestUserInfo();

        // Clock-in config, camera config and team class all need a project uuid. Without one, the
        // area wheel is reset to a single "请先选择项目" placeholder and area selection is turned off.
        if (!TextUtils.isEmpty(projectUuid)) {
            viewModel.requestDkConfig(projectUuid);
            viewModel.requestCameraConfig();
            viewModel.requestTeamClass(projectUuid);
        } else {
            approveUuid = null;
            buildingName = null;
            areaSelectionEnabled = false;
            areaSelectionLocked = false;
            areaList.clear();
            areaList.add("请先选择项目");
            selectedAreaIndex = 0;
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
        selectedAreaIndex = 0;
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
                // A cleared focus is passed on as a null id and a null rect, so applyFocusRect
                // handles both the clear case and the change case.
                applyFocusRect(null, null);
            }

            @Override
            public void onFocusChanged(@NonNull String focusPointId, @Nullable RectF viewRect) {
                applyFocusRect(focusPointId, viewRect);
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
        // are copied into locals before clearTaskFields and resetOverlayState run, so the capture
        // uses the values as they were before those resets. Returns true when a capture was
        // started.
        if (!approvalPending || approvalContent == null) return false;

        String content = approvalContent;
        long ts = approveTimeMillis;
        clearTaskFields();
        resetOverlayState();
        captureClockInPhoto(content, ts);
        return true;
    }

    public final void observeViewModels() {
        viewModel.newVersionLive().observe(this, newVersionInfo -> {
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
            phoneBrand = DialogUtil.normalizeBrand(phoneBrand);

            // The version string is turned into an int by removing the dots; for example "1.2.3"
            // becomes 123. A blocked version stops here with no prompt at all.
            if (!TextUtils.isEmpty(newVersionInfo.getVersion()))
                if (DialogUtil.isVersionBlocked(Integer.parseInt(newVersionInfo.getVersion().replace(".", "")))) return;
            // Devices whose brand is listed get the update dialog directly; all other devices go
            // through the general update check.
            if (list != null && list.contains(phoneBrand)) {
                DialogUtil.showUpdateDialog(WatermarkCameraXActivity.this, newVersionInfo);

            } else {
                UpdateUtil.checkUpdate(false, true, false);
            }
        });
        viewModel.standardPhotoLive().observe(this, this::applyStandardPhotoData);
        inspectionViewModel.inspectionLive().observe(this, this::onInspectionLoaded);
        viewModel.regeoLive().observe(this, this::onRegeoResult);
        viewModel.workRulesLive().observe(this, this::onWorkRulesLoaded);
        viewModel.dkConfigLive().observe(this, this::onDkConfigLoaded);
        // Loads the clock-in config cached in SpUtil. A parsed entity is applied through
        // onConfigLoaded(true, ...) and recorded as a success, with a flag for whether is_wifi_pos
        // equals "1". An empty cache, a null result or a parse exception all call
        // onDkConfigFailed(false) and record a failure.
        viewModel.dkConfigCacheLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                String userDkConfigJson = SpUtil.getString(ConfigKeys.USER_DK_CONFIG, "");
                if (!TextUtils.isEmpty(userDkConfigJson)) {
                    try {
                        UserDkConfigEntity userDkConfigEntity = JsonUtils.fromJson(UserDkConfigEntity.class, userDkConfigJson);
                        if (userDkConfigEntity != null) {
                            onConfigLoaded(true, userDkConfigEntity);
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
                            onDkConfigFailed(false);
                            // 上传打卡规则日志
                            EventRecordManager.getInstance().recordGetClockRules(false, "", false);
                        }
                    } catch (Exception e) {
                        p_2.k("WatermarkCameraXActivity", "getUserDkConfigManagerError: 解析JSON异常: " + e.getMessage());
                        e.printStackTrace();
                        onDkConfigFailed(false);
                        // 上传打卡规则日志
                        EventRecordManager.getInstance().recordGetClockRules(false, "", false);
                    }
                } else {
                    onDkConfigFailed(false);
                    EventRecordManager.getInstance().recordGetClockRules(false, "", false);
                }

            }
        });
        viewModel.cameraConfigLive().observe(this, this::onCameraConfigLoaded);
        viewModel.teamClassLive().observe(this, this::onTeamClassLoaded);
        viewModel.userInfoLive().observe(this, this::onUserInfoLoaded);
        App.appViewModel.networkStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Status 1 before any config has loaded triggers only a project-info request.
                // Otherwise, when a project exists, the clock-in config is refreshed, and the
                // camera config is requested only while the remark text is still empty.
                if (status == null) return;
                if (status == 1 && !hasLoadedConfig()) {
                    viewModel.requestProjectInfo();
                    return;
                }
                if (!TextUtils.isEmpty(getProjectUuid())) {
                    viewModel.requestDkConfig(getProjectUuid());
                    if (TextUtils.isEmpty(getRemarkText())) {
                        viewModel.requestCameraConfig();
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
            App.appViewModel.approveToggle.observe(this, this::onApproveToggled);
        } catch (Exception ignored) {
        }

        try {
            App.appViewModel.submitState.observe(this, this::onSubmitStateChanged);
        } catch (Exception ignored) {
        }

        try {
            App.appViewModel.refreshRequest.observe(this, this::onRefreshRequested);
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

        refreshProjectInfo();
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
            CaptureLauncher.launchClockIn(
                    this,
                    true,
                    projectUuid,
                    latitude,
                    longitude,
                    addressText,
                    captureTime,
                    new CaptureLauncher.CaptureCallback() {
                        @Override
                        public void onCaptured(String savedPath, int index, long ts) {
                            // The getters are read when the photo arrives, not when the launcher
                            // starts, so area, title and approval values changed in between are
                            // the ones used.
                            getPhotoHandler().handlePhoto(
                                    savedPath, index, ts, true,
                                    getCleanAreaUuid(),
                                    isInTaskMode(),
                                    getInspectionTitle(),
                                    getApproveContent(),
                                    getApproveRemark(),
                                    getApproveTimeMillis()
                            );
                        }

                        @Override
                        public void onComplete(@Nullable String savedPath) {
                            // Order matters here: the photo path is handled first, then the
                            // launcher's last result is applied as clock time, and finally the
                            // clock-in is marked as finished.
                            onClockInPhotoReady(savedPath);
                            onClockTimeLoaded(CaptureLauncher.getLastResult());
                            p_2.k("WatermarkCameraXActivity", "takePictureWithCameraXForClockIn");
                            onClockInFinished();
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

        if (cameraPreviewController == null) {
            cameraPreviewController = new CameraPreviewController(this, binding.infoPanel, (uuid, name) -> switchProject(uuid, name));
        }
        cameraPreviewController.setProjectUuid(projectUuid == null ? "" : projectUuid);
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

}

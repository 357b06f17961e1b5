/*
 * Drives a watermark camera screen that covers clock-in, collective clock-in, patrol photo and QR
 * inspection modes, chosen by the `currentMode` string or by task mode. Intent extras set the
 * project and task, and user config sets clock flags and server time. The capture listener then
 * sends each shutter or record press to a handler for the current mode. QR scan results move
 * through `stableQrText`, `ruleUuid` and `qrText`, and the `clearCaptureFields` family resets
 * them. Finished photos are composed by `WatermarkRenderer` from a `PhotoBundle` of overlay
 * layers.
 */
package com.oblato.ui.activity.camera;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.data.mode.camera.UserDkConfigEntity;
import com.oblato.databinding.ActivityCameraxWatermarkBinding;
import com.oblato.ui.activity.camera.camerax.PatrolQrScanOverlayView;
import com.oblato.ui.activity.camera.camerax.dialog.CollectiveClockSelectPopup;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.ui.adapter.camera.WorkPhotoStandardAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import capture.CaptureListener;

import me.hgj.mvvmhelper.ext.CommExtKt;

import config.AppConfig;
import config.ConfigKeys;
import logfile.LogRecorder;
import camera.OverlayHelper;
import camera.OverlayManager;
import camera.CameraController;

import logging.DebugLog;

import util.QrCodeUtils;
import util.ServerTimeUtils;
import util.SpUtil;
import util.ToastUtil;
import watermark.WatermarkRenderer;

/**
 * Also acts as the `OverlayManager` listener, so overlay callbacks arrive on this activity
 * alongside the capture and QR handlers below.
 */
public class WatermarkCameraXActivity extends BaseActivity<CameraViewNewModel, ActivityCameraxWatermarkBinding> implements OverlayManager.OverlayListener {
    // 接收参数
    public String projectUuid; // 项目uuid
    public String taskUuid; // 任务uuid
    public String areaUuid; // 区域uuid
    /**
     * Read from the extras with `getInt`, so a missing key leaves 0.
     */
    public int channel = 0; // 通道
    public boolean isTaskMode = false; // 是否任务
    /**
     * Mode names are compared by exact string throughout the capture listener and QR handler, so
     * renaming one here means renaming every comparison.
     */
    public String currentMode = "打卡";
    public int tabPosition = 0;
    public int previewState;
    public boolean isQrLocked;
    public boolean isPhotoProcessing;
    public long taskPendingTime;
    @Nullable
    public String taskPendingUuid;
    /**
     * Declared volatile so a bitmap written on one thread is visible to readers on another without
     * extra locking.
     */
    public volatile Bitmap capturedBitmap;
    /**
     * `taskPending`, `taskPendingUuid` and `taskPendingTime` form one group that `clearTaskFields`
     * resets together.
     */
    public boolean taskPending;
    public CameraController cameraController;
    @Nullable
    public String standardProjectUuid;
    @Nullable
    public String standardLabel;
    public CollectiveClockSelectPopup collectiveClockPopup;
    @Nullable
    public String inspectionQrText;
    @Nullable
    public String stableQrText;
    public double latitude = 0.0;
    public double longitude = 0.0;
    public boolean isFieldWorkClockIn = false;
    public boolean isClockApply = false;
    public int deviceOrientation = 0;
    /**
     * The current standard photo names, compared in order by `isSameStandardList`.
     */
    public final List<String> standardNames;
    /**
     * `ruleUuid` and `qrText` are set together from a QR scan and reset to empty strings, not
     * null, when a scan yields no rule.
     */
    public String ruleUuid;
    public String qrText;
    public final ExecutorService workerExecutor;
    /**
     * While true, orientation events are dropped entirely, and `deviceOrientation` keeps its last
     * value.
     */
    public boolean orientationLocked;

    /**
     * Holds the inputs for `renderWatermark`; `rotation` and `scale` are passed to the renderer
     * as-is, and any layer may be null.
     */
    public static final class PhotoBundle {
        @Nullable
        public Bitmap firstLayer;
        @Nullable
        public Bitmap secondLayer;
        @Nullable
        public Bitmap thirdLayer;
        public int rotation;
        public float scale;

        public PhotoBundle() {}
    }

    /**
     * Reasons registered through `addOverlayPauseReason`; QR results are ignored while
     * `hasOverlayPauseReason()` reports any of them.
     */
    public enum CameraPreviewOverlayPauseReason {
        PATROL_INSPECTION, GROUP_SELECT, NETWORK_DIAGNOSIS, APPROVE_SUBMIT
    }

    /**
     * Any exception from the event recorder is swallowed, so a reporting failure never interrupts
     * the capture flow that called this.
     */
    public final void reportLocationFailure(@NonNull String uuid, @NonNull String reason) {
        try {
            EventRecordManager.getInstance().recordLocationFailure(uuid, 6000L, CommExtKt.d(this), null, reason);
        } catch (Exception ignored) {}
    }

    public final boolean isTaskOrChannelMatch() {
        // True in task mode, or when `channel` is 2 or 3, whatever the task state.
        return isTaskMode || channel == 2 || channel == 3;
    }

    public final void runWorkerTask() {
        // `cleanInvalidLocalRecords` runs on `workerExecutor` rather than on the calling thread.
        workerExecutor.execute(this::cleanInvalidLocalRecords);
    }

    public final void bindModeButtons() {
        // Binds tabs to indices 4, 1, 3 and 0; no tab is bound to index 2 here.
        bindClickListener(((ActivityCameraxWatermarkBinding) g).fifthModeTab, 4);
        bindClickListener(((ActivityCameraxWatermarkBinding) g).secondModeTab, 1);
        bindClickListener(((ActivityCameraxWatermarkBinding) g).fourthModeTab, 3);
        bindClickListener(((ActivityCameraxWatermarkBinding) g).firstModeTab, 0);
    }

    public final void showOverlayView() {
        try {
            // Guards against a missing binding or container, and swallows failures so the call is
            // a no-op rather than a crash.
            if (g != null && ((ActivityCameraxWatermarkBinding) g).overlayContainer != null) {
                ((ActivityCameraxWatermarkBinding) g).overlayContainer.setVisibility(View.VISIBLE);
                ((ActivityCameraxWatermarkBinding) g).overlayContainer.bringToFront();
            }
        } catch (Exception ignored) {}
    }

    public final void resetCaptureState() {
        stableQrText = null;
        // Passing true also drops `stableQrText`, so the next scan of the same code is processed
        // again.
        clearCaptureFields(true);
    }

    public final void setupOrientationListener() {
        // The layout listener and the orientation callback both need the controller, so nothing is
        // attached until it exists.
        if (cameraController == null) return;
        attachLayoutChangeListener();
        cameraController.setOrientationListener(this::handleOrientationChange);
    }

    public final void showCollectiveClockPopup() {
        String projectName = "";
        try {
            if (g != null && ((ActivityCameraxWatermarkBinding) g).projectNameText != null) {
                projectName = String.valueOf(((ActivityCameraxWatermarkBinding) g).projectNameText.getText());
            }
        } catch (Exception ignored) {}
        // Falls back to "当前项目" when the project name view is absent, unreadable or empty.
        if (TextUtils.isEmpty(projectName)) {
            projectName = "当前项目";
        }
        collectiveClockPopup = new CollectiveClockSelectPopup(this, projectName);
        collectiveClockPopup.setListener(this::dispatchTeamUuid);
        collectiveClockPopup.setOnDismissCallback(this::pauseForGroupSelect);
        try {
            // A failure to start loading groups is swallowed so the popup still opens, possibly
            // with an empty list.
            d.loadGroupList(projectUuid);
        } catch (Exception ignored) {}
        // Registered before the popup is shown, so QR results are already ignored while the group
        // list is on screen.
        addOverlayPauseReason(CameraPreviewOverlayPauseReason.GROUP_SELECT);
        new XPopup.Builder(this).n(false).m(false).g(collectiveClockPopup).E();
    }

    /**
     * Sets every anchor to -1, ConstraintLayout's unset value, and zeroes all margins so the
     * caller can apply a fresh set of constraints without old anchors conflicting.
     */
    public final void resetConstraints(ConstraintLayout.LayoutParams params) {
        params.startToStart = -1;
        params.startToEnd = -1;
        params.endToStart = -1;
        params.endToEnd = -1;
        params.topToTop = -1;
        params.topToBottom = -1;
        params.bottomToTop = -1;
        params.bottomToBottom = -1;
        params.setMargins(0, 0, 0, 0);
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.topMargin = 0;
        params.bottomMargin = 0;
    }

    public final void setupCaptureListener() {
        ((ActivityCameraxWatermarkBinding) g).captureLayout.setCaptureLisenter(new CaptureListener() {
            @Override
            public void recordShort(long totalTime) {
                // Every recording and shutter path starts with this project check, so no capture
                // work begins until a project is selected.
                if (TextUtils.isEmpty(getProjectUuid(WatermarkCameraXActivity.this))) {
                    ToastUtil.showWarning("请先点击右下侧箭头选择项目");
                    return;
                }
                stopRecording(WatermarkCameraXActivity.this);
                ToastUtil.show("录制时间太短");
                setCapturing(WatermarkCameraXActivity.this, false);
            }

            @Override
            public void recordStart() {
                if (TextUtils.isEmpty(getProjectUuid(WatermarkCameraXActivity.this))) {
                    ToastUtil.showWarning("请先点击右下侧箭头选择项目");
                    return;
                }
                // Without a location fix the capture button is reset to idle, so the user is not
                // left in a recording state.
                if (!isLocationReady(WatermarkCameraXActivity.this)) {
                    if (g != null && ((ActivityCameraxWatermarkBinding) g).captureLayout != null) {
                        ((ActivityCameraxWatermarkBinding) g).captureLayout.resetState();
                    }
                    setCapturing(WatermarkCameraXActivity.this, false);
                    return;
                }
                try {
                    EventRecordManager.getInstance().recordClickPhotoButton(getRecordSourceName(WatermarkCameraXActivity.this) + "-录像", getProjectUuid(WatermarkCameraXActivity.this), getRemarkText(WatermarkCameraXActivity.this) != null ? getRemarkText(WatermarkCameraXActivity.this) : "");
                } catch (Exception e) {}
                // Capturing is flagged before the mode branches; every branch that declines to
                // record clears it again.
                setCapturing(WatermarkCameraXActivity.this, true);
                if (isInTaskMode(WatermarkCameraXActivity.this)) {
                    setRecordTimestamp(WatermarkCameraXActivity.this, TimeManager.getInstance().getCurrentTimeMillis());
                    try {
                        EventRecordManager.getInstance().recordPhotoSuccess("开始录制", getProjectUuid(WatermarkCameraXActivity.this), getPhotoDescription(WatermarkCameraXActivity.this));
                    } catch (Exception e) {}
                    finishRecording(WatermarkCameraXActivity.this);
                } else if ("巡检/拍照".equals(getCurrentMode(WatermarkCameraXActivity.this)) || "无码巡检".equals(getCurrentMode(WatermarkCameraXActivity.this))) {
                    // No-code inspection records only when `hasNoCodeInspectionPhoto` is true;
                    // otherwise the button is reset.
                    if ("无码巡检".equals(getCurrentMode(WatermarkCameraXActivity.this)) && !hasNoCodeInspectionPhoto(WatermarkCameraXActivity.this)) {
                        if (g != null && ((ActivityCameraxWatermarkBinding) g).captureLayout != null) {
                            ((ActivityCameraxWatermarkBinding) g).captureLayout.resetState();
                        }
                        setCapturing(WatermarkCameraXActivity.this, false);
                    } else {
                        setRecordTimestamp(WatermarkCameraXActivity.this, TimeManager.getInstance().getCurrentTimeMillis());
                        try {
                            EventRecordManager.getInstance().recordPhotoSuccess("开始录制", getProjectUuid(WatermarkCameraXActivity.this), getPhotoDescription(WatermarkCameraXActivity.this));
                        } catch (Exception e) {}
                        finishRecording(WatermarkCameraXActivity.this);
                    }
                } else if ("集体打卡".equals(getCurrentMode(WatermarkCameraXActivity.this))) {
                    submitCollectiveClockRecord(WatermarkCameraXActivity.this);
                } else {
                    // Modes with no recording flow, such as plain clock-in, cancel the long press
                    // instead of recording.
                    if (g != null && ((ActivityCameraxWatermarkBinding) g).captureLayout != null) {
                        ((ActivityCameraxWatermarkBinding) g).captureLayout.resetState();
                    }
                    setCapturing(WatermarkCameraXActivity.this, false);
                }
            }

            @Override
            public void recordEnd(long totalTime) {
                stopRecording(WatermarkCameraXActivity.this);
            }

            @Override
            public void takePictures() {
                if (TextUtils.isEmpty(getProjectUuid(WatermarkCameraXActivity.this))) {
                    ToastUtil.showWarning("请先点击右下侧箭头选择项目");
                    return;
                }
                // The guards run in order: project, recording lock, patrol photo already pending
                // or ready, then location. Only after all of them pass is the click event recorded
                // and `markCaptureStart` called.
                if (isRecordingLocked(WatermarkCameraXActivity.this)) return;
                if ("巡检/拍照".equals(getCurrentMode(WatermarkCameraXActivity.this))) {
                    if (isPatrolPhotoPending(WatermarkCameraXActivity.this) || isPatrolPhotoReady(WatermarkCameraXActivity.this)) return;
                }
                if (!isLocationReady(WatermarkCameraXActivity.this)) return;
                markCaptureStart(WatermarkCameraXActivity.this);
                try {
                    EventRecordManager.getInstance().recordClickPhotoButton(getRecordSourceName(WatermarkCameraXActivity.this), getProjectUuid(WatermarkCameraXActivity.this), getRemarkText(WatermarkCameraXActivity.this) != null ? getRemarkText(WatermarkCameraXActivity.this) : "");
                } catch (Exception ignored) {}
                if (isInTaskMode(WatermarkCameraXActivity.this)) {
                    submitClockIn(WatermarkCameraXActivity.this);
                } else if ("打卡".equals(getCurrentMode(WatermarkCameraXActivity.this))) {
                    // In clock-in mode the press is swallowed only when `canClockIn` is true and
                    // the clock checker asks to intercept; in every other case `submitClockIn`
                    // runs.
                    if (canClockIn(WatermarkCameraXActivity.this) && getClockChecker(WatermarkCameraXActivity.this).shouldIntercept()) {
                        return;
                    }
                    submitClockIn(WatermarkCameraXActivity.this);
                } else if ("集体打卡".equals(getCurrentMode(WatermarkCameraXActivity.this))) {
                    submitCollectiveClock(WatermarkCameraXActivity.this);
                } else if ("巡检/拍照".equals(getCurrentMode(WatermarkCameraXActivity.this))) {
                    // Patrol and no-code inspection share `captureStandardPhoto`; any unknown mode
                    // only shows a toast.
                    captureStandardPhoto(WatermarkCameraXActivity.this);
                } else if ("无码巡检".equals(getCurrentMode(WatermarkCameraXActivity.this))) {
                    captureStandardPhoto(WatermarkCameraXActivity.this);
                } else {
                    ToastUtil.show("当前模式暂未接入拍照流程");
                }
            }

            @Override
            public void recordZoom(float zoom) {
            }

            @Override
            public void recordTimeLimit(long maxTime) {
            }
        });
        ((ActivityCameraxWatermarkBinding) g).zoom1xButton.setOnClickListener(this::onZoom1xClicked);
        ((ActivityCameraxWatermarkBinding) g).zoom2xButton.setOnClickListener(this::onZoom2xClicked);
        ((ActivityCameraxWatermarkBinding) g).zoomWideButton.setOnClickListener(WatermarkCameraXActivity.this::onWideZoomClicked);
        // Called after the capture and zoom listeners so the remaining click bindings are in place
        // once setup ends.
        bindClickListeners();
    }

    public final boolean isSameStandardList(@NonNull List<String> newList) {
        // Order matters: the same names in a different order count as different.
        // `TextUtils.equals` treats two null entries as equal.
        if (newList.size() != standardNames.size()) return false;
        for (int i = 0; i < newList.size(); i++) {
            if (!TextUtils.equals(newList.get(i), standardNames.get(i))) return false;
        }
        return true;
    }

    public final void showQrOverlayRect(@NonNull PatrolQrScanOverlayView overlayView, @NonNull RectF rectF) {
        OverlayHelper helper = getOverlayHelper();
        // When an overlay helper exists it draws the rectangle itself, and the passed view is left
        // untouched.
        if (helper != null) {
            helper.showScanRect(rectF);
            return;
        }
        overlayView.setVisibility(View.VISIBLE);
        overlayView.show(rectF);
        overlayView.bringToFront();
        // `bringToFront` only reorders within the parent, so the parent is also asked to raise the
        // child explicitly.
        if (overlayView.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlayView.getParent()).bringChildToFront(overlayView);
        }
    }

    /**
     * Despite the parameter name, `ruleUuid` and `qrText` are always reset; the flag only decides
     * whether `stableQrText` is also dropped.
     */
    public final void clearCaptureFields(boolean clearRuleUuid) {
        ruleUuid = "";
        qrText = "";
        resetCaptureFlags();
        releaseCameraResources();
        if (clearRuleUuid) {
            stableQrText = null;
        }
    }

    public final void updateButtonVisibility() {
        if (g == null) return;
        // With a task UUID the tab and picker rules below are skipped, and visibility comes from
        // `updateViewsForProjectState` instead.
        if (!TextUtils.isEmpty(taskUuid)) {
            updateViewsForProjectState();
            return;
        }
        // Tabs are hidden only when `restrictModeTabs` is on and the preference, which defaults to
        // true, agrees. `INVISIBLE` keeps their layout space.
        if (AppConfig.restrictModeTabs && SpUtil.getBoolean(ConfigKeys.HIDE_MODE_TABS, true)) {
            ((ActivityCameraxWatermarkBinding) g).secondModeTab.setVisibility(View.INVISIBLE);
            ((ActivityCameraxWatermarkBinding) g).firstModeTab.setVisibility(View.INVISIBLE);
            ((ActivityCameraxWatermarkBinding) g).fourthModeTab.setVisibility(View.INVISIBLE);
            ((ActivityCameraxWatermarkBinding) g).fifthModeTab.setVisibility(View.INVISIBLE);
        } else {
            ((ActivityCameraxWatermarkBinding) g).secondModeTab.setVisibility(View.VISIBLE);
            ((ActivityCameraxWatermarkBinding) g).firstModeTab.setVisibility(View.VISIBLE);
            ((ActivityCameraxWatermarkBinding) g).fourthModeTab.setVisibility(View.VISIBLE);
            ((ActivityCameraxWatermarkBinding) g).fifthModeTab.setVisibility(View.VISIBLE);
        }
        // Any one of the three flags disables the picker. The else branch re-enables clicks but
        // never makes the arrow visible again.
        if (AppConfig.restrictModeTabs || AppConfig.restrictProjectPicker || AppConfig.lockProjectPicker) {
            ((ActivityCameraxWatermarkBinding) g).projectArrow.setVisibility(View.GONE);
            ((ActivityCameraxWatermarkBinding) g).projectPicker.setClickable(false);
        } else {
            ((ActivityCameraxWatermarkBinding) g).projectPicker.setClickable(true);
        }
        // `forceShowProjectArrow` overrides a hidden arrow, even when the flags above just hid it,
        // though the picker stays unclickable.
        if (((ActivityCameraxWatermarkBinding) g).projectArrow.getVisibility() == View.GONE && AppConfig.forceShowProjectArrow) {
            ((ActivityCameraxWatermarkBinding) g).projectArrow.setVisibility(View.VISIBLE);
        }
        // The extra entry is shown unless the preference is explicitly false.
        if (!SpUtil.getBoolean(ConfigKeys.SHOW_EXTRA_ENTRY, true)) {
            ((ActivityCameraxWatermarkBinding) g).extraEntry.setVisibility(View.GONE);
        } else {
            ((ActivityCameraxWatermarkBinding) g).extraEntry.setVisibility(View.VISIBLE);
        }
    }

    public final void handleOrientationChange(int orientation) {
        int screenOrientation;
        DebugLog.print("相机的状态-onOrientationChanged " + orientation);
        LogRecorder.write("onOrientationChanged--》" + orientation, "WatermarkCameraXActivity");
        // The log lines above still run while locked, so locked events are logged but ignored.
        if (orientationLocked) return;
        // Stored before validation, so an angle outside the four listed ones still updates
        // `deviceOrientation` even though nothing else happens.
        deviceOrientation = orientation;
        if (orientation == 0) {
            screenOrientation = 0;
        } else if (orientation == 90) {
            // Only 90 maps to 1; 0, 180 and 270 all map to 0. For example, an input of 270
            // schedules rotation 0.
            screenOrientation = 1;
        } else if (orientation == 180) {
            screenOrientation = 0;
        } else if (orientation == 270) {
            screenOrientation = 0;
        } else {
            return;
        }
        scheduleRotation(screenOrientation);
        if (cameraController != null) {
            cameraController.refreshOrientation();
        }
    }

    public final void drawQrScanRect(@NonNull PatrolQrScanOverlayView overlayView) {
        int w = overlayView.getWidth();
        int h = overlayView.getHeight();
        // Before layout the size is 0, so drawing is deferred through `post` to the next message
        // after layout; the rectangle would otherwise collapse to zero.
        if (w <= 0 || h <= 0) {
            // 尚未完成布局，等测量后再绘制
            overlayView.post(() -> bindQrOverlay(overlayView));
            return;
        }
        // 居中的正方形扫码框，边长为短边的 42%
        float side = Math.min(w, h) * 0.42f;
        // For a 1000×2000 view: side is 420, left is 290 and top is 790, giving the rectangle
        // (290, 790, 710, 1210).
        float left = (w / 2f) - (side / 2f);
        float top = (h / 2f) - (side / 2f);
        showQrOverlayRect(overlayView, new RectF(left, top, left + side, top + side));
    }

    public final void clearTaskFields() {
        taskPending = false;
        taskPendingUuid = null;
        taskPendingTime = 0L;
    }

    public final void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            projectUuid = getIntent().getExtras().getString("project_uuid");
            taskUuid = getIntent().getExtras().getString("uuid");
            channel = getIntent().getExtras().getInt("channel");
            areaUuid = getIntent().getExtras().getString("area_uuid");
            // Task mode depends only on a non-empty task UUID; `projectUuid`, `areaUuid` and
            // `channel` do not affect it.
            isTaskMode = !TextUtils.isEmpty(taskUuid);
            DebugLog.print("获取到参数 - taskUuid: " + taskUuid + ", projectUuid: " + projectUuid + ", isTaskMode: " + isTaskMode);
        }
    }

    public final void applyStandardPhotoData(@Nullable CameraViewNewModel.CleanAreaTreeUiState state) {
        // States for any other project are dropped. `TextUtils.equals` lets a null project match a
        // null `projectUuid`.
        if (state == null || !TextUtils.equals(state.getProjectUuid(), projectUuid)) return;
        standardLabel = state.getLabel();
        List<String> photoNames = state.getPhotoNames();
        if (photoNames == null || photoNames.isEmpty()) {
            // `standardProjectUuid` is set only when there are photo names, so null means this
            // project has no standards.
            standardProjectUuid = null;
        } else {
            standardProjectUuid = state.getProjectUuid();
        }
        // The wheel always receives a list, empty when the state carried none.
        setWheelItems(photoNames == null ? new ArrayList<>() : photoNames);
    }

    public void refreshPhotoList() {
        onTick();
    }

    @Nullable
    public final Bitmap applyWatermarkToBitmap(@NonNull Bitmap source) {
        // Renders with whatever `captureState()` holds at call time; `renderWatermark` falls back
        // to the source image.
        return renderWatermark(source, captureState());
    }

    public final void applyUserConfig(boolean hasAreaFiles, @NonNull UserDkConfigEntity entity) {
        if (!TextUtils.isEmpty(entity.getIs_field_work_clock_in())) {
            // Only the exact string "1" enables field-work clock-in; empty, missing or any other
            // value disables it.
            isFieldWorkClockIn = "1".equals(entity.getIs_field_work_clock_in());
        } else {
            isFieldWorkClockIn = false;
        }
        isClockApply = entity.getIs_dk_apply() != null && "1".equals(entity.getIs_dk_apply());
        p_2.k("WatermarkCameraXActivity", "isClockApply:----- " + isClockApply);
        try {
            if (!TextUtils.isEmpty(entity.getTimestamp())) {
                // The server timestamp is treated as seconds and stored as milliseconds, so "12"
                // becomes "12000". It is saved next to the local time at sync.
                SpUtil.putString(ConfigKeys.KEY_SERVER_TIME, Long.parseLong(entity.getTimestamp()) * 1000L + "");
                SpUtil.putString(ConfigKeys.KEY_BOOT_TIME, ServerTimeUtils.getCurrentTime() + "");
            }
        } catch (Exception e) {
            // A non-numeric timestamp is logged and skipped; `initTimeManager` still runs
            // afterwards.
            p_2.k("WatermarkCameraXActivity", "解析服务器时间戳失败: " + e.getMessage());
        }
        initTimeManager(hasAreaFiles);
    }

    public final void handleQrScanResult(@Nullable String qrCodeText, @Nullable RectF qrCodeBounds) {
        // Scans count only in patrol mode outside task mode, and never while an overlay pause
        // reason is registered.
        if (!"巡检/拍照".equals(currentMode) || isTaskMode) return;
        if (hasOverlayPauseReason()) return;
        PatrolQrScanOverlayView qrOverlay = (g != null) ? ((ActivityCameraxWatermarkBinding) g).patrolQrScanOverlay : null;
        // A null result means no code is in view: a held stable code and its capture fields are
        // cleared, and camera resources are released in every case.
        if (qrCodeText == null) {
            if (stableQrText != null) {
                stableQrText = null;
                clearCaptureFields(true);
            }
            releaseCameraResources();
            return;
        }
        // The frame overlay is updated before the lock check, so the rectangle still tracks the
        // code while processing is locked.
        updateQrScanOverlay(qrOverlay, qrCodeBounds);
        if (isQrLocked) return;
        String stableRuleUuid = stableQrText;
        if (stableRuleUuid != null) {
            // The same code seen again is ignored. A different code drops the old stable text and
            // is processed from scratch.
            if (stableRuleUuid.equals(qrCodeText)) return;
            stableQrText = null;
        }
        String extractedRuleUuid = QrCodeUtils.parseRuleUuid(qrCodeText);
        // Text without a rule UUID empties `ruleUuid` and `qrText` but leaves `stableQrText` as it
        // was.
        if (TextUtils.isEmpty(extractedRuleUuid)) {
            ruleUuid = "";
            qrText = "";
            return;
        }
        // `isPhotoProcessing` keeps a second scan from starting a new round while one is still
        // running.
        if (isQrLocked || isPhotoProcessing) return;
        ruleUuid = extractedRuleUuid;
        qrText = qrCodeText;
        startPhotoProcessing();
    }

    public final void updateStandardPhotos(@NonNull String ruleUuid, @NonNull List<WorkPhotoStandardAdapter.WorkPhotoItem> photos, @NonNull String qrText) {
        // Always passes true as the final argument to `showInspectionPopup`.
        showInspectionPopup(ruleUuid, photos, qrText, true);
    }

    @Nullable
    public final Bitmap renderWatermark(@NonNull Bitmap baseBitmap, @NonNull PhotoBundle bundle) {
        Bitmap bitmap = WatermarkRenderer.render(this, bundle.firstLayer, baseBitmap, bundle.secondLayer, bundle.thirdLayer, bundle.rotation, bundle.scale);
        // When the renderer returns null the unwatermarked base is returned, so a non-null input
        // never yields null here.
        return bitmap != null ? bitmap : baseBitmap;
    }
}

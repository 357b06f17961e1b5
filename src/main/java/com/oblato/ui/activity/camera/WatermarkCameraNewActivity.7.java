/*
 * Drives a camera screen that wires its toolbar buttons to navigation, camera facing, flash and
 * project selection, and sends shutter taps and long presses through an optional clock-in check
 * before a photo is taken or a video recording starts. initCameraPage reads the intent extras
 * first and then attaches the capture listener. For each press, that listener either calls
 * checkBeforeCapture or captures at once, and it records analytics and event-manager entries along
 * the way. The location, address, project and capture-time fields are shared state that
 * buildClockInApproveData copies into an offline approval record. calculateImageScale derives an
 * image scale from a user percentage and the image size, and handleDkConfig stores the server time
 * next to the local time.
 */
package com.oblato.ui.activity.camera;

import app.ui.popup.AppHelper;

import android.text.TextUtils;
import android.view.View;
import androidx.annotation.Nullable;
import callback.ActivityCallback;
import clock.CaptureLauncher;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.mode.camera.UserDkConfigEntity;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.databinding.ActivityWatermarkCameraNewBinding;
import com.oblato.ui.activity.me.MyCenterActivity;
import com.oblato.ui.activity.me.MyPhotosActivity;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.otaliastudios.cameraview.controls.Flash;
import com.umeng.analytics.MobclickAgent;
import app.startup.StoragePaths;
import config.ConfigKeys;

import java.util.HashMap;
import java.util.List;

import logging.Logger;
import navigation.RouteRequest;
import navigation.ActivityNavigator;
import util.ServerTimeUtils;
import util.SpUtil;
import util.ToastUtil;

/**
 * Most state is public and is read or written through helpers that take the activity as an
 * argument, such as getPhotoPath, setRecording or getClockMode, rather than through the fields
 * directly.
 */
public class WatermarkCameraNewActivity extends BaseActivity<CameraViewNewModel, ActivityWatermarkCameraNewBinding> implements ActivityCallback {
    public String logTag = "WatermarkCameraNewActivity";

    public View antiFakeView = null;
    /**
     * Filled from the "project_uuid" intent extra and copied into approval records by
     * buildClockInApproveData. It stays null when the activity is started without extras.
     */
    public String projectUuid;
    public String areaUuid;
    /**
     * Comes from the "uuid" extra, and its emptiness decides cleanupRunning in initCameraPage.
     */
    public String accountId;
    public int flashMode = 0;
    public int captureCount = 0;
    public long lastClickTime;
    public long lastActionTime;
    /**
     * Used as both the take-photo time and the security code of approval records. The default 0
     * becomes the string "0".
     */
    public long captureTime = 0L;
    /**
     * Both coordinates start at 0.0 and go into approval records as strings, so an unset location
     * is sent as "0.0".
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    /**
     * Placeholder text that is copied into approval records until something replaces it.
     */
    public String address = "获取定位地址中...";
    public String addressText;
    public boolean clockIn;
    public int cameraMode2;
    public boolean isDkApply;
    public final int maxRecordDuration;
    public final List<WaterPhotoData> pendingPhotos;
    public final int albumRequestCode;
    public boolean isCaptureBusy;
    /**
     * True only when initCameraPage received a non-empty "uuid" extra. The log there calls this
     * the task mode.
     */
    public boolean cleanupRunning;
    public boolean capturing;

    /**
     * Set by the capture listener before any clock-in check: PHOTO on a short press, VIDEO when
     * recording starts.
     */
    public enum PendingCaptureAction { PHOTO, VIDEO }
    /**
     * Obtained through getClockMode and passed to checkBeforeCapture for both photos and videos.
     */
    public enum ClockMode { CLOCK, WORK_PHOTO, GROUP_CLOCK }

    @Override
    public void initListener() {
        ((ActivityWatermarkCameraNewBinding) this.binding).btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_view_album");
                ActivityNavigator.startActivity(MyPhotosActivity.class);
            }
        });

        ((ActivityWatermarkCameraNewBinding) this.binding).btnAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every link from the app instance to the user must be non-null. Otherwise the tap
                // does nothing, not even the analytics event.
                if (App.appViewModel != null && App.appViewModel.userInfo != null && App.appViewModel.userInfo.getValue() != null) {
                    UserInfo q = (UserInfo) App.appViewModel.userInfo.getValue();
                    if (q.getUser() != null) {
                        MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_view_attendance");
                        helper.Router.openAttendance(q.getUser().getUuid(), q.getUser().getUser_name());
                    }
                }
            }
        });

        ((ActivityWatermarkCameraNewBinding) this.binding).btnSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_switch_front_rear_camera");
                // Any exception from the check or the switch is caught, so a failed switch only
                // shows a retry toast and does not crash the screen.
                try {
                    // When clocking in, the configured rule may pin the camera facing
                    if (getClockAdapter(WatermarkCameraNewActivity.this) != null && "打卡".equals(getClockAdapter(WatermarkCameraNewActivity.this).getSelectedTitle())) {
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
                    ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).cameraView.L();
                } catch (Exception ex) {
                    p_2.k("切换摄像头失败: " + ex.getMessage());
                    ToastUtil.show("切换摄像头失败，请重试");
                }
            }
        });

        ((ActivityWatermarkCameraNewBinding) this.binding).ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_click_toggle_flash_setting");
                // Cycle flash: off -> torch -> auto -> off
                if (getUploadRetryCount(WatermarkCameraNewActivity.this) == 0) {
                    setErrorCount(WatermarkCameraNewActivity.this, 1);
                    ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.TORCH);
                    ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).ivFlash.setImageResource(2131689553);
                } else if (getUploadRetryCount(WatermarkCameraNewActivity.this) == 1) {
                    setErrorCount(WatermarkCameraNewActivity.this, 2);
                    ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.AUTO);
                    ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).ivFlash.setImageResource(2131689548);
                } else {
                    setErrorCount(WatermarkCameraNewActivity.this, 0);
                    ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.OFF);
                    ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).ivFlash.setImageResource(2131689552);
                }
            }
        });

        ((ActivityWatermarkCameraNewBinding) this.binding).btnUploadRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.blankj.utilcode.util.a.i(WaterUploadRecordActivity.class);
            }
        });

        ((ActivityWatermarkCameraNewBinding) this.binding).btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_click_more_settings");
                com.blankj.utilcode.util.a.i(MyCenterActivity.class);
            }
        });

        ((ActivityWatermarkCameraNewBinding) this.binding).btnJigsaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_click_collage_function");
                // A map with no reporter_name is still passed when no user is known, so the page
                // always opens.
                HashMap params = new HashMap<>();
                if (App.appViewModel != null && App.appViewModel.userInfo.getValue() != null && ((UserInfo) App.appViewModel.userInfo.getValue()).getUser() != null) {
                    // String concatenation turns a null user name into the text "null" rather than
                    // failing.
                    params.put("reporter_name", "" + ((UserInfo) App.appViewModel.userInfo.getValue()).getUser().getUser_name());
                }
                navigation.EventBusHelper.getInstance().open(new RouteRequest.RouteRequestBuilder().page("jigsawPuzzlePage").params(params).build());
            }
        });

        ((ActivityWatermarkCameraNewBinding) this.binding).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WatermarkCameraNewActivity.this.finish();
            }
        });

        ((ActivityWatermarkCameraNewBinding) this.binding).btnSwitchProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns before logging analytics when the helper reports the click should be
                // ignored, so rapid taps open the picker only once.
                if (helper.DialogUtil.shouldIgnoreClick()) {
                    return;
                }
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_click_switch_project");
                boolean showAllProjects = helper.DialogUtil.isShowAllProjects();
                // The current value from getPhotoPath is handed to the picker, and the selected
                // project uuid is later written back through setPhotoPath.
                AppHelper.showPagerDrawer(WatermarkCameraNewActivity.this, getPhotoPath(WatermarkCameraNewActivity.this), true, false, showAllProjects, new PagerDrawerPopup.ProjectSelectListener() {
                    @Override
                    public void onProjectSelected(String projectUuidArg, String projectName) {
                        // The name and the uuid are each applied only when non-empty, yet
                        // onProjectChanged runs on every selection, even when both are empty.
                        if (!TextUtils.isEmpty(projectName)) {
                            ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).tvProjectName.setText(projectName);
                        }
                        if (!TextUtils.isEmpty(projectUuidArg)) {
                            setPhotoPath(WatermarkCameraNewActivity.this, projectUuidArg);
                        }
                        onProjectChanged(WatermarkCameraNewActivity.this);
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
        data.setTake_photo_time(String.valueOf(this.captureTime));
        data.setSecurity_code(String.valueOf(this.captureTime));
        data.setMessage_type(messageType);
        data.setUser_uuid(helper.DialogUtil.getUserUuid());
        return data;
    }

    public final void initCameraPage() {
        // The version string comes from d_2.k() and is only logged.
        Logger.log("进入拍照界面 当前的app版本是 " + com.blankj.utilcode.util.d_2.k());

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
            Logger.log("获取到参数 - taskUuid: " + this.accountId + ", projectUuid: " + this.projectUuid + ", isTaskMode: " + this.cleanupRunning);
        }

        initCameraView();

        ((ActivityWatermarkCameraNewBinding) this.binding).captureLayout.setCaptureLisenter(new capture.CaptureListener() {
            @Override
            public void onZoom(float zoom) {
            }

            @Override
            public void onRecordShort(long duration) {
                // A too-short recording still runs the same stop calls as a normal end: G(), the
                // ready flag, hiding the indicator, onRecordStopped and finishRecording.
                setRecording(WatermarkCameraNewActivity.this, true);
                ToastUtil.show("录制时间过短");
                ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).cameraView.G();
                setCaptureReady(WatermarkCameraNewActivity.this, true);
                ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).recordingIndicator.setVisibility(8);
                onRecordStopped(WatermarkCameraNewActivity.this);
                finishRecording(WatermarkCameraNewActivity.this);
            }

            @Override
            public void onRecordStart() {
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_long_press_shooting_button");
                // The pending action is stored before the check, so it is already set whether the
                // check passes, rejects, or is skipped.
                setPendingCaptureAction(WatermarkCameraNewActivity.this, PendingCaptureAction.VIDEO);
                // Without these exemptions, the clock-in check runs before recording starts
                if (!getLocationPending(WatermarkCameraNewActivity.this) && getOrientation(WatermarkCameraNewActivity.this) != 2 && getOrientation(WatermarkCameraNewActivity.this) != 3) {
                    // When capture is blocked the press is dropped here with no feedback from this
                    // method.
                    if (isCaptureBlocked(WatermarkCameraNewActivity.this)) {
                        return;
                    }
                    ClockMode mode = getClockMode(WatermarkCameraNewActivity.this);
                    checkBeforeCapture(WatermarkCameraNewActivity.this, mode, new CaptureLauncher.CaptureCallback() {
                        @Override
                        public void onRejected(String fileName, int photoType, long uploadTime) {
                            // A rejection forwards the file name, photo type and upload time to
                            // notifyRecordStatus, and recording never starts.
                            notifyRecordStatus(WatermarkCameraNewActivity.this, fileName, photoType, uploadTime);
                        }

                        @Override
                        public void onPassed(@Nullable String address) {
                            // On success the address and the clock-in time are stored before
                            // recording starts, and the start event is logged only after
                            // startRecordVideo is called.
                            setCityName(WatermarkCameraNewActivity.this, address);
                            setClockInTimeConfig(WatermarkCameraNewActivity.this, CaptureLauncher.getClockInTime());
                            startRecordVideo(WatermarkCameraNewActivity.this);
                            EventRecordManager.getInstance().recordPhotoSuccess("开始录制", getPhotoPath(WatermarkCameraNewActivity.this), getEventDetail(WatermarkCameraNewActivity.this));
                        }
                    });
                } else {
                    startRecordVideo(WatermarkCameraNewActivity.this);
                    EventRecordManager.getInstance().recordPhotoSuccess("开始录制", getPhotoPath(WatermarkCameraNewActivity.this), getEventDetail(WatermarkCameraNewActivity.this));
                }
            }

            @Override
            public void onRecordProgress(long duration) {
            }

            @Override
            public void onRecordEnd(long duration) {
                // The stop sequence below runs only when cameraView.z() returns true. Otherwise
                // the only effect is setRecording(false).
                setRecording(WatermarkCameraNewActivity.this, false);
                if (((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).cameraView.z()) {
                    ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).cameraView.G();
                    setCaptureReady(WatermarkCameraNewActivity.this, true);
                    ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).recordingIndicator.setVisibility(8);
                    onRecordStopped(WatermarkCameraNewActivity.this);
                    ToastUtil.show("视频录制完成");
                    finishRecording(WatermarkCameraNewActivity.this);
                }
            }

            @Override
            public void onTakePhoto() {
                // The click is recorded before the busy guard, so taps that are later skipped
                // still produce a click event.
                EventRecordManager.getInstance().recordClickPhotoButton(getClickSource(WatermarkCameraNewActivity.this), getPhotoPath(WatermarkCameraNewActivity.this), getPhotoDirectory(WatermarkCameraNewActivity.this));
                MobclickAgent.onEvent(WatermarkCameraNewActivity.this, "watermark_camera_short_press_shooting_button");
                // Ignore taps while the camera is still taking a picture or recording
                if (((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).cameraView != null && (((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).cameraView.y() || ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).cameraView.z())) {
                    p_2.k(getLogTag(WatermarkCameraNewActivity.this), "相机正在拍照或录像，跳过本次点击（可能是防快速点击）");
                    return;
                }
                setPendingCaptureAction(WatermarkCameraNewActivity.this, PendingCaptureAction.PHOTO);
                // Follows the same exemption rule as recording: with a pending location or
                // orientation 2 or 3, H() is called directly without the clock-in check.
                if (!getLocationPending(WatermarkCameraNewActivity.this) && getOrientation(WatermarkCameraNewActivity.this) != 2 && getOrientation(WatermarkCameraNewActivity.this) != 3) {
                    if (isCaptureBlocked(WatermarkCameraNewActivity.this)) {
                        return;
                    }
                    ClockMode mode = getClockMode(WatermarkCameraNewActivity.this);
                    checkBeforeCapture(WatermarkCameraNewActivity.this, mode, new CaptureLauncher.CaptureCallback() {
                        @Override
                        public void onRejected(String fileName, int photoType, long uploadTime) {
                            notifyRecordStatus(WatermarkCameraNewActivity.this, fileName, photoType, uploadTime);
                        }

                        @Override
                        public void onPassed(@Nullable String address) {
                            // The address and the clock-in time are stored before H() is called,
                            // and the success event is logged after it.
                            setCityName(WatermarkCameraNewActivity.this, address);
                            setClockInTimeConfig(WatermarkCameraNewActivity.this, CaptureLauncher.getClockInTime());
                            ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).cameraView.H();
                            EventRecordManager.getInstance().recordPhotoSuccess("拍照成功", getPhotoPath(WatermarkCameraNewActivity.this), getEventDetail(WatermarkCameraNewActivity.this));
                        }
                    });
                } else {
                    ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).cameraView.H();
                    EventRecordManager.getInstance().recordPhotoSuccess("拍照成功", getPhotoPath(WatermarkCameraNewActivity.this), getEventDetail(WatermarkCameraNewActivity.this));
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
            onDkConfigLoaded(isRefresh);
        }
    }
}

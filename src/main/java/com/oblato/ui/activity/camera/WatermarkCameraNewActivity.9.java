/*
 * Drives a watermark camera screen for clock-in. It observes view-model LiveData for app updates,
 * reverse geocoding, work rules, personal clock-in config, user info, camera logo config and map
 * info, and writes the results into the view binding, the clock adapter, SpUtil and AppConfig
 * flags. The clock-in config is cached as JSON under ConfigKeys.USER_DK_CONFIG, so the error
 * observer can fall back to the last stored copy. Background queries for upload state run through
 * subscription chains whose handles are collected in disposables. onDestroy tears those down along
 * with the location service, receiver, handler callbacks and camera.
 */
package com.oblato.ui.activity.camera;
import app.ui.popup.AppHelper;
import app.media.ImageLoader;
import util.SpUtil;
import util.ToastUtil;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.service.LocService;
import com.oblato.app.weight.recycler.RecyclerHelper;
import com.oblato.data.initconfig.MapInfo;
import com.oblato.data.mode.address.RegeoEntity;
import com.oblato.data.mode.appupdate.NewVersionInfo;
import com.oblato.data.mode.camera.CameraConfigData;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.data.mode.camera.UserDkConfigEntity;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.data.mode.project.WorkRulesEntity;
import com.oblato.databinding.ActivityWatermarkCameraNewBinding;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.ui.adapter.watermark.WaterClockAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.otaliastudios.cameraview.gesture.Gesture;

import location.GpsLocator;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import listener.CameraStateListener;

import rf.b_2;

import th.c;

import helper.ClockInUploadController;
import helper.CameraHelper;

import receiver.LocationModeReceiver;
import app.startup.StoragePaths;
import config.ConfigKeys;
import env.EnvConfig;
import json.JsonUtils;
import common.DialogUtil;
import update.UpdateHelper;

public class WatermarkCameraNewActivity extends BaseActivity<CameraViewNewModel, ActivityWatermarkCameraNewBinding> implements CameraStateListener {
    public View antiFakeView = null;
    public CameraHelper cameraView;
    public LocService locService;
    /**
     * Created and registered for location-mode changes in registerLocationReceiver. onDestroy
     * unregisters it and sets it to null.
     */
    public LocationModeReceiver cameraController;
    /**
     * Its group-clock entry is edited by the work-rules observer. onDestroy sets the field to
     * null, so code that runs after destruction must not use it.
     */
    public WaterClockAdapter clockAdapter = new WaterClockAdapter();
    public String projectUuid;
    public String addressText;
    /**
     * Time of the last back press handled by onKeyDown; it is compared against a two-second
     * window.
     */
    public long lastActionTime;
    /**
     * While this is empty, the back key takes the press-twice-to-exit path instead of the default
     * handling.
     */
    public String accountId;
    public UserDkConfigClockInTimeListEntity clockInTimeEntity;

    /**
     * address starts as a placeholder text until geocoding sets a street. logTag is the simple
     * class name, used as the tag for most log lines here.
     */
    public String address = "获取定位地址中...", logTag = WatermarkCameraNewActivity.class.getSimpleName();

    /**
     * Both path lists are cleared in onDestroy rather than replaced, so other references to the
     * same list objects also see them emptied.
     */
    public List<String> pendingPhotoPaths = new ArrayList<>();

    public List<String> videoPaths = new ArrayList<>();

    public RecyclerHelper recyclerHelper;

    public boolean dataChecked = false;

    public final int maxRecordDuration;
    public rf.a disposables;

    /**
     * onDestroy removes timeRunnable and clockInTimeoutRunnable from this handler. hideRunnable is
     * removed from tipView instead.
     */
    public final Handler handler;
    public int retryCount = 0;
    public boolean isReleased;
    public int offlineUploadStatus;
    public ClockInUploadController offlineApprovalUploader;
    /**
     * Together with hasAuditPending, this decides in showPendingUploadState whether the upload
     * icon is animated.
     */
    public boolean hasPendingPhotos;
    public boolean hasAuditPending;
    /**
     * showPendingUploadState sets this to true when data is pending. Its else branch leaves it as
     * it was.
     */
    public boolean gifShowing;

    public boolean isUploadCompleted;

    public boolean gpsCancelled;


    public Runnable hideRunnable;
    public Runnable timeRunnable;

    public Runnable clockInTimeoutRunnable;

    public GpsLocator clockInDialogHelper;

    /**
     * lastIndex, pendingMode and isPaused are reset to zero or false on every onResume.
     */
    public long lastClickTime2;
    public int lastIndex;
    public int pendingMode;
    public boolean isPaused;

    /**
     * isClockMode compares the current mode against CLOCK; the other two values make it return
     * false.
     */
    public enum ClockMode {
        CLOCK,
        WORK_PHOTO,
        GROUP_CLOCK
    }

    /**
     * Either pending flag is enough for the animated icon. For example, hasPendingPhotos=false and
     * hasAuditPending=true still shows the gif. Only when both are false is the static icon used.
     */
    public final void showPendingUploadState() {
        if (hasPendingPhotos || hasAuditPending) {
            p_2.k(logTag, "检测到有待上传数据（水印照片: " + hasPendingPhotos + ", 离线审批: " + hasAuditPending + "），显示 gif");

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
        clockInDialogHelper = GpsLocator.create(this);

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
    @Override
    public void initObserver(@NonNull ph.a owner) {
        ((CameraViewNewModel) viewModel).getUserDkConfigError().observe(this,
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
                                    applyUserDkConfig(WatermarkCameraNewActivity.this, true, userDkConfigEntity);

                                    // Only the exact string "1" counts as Wi-Fi positioning; null
                                    // or any other value records false.
                                    if ("1".equals(userDkConfigEntity.getIs_wifi_pos())) {
                                        EventRecordManager.getInstance().recordGetClockRules(true, jsonConfig, true);
                                    } else {
                                        EventRecordManager.getInstance().recordGetClockRules(true, jsonConfig, false);
                                    }
                                } else {
                                    p_2.k(getLogTag(WatermarkCameraNewActivity.this), "getUserDkConfigManagerError: 解析JSON后userDkConfigEntity为null");

                                    setUserDkConfigReady(WatermarkCameraNewActivity.this, false);


                                    EventRecordManager.getInstance().recordGetClockRules(false, "", false);
                                }
                            } catch (Exception e) {
                                p_2.k(getLogTag(WatermarkCameraNewActivity.this), "getUserDkConfigManagerError: 解析JSON异常: " + e.getMessage());
                                e.printStackTrace();

                                setUserDkConfigReady(WatermarkCameraNewActivity.this, false);


                                EventRecordManager.getInstance().recordGetClockRules(false, "", false);
                            }
                        } else {
                            setUserDkConfigReady(WatermarkCameraNewActivity.this, false);


                            EventRecordManager.getInstance().recordGetClockRules(false, "", false);
                        }
                    }
                }
        );
    }

    @Override
    public void observeAppEvents() {
        ((CameraViewNewModel) viewModel).getNewVersionInfo().observe(this,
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

                            UpdateHelper.checkUpdate(false, true, false);
                        }
                    }
                }
        );
        ((CameraViewNewModel) viewModel).getEventReportResult().observe(this,
                new Observer<Object>() {
                    @Override
                    public void onChanged(Object data) {
                        // The success toast is shown only outside the release environment.
                        if (!EnvConfig.currentEnv.equals(EnvConfig.RELEASE))
                            ToastUtil.show("自定义操作事件，上报成功");
                    }
                }
        );
        ((CameraViewNewModel) viewModel).getRegeoResult().observe(this,
                new Observer<RegeoEntity>() {
                    @Override
                    public void onChanged(RegeoEntity result) {


                        // The network-locating flag is set before the street is stored, whatever
                        // the outcome of the emptiness check below.
                        setNetworkLocating(WatermarkCameraNewActivity.this, true);
                        setAddress(WatermarkCameraNewActivity.this, result.getStreet());

                        // A non-empty street is shown with a "(GPS)" suffix and then compared with
                        // the other location source. An empty street shows a network-trouble
                        // message instead.
                        if (!TextUtils.isEmpty(getAddress(WatermarkCameraNewActivity.this))) {
                            updateAddressText(WatermarkCameraNewActivity.this, getAddress(WatermarkCameraNewActivity.this) + "(GPS)");
                            c.c("通过gps定位 逆地理编码成功，来对比地址了");
                            compareLocationAddress(WatermarkCameraNewActivity.this);

                        } else {
                            updateAddressText(WatermarkCameraNewActivity.this, "网络不畅，导致定位异常，请退出App重试");
                        }
                    }
                }
        );
        ((CameraViewNewModel) viewModel).getWorkRules().observe(this,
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
                        if (!TextUtils.isEmpty(getProjectUuid(WatermarkCameraNewActivity.this))) {
                            boolean isFind = false;
                            String currentUuid = getProjectUuid(WatermarkCameraNewActivity.this);

                            for (int i = 0, size = data.getProject_list().size(); i < size; i++) {
                                ProjectMangerList item = (ProjectMangerList) data.getProject_list().get(i);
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


                            getWaterClockAdapter(WatermarkCameraNewActivity.this).W("集体打卡");
                            getWaterClockAdapter(WatermarkCameraNewActivity.this).e("集体打卡");

                        } else {
                            getWaterClockAdapter(WatermarkCameraNewActivity.this).W("集体打卡");
                        }

                        // The list is scrolled back to its first item when the helper exists, and
                        // the adapter is then refreshed in both cases.
                        if (getRecyclerHelper(WatermarkCameraNewActivity.this) != null)
                            getRecyclerHelper(WatermarkCameraNewActivity.this).scrollToPosition(0);
                        getWaterClockAdapter(WatermarkCameraNewActivity.this).notifyDataSetChanged();
                    }
                }
        );

        ((CameraViewNewModel) viewModel).getUserDkConfig().observe(this,
                new Observer<UserDkConfigEntity>() {
                    // A successful config load is serialised and cached under USER_DK_CONFIG. That
                    // cached copy is what initObserver's error path parses later.
                    @Override
                    public void onChanged(UserDkConfigEntity userDkConfigEntity) {

                        if (userDkConfigEntity == null) {
                            p_2.k(getLogTag(WatermarkCameraNewActivity.this), "getUserDkConfigManager: userDkConfigEntity为null");
                            return;
                        }

                        p_2.k("获取个人打卡配置成功: " + userDkConfigEntity.getIs_wifi_pos());

                        p_2.k("获取个人打卡配置成功: " + userDkConfigEntity.toString());

                        String jsonConfig = JsonUtils.toJson(userDkConfigEntity);

                        SpUtil.putString(ConfigKeys.USER_DK_CONFIG, jsonConfig);
                        p_2.k(getLogTag(WatermarkCameraNewActivity.this), "获取的打卡配置：" + jsonConfig);

                        applyUserDkConfig(WatermarkCameraNewActivity.this, false, userDkConfigEntity);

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
                            setWaitingForGps(WatermarkCameraNewActivity.this, "1".equals(value));
                            p_2.k(getLogTag(WatermarkCameraNewActivity.this), "读取外勤打卡配置: is_field_work_clock_in=" + value + ", useFieldWorkClockIn=" + isWaitingForGps(WatermarkCameraNewActivity.this));
                        }

                        // The locating flag is cleared before refreshClockState, so the refresh
                        // sees the new config and the cleared flag together.
                        setLocatingInProgress(WatermarkCameraNewActivity.this, false);

                        refreshClockState(WatermarkCameraNewActivity.this);

                        EnvConfig.currentEnv.equals(EnvConfig.RELEASE);

                    }
                }
        );
        ((CameraViewNewModel) viewModel).getUserInfo().observe(this,
                new Observer<UserInfo>() {
                    @Override
                    public void onChanged(UserInfo userInfo) {
                        // A user without a project leaves the project name and photo path
                        // unchanged.
                        if (userInfo.getProject() == null) return;
                        ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding)
                                .tvProjectName.setText(userInfo.getProject().getProject_short_name());
                        // The photo path is keyed by the project's uuid.
                        setPhotoPath(WatermarkCameraNewActivity.this, userInfo.getProject().getUuid());
                    }
                }
        );
        ((CameraViewNewModel) viewModel).getCameraConfig().observe(this,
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
                                setCaptureCount(WatermarkCameraNewActivity.this, Integer.parseInt(cameraConfigData.getWatermark_logo_pos()));


                            p_2.k("相机配置相关--" + cameraConfigData.toString());

                            if (!TextUtils.isEmpty(cameraConfigData.getWatermark_logo_scale())) {

                                // Width and height are parsed only when the scale is present. All
                                // three must be integers, or the logo load and refreshLogoLayout
                                // are skipped.
                                setRetryCount(WatermarkCameraNewActivity.this, Integer.parseInt(cameraConfigData.getWatermark_logo_scale()));
                                int logoWidth = Integer.parseInt(cameraConfigData.getWatermark_logo_width());
                                int logoHeight = Integer.parseInt(cameraConfigData.getWatermark_logo_height());
                                applyLogoSize(WatermarkCameraNewActivity.this, getRetryCount(WatermarkCameraNewActivity.this), logoWidth, logoHeight);
                            }

                            ImageLoader.loadPreview(WatermarkCameraNewActivity.this, cameraConfigData.getWatermark_logo(), ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).ivLogo);
                            ((ActivityWatermarkCameraNewBinding) WatermarkCameraNewActivity.this.binding).ivLogo.setVisibility(View.VISIBLE);

                            refreshLogoLayout(WatermarkCameraNewActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
        ((CameraViewNewModel) viewModel).getMapInfo().observe(this,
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
                        () -> queryUploadStatus()
                )
                .x(eg.a.b())
                .q(pf.b_2.c())
                .u(
                        this::applyUploadStatus,
                        this::onUploadStatusError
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

        TimeManager.getInstance().cancelTick();

        if (locService != null) {
            locService.stop();
            locService = null;
        }

        cancelLocationRetryTimer();

        cancelLocationTimeout();

        stopGpsLocation();
        if (cameraView != null) {
            cameraView.release();
            cameraView = null;
        }
        if (this.binding != null && ((ActivityWatermarkCameraNewBinding) this.binding).cameraView != null) {
            ((ActivityWatermarkCameraNewBinding) this.binding).cameraView.o();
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
        if (hideRunnable != null && this.binding != null && ((ActivityWatermarkCameraNewBinding) this.binding).tipView != null) {
            ((ActivityWatermarkCameraNewBinding) this.binding).tipView.removeCallbacks(hideRunnable);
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
                oh.a.c();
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

            restoreCaptureState();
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
            if (this.binding != null && ((ActivityWatermarkCameraNewBinding) this.binding).cameraView != null) {

                ((ActivityWatermarkCameraNewBinding) this.binding).cameraView.close();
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
    public final void refreshClockList() {
        WatermarkCameraNewActivity activity = this;
        rf.a compositeDisposable;
        b_2 subscribe = qf.c.k(() -> activity.queryPendingWaterPhotos()).x(eg.a.b()).q(pf.b_2.c()).u(list -> activity.uploadPendingWaterPhotos(list), e2 -> activity.onPendingRecordsCheckError(e2));
        if ((compositeDisposable = disposables) != null && subscribe != null)
            compositeDisposable.a(subscribe);
    }

    // Finds the camera view's gesture holder by reflection and checks whether it reports a long tap.
    public boolean isLongTapGesture() {
        try {
            Field[] fields = ((ActivityWatermarkCameraNewBinding) binding).cameraView.getClass().getDeclaredFields();

            // Only the first declared field whose type is exactly zc.e is read; fields inherited
            // from superclasses are not searched. When no field matches, or any step throws, the
            // result is false.
            for (Field field : fields)
                if (field.getType() == zc.e.class) {
                    field.setAccessible(true);
                    zc.e controller = (zc.e) field.get(
                            ((ActivityWatermarkCameraNewBinding) binding).cameraView
                    );

                    return controller.c() == Gesture.LONG_TAP;
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

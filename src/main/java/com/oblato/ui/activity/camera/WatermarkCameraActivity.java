/*
 * Runs a watermark camera screen that takes clock-in, work and group photos or videos, stamps them
 * with time, address, an anti-fake code and an optional logo, and uploads them. Location comes
 * from the AMap listener and from a native GPS callback, and the clock is driven from a server
 * timestamp. Every capture enters handleCaptureResult, which routes it to checkClockIn,
 * processAndUpload or openEditPhoto depending on task mode and the selected capture type. Shared
 * fields such as latitude, longitude, address, projectUuid and takePhotoTime are written by the
 * location and view-model callbacks and read when requests are built. An empty taskUuid selects
 * the full clock-in screen; a non-empty one selects a reduced task screen that uploads directly
 * and finishes.
 */
package com.oblato.ui.activity.camera;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.location.LocationManager;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearSnapHelper;

import navigation.ActivityNavigator;

import com.amap.api.col._3sl.x4_2;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.t_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.service.LocService;
import com.oblato.app.weight.camera.WxCaptureButton;
import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.app.weight.recycler.GalleryLayoutManager;
import com.oblato.app.weight.recycler.HorizontalDecoration;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.data.initconfig.WaterMarkBitmapData;
import com.oblato.data.mode.address.AddressEntity;
import com.oblato.data.mode.address.AddressListEntity;
import com.oblato.data.mode.camera.CameraConfigData;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.project.CheckClockInEntity;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.databinding.ActivityCameraBinding;
import com.oblato.ui.activity.camera.controller.WaterUploadManager;
import com.oblato.ui.adapter.watermark.WaterClockAdapter;
import com.oblato.viewmodel.request.CameraViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.gesture.Gesture;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.camera.listeners.CameraPermissionCallback;
import app.camera.listeners.CameraStateListener;
import app.camera.listeners.ClockInResultConsumer;
import app.camera.listeners.ClockListRefresher;
import app.camera.listeners.CloseCameraClickListener;
import app.camera.listeners.ErrorHandler;
import app.camera.listeners.ErrorIgnoringConsumer;
import app.camera.listeners.MultiCallbackDispatcher;
import app.camera.listeners.PreviewSizeFilter;
import app.camera.listeners.PreviewSizeSelector;
import app.camera.listeners.RefreshAndFinishAction;
import app.camera.listeners.UploadCompleteListener;
import app.camera.listeners.WaterClockScrollListener;
import app.media.FileUploader2;
import app.media.FileUploader;
import app.media.WatermarkDrawer;
import app.security.util.DeviceSecurityHelper;
import app.startup.StoragePaths;
import app.ui.popup.AppHelper;
import app.util.ActivityStack;
import app.dradavo.WaterPhotoUploader;
import app.camera.listeners.CameraInitFailToast;
import callback.CameraPageCallback;
import capture.CaptureListener;
import j1.UpdateChecker;
import decoding.DecodeOptions;
import diskcache.CacheStrategy;
import functions.ValueConsumer;
import gesture.GestureTracker;
import network.ArouterRequest;
import loading.LoadingDialog;
import io.reactivex.rxjava3.disposables.Disposable;
import imageoptions.BaseImageOptions;
import json.JsonUtils;
import app.location.LocationCallback;
import app.location.LocationTracker;
import log.LogUtils;
import network.NetworkStateEvent;
import parser.TypeReference;
import reactive.ObservableBase;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import receiver.LocationModeReceiver;
import statusbar.SystemBarStyler;
import schedulers.SchedulerUtils;
import utils.VideoUtils;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimeoutTimed;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.hgj.mvvmhelper.ext.CommExtKt;
import me.hgj.mvvmhelper.util.XLog;


/**
 * Hosts the camera screen and also receives page callbacks (network, location-service changes)
 * through CameraPageCallback. Most state is public so the listener classes built with `this` can
 * read and write it directly.
 */
public class WatermarkCameraActivity extends BaseActivity<CameraViewModel, ActivityCameraBinding> implements CameraPageCallback {


    /**
     * Used as the tag for the XLog warnings written by matchLocalAddress, refreshWorkPhotoEntry
     * and mergeVideos.
     */
    public String logTag = "WatermarkCameraActivity";

    /**
     * onPause sets this to false, and nothing in this class sets it back to true.
     */
    public boolean isForeground=true;
    // 0=关闭, 1=常亮, 2=自动
    public int flashMode = 0;
    /**
     * Created and added to captureLayout in initView. initListener dereferences it to set the
     * capture listener, so initView has to run first.
     */
    public WxCaptureButton captureButton;
    /**
     * releaseResources disposes and clears this subscription, and onRestart prints its value in a
     * log line.
     */
    public Disposable timerDisposable ;
    /**
     * Inflated from item_anti_fake with no parent and never added to the layout here. Its rendered
     * bitmap is merged into photos as the anti-fake stamp.
     */
    public View antiFakeView = null;
    public static final int DEFAULT_POSITION = 0;
    /**
     * updateLayoutParams positions the logo only for values 1 to 4. With the default 0 every
     * constraint stays cleared, so the logo is left unconstrained.
     */
    public int logoPosition = DEFAULT_POSITION;
    /**
     * Percentage from the camera config; updateLogoScale divides it by 100, so 80 means a user
     * scale of 0.8.
     */
    public int logoScale = 0;
    // 0=竖屏, 1=旋转90度, 2=旋转-90度, 3=旋转180度
    public int orientation = 0;
    /**
     * Stopped by the AMap listener and by the GPS callback once a fix arrives. stopLocation
     * destroys its client and sets this to null.
     */
    public LocService locService = null;
    /**
     * Sent as both security_code (milliseconds) and take_photo_time (seconds) in task uploads, and
     * passed on to the uploader and to EditPhotoActivity.
     */
    public long takePhotoTime=0;
    /**
     * A value of exactly 0.0 means no fix yet: onTap refuses to take a picture while either
     * coordinate is 0. Both are written in AMap coordinates, since the GPS path converts its
     * result before storing it.
     */
    public double latitude=0 , longitude=0;
    /**
     * Holds placeholder text until a fix arrives. It is then replaced by the AMap address or POI
     * name, the reverse-geocoded street, or the name of a matched clock-in address.
     */
    public String address="获取定位地址中...";

    /**
     * Despite its name, this holds tv_project_name inside antiFakeView, which initView fills with
     * the anti-fake code text rather than a project name.
     */
    public TextView projectNameView = null;
    /**
     * Resolved in initView from the intent, the global current project or the stored user info. It
     * is updated later by the project picker, user info and currentProject events, and is set to
     * "" when nothing valid is found.
     */
    public String projectUuid;
    /**
     * Read from the "uuid" extra. Empty means the normal clock-in screen; non-empty means task
     * mode, which hides most controls and uploads through uploadTaskDealPic.
     */
    public String taskUuid;
    /**
     * Set to false when recording starts and back to true when a recording is too short.
     */
    public boolean shouldRefresh=true;


    public WaterClockAdapter clockAdapter = new WaterClockAdapter();

    /**
     * Created lazily by uploadLocalData. Its busy flag and pendingQueue decide whether uploadNext
     * has to be kicked when new records arrive or the network comes back.
     */
    public WaterUploadManager uploadManager;
    /**
     * Collects video paths for mergeVideos. processAndUpload appends to it, and both the success
     * and error handlers of mergeVideos clear it.
     */
    public ArrayList pendingVideoPaths = new ArrayList<>();
    /**
     * Guard for onCameraError: the first error sets it and shows the failure toast, and later
     * errors are only logged until onPause or releaseResources reset it.
     */
    public boolean errorHandling = false; // 相机错误处理标志
    /**
     * Millisecond wall-clock time of the last back press, compared in onKeyDown against a 2000 ms
     * window.
     */
    public long lastBackPressTime;
    /**
     * Reset to false in releaseResources.
     */
    public boolean isAddressMatched=false;


    /**
     * The last non-null AMap result, kept whether or not its error code marked success.
     */
    public AMapLocation lastLocation;
    public Handler mainHandler = new Handler();
    /**
     * serverStartTime and bootElapsedTime work as a pair. Both start at -1, and startCountdown
     * needs both to be set before it can derive the server time.
     */
    public long serverStartTime =-1 ;// 服务器时间的起点（毫秒为单位）
    public long bootElapsedTime =-1;  // 记录服务器时间时的 SystemClock.elapsedRealtime() 值

    /**
     * cancelPendingUpdate removes refreshRunnable from this handler; the two are always used
     * together.
     */
    public Handler timerHandler = new Handler();

    public Runnable refreshRunnable;
    /**
     * Set to true when AMap reports error code 0 or a reverse-geocode result arrives.
     */
    public boolean locationReady = false;
    /**
     * Holds the process-wide LocationTracker instance assigned in initView. stopUpdates is called
     * on it in releaseResources and after a GPS result.
     */
    public LocationTracker locationReceiverHelper;
    /**
     * Registered for location-mode changes in initView. releaseResources unregisters it and sets
     * it to null, so a second release skips it.
     */
    public LocationModeReceiver gpsStatusReceiver;

    /**
     * The periodic location subscription. disposeLocationTimer disposes it before each restart so
     * only one interval runs at a time.
     */
    public Disposable locationDisposable ;
    /**
     * 5 × 60 × 1000 = 300000 ms between location ticks after the first, which fires immediately.
     */
    private static final long LOCATION_INTERVAL = 5 * 60 * 1000; // 5分钟间隔（单位：毫秒）
    /**
     * Timeout for ObservableTimeoutTimed in uploadTaskDealPic and checkClockIn; both pass
     * TimeUnit.SECONDS with it.
     */
    private static final long REQUEST_TIMEOUT = 10L; // seconds

    /**
     * Set by syncServerTime to startCountdown. Each tick reposts it on mainHandler after 1000 ms,
     * and onPause and releaseResources remove it to stop the clock.
     */
    public Runnable timeRunnable;
    public Date clockDate;
    public Handler delayHandler = new Handler();
    public Runnable delayedRunnable;

    /**
     * The capture-type labels handed to clockAdapter in initView. The later add/remove calls act
     * on the adapter's data, not on this list.
     */
    public ArrayList clockTypes = new ArrayList<>();

    /**
     * Receives AMap results. stopLocation sets this field to null, after which it cannot be
     * attached again through this reference.
     */
    public AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                lastLocation = location;
                LocService service = locService;
                if (service != null) {
                    service.stopLocation();
                }
                LogUtils.log("高德定位成功了 - " + location.getErrorCode());
                LogUtils.log("高德定位成功了 - " + location.getErrorInfo());
                LogUtils.log("高德定位成功了 - " + location.getLocationDetail());
                // When CommExtKt.c returns false for this activity, the fix is dropped and the
                // prompt is shown, so latitude and longitude keep their previous values.
                if (!CommExtKt.c(WatermarkCameraActivity.this)) {
                    showAddress("提醒您，请开启手机的定位服务。");
                    return;
                }
                // Only error code 0 updates the coordinates. Any other code shows the code in the
                // address line and leaves the last position in place.
                if (location.getErrorCode() == 0) {
                    locationReady = true;
                    l_2.b("onLocationChanged 高德定位成功了，loctype -- > " + location.getLocationDetail());
                    l_2.b("onLocationChanged 高德定位成功了，经纬度是 -- >" + location.getLatitude() + ","
                            + location.getLongitude());
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // The full address is preferred and the POI name is the fallback. If both are
                    // empty, address keeps its previous text.
                    if (!TextUtils.isEmpty(location.getAddress())) {
                        address = location.getAddress();
                    } else if (!TextUtils.isEmpty(location.getPoiName())) {
                        address = location.getPoiName();
                    }
                    showAddress(address);
                    // Runs after the new coordinates are stored, because matchLocalAddress
                    // measures distance from latitude and longitude and may replace address with a
                    // configured clock-in point.
                    matchLocalAddress();
                } else {
                    showAddress("定位失败，错误码：" + location.getErrorCode());
                }
            } else {
                LogUtils.log("高德定位失败了 aMapLocation空的- ");
                showAddress("网络不畅，导致定位异常");
            }
        }
    };


    @Override
    public final void initStatusBar() {
        SystemBarStyler styler = SystemBarStyler.with(this);
        styler.statusBarColor(2131099725);
        styler.navigationBarColor(2131099725);
        styler.titleBar(toolbar);
        styler.init();
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first. The inner try makes sure a failure in cameraView.close does
        // not skip releaseResources, and the outer try keeps any teardown error from propagating.
        super.onDestroy();


        try {
            // 确保相机资源被正确释放
            if (binding.cameraView != null) {
                try {
                    binding.cameraView.close(); // 强制关闭相机
                } catch (Exception e) {
                    l_2.b("关闭相机失败: " + e.getMessage());
                }

            }

            releaseResources();
        } catch (Exception e) {
            l_2.b("onDestroy异常: " + e.getMessage());
        }
    }

    /**
     * Tears down everything that outlives a screen: the location tracker, the mode receiver, the
     * location interval, the timer subscription, the pending refresh, the AMap client and both
     * handler runnables. It is called from the back button and again from onDestroy; the second
     * run finds the receiver and subscriptions already cleared and skips them.
     */
    public final void releaseResources() {

        errorHandling = false; // 重置错误处理状态
        isAddressMatched = false;
        if (locationReceiverHelper != null) {
            locationReceiverHelper.stopUpdates();

        }

        if (gpsStatusReceiver != null) {
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException;
                // it is caught and logged so the rest of the teardown continues.
                unregisterReceiver(gpsStatusReceiver);
            } catch (IllegalArgumentException e) {
                l_2.b("Receiver not registered: " + gpsStatusReceiver.toString());
            }
            gpsStatusReceiver = null;
        }
        disposeLocationTimer();
        // 取消计时器订阅
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        cancelPendingUpdate();
        // stopLocation also sets aMapLocationListener to null, so AMap updates cannot resume
        // through this activity afterwards.
        stopLocation(); // 停止高德定位服务
        // 移除所有定时任务
        if(timeRunnable != null){
            mainHandler.removeCallbacks(timeRunnable);
        }

        if (delayedRunnable != null) {
            delayHandler.removeCallbacks(delayedRunnable);
        }
    }

    /**
     * Replaces any running interval with a new one that ticks at 0 ms and then every
     * LOCATION_INTERVAL. Ticks are delivered on the main thread to MultiCallbackDispatcher(this,
     * 0). It is called on resume from background, on network recovery, on location-service enable
     * and after a failed GPS fix.
     */
    public final void startLocationTimer() {
        disposeLocationTimer();
        ObservableInterval interval = ObservableBase.interval(0L, LOCATION_INTERVAL, TimeUnit.MILLISECONDS,
                Schedulers.computation());
        locationDisposable = interval.subscribeOn(Schedulers.io())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new MultiCallbackDispatcher(this, 0));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        LogUtils.log("进入拍照界面 当前的app版本是 "+ com.blankj.utilcode.util.d_2.b());
        if(getIntent()!=null){
            if(getIntent()!=null && getIntent().getExtras()!=null){
                getIntent().getExtras().getInt("channel");
                // The "uuid" extra becomes taskUuid, which switches the whole screen between task
                // mode and normal clock-in mode.
                this.taskUuid  = getIntent().getExtras().getString("uuid");
                this.projectUuid = getIntent().getExtras().getString("project_uuid");

            }
        }
        UpdateChecker.checkUpgrade(false , false);
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.s.add(new CameraStateListener(this));
        // Picture size and preview stream size are chosen by separate selector objects that
        // receive this activity.
        binding.cameraView.setPictureSize(new PreviewSizeSelector(this));
        binding.cameraView.setPreviewStreamSize(new PreviewSizeFilter(this));


        // Double-checked locking on LocationTracker.lock creates the tracker only once per
        // process, with the first activity that reaches this point. Later screens reuse that
        // instance.
        if (LocationTracker.instance == null) {
            synchronized (LocationTracker.lock) {
                if (LocationTracker.instance == null) {
                    LocationTracker.instance = new LocationTracker(this);
                }
            }
        }
        locationReceiverHelper = LocationTracker.instance;
        // 注册 GPS 状态变化广播接收器
        IntentFilter filter = new IntentFilter(LocationManager.MODE_CHANGED_ACTION);
        gpsStatusReceiver = new LocationModeReceiver(this);
        // Unregistered in releaseResources. Without that, the receiver would keep a reference to
        // this activity after it is destroyed.
        registerReceiver(gpsStatusReceiver, filter);
        captureButton = new WxCaptureButton(this);

        // 添加自定义拍照按钮
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                x4_2.s(76.0F),
                x4_2.s(76.0F)
        );
        params.gravity = Gravity.CENTER;
        captureButton.setLayoutParams(params);
        binding.captureLayout.addView(captureButton);

        LayoutInflater inflater = getLayoutInflater();


        antiFakeView = inflater.inflate(R.layout.item_anti_fake, null);
        projectNameView = antiFakeView.findViewById(R.id.tv_project_name);
        // The code is the creation time in milliseconds and stays fixed for the life of this
        // screen, so every capture taken here shares it.
        projectNameView.setText("防伪码 " + System.currentTimeMillis());
        //初始化项目信息
        l_2.b("开始初始化项目信息 - 当前角色: " + (StoragePaths.isCleaner ? "保洁员员" : "其他角色") +
              ", task_uuid: " + (TextUtils.isEmpty(taskUuid) ? "空" : taskUuid));

        // Later sources override earlier ones. The project_uuid extra is overwritten by the global
        // project when that has a uuid, and stored USER_INFO is tried only while no project object
        // was found. A passed uuid alone leaves project null, so if USER_INFO also fails, step 4
        // clears projectUuid to "".
        String projectName = "";
        String tempProjectUuid = "";
        ProjectMangerList project = null; // 用于存储临时项目对象

        // 1. 优先使用传入参数
        if (!TextUtils.isEmpty(projectUuid)) {
            l_2.b("方案1: 使用传入的project_uuid: " + projectUuid);
            tempProjectUuid = projectUuid;
        }

        // 2. 从全局项目信息获取
        if (App.appViewModel.currentProject.getValue() != null) {
            ProjectMangerList value = App.appViewModel.currentProject.getValue();
            l_2.b("方案2: 从全局项目信息获取: " + value.toString());
            if (!TextUtils.isEmpty(value.getUuid())) {
                tempProjectUuid = value.getUuid();
                if(!TextUtils.isEmpty(value.getProject_short_name())){
                    // The short name is preferred for display and the full name is the fallback.
                    projectName = value.getProject_short_name();
                }else{
                    projectName = value.getProject_name();
                }
                project = value;
            }
        }

        // 3. 如果都没有，从本地存储获取用户信息
        if (project == null || TextUtils.isEmpty(tempProjectUuid)) {
            l_2.b("方案3: 从本地存储获取用户信息中的项目");
            String userJson = DeviceSecurityHelper.getStringWithDefault("USER_INFO", "");
            if(!TextUtils.isEmpty(userJson)){
                try {
                    UserInfo userInfo = JsonUtils.fromJson(UserInfo.class, userJson);
                    if(userInfo != null && userInfo.getProject() != null && !TextUtils.isEmpty(userInfo.getProject().getUuid())){
                        // 恢复项目信息
                        project = userInfo.getProject();
                        tempProjectUuid = userInfo.getProject().getUuid();
                        if(!TextUtils.isEmpty(userInfo.getProject().getProject_short_name())){
                            projectName = userInfo.getProject().getProject_short_name();
                        }else{
                            projectName = userInfo.getProject().getProject_name();
                        }

                        // 更新全局项目信息
                        App.appViewModel.currentProject.setValue(project);
                        l_2.b("从本地存储恢复项目信息并更新全局: " + project.toString());
                    }
                } catch (Exception e) {
                    l_2.b("解析本地用户信息失败: " + e.getMessage());
                }
            }
        }

        // 4. 最终设置项目信息
        if (project != null && !TextUtils.isEmpty(tempProjectUuid)) {
            // 项目信息有效，设置显示和UUID
            if (TextUtils.isEmpty(projectName)) {
                // Covers a project found with an empty display name: the full name is used if
                // present, otherwise the fixed "未知项目" label.
                projectName = !TextUtils.isEmpty(project.getProject_name()) ? project.getProject_name() : "未知项目";
            }
            binding.tvProjectName.setText(projectName);
            projectUuid = tempProjectUuid; // 更新成员变量
            l_2.b("项目信息设置成功 - 项目名: " + projectName + ", UUID: " + tempProjectUuid);
        } else {
            // 无法获取项目信息
            l_2.b("警告: 无法获取项目信息，这可能导致保洁员员无法打卡");
            binding.tvProjectName.setText("获取项目信息失败");
            projectUuid = ""; // 确保UUID为空

            // 特别针对保洁员给出提示
            if (StoragePaths.isCleaner) {
                l_2.b("保洁员员无法获取项目信息，尝试重新获取用户信息");
                // Only cleaners trigger a user-info refetch; the userInfo observer then fills the
                // project name and uuid when it arrives.
                viewModel.requestUserInfoData();
                ToastUtils.a("正在获取项目信息，请稍候...");
            }
        }

        // In minimalism mode (default true) cleaners get the four shortcut entries as INVISIBLE,
        // so they keep their layout space while being hidden.
        if(StoragePaths.isCleaner && DeviceSecurityHelper.getBoolean("IS_MINIMALISM",true)){
            binding.llGuideLine.setVisibility(View.INVISIBLE);
            binding.llBigScreen.setVisibility(View.INVISIBLE);
            binding.llWorkSheet.setVisibility(View.INVISIBLE);
            binding.llData.setVisibility(View.INVISIBLE);
        }else{
            binding.llGuideLine.setVisibility(View.VISIBLE);
            binding.llBigScreen.setVisibility(View.VISIBLE);
            binding.llWorkSheet.setVisibility(View.VISIBLE);
            binding.llData.setVisibility(View.VISIBLE);
        }
        /**
         * 隐藏切换项目按钮
         */
        if(StoragePaths.isCleaner || StoragePaths.isSupervisor || StoragePaths.isTeamLeader){
            binding.ivProjectArrow.setVisibility(View.GONE);
        }

        /**
         * 有切换项目权限时重新显示切换项目按钮
         */
        if(binding.ivProjectArrow.getVisibility()==View.GONE && (StoragePaths.canSwitchProject)){
            binding.ivProjectArrow.setVisibility(View.VISIBLE);
        }

        /**
         * 如果是普通打卡，就需要特殊处理不同权限的区分
         */
        if(TextUtils.isEmpty(taskUuid)){
            // Builds the selector in a fixed order. For example, with openWorkCamera true and
            // canGroupClockIn false the list is ["打卡", "工作拍照"], and 集体打卡 is added third only for
            // non-cleaners with group permission.
            clockTypes.clear();
            clockTypes.add("打卡");
            if(StoragePaths.openWorkCamera){
                clockTypes.add("工作拍照");
            }

            if(StoragePaths.canGroupClockIn && !StoragePaths.isCleaner){
                clockTypes.add("集体打卡");
            }
            binding.rvClockType.setAdapter(clockAdapter);
            // 设置GalleryLayoutManager
            GalleryLayoutManager layoutManager = new GalleryLayoutManager(this, 0);
            binding.rvClockType.setLayoutManager(layoutManager);

            // 设置LinearSnapHelper
            binding.rvClockType.addItemDecoration(new HorizontalDecoration());
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(binding.rvClockType);
            // The adapter is filled first so hasClockItems and getAdapterItem(0) can see the
            // entries before the first one is selected.
            clockAdapter.y(clockTypes);
            if (hasClockItems()) {
                // 使用类中方法获取第一个卡片类型
                String firstItem = getAdapterItem(0);
                if (firstItem != null) {
                    clockAdapter.selectedText = firstItem;
                    clockAdapter.notifyDataSetChanged();

                    // 滚动到第一个位置
                    binding.rvClockType.scrollToPosition(0);

                    // 更新摄像头状态
                    updateFacing(firstItem);
                }
            }

            WaterClockScrollListener pageChangeLsn = new WaterClockScrollListener(this)  ;
            // 先移除可能已存在的监听器，避免重复添加
            binding.rvClockType.removeOnScrollListener(pageChangeLsn);

            // 添加监听器
            binding.rvClockType.post(() -> binding.rvClockType.addOnScrollListener(pageChangeLsn));

            // A single capture type needs no selector, so both the list and its indicator are
            // hidden.
            if(clockAdapter!=null && clockAdapter.a!=null && clockAdapter.a.size()==1) {
                binding.rvClockType.setVisibility(View.GONE);
                binding.ivClockIndicator.setVisibility(View.GONE);
            }

        }


        //请求权限
        XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.ACCESS_FINE_LOCATION, Permission.MANAGE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO)
                .request(new CameraPermissionCallback(this));


        // Shows the placeholder address, with coordinates appended when showAddress adds them,
        // until a fix arrives.
        showAddress(address);
        updateViewVisibility();

        // Queues any locally stored records with upload status 0 at startup without showing a
        // result message.
        uploadLocalData(false);


        viewModel.requestAMapInfo();

        // Camera config, clock addresses, server time and work rules are only requested in normal
        // mode; task mode skips them and only fetches the map info.
        if(TextUtils.isEmpty(taskUuid)) {
            viewModel.getUserCameraOne();

            viewModel.requestAddressAll(projectUuid);
            viewModel.requestTime();
            viewModel.requestWorkRules();
        }
    }


    @Override
    public final void initListener() {
        /**
         * 大屏展示
         */
        binding.llBigScreen.setOnClickListener(new CloseCameraClickListener(this, 0));
        /**
         * 显示/隐藏辅助线
         */
        binding.llGuideLine.setOnClickListener(new CloseCameraClickListener(this, 1));
        /**
         * 查看工作表
         */
        binding.llWorkSheet.setOnClickListener(new CloseCameraClickListener(this, 3));
        /**
         * 查看数据
         */
        binding.llData.setOnClickListener(new CloseCameraClickListener(this, 4));


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resources are released before finish(); onDestroy calls releaseResources again,
                // and the already-cleared members are skipped.
                releaseResources();
                finish();
            }
        });
        //查看考勤
        binding.llAttendance.setOnClickListener(new UserCardClickListener());
        //查看上报记录
        binding.llPhotoRecords.setOnClickListener(new OpenMyPhotosListener());
        //查看拼图
        binding.llJigsaw.setOnClickListener(new JigsawPageClickListener());
        //切换摄像头
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // 检查相机是否正在准备或初始化
                    if (!isCameraReady(WatermarkCameraActivity.this)) {
                        ToastUtils.a("相机未准备好，请稍后再试");
                        return;
                    }

                    //切换不同的摄像头
                    if(clockAdapter!=null && clockAdapter.selectedText.equals("打卡")){
                        if(StoragePaths.sampleLevel ==3){
                            //限制前置摄像头
                            ToastUtils.a("打卡时必须用前置摄像头");
                        }else if(StoragePaths.sampleLevel ==4){
                            //限制后置摄像头
                            ToastUtils.a("打卡时必须用后置摄像头");
                        }else{
                            //其他都能用
                            binding.cameraView.j();
                        }
                    }else{
                        binding.cameraView.j();
                    }
                } catch (Exception e) {
                    l_2.b("切换摄像头失败: " + e.getMessage());
                    ToastUtils.a("切换摄像头失败，请重试");
                }
            }
        });
        //设置闪光灯模式
        binding.ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // 检查相机是否正在准备或初始化
                    if (!isCameraReady(WatermarkCameraActivity.this)) {
                        ToastUtils.a("相机未准备好，请稍后再试");
                        return;
                    }

                    // Switch the flash mode
                    if (flashMode == 0) {
                        flashMode = 1;
                        binding.cameraView.setFlash(Flash.TORCH); // Turn on the torch
                        binding.ivFlash.setImageResource(R.drawable.ic_shanguang_open);
                    } else if (flashMode == 1) {
                        flashMode = 2;
                        binding.cameraView.setFlash(Flash.AUTO); // Automatic flash
                        binding.ivFlash.setImageResource(R.drawable.ic_shanguang_auto);
                    } else {
                        flashMode = 0;
                        binding.cameraView.setFlash(Flash.OFF); // Turn off the flash
                        binding.ivFlash.setImageResource(R.drawable.ic_shanguang_close);
                    }
                } catch (Exception e) {
                    l_2.b("设置闪光灯失败: " + e.getMessage());
                    ToastUtils.a("设置闪光灯失败，请重试");
                }
            }
        });
        // On a tap, the facing is updated before the selection is stored, so the camera matches
        // the new type before the list redraws. Invalid positions return null from getAdapterItem
        // and are ignored.
        clockAdapter.f=new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 获取点击项的卡片类型
                String clickedItem = getAdapterItem(position);
                if (clickedItem != null) {
                    // 更新摄像头状态
                    updateFacing(clickedItem);

                    // 设置选中状态并通知变更
                    clockAdapter.selectedText = clickedItem;
                    clockAdapter.notifyDataSetChanged();

                    // 平滑滚动到点击项
                    binding.rvClockType.smoothScrollToPosition(position);
                }
            }
        };

        /**
         * 切换项目
         * 没有权限的角色不能切换项目
         */
        binding.llProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowed either when canSwitchProject is set or when the user is none of cleaner,
                // supervisor or team leader. Admin, HR and region managers open the picker with
                // checkAll set to true.
                if(StoragePaths.canSwitchProject || !(StoragePaths.isCleaner || StoragePaths.isSupervisor || StoragePaths.isTeamLeader)){
                    boolean checkAll = false;
                    if(StoragePaths.isSuperAdmin || StoragePaths.isCompanyAdmin || StoragePaths.isHrManager || StoragePaths.isRegionManager){
                        checkAll=true;
                    }
                    AppHelper.showPagerDrawer(WatermarkCameraActivity.this, WatermarkCameraActivity.this.projectUuid,true,false , checkAll , new PagerDrawerPopup.ProjectSelectListener() {
                        @Override
                        public void onProjectSelected(String projectUuid, String projectShortName) {
                            // An empty short name keeps the old label while the uuid still
                            // changes. Work rules and addresses are re-requested so group clock-in
                            // and address matching follow the new project.
                            if (!TextUtils.isEmpty(projectShortName)) {
                                binding.tvProjectName.setText(projectShortName);
                            }
                            WatermarkCameraActivity.this.projectUuid=projectUuid;
                            viewModel.requestWorkRules();
                            viewModel.requestAddressAll(WatermarkCameraActivity.this.projectUuid);
                        }
                    });
                }


            }
        });

        captureButton.setCaptureLisenter(new CaptureListener() {
            @Override
            public void onTap() {
                // A tap captures only when the camera is ready and both coordinates are non-zero.
                // Otherwise a dialog explains that there is no location, and its
                // ReloadConfirmListener handles the confirm.
                if (!isCameraReady(WatermarkCameraActivity.this)) {
                    ToastUtils.a("相机未准备好，请稍后再试");
                } else if (latitude == 0.0d || longitude == 0.0d) {
                    AppHelper.showSimpleConfirm(WatermarkCameraActivity.this, "温馨提示", "没有获取到定位地址，无法打卡", "知道了", new ReloadConfirmListener(WatermarkCameraActivity.this));
                } else {
                    binding.cameraView.takePicture();
                }
            }

            @Override
            public void onRecordStart() {
                shouldRefresh = false;
                // mkdirs makes sure the video folder exists; each recording is named by its start
                // time in milliseconds with an .mp4 suffix.
                new File(StoragePaths.videoDir).mkdirs();
                binding.cameraView.j(new File(StoragePaths.videoDir, System.currentTimeMillis() + ".mp4"));
            }

            @Override
            public void onRecordEnd(long duration) {
                binding.cameraView.h();
            }

            @Override
            public void onRecordTooShort(long duration) {
                shouldRefresh = true;
                binding.cameraView.h();
            }
        });
        binding.llMine.setOnClickListener(new OpenMyCenterListener());

        binding.watermarkView.getTvAddress().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts while fine location is missing. When every requested permission is
                // granted, the location timer restarts; a tap with the permission already granted
                // does nothing.
                if(!XXPermissions.isGranted(WatermarkCameraActivity.this, Permission.ACCESS_FINE_LOCATION)){
                    XXPermissions.with(WatermarkCameraActivity.this)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                if(all){
                                                    // 先启动定时器实现定时
                                                    startLocationTimer();
                                                }
                                            }
                                        }
                            );
                }
            }
        });


    }



    @Override
    public final void onNetworkStateChanged(@NonNull NetworkStateEvent netState) {
        if(netState.isConnected()){
            address="网络变化，重新获取定位地址中...";
            showAddress("网络变化，重新获取定位地址中...");
            // 网络变化后重新开启定位
            startLocationTimer();
            //再校验一次时间
            if(serverStartTime==-1 && bootElapsedTime==-1){
                // 网络恢复，重新获取时间
                viewModel.requestTime();
            }
            // 网络恢复，继续上传队列
            if (uploadManager != null && !uploadManager.busy) {
                uploadManager.uploadNext();
            }
        }
    }

    @Override
    public final boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public final void onLocationServiceChanged(boolean enabled) {
        if (enabled) {
            startLocationTimer();
        } else {
            showAddress("提醒您，请开启手机的定位服务。");
        }
    }

    @Override
    public final void observeViewModel() {
        viewModel.getCameraConfig().observe(this, new Observer<CameraConfigData>() {
            @Override
            public void onChanged(CameraConfigData cameraConfigData) {
                // Saves the config before parsing. Any parse failure jumps to the outer catch and
                // skips everything after it; for example a logo scale of "80" with an empty width
                // stores logoScale 80 but skips the resize, logo load and layout update.
                AppHelper.saveCameraConfig(cameraConfigData, false);

                //水印
                try {
                    if(!TextUtils.isEmpty(cameraConfigData.getWatermark_logo_pos())){
                        logoPosition = Integer.parseInt(cameraConfigData.getWatermark_logo_pos());
                    }
                    l_2.b("相机配置相关--"+cameraConfigData.toString() );

                    if(!TextUtils.isEmpty(cameraConfigData.getWatermark_logo_scale())){
                        logoScale = Integer.parseInt(cameraConfigData.getWatermark_logo_scale());
                        int scaleWidth = Integer.parseInt(cameraConfigData.getWatermark_logo_width());
                        int scaleHeight = Integer.parseInt(cameraConfigData.getWatermark_logo_height());
                        updateLogoScale(WatermarkCameraActivity.this, logoScale , scaleWidth ,scaleHeight);
                    }
                    WatermarkCameraActivity activity = WatermarkCameraActivity.this;
                    String logoUrl = cameraConfigData.getWatermark_logo();
                    ImageView logoView = binding.ivLogo;
                    if (activity != null) {
                        try {
                            // Glide loads logoUrl into ivLogo with CacheStrategy.DEFAULT and
                            // DecodeOptions.DISABLE_ANIMATION set to TRUE. A load failure is only
                            // printed, and the view is still made visible below.
                            BaseImageOptions options = ((com.bumptech.glide.j) com.bumptech.glide.b_2.c(activity).f(activity)
                                    .k(logoUrl).d(CacheStrategy.DEFAULT)).J();
                            ((com.bumptech.glide.j) options.set(DecodeOptions.DISABLE_ANIMATION, Boolean.TRUE)).D(logoView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    binding.ivLogo.setVisibility(View.VISIBLE);

                    // Called after the scale and visibility are set, so the logo's constraints
                    // reflect the current orientation and logoPosition.
                    updateLayoutParams();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        viewModel.getMapInfo().observe(this, new MapKeyObserver());


        viewModel.getRegeo().observe(this, regeoEntity -> {
            locationReady=true;
            /**
             * 通过gps定位后逆地理编码得到的地址
             */
            address =regeoEntity.getStreet();
            if(!TextUtils.isEmpty(address)){
                showAddress(address+"(GPS)");
                LogUtils.log("通过gps定位 逆地理编码成功，来对比地址了");
                matchLocalAddress();
            }else{
                showAddress("网络不畅，导致定位异常，请退出App重试");
            }
        });


        viewModel.getUserInfo().observe(this, userInfo -> {
            if(userInfo.getProject()!=null){
                binding.tvProjectName.setText(userInfo.getProject().getProject_short_name());
                // The label is set to the short name even when it is empty, and projectUuid
                // follows the returned project.
                this.projectUuid =userInfo.getProject().getUuid()  ;
            }
        });
        //地址列表
        viewModel.getAddress().observe(this, new AddressObserver());

        viewModel.getTimestamp().observe(this, timestampEntity ->{
            if(timestampEntity!=null){
                if(!TextUtils.isEmpty(timestampEntity.getTimestamp())){
                    String time = timestampEntity.getTimestamp();

                    // The server value is read as seconds and stored as milliseconds, together
                    // with the elapsedRealtime at receipt. For example "100" is stored as "100000"
                    // with the current boot time, and syncServerTime reads both back.
                    long timestamp = Long.parseLong(time);

                    DeviceSecurityHelper.putString("TIME",timestamp*1000+"");
                    DeviceSecurityHelper.putString("TIME_INIT_BOOT",SystemClock.elapsedRealtime()+"");
                    // 开始计时更新界面
                    syncServerTime();
                }

            }
        });

        viewModel.getWorkRules().observe(this , workRulesEntity ->{
            AppHelper.saveWorkRules(workRulesEntity);
            // canGroupClockIn becomes true only when the current projectUuid appears in the rules'
            // project_list; an empty projectUuid always makes it false.
            if(!TextUtils.isEmpty(projectUuid)){
                String projectUuid = this.projectUuid;
                boolean isContain = false;
                for(int i=0 ; i<workRulesEntity.getProject_list().size();i++){
                    if(projectUuid.equals(workRulesEntity.getProject_list().get(i).getUuid())){
                        isContain = true;
                        break;
                    }
                }
                if(isContain){
                    StoragePaths.canGroupClockIn =true;

                }else{
                    StoragePaths.canGroupClockIn =false;
                }
            }else{
                StoragePaths.canGroupClockIn =false;
            }

            //保洁员不能设置集体打卡
            if(StoragePaths.canGroupClockIn && !StoragePaths.isCleaner){
                // 动态添加集体打卡相关的项
                int index = clockAdapter.a.indexOf("集体打卡");
                if (index != -1) {
                    clockAdapter.v(index);
                }
                clockAdapter.c("集体打卡");
                if(!hasClockItems()){
                    clockAdapter.notifyDataSetChanged();
                    return;
                }
            }else{
                // 动态移除集体打卡相关的项
                int index = clockAdapter.a.indexOf("集体打卡");
                if (index != -1) {
                    clockAdapter.v(index);
                }
                if(!hasClockItems()){
                    clockAdapter.notifyDataSetChanged();
                    return;
                }
            }

            // 从第一个开始，判定当前权限
            String firstItem = getAdapterItem(0);
            if (firstItem != null) {
                // 更新摄像头状态
                updateFacing(firstItem);
                // 滚动到第一个位置
                clockAdapter.selectedText = firstItem;
                clockAdapter.notifyDataSetChanged();
                binding.rvClockType.smoothScrollToPosition(0);

            }
            clockAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Rebuilds the logo's constraints from scratch. All eight constraint anchors, the margins and
     * the rotation are cleared first so nothing from the previous orientation survives. The
     * rotation and anchors are then picked by orientation (0, 1, 2, 3) and logoPosition (1 to 4);
     * any other combination leaves the logo unconstrained.
     */
    public final void updateLayoutParams() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivLogo.getLayoutParams();
        // 重置所有约束，避免任何可能的冲突
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;

        // 重置边距
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.goneBottomMargin = 0;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
        // 重置旋转
        binding.ivLogo.setRotation(0);

        // 根据旋转角度更新布局参数
        switch (orientation) {
            case 0:
                // 不旋转
                switch (logoPosition) {
                    case 1:
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.leftMargin = t_2.a(20);
                        layoutParams.topMargin = t_2.a(80); // 给顶部状态栏留出空间
                        break;
                    case 2:
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToTop = R.id.cs2;
                        layoutParams.leftMargin = t_2.a(10);
                        layoutParams.bottomMargin = t_2.a(10);
                        break;
                    case 3: // 居中
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        break;
                    case 4:
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.rightMargin = t_2.a(20);
                        layoutParams.topMargin = t_2.a(80);
                        break;
                }
                break;

            case 1:
                // 旋转90度
                binding.ivLogo.setRotation(90);
                switch (logoPosition) {
                    case 1:
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.rightMargin = t_2.a(20);
                        layoutParams.topMargin = t_2.a(80);
                        break;
                    case 2:
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        // The watermark's height is added to the left margin, matching the offset
                        // applyOrientation gives the watermark rotated 90 degrees about its
                        // top-left pivot, so the logo sits beside that strip.
                        layoutParams.leftMargin = t_2.a(10) + binding.watermarkView.getHeight();
                        layoutParams.topMargin = t_2.a(100);
                        layoutParams.bottomToTop = R.id.cs2;
                        break;
                    case 3: // 居中
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        break;
                    case 4:
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToTop = R.id.clockLayout;
                        layoutParams.rightMargin = t_2.a(20);
                        layoutParams.bottomMargin = t_2.a(80);
                        break;
                }
                break;

            case 3:
                // 旋转180度
                binding.ivLogo.setRotation(180);
                switch (logoPosition) {
                    case 1:
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToTop = R.id.clockLayout;
                        layoutParams.rightMargin = t_2.a(20);
                        layoutParams.bottomMargin = t_2.a(80);
                        break;
                    case 2:
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToBottom = R.id.cs2;
                        layoutParams.rightMargin = t_2.a(10);
                        layoutParams.topMargin = t_2.a(10);
                        break;
                    case 3: // 居中
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

                        break;
                    case 4:
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToTop = R.id.clockLayout;
                        layoutParams.leftMargin = t_2.a(20);
                        layoutParams.bottomMargin = t_2.a(80);
                        break;
                }
                break;

            case 2:
                // 旋转-90度
                binding.ivLogo.setRotation(-90);

                switch (logoPosition) {
                    case 1:
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToTop = R.id.clockLayout;
                        layoutParams.leftMargin = t_2.a(20);
                        layoutParams.bottomMargin = t_2.a(80);
                        break;
                    case 2:
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToTop = R.id.cs2;
                        layoutParams.rightMargin = t_2.a(30);
                        layoutParams.bottomMargin = t_2.a(10);
                        break;
                    case 3: // 居中
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        break;
                    case 4:
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.leftMargin = t_2.a(20);
                        layoutParams.topMargin = t_2.a(80);
                        break;
                }
                break;
        }

        // The params object is modified in place, but it is set back on the view so the layout
        // pass picks up the new constraints.
        binding.ivLogo.setLayoutParams(layoutParams);
    }

    /**
     * Snaps the address to a configured clock-in point. The stored COMPANY_ALL_CLOCK_ADDRESS list
     * is scanned in order, and the first entry strictly closer than CLOCK_IN_RANGE metres (default
     * "300") replaces address. For example, 250 m matches but exactly 300 m does not.
     */
    public final void matchLocalAddress(){
        XLog.a("来对比本地地址",logTag, Log.WARN);
        String locationAccuracyRange = DeviceSecurityHelper.getString("COMPANY_ALL_CLOCK_ADDRESS");
        if(!TextUtils.isEmpty(locationAccuracyRange)){
            XLog.a("来对比本地地址 进来了",logTag, Log.WARN);
            AddressEntity addressEntity = JsonUtils.fromJson(AddressEntity.class, locationAccuracyRange);
            if(addressEntity!=null&&addressEntity.getList()!=null&& addressEntity.getList().size()>0){
                double currentLat = this.latitude;
                double currentLng = this.longitude;
                l_2.b("地址对比之前的经纬度->当前经度纬度是:" + currentLat + " ; " + currentLng);

                String approximatePositionRange = DeviceSecurityHelper.getStringWithDefault("CLOCK_IN_RANGE",
                        "300");

                l_2.b("从本地取的范围 - " + approximatePositionRange);
                for(AddressListEntity entity : addressEntity.getList()){
                    try {
                        // Parse failures are caught per entry, so one bad coordinate skips only
                        // that entry. A non-numeric range string throws inside the same try, so
                        // every entry is skipped.
                        double storedLat = Double.parseDouble(entity.getLat());
                        double storedLng = Double.parseDouble(entity.getLnt());

                        LatLng center = new LatLng(currentLat, currentLng);
                        LatLng point = new LatLng(storedLat, storedLng);
                        // AMapUtils measures the straight-line distance in metres between the
                        // current position and the stored point.
                        double distance = AMapUtils.calculateLineDistance(center, point);
                        XLog.a("地址对比出来的距离->当前地址是:" + entity.getAddress() + " ; 计算出来的距离是 ->" + distance,"",Log.WARN);

                        if (distance < Integer.parseInt(approximatePositionRange)) { // 在打卡范围内
                            LogUtils.log("当前距离小于 " + approximatePositionRange + "米了 具体位置是" + entity.getAddress());
                            l_2.b("当前距离小于"+approximatePositionRange+"米了 具体位置是 - " + entity.getAddress()+" ；要是不信，看看计算出来的值吧 "+distance);
                            address = entity.getAddress();
                            showAddress(address);
                            // Stops at the first entry within range, so list order decides which
                            // address wins when several overlap.
                            break;
                        }
                    } catch (NumberFormatException e) {
                        // 处理经纬度字符串转换为double时的异常
                        LogUtils.log("解析经纬度时出现错误 ");
                        l_2.b("解析经纬度时出现错误: " + e.getMessage());
                    }
                }
            }
        }
    }


    /**
     * Loads the stored server time and boot anchor and starts the one-second clock. It also
     * records the current wall-clock time under APP_BACKEND_TIME, which onRestart compares
     * against. If either anchor is missing, it re-requests the time and shows device time until
     * the timestamp observer calls back here.
     */
    public final void syncServerTime() {
        // 存储动态时间(动态使用)
        DeviceSecurityHelper.putString("APP_BACKEND_TIME",System.currentTimeMillis()+"");
        // 服务器时间
        String value= DeviceSecurityHelper.getStringWithDefault("TIME","");
        if(!TextUtils.isEmpty(value)){
            serverStartTime=Long.parseLong(value);
        }
        // 记录服务器时间时的开机时长
        String value_2= DeviceSecurityHelper.getStringWithDefault("TIME_INIT_BOOT","");
        if(!TextUtils.isEmpty(value_2)){
            bootElapsedTime=Long.parseLong(value_2);
        }
        if(serverStartTime !=-1 && bootElapsedTime!=-1){
            // Any queued tick is removed before the runnable is replaced, so repeated calls
            // (onRestart, new timestamps) never leave two one-second chains running.
            if (timeRunnable != null) {
                mainHandler.removeCallbacks(timeRunnable);
            }
            // Must be set before startCountdown runs, because startCountdown reposts timeRunnable
            // itself.
            timeRunnable = this::startCountdown;

            // 启动计时器（内部每秒更新一次）
            startCountdown();
        }else{
            // 重新获取时间
            viewModel.requestTime();
            runOnUiThread(() -> binding.watermarkView.refreshTime(new Date()));

        }

    }


    /**
     * Derives server time from the elapsed boot time so device clock changes do not affect it. For
     * example, with server 1,000,000 ms anchored at elapsed 50,000 and elapsed now 53,000, the
     * clock shows 1,003,000 ms. It then reposts timeRunnable after 1000 ms.
     */
    public final void startCountdown() {
        // 使用开机时长的差值推算当前的服务器时间
        long currentTime = SystemClock.elapsedRealtime() - bootElapsedTime + serverStartTime;



        // 格式化时间字符串
        clockDate = new Date(currentTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sdf.format(clockDate);

        // 在UI线程中更新界面
        runOnUiThread(() -> binding.watermarkView.refreshTime(clockDate));

        mainHandler.postDelayed(timeRunnable, 1000);
    }

    @Override
    public final void observeAppEvents() {
        App.appViewModel.workPhotoSwitch.observe(this, ret -> {
            refreshWorkPhotoEntry(this);
        });

        // The observer also receives the latest value when it becomes active, so it runs with the
        // current project at startup and re-requests rules and addresses for it.
        App.appViewModel.currentProject.observe(this, entity -> {
            if (!TextUtils.isEmpty(entity.getProject_short_name())) {
               binding.tvProjectName.setText(entity.getProject_short_name());
            }
            this.projectUuid =entity.getUuid()  ;
            viewModel.requestWorkRules();
            viewModel.requestAddressAll(entity.getUuid());
        });
        App.appViewModel.uploadLocalEvent.observe(this, flag->{
            uploadLocalData(flag);
        });
        // A permission refresh reapplies entry visibility, the work-photo entry and the camera
        // config request.
        App.appViewModel.refreshPermissionEvent.observe(this, isShow -> {
            updateViewVisibility();
            refreshWorkPhotoEntry(this);
            viewModel.getUserCameraOne();
        });
    }

    /**
     * Normal mode hides the back button and shows attendance, photo records and jigsaw according
     * to flags that default to true. Task mode hides every shortcut and the selector and shows
     * only the back button.
     */
    public final void updateViewVisibility(){
        if(TextUtils.isEmpty(taskUuid)){
            binding.ivBack.setVisibility(View.GONE);
            if(!DeviceSecurityHelper.getBoolean("IS_SEE_KQ",true)){
                binding.llAttendance.setVisibility(View.GONE);
            }else{
                binding.llAttendance.setVisibility(View.VISIBLE);
            }
            if(!DeviceSecurityHelper.getBoolean("IS_SEE_PHOTO",true)){
                binding.llPhotoRecords.setVisibility(View.GONE);
            }else{
                binding.llPhotoRecords.setVisibility(View.VISIBLE);
            }

            if(!DeviceSecurityHelper.getBoolean("IS_JIGSAW_PUZZLE_REPORT",true)){
                binding.llJigsaw.setVisibility(View.GONE);
            }else{
                binding.llJigsaw.setVisibility(View.VISIBLE);
            }
        }else{
            binding.llData.setVisibility(View.GONE);
            binding.llBigScreen.setVisibility(View.GONE);
            binding.llGuideLine.setVisibility(View.GONE);
            binding.llWorkSheet.setVisibility(View.GONE);
            binding.llProject.setVisibility(View.GONE);
            binding.llAttendance.setVisibility(View.GONE);
            binding.llPhotoRecords.setVisibility(View.GONE);
            binding.rvClockType.setVisibility(View.GONE);
            binding.ivClockIndicator.setVisibility(View.GONE);
            binding.llJigsaw.setVisibility(View.GONE);
            binding.llMine.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        l_2.b("onRestart 重启了");
        String backTime = DeviceSecurityHelper.getStringWithDefault("APP_BACKEND_TIME","");
        if(!TextUtils.isEmpty(backTime)){
            long currentTime = System.currentTimeMillis();
            long backendTime = Long.parseLong(backTime);
            long real = currentTime-backendTime;
            l_2.b(real >= 300000L
                            ?  "时间比对 , 界面重建一下，防止相机打不开的问题"
                            : "时间比对 , if没过 系统的 -- "+timerDisposable+" ; 后台的 "+ backTime);
        }else{
            l_2.b("时间比对 , 本地没值" );
        }
        // 画面重建，开启一次定位
        startLocationTimer();
        syncServerTime();
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            isForeground = false;
            // 重置相机状态
            if (binding.cameraMask != null) {
                binding.cameraMask.setVisibility(View.GONE);
            }

            // 停止相机录制
            if (binding.cameraView != null && binding.cameraView.o.V()) {
                try {
                    binding.cameraView.h();
                } catch (Exception e) {
                    l_2.b("停止视频录制失败: " + e.getMessage());
                }
            }

            // 取消待执行的任务
            cancelPendingUpdate();
            disposeLocationTimer();
            if(timeRunnable != null){
                mainHandler.removeCallbacks(timeRunnable);
            }

            // 重置错误处理状态
            errorHandling = false;
        } catch (Exception e) {
            l_2.b("onPause异常: " + e.getMessage());
        }
    }


    /**
     * Returns null instead of throwing for a missing adapter, missing data or an out-of-range
     * index; for example, with two items, positions -1 and 2 both return null.
     */
    public final String getAdapterItem(int position) {
        if (clockAdapter == null
            || clockAdapter.a == null
            || position < 0
            || position >= clockAdapter.a.size()) {
            return null;
        }
        return clockAdapter.a.get(position);
    }

    /**
     * 检查适配器是否有数据
     */
    public final boolean hasClockItems() {
        return clockAdapter != null
            && clockAdapter.a != null
            && clockAdapter.a.size() > 0;
    }

    /**
     * For "打卡", sampleLevel 1 and 3 select the front camera and 2 and 4 the back, and 3 and 4 also
     * hide the switch button. Any other level leaves the facing unchanged. Every other capture
     * type forces the back camera and shows the switch button.
     */
    public final void updateFacing(String clickedItem) {
        // 处理卡片点击逻辑
        if("打卡".equals(clickedItem)){
            if(StoragePaths.sampleLevel ==1){
                binding.cameraView.setFacing(Facing.FRONT);
            }else if(StoragePaths.sampleLevel ==2){
                binding.cameraView.setFacing(Facing.BACK);
            }else if(StoragePaths.sampleLevel ==3){
                //限制前置摄像头
                binding.cameraView.setFacing(Facing.FRONT);
            }else if(StoragePaths.sampleLevel ==4){
                //限制后置摄像头
                binding.cameraView.setFacing(Facing.BACK);
            }

            if(StoragePaths.sampleLevel ==3 || StoragePaths.sampleLevel ==4){
                binding.ivSwitch.setVisibility(View.GONE); // 隐藏切换摄像头
            }else{
                binding.ivSwitch.setVisibility(View.VISIBLE); // 显示切换摄像头
            }
        }
        else{
            //默认为后置摄像头
            binding.cameraView.setFacing(Facing.BACK);

            binding.ivSwitch.setVisibility(View.VISIBLE); // 显示切换摄像头
        }

    }

    /**
     * Decodes the JPEG bytes, rotates by orientation degrees, then mirrors horizontally for the
     * front camera. Each step recycles the previous bitmap only when a distinct new one was
     * created. An OutOfMemoryError during rotation keeps the unrotated image. It returns null when
     * decoding fails.
     */
    public static Bitmap decodeCapturedFrame(byte[] bytes, int orientation, Facing facing) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (null == bitmap) {
            return null;
        }
        // 处理旋转
        if (0 != orientation) {
            Matrix matrix = new Matrix();
            matrix.setRotate(orientation);
            try {
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotatedBitmap != null && bitmap != rotatedBitmap) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle(); // 释放旧的bitmap
                    }
                    bitmap = rotatedBitmap;
                }
            } catch (OutOfMemoryError e) {
                l_2.b(e);
            }

        }
        // 处理镜像（仅前置摄像头需要）
        if(facing == Facing.FRONT) {
            if(null == bitmap || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                return null;
            }

            int sx = bitmap.getWidth();
            int sy = bitmap.getHeight();

            Matrix matrix = new Matrix();// 定义矩阵对象
            matrix.postScale(-1f, 1f);// 水平镜像
            try {
                Bitmap mirroredBitmap = Bitmap.createBitmap(bitmap, 0, 0, sx, sy, matrix, true);
                if (mirroredBitmap != null && mirroredBitmap != bitmap) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle(); // 释放旧的bitmap
                    }
                    bitmap = mirroredBitmap;
                }
            } catch (Exception e) {
                l_2.b(e);
            }
        }
        return bitmap;
    }

    /**
     * Sizes the logo from its pixel size and a user percentage. The cap maxScale falls linearly
     * from 0.5 at a long side of 150 or less to 0.12 at 1000 or more. The user scale maps 0.3 →
     * 0.05 and 1.0 → maxScale, is clamped, then multiplied by 3. For example, 400×200 at 100%
     * gives maxScale 0.388, final scale 1.165 and a size of 465×232.
     */
    public static void updateLogoScale(WatermarkCameraActivity activity, int logoScaleValue, int originalWidth, int originalHeight) {
        double userScale = logoScaleValue / 100.0;
        double finalScale;

        if (originalWidth != 0 && originalHeight != 0) {
            int baseDimension = Math.max(originalWidth, originalHeight);
            // 长边越大，允许的最大缩放越小（150px以内0.5，1000px以上0.12）
            double maxScale = 0.5;
            if (baseDimension > 150) {
                if (baseDimension >= 1000) {
                    maxScale = 0.12;
                } else {
                    maxScale = 0.5 - (baseDimension - 150.0) / 850.0 * 0.38;
                }
            }
            // User scales below 0.3 produce values under 0.05 and are clamped up to it, so the
            // smallest final scale is 0.15. Values above 1.0 are capped at maxScale.
            double scale = Math.max(0.05, Math.min(maxScale, (maxScale - 0.05) * ((userScale - 0.3) / 0.7) + 0.05));
            // density is only used in the log line below; it does not affect the size.
            float density = activity.getResources().getDisplayMetrics().density;
            finalScale = scale * 3.0;
            l_2.b("图片缩放计算 - 最大尺寸: " + baseDimension +
                    ", 屏幕密度: " + density +
                    ", 基础放大倍数: " + 3.0 +
                    ", 最大用户缩放: " + maxScale +
                    ", 用户缩放: " + userScale +
                    ", 调整前缩放: " + finalScale / 3.0 +
                    ", 最终缩放: " + finalScale);
        } else {
            // 无必要尺寸，使用基准0.3倍
            finalScale = 0.3 * userScale;
        }

        // 应用缩放
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.binding.ivLogo.getLayoutParams();
        // The (int) casts truncate, for example 465.9 becomes 465.
        layoutParams.width = (int) (originalWidth * finalScale);
        layoutParams.height = (int) (originalHeight * finalScale);
        activity.binding.ivLogo.setLayoutParams(layoutParams);

        // 记录缩放后的尺寸
        l_2.b("Logo缩放" +
                " - 原始尺寸: " + originalWidth + "x" + originalHeight +
                ", 用户缩放: " + logoScaleValue + "%" +
                ", 实际缩放: " + finalScale  +
                ", 最终尺寸: " + layoutParams.width + "x" + layoutParams.height);
    }

    /**
     * Stores the orientation and gives the watermark fresh WRAP_CONTENT params, so no earlier
     * constraint or margin carries over. Orientation 0 restores upright controls, and 1 hides the
     * project and back controls. Orientations 2 and 3 only rotate and re-anchor the watermark and
     * leave visibility as it was. It finishes by re-laying-out the logo for the new orientation.
     */
    public static void applyOrientation(WatermarkCameraActivity activity, int orientation) {
        activity.orientation = orientation;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        if (orientation == 0) {
            if (TextUtils.isEmpty(activity.taskUuid)) {
                activity.binding.llProject.setVisibility(View.VISIBLE);
            } else {
                activity.binding.ivBack.setVisibility(View.VISIBLE);
            }
            activity.binding.llProject.setRotation(0f);
            activity.binding.ivBack.setRotation(0f);
            activity.binding.watermarkView.setRotation(0f);
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToTop = activity.binding.clBottom.getId();
            params.goneBottomMargin = t_2.a(90f);
            activity.binding.watermarkView.setLayoutParams(params);
        } else if (orientation == 1) {
            activity.binding.watermarkView.setPivotX(0f);
            activity.binding.watermarkView.setPivotY(0f);
            // Rotating 90 degrees about the top-left corner turns the watermark's width into a
            // vertical extent, so it is sized to the preview's height and shifted right by its own
            // height.
            params.width = activity.binding.cameraView.getHeight();
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.leftMargin = activity.binding.watermarkView.getHeight();
            params.topMargin = 0;
            activity.binding.watermarkView.setRotation(90f);
            activity.binding.watermarkView.setLayoutParams(params);
            activity.binding.llProject.setVisibility(View.GONE);
            activity.binding.ivBack.setVisibility(View.GONE);
        } else if (orientation == 2) {
            View view = activity.binding.watermarkView;
            view.setPivotX(view.getWidth() - t_2.a(50f));
            activity.binding.watermarkView.setPivotY(-t_2.a(80f));
            params.bottomToTop = activity.binding.clBottom.getId();
            activity.binding.watermarkView.setRotation(-90f);
            activity.binding.watermarkView.setLayoutParams(params);
        } else if (orientation == 3) {
            activity.binding.watermarkView.setRotation(180f);
            params.bottomToTop = activity.binding.clBottom.getId();
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.rightMargin = t_2.a(15f);
            params.bottomMargin = t_2.a(15f);
            params.topMargin = activity.binding.watermarkView.getWidth() / 3 + 15;
            activity.binding.watermarkView.setLayoutParams(params);
        }
        activity.updateLayoutParams();
    }

    /**
     * Normal mode maps the selected type to actType (工作拍照 → 3, 集体打卡 → 2, anything else → 1) and
     * uploads through WaterPhotoUploader, skipping with a warning when the uploader has no
     * context. Task mode shows a loading dialog and uploads the file to "camera/", continuing in
     * PhotoUploadCallback.
     */
    public static void reportClockIn(WatermarkCameraActivity activity, int mediaType, String mediaUrl, String originUrl, String thumbUrl) {
        if (TextUtils.isEmpty(activity.taskUuid)) {
            int actType;
            if (activity.clockAdapter.selectedText.equals("工作拍照")) {
                actType = 3;
            } else if (activity.clockAdapter.selectedText.equals("集体打卡")) {
                actType = 2;
            } else {
                actType = 1;
            }
            activity.binding.uploadProgress.setVisibility(View.VISIBLE);
            WaterPhotoUploader reporter = WaterPhotoUploader.getInstance();
            WatermarkUploadCallback callback = new WatermarkUploadCallback(activity, actType);
            if (reporter.context == null) {
                XLog.a("Context is null", "ServerReporter", Log.WARN);
            } else {
                reporter.uploadMedia(activity.projectUuid, null, actType, mediaType, activity.latitude, activity.longitude,
                        activity.address, mediaUrl, originUrl, thumbUrl, null, activity.takePhotoTime, callback);
            }
        } else {
            LoadingDialog.show(activity, "上传中");
            FileUploader2.getInstance().uploadLocalFile(activity, mediaUrl, "camera/",
                    new PhotoUploadCallback(activity, mediaType, thumbUrl, originUrl));
        }
    }

    /**
     * Picks a capture size near 1080×1440. The first pass only considers sizes whose first field
     * divided by the second lies within 0.1 of 0.75, scoring each by the summed distance from 1080
     * and 1440. For example, 1080×1440 scores 0 and beats 1200×1600 at 280, while 720×1280
     * (0.5625) is skipped. If nothing qualifies, the same score is applied to every size. An empty
     * list returns null.
     */
    public static db.b_2 findBestSize(List<db.b_2> sizes) {
        LogUtils.log("相机 findSize");
        double minDiff = Double.MAX_VALUE;
        db.b_2 best = null;
        double minRatioDiff = Double.MAX_VALUE;
        // 优先在 3:4 比例附近的尺寸中找最接近 1080x1440 的
        for (db.b_2 size : sizes) {
            if (Math.abs((float) size.a / size.b - 0.75) > 0.1) {
                continue;
            }
            int widthDiff = Math.abs(size.a - 1080);
            double diff = Math.abs(size.b - 1440) + widthDiff;
            if (diff < minRatioDiff) {
                best = size;
                minRatioDiff = diff;
            }
        }
        if (best == null) {
            for (db.b_2 size : sizes) {
                int heightDiff = Math.abs(size.b - 1440);
                double diff = Math.abs(size.a - 1080) + heightDiff;
                if (diff < minDiff) {
                    best = size;
                    minDiff = diff;
                }
            }
        }
        l_2.b("实际计算尺寸" + best);
        LogUtils.log("实际计算尺寸 " + best);
        return best;
    }

    /**
     * Task mode goes straight to processAndUpload. In normal mode, a failed location check shows a
     * settings prompt and drops the capture. "打卡" captures go to checkClockIn. Other types open
     * the editor with the decoded photo and rendered watermark and anti-fake bitmaps, or with the
     * video path alone.
     */
    public static void handleCaptureResult(WatermarkCameraActivity activity, boolean isPhoto,
            com.otaliastudios.cameraview.i_2 result, String videoPath) {
        if (!TextUtils.isEmpty(activity.taskUuid)) {
            activity.processAndUpload(isPhoto, result, videoPath);
        } else if (!CommExtKt.c(activity)) {
            AppHelper.showConfirmPopup(activity, "温馨提示", "您手机未开启定位功能", "关闭", "如何开启？", null, () -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        } else {
            String path;
            Bitmap original;
            Bitmap watermark;
            Bitmap antiFake;
            boolean photo;
            if (!isPhoto) {
                if (activity.clockAdapter.selectedText.equals("打卡")) {
                    activity.checkClockIn(false, null, videoPath);
                    return;
                }
                path = videoPath;
                original = null;
                watermark = null;
                antiFake = null;
                photo = false;
            } else {
                if (activity.clockAdapter.selectedText.equals("打卡")) {
                    activity.checkClockIn(true, result, videoPath);
                    return;
                }
                original = decodeCapturedFrame(result.c, result.a, result.b);
                watermark = com.blankj.utilcode.util.i_2.d(activity.binding.watermarkView);
                antiFake = com.blankj.utilcode.util.i_2.d(activity.antiFakeView);
                path = null;
                photo = true;
            }
            activity.openEditPhoto(photo, original, watermark, antiFake, path);
        }
    }

    /**
     * Adds 工作拍照 when openWorkCamera is on and it is missing, and removes it when off. It then
     * hides the selector for a single item, or shows it and schedules ClockListRefresher after 300
     * ms.
     */
    public static void refreshWorkPhotoEntry(WatermarkCameraActivity activity) {
        boolean enabled = StoragePaths.openWorkCamera;
        XLog.a("本地工作拍照是否开启--- " + enabled, activity.logTag, Log.WARN);
        if (enabled) {
            List<String> items = activity.clockAdapter.a;
            boolean contains = false;
            if (items != null) {
                for (String item : items) {
                    if ("工作拍照".equals(item)) {
                        contains = true;
                        break;
                    }
                }
            }
            if (!contains) {
                activity.clockAdapter.c("工作拍照");
                activity.clockAdapter.notifyDataSetChanged();
            }
        } else {
            if (activity.clockAdapter.a != null) {
                for (int i = 0; i < activity.clockAdapter.a.size(); i++) {
                    if (activity.clockAdapter.a.get(i).equals("工作拍照")) {
                        int index = activity.clockAdapter.a.indexOf("工作拍照");
                        if (index != -1) {
                            activity.clockAdapter.v(index);
                        }
                    }
                }
            }
            activity.clockAdapter.notifyDataSetChanged();
        }
        List<String> items = activity.clockAdapter.a;
        if (items != null && items.size() == 1) {
            activity.binding.rvClockType.setVisibility(View.GONE);
            activity.binding.ivClockIndicator.setVisibility(View.GONE);
        } else {
            activity.binding.rvClockType.setVisibility(View.VISIBLE);
            activity.binding.ivClockIndicator.setVisibility(View.VISIBLE);
            activity.binding.rvClockType.postDelayed(new ClockListRefresher(activity), 300L);
        }
    }

    /**
     * Only the first error since the last reset shows the failure toast on the UI thread; later
     * errors are logged until onPause or releaseResources clear errorHandling.
     */
    public static void onCameraError(WatermarkCameraActivity activity, CameraException exception) {
        if (activity.errorHandling) {
            l_2.b("正在处理相机错误，跳过重复处理: " + exception.getMessage());
            LogUtils.log("正在处理相机错误，跳过重复处理: " + exception.getMessage());
        } else {
            activity.errorHandling = true;
            activity.runOnUiThread(new CameraInitFailToast());
        }
    }

    /**
     * Submits a task photo or video with the current position and address. takePhotoTime is sent
     * twice: as security_code in milliseconds and as take_photo_time in seconds, so 12345678
     * becomes "12345678" and "12345". The request times out after REQUEST_TIMEOUT seconds; success
     * goes to RefreshAndFinishAction and errors to ErrorHandler on the main thread.
     */
    public static void uploadTaskDealPic(WatermarkCameraActivity activity, int mediaType, String mediaUrl, String originUrl, String thumbUrl) {
        HashMap map = new HashMap<>();
        map.put("uuid", activity.taskUuid);
        map.put("lnt", "" + activity.longitude);
        map.put("lat", "" + activity.latitude);
        map.put("media_type", "" + mediaType);
        map.put("media_url", mediaUrl);
        map.put("pic_thumb", thumbUrl);
        map.put("origin_media_url", originUrl);
        map.put("security_code", "" + activity.takePhotoTime);
        map.put("address", activity.address);
        map.put("take_photo_time", "" + activity.takePhotoTime / 1000L);
        map.put("map_code", "gao_de");
        ArouterRequest request = ArouterRequest.create("/project/plan/addTaskDealPic");
        request.addAll(map);
        io.reactivex.rxjava3.core.Observable<Object> parser = request.toObservable(new TypeReference<>(Object.class));
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        Observable stream = new ObservableTimeoutTimed<>(parser, REQUEST_TIMEOUT, unit, scheduler, null)
                .subscribeOn(Schedulers.io()).observeOn(SchedulerUtils.mainThread());
        RefreshAndFinishAction onSuccess = new RefreshAndFinishAction(activity);
        ErrorHandler onError = new ErrorHandler(activity);
        stream.subscribe(new LambdaObserver<>(onSuccess, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
    }

    /**
     * Checks only that the view exists, the activity is not finishing or destroyed, and camera
     * permission is granted. It does not check whether the camera session has opened.
     */
    public static boolean isCameraReady(WatermarkCameraActivity activity) {
        return activity.binding.cameraView != null && !activity.isFinishing() && !activity.isDestroyed()
                && XXPermissions.isGranted(activity, Permission.CAMERA);
    }

    /**
     * Hands the bitmaps to EditPhotoActivity through the shared App.appViewModel.waterMarkData
     * rather than the Bundle, so the values must be set before navigation. The Bundle carries
     * channel 1 for photo and 2 for video, the capture time, video path, capture type and project.
     * The logo is rendered only when ivLogo has a non-zero size.
     */
    public final void openEditPhoto(boolean isPhoto, Bitmap original, Bitmap watermark, Bitmap antiFake, String videoPath) {
        WaterMarkBitmapData data = new WaterMarkBitmapData();
        data.setOriginalBitmap(original);
        data.setWaterBitmap(watermark);
        data.setKeyBitmap(antiFake);
        data.setCustomLogoBitmap(binding.ivLogo.getHeight() > 0 && binding.ivLogo.getWidth() > 0
                ? com.blankj.utilcode.util.i_2.d(binding.ivLogo) : null);
        data.setCustomPos(logoPosition);
        data.setLat(latitude);
        data.setLnt(longitude);
        data.setAddress(address);
        App.appViewModel.waterMarkData.setValue(data);
        Bundle bundle = new Bundle();
        bundle.putInt("channel", isPhoto ? 1 : 2);
        bundle.putString("takePhotoMills", "" + takePhotoTime);
        bundle.putString("video_path", videoPath);
        bundle.putString("act_type", clockAdapter.selectedText);
        bundle.putString("project_uuid", projectUuid);
        ActivityNavigator.startActivity(EditPhotoActivity.class, bundle);
    }

    /**
     * Creates the upload manager once, with progress, success and error callbacks bound to this
     * screen. Only completeCallback is replaced on each call so showResult applies to the latest
     * request. Every stored record with upload status 0 is appended, and uploadNext is kicked only
     * when the manager is idle. Each call re-reads the whole table, so records still at status 0
     * are appended again.
     */
    public final void uploadLocalData(boolean showResult) {
        l_2.b("查询本地数据进行上传---" + showResult);
        binding.uploadProgress.setProgress(0);
        if (uploadManager == null) {
            WaterUploadManager manager = new WaterUploadManager(this);
            uploadManager = manager;
            manager.progressCallback = binding.uploadProgress::setProgress;
            manager.successCallback = data -> binding.uploadProgress.setProgress(0);
            manager.errorCallback = this::showUploadResult;
        }
        uploadManager.completeCallback = new UploadCompleteListener(showResult);
        for (WaterPhotoData data : WatermarkPhotoDatabaseManager.getInstance(this).queryAll()) {
            // 只上传未上报的数据
            if (data.getUpload_status() == 0) {
                WaterUploadManager manager = uploadManager;
                manager.pendingQueue.add(data);
                if (!manager.busy) {
                    manager.uploadNext();
                }
            }
        }
    }

    /**
     * Without self clock-in enabled, the capture is processed and uploaded as usual. With it
     * enabled, the editor opens instead, with bitmaps only for photos and the path only for
     * videos.
     */
    public final void processCaptureOffline(boolean isPhoto, com.otaliastudios.cameraview.i_2 result, String videoPath) {
        if (!StoragePaths.openSelfClock) {
            processAndUpload(isPhoto, result, videoPath);
        } else {
            openEditPhoto(isPhoto, isPhoto ? decodeCapturedFrame(result.c, result.a, result.b) : null,
                    isPhoto ? com.blankj.utilcode.util.i_2.d(binding.watermarkView) : null,
                    isPhoto ? com.blankj.utilcode.util.i_2.d(antiFakeView) : null, isPhoto ? null : videoPath);
        }
    }

    /**
     * The photo path validates the decoded image and then drops any invalid watermark, anti-fake
     * or logo layer rather than failing, falling back to the original if merging fails. It writes
     * the merged, original and thumbnail JPEGs named by the current milliseconds and compresses
     * the merged file before CaptureCompressCallback continues. Videos are queued and merged.
     */
    public final void processAndUpload(boolean isPhoto, com.otaliastudios.cameraview.i_2 result, String videoPath) {
        if (isPhoto) {
            Bitmap original = decodeCapturedFrame(result.c, result.a, result.b);
            if (original == null || original.isRecycled() || original.getWidth() <= 0 || original.getHeight() <= 0) {
                l_2.b("原图无效，无法处理");
                ToastUtils.a("图片处理失败，请重试");
                return;
            }
            // The watermark is taken from the drawing cache, which is destroyed again only after
            // the merge, so the cached bitmap stays valid while WatermarkDrawer uses it.
            binding.watermarkView.setDrawingCacheEnabled(true);
            Bitmap watermark = binding.watermarkView.getDrawingCache();
            Bitmap logo = null;
            if (watermark == null || watermark.isRecycled() || watermark.getWidth() <= 0
                    || watermark.getHeight() <= 0) {
                l_2.b("水印缓存无效，跳过水印处理");
                watermark = null;
            }
            Bitmap antiFake = com.blankj.utilcode.util.i_2.d(antiFakeView);
            if (antiFake == null || antiFake.isRecycled() || antiFake.getWidth() <= 0 || antiFake.getHeight() <= 0) {
                l_2.b("防伪码无效，跳过防伪码处理");
                antiFake = null;
            }
            if (binding.ivLogo.getHeight() > 0 && binding.ivLogo.getWidth() > 0) {
                Bitmap logoBitmap = com.blankj.utilcode.util.i_2.d(binding.ivLogo);
                if (logoBitmap != null && !logoBitmap.isRecycled() && logoBitmap.getWidth() > 0
                        && logoBitmap.getHeight() > 0) {
                    logo = logoBitmap;
                } else {
                    l_2.b("自定义Logo无效，跳过Logo处理");
                }
            }
            Bitmap merged = WatermarkDrawer.addWatermark(watermark, original, antiFake, logo, logoPosition);
            if (merged == null || merged.isRecycled() || merged.getWidth() <= 0 || merged.getHeight() <= 0) {
                l_2.b("水印合成失败，使用原图");
                merged = original;
            }
            binding.watermarkView.destroyDrawingCache();
            String dir = StoragePaths.imagesDir;
            File file = saveBitmap(merged, dir, System.currentTimeMillis() + ".jpg");
            File originFile = saveBitmap(original, dir, System.currentTimeMillis() + "origina.jpg");
            File thumbFile = saveBitmap(WatermarkDrawer.loadBitmapFromFile(file.getAbsolutePath()), dir,
                    System.currentTimeMillis() + "thumb.jpg");
            FileUploader.compress(this, file.getAbsolutePath(), new CaptureCompressCallback(this, originFile, thumbFile));
        } else {
            pendingVideoPaths.add(videoPath);
            mergeVideos();
        }
    }

    /**
     * Uses reflection to find the first field declared on the camera view's runtime class with
     * type GestureTracker and compares its gesture to LONG_TAP. Fields inherited from superclasses
     * are not searched, and any failure returns false.
     */
    public final boolean isLongTapGestureActive() {
        try {
            // 通过反射读取 CameraView 内部当前的手势类型
            for (Field field : binding.cameraView.getClass().getDeclaredFields()) {
                if (field.getType() == GestureTracker.class) {
                    field.setAccessible(true);
                    return ((GestureTracker) field.get(binding.cameraView)).gesture == Gesture.LONG_TAP;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Merges every queued segment into one file on the io scheduler, in the album folder when
     * saveToAlbum is set, otherwise in the video folder. On success it copies the file to the
     * album when configured, clears the queue, writes a 90×160 JPEG thumbnail and compresses it
     * before CompressResultListener uploads. On error it clears the queue and shows a toast.
     */
    public final void mergeVideos() {
        String dir = StoragePaths.saveToAlbum ? StoragePaths.picturesDir : StoragePaths.videoDir;
        ArrayList list = pendingVideoPaths;
        File file = new File(dir + "/" + System.currentTimeMillis() + "mergeVideo.mp4");
        Observable stream = VideoUtils.mergeVideos(list, file).subscribeOn(Schedulers.io())
                .observeOn(SchedulerUtils.mainThread());
        Objects.requireNonNull(stream, "source is null");
        ValueConsumer onMerged = new ValueConsumer() {
            @Override
            public final void accept(Object value) throws Throwable {
                File file = (File) value;
                if (StoragePaths.saveToAlbum) {
                    VideoUtils.saveVideoToAlbum(WatermarkCameraActivity.this, file.getAbsolutePath());
                    com.blankj.utilcode.util.g_2.f(file);
                }
                pendingVideoPaths.clear();
                XLog.a("合并了完成了 " + file.getAbsolutePath(), logTag, Log.WARN);
                Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), 1);
                Bitmap scaled = thumbnail != null ? ThumbnailUtils.extractThumbnail(thumbnail, 90, 160, 2) : thumbnail;
                String photoDir = StoragePaths.imagesDir;
                String name = System.currentTimeMillis() + "video_thumb.jpg";
                // photoDir and name are joined without a separator, so imagesDir must already end
                // with one.
                File thumbFile = new File(photoDir + name);
                String path = photoDir + name;
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                com.blankj.utilcode.util.i_2.a(scaled, com.blankj.utilcode.util.g_2.e(path), format);
                FileUploader.compress(WatermarkCameraActivity.this, thumbFile.getAbsolutePath(),
                        new CompressResultListener(WatermarkCameraActivity.this, file));
            }
        };
        ValueConsumer onMergeError = new ValueConsumer() {
            @Override
            public final void accept(Object value) throws Throwable {
                pendingVideoPaths.clear();
                l_2.b("视频合并失败: " + value);
                ToastUtils.a("视频处理失败，请重试");
            }
        };
        stream.subscribe(new LambdaObserver<>(onMerged, onMergeError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
    }

    /**
     * Joins dir and name directly, so dir must end with a path separator. The File is returned
     * without checking that the write succeeded.
     */
    public final File saveBitmap(Bitmap bitmap, String dir, String name) {
        File file = new File(dir + name);
        String path = dir + name;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        com.blankj.utilcode.util.i_2.a(bitmap, com.blankj.utilcode.util.g_2.e(path), format);
        return file;
    }

    /**
     * Acts only while locService is set: it detaches the listener, stops locating, destroys the
     * client, then clears both the service and the listener so later calls do nothing.
     */
    public final void stopLocation() {
        LocService service = locService;
        if (service != null) {
            if (aMapLocationListener != null) {
                AMapLocationClient client = service.locationClient;
                if (client != null) {
                    client.setLocationListener(null);
                    Log.e("LocService", "高德定位 注销地址监听器了");
                }
                locService.stopLocation();
                AMapLocationClient currentClient = locService.locationClient;
                if (currentClient != null) {
                    currentClient.onDestroy();
                }
            }
            locService = null;
            aMapLocationListener = null;
        }
    }

    /**
     * Writes the same text to both watermark views. Unless x4_2.b equals the fixed string compared
     * here, ";latitude,longitude" is appended, for example "Gate;1.5,2.5".
     */
    public final void showAddress(String text) {
        LogUtils.log(text);
        TextView tvAddress;
        if (x4_2.b.equals("https://app-api.example/")) {
            binding.watermarkView.getTvAddress().setText(text);
            tvAddress = binding.secondWatermarkView.getTvAddress();
        } else {
            // 非该环境时在地址后附上经纬度
            binding.watermarkView.getTvAddress().setText(text + ";" + latitude + "," + longitude);
            tvAddress = binding.secondWatermarkView.getTvAddress();
            text = text + ";" + latitude + "," + longitude;
        }
        tvAddress.setText(text);
    }

    /**
     * Offline captures go to processCaptureOffline. Online captures without self clock-in are
     * processed directly. Otherwise the position is checked on the server with a
     * REQUEST_TIMEOUT-second timeout: the result goes to ClockInResultConsumer, and any error
     * falls back to the offline path with a toast.
     */
    public final void checkClockIn(boolean isPhoto, com.otaliastudios.cameraview.i_2 result, String videoPath) {
        if (!ActivityStack.isNetworkConnected(this)) {
            processCaptureOffline(isPhoto, result, videoPath);
            return;
        }
        if (!StoragePaths.openSelfClock) {
            processAndUpload(isPhoto, result, videoPath);
        } else {
            ArouterRequest request = ArouterRequest.create("/attendance/clockIn/check");
            request.add("lnt", String.valueOf(longitude));
            request.add("lat", String.valueOf(latitude));
            request.add("map_code", "gao_de");
            io.reactivex.rxjava3.core.Observable<CheckClockInEntity> parser = request.toObservable(new TypeReference<>(CheckClockInEntity.class));
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler scheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            Observable stream = new ObservableTimeoutTimed<>(parser, REQUEST_TIMEOUT, unit, scheduler, null)
                    .subscribeOn(Schedulers.io()).observeOn(SchedulerUtils.mainThread());
            ClockInResultConsumer onResult = new ClockInResultConsumer(this, isPhoto, result, videoPath);
            ValueConsumer onError = new ValueConsumer() {
                @Override
                public final void accept(Object value) throws Throwable {
                    l_2.b("打卡校验请求失败: " + value);
                    ToastUtils.a("打卡校验失败，已按离线处理");
                    processCaptureOffline(isPhoto, result, videoPath);
                }
            };
            stream.subscribe(new LambdaObserver<>(onResult, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
        }
    }

    /**
     * A non-empty message replaces the progress bar for 1500 ms and then hides itself. An empty
     * message only hides the result row.
     */
    public final void showUploadResult(String message) {
        binding.uploadProgress.setProgress(0);
        if (!TextUtils.isEmpty(message)) {
            binding.tvUploadResult.setText(message);
            binding.uploadProgress.setVisibility(View.GONE);
            binding.llUploadResult.setVisibility(View.VISIBLE);
            binding.llUploadResult.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.llUploadResult.setVisibility(View.GONE);
                }
            }, 1500L);
        } else {
            binding.llUploadResult.setVisibility(View.GONE);
        }
    }

    /**
     * Disposes and clears only a live subscription; an already-disposed reference is left in place
     * until the next start replaces it.
     */
    public final void disposeLocationTimer() {
        Disposable disposable = locationDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            locationDisposable.dispose();
            locationDisposable = null;
        }
    }

    public final void cancelPendingUpdate() {
        Runnable runnable = refreshRunnable;
        if (runnable != null) {
            timerHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Shows or hides the profile, camera-switch and flash controls together.
     */
    public final void setControlsVisible(boolean visible) {
        binding.llMine.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.ivSwitch.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.ivFlash.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && TextUtils.isEmpty(taskUuid)) {
            // 两秒内连续按返回键则退出应用
            if (lastBackPressTime + 2000L > System.currentTimeMillis()) {
                ActivityStack.INSTANCE.finishAllActivities();
                System.exit(0);
            } else {
                Toast.makeText(this, "再次点击返回按钮退出应用", Toast.LENGTH_SHORT).show();
            }
            lastBackPressTime = System.currentTimeMillis();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Handles native GPS results from the location tracker. Any result stops both AMap and the
     * tracker, so the two sources do not keep overwriting each other.
     */
    public final class GpsLocationCallback implements LocationCallback {
        @Override
        public final void onLocationResult(Location location) {
            l_2.b(" 来进行原生定位了" + location);
            LogUtils.log("来进行原生定位了 暂停高德定位了");
            LocService service = locService;
            if (service != null) {
                service.stopLocation();
            }
            locationReceiverHelper.stopUpdates();
            if (location != null) {
                LogUtils.log("来进行原生定位了 location 有值，获取到经纬度了，通过接口来拿数据");
                double gpsLatitude = location.getLatitude();
                double gpsLongitude = location.getLongitude();
                LatLng gpsLatLng = new LatLng(gpsLatitude, gpsLongitude);
                // GPS坐标转换为高德坐标
                CoordinateConverter converter = new CoordinateConverter(WatermarkCameraActivity.this);
                converter.from(CoordinateConverter.CoordType.GPS);
                converter.coord(gpsLatLng);
                LatLng converted = converter.convert();
                latitude = converted.latitude;
                longitude = converted.longitude;
                l_2.b("来进行原生Gps定位了 定位成功 -- " + latitude + " ; " + longitude);
                viewModel.getRegeo(latitude, longitude);
            } else {
                LogUtils.log("来进行原生Gps定位了 但是 location 为空");
                l_2.b(" 来进行原生Gps定位了 但是 location 为空-- " + latitude + " ; " + longitude);
                // Without a fix, a failed location-service check shows a prompt. Otherwise the
                // AMap timer restarts and retries from network location.
                if (!CommExtKt.c(WatermarkCameraActivity.this)) {
                    showAddress("您手机未开启定位功能");
                } else {
                    showAddress("网络不畅，导致定位异常");
                    LogUtils.log("gps 也没获取到，重新请求网络定位");
                    startLocationTimer();
                }
            }
        }

        @Override
        public final void onGpsStatusChanged(int status) {
            Log.e("定位的类型", "UpdateStatus -- gpsStatus - " + status);
            String message;
            if (status == 0) {
                message = "GPS开启";
            } else if (status == 1) {
                message = "GPS关闭";
            } else if (status == 2) {
                message = "GPS不可用";
            } else if (status == 3) {
                message = "GPS暂时不可用";
            } else if (status == 4) {
                message = "GPS可用啦";
            } else {
                return;
            }
            ToastUtils.a(message.toString());
        }
    }
}

/*
 * Runs a camera screen that records watermarked video clips and can take pictures, stamping each
 * frame with a location and a clock. initView asks for camera, location, storage and audio
 * permissions; only when all are granted does it set up the camera, start the watermark clock
 * (syncTime) and start a one-shot location request. The location listener fills latitude,
 * longitude and address, then asks the view model for known addresses, and observeViewModel snaps
 * to the first one within 500 m. The capture button's callbacks start and stop recording with an
 * on-screen timer, and refuse to start until coordinates are set. onPause stops the clock,
 * onRestart re-syncs it, and uploadTaskPic posts media with the stored location and codes.
 */
package com.oblato.ui.activity.camera;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.location.LocationManagerCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import android.location.LocationManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.service.LocService;
import com.oblato.app.weight.camera.CaptureButton;
import com.oblato.data.mode.address.AddressEntity;
import com.oblato.data.mode.address.AddressListEntity;
import com.oblato.databinding.ActivityCameraSmipleBinding;
import com.oblato.ui.activity.StartActivity;
import com.oblato.viewmodel.request.CameraViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimeoutTimed;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.hgj.mvvmhelper.ext.CommExtKt;

import app.security.util.DeviceSecurityHelper;
import navigation.ActivityNavigator;
import network.ArouterRequest;
import parser.TypeReference;
import util.ToastUtil;


import z3.r_2;
import z3.u_2;
import z3.v_2;
import z3.y_2;

public class WatermarkCameraSimpleActivity extends BaseActivity<CameraViewModel, ActivityCameraSmipleBinding> {

    /**
     * Released in onDestroy, but only if it is non-null and its d() check returns false.
     */
    public de.b_2 disposable;

    public boolean isActive = true;
    /**
     * Cleared when a recording is stopped through the capture button's c callback, and set again
     * when a clip is rejected as too short.
     */
    public boolean canRecord = true;
    /**
     * Cycles 0 → 1 → 2 → 0 on each flash tap, mapping to Flash.OFF, Flash.TORCH and Flash.AUTO.
     */
    public int flashMode = 0;

    public CaptureButton captureButton;
    public ArrayList items = new ArrayList<>();
    public View inflatedView = null;

    /**
     * Treated as milliseconds on upload: divided by 1000 for take_photo_time, so 1700000000999 is
     * sent as 1700000000.
     */
    public long securityCode = 0;
    /**
     * A value of exactly 0.0 in either coordinate means no fix yet, and the capture button's b
     * callback refuses to record in that case.
     */
    public double latitude =  0.0;
    public double longitude = 0.0;
    /**
     * Placeholder shown on both watermark address labels until a location result or a nearby known
     * address replaces it.
     */
    public String address = "无定位地址";
    /**
     * Taken from the launching intent's extras and sent unchanged as the uuid upload parameter;
     * stays null when the intent has no extras.
     */
    public String uuid;


    /**
     * Replaced with a new instance on every startLocation call; onStop and onDestroy stop it only
     * when it is non-null.
     */
    public LocService locService;
    public TextView textView = null;

    public long lastTimestamp = 0;

    @Override
    public final boolean isTitleBarVisible() {
        return false;
    }

    /**
     * Applies the same colour resource to the status and navigation bars and registers the toolbar
     * as the title bar; init() applies the chained settings.
     */
    @Override
    public final void initStatusBar() {
        statusbar.SystemBarStyler statusBar = statusbar.SystemBarStyler.with(this);
        statusBar.statusBarColor(2131099722);
        statusBar.navigationBarColor(2131099722);
        statusBar.titleBar(toolbar);
        statusBar.init();
    }

    /**
     * A tap on the address label only acts while fine location is not yet granted: it requests
     * that permission and starts a location fix once it is granted. When the permission is already
     * held, the tap does nothing.
     */
    @Override
    public final void observeAppEvents() {
        ((ActivityCameraSmipleBinding)binding).watermarkView.getTvAddress().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!XXPermissions.isGranted(WatermarkCameraSimpleActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    XXPermissions.with(WatermarkCameraSimpleActivity.this)
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        startLocation(WatermarkCameraSimpleActivity.this);

                                    }
                                }

                            });
                }


            }
        });
    }

    /**
     * Teardown releases the pending disposable, halts the clock loop and the recording timer, then
     * detaches from the location service.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 释放资源
        if (disposable != null && !disposable.d()) {
            disposable.dispose();
        }

        // 停止计时器
        timerRunning = false;
        // timerRunning is already false at this point, so even if updateTimerDisplay runs once
        // more it will not post itself again after these callbacks are removed.
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
        if (timerObserver != null) {
            DisposableHelper.dispose(timerObserver);
        }
        // 停止定位
        if (locService != null) {
            // Unregistering goes through static LocService members, so this must run before stop
            // or the shared client would keep a reference to this activity's listener.
            LocService.unregisterListener(locationListener);
            LocationClient client = LocService.client;
            if (client != null) {
                client.disableAssistantLocation();
            }
            locService.stop();
        }
    }

    public String tag = "WatermarkCameraActivity";
    /**
     * Setup order matters here: the capture button and the permission request are created here,
     * and initListener later attaches a listener to captureButton, so it must not be null by then.
     */
    @Override
    public final void initView(Bundle bundle) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            getIntent().getExtras().getInt("channel");
            uuid = getIntent().getExtras().getString("uuid");

        }

        // 创建 CaptureButton 并将其添加到布局中
        captureButton = new CaptureButton(WatermarkCameraSimpleActivity.this);
        // Fills captureLayout and is centred inside it, so the button's own drawing decides its
        // visible size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;  // 设置为居中
        captureButton.setLayoutParams(params);
        ((ActivityCameraSmipleBinding) binding).captureLayout.addView(captureButton);
        inflatedView = getLayoutInflater().inflate(2131558878, null);
        textView = inflatedView.findViewById(2131363287);

        // All four permissions are requested together; the camera is configured, the clock started
        // and location requested only if every one is granted.
        XXPermissions.with(WatermarkCameraSimpleActivity.this)
                .permission(Manifest.permission.CAMERA,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.MANAGE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // Binding the camera view to this activity's lifecycle lets it open and
                        // close with the activity; without it the preview is never configured.
                        if (allGranted){
                            // 权限已全部授予

                            ((ActivityCameraSmipleBinding) binding).cameraView.setLifecycleOwner(WatermarkCameraSimpleActivity.this);
                            ((ActivityCameraSmipleBinding) binding).cameraView.setPictureFormat(PictureFormat.JPEG);
                            ((ActivityCameraSmipleBinding) binding).cameraView.setPictureSize(sizes -> java.util.Collections.singletonList(pickPreviewSize(sizes)));
                            ((ActivityCameraSmipleBinding) binding).cameraView.setPreviewStreamSize(sizes -> java.util.Collections.singletonList(pickPreviewSize(sizes)));
                            ((ActivityCameraSmipleBinding) binding).cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
                            ((ActivityCameraSmipleBinding) binding).cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
                            ((ActivityCameraSmipleBinding) binding).cameraView.mapGesture(Gesture.LONG_TAP, GestureAction.AUTO_FOCUS);

                            ((ActivityCameraSmipleBinding) binding).cameraView.setAutoFocusResetDelay(3000);
                            ((ActivityCameraSmipleBinding) binding).cameraView.s.add(new y_2(WatermarkCameraSimpleActivity.this));

                            // Starts the watermark clock before the first location arrives, so the
                            // time stamp shows even while the address is still the placeholder.
                            syncTime();

                            ((ActivityCameraSmipleBinding) binding).watermarkView.getTvAddress().setText(address);
                            ((ActivityCameraSmipleBinding) binding).secondWatermarkView.getTvAddress().setText(address);
                            // Started last, after the labels show the placeholder, so a fast
                            // location result overwrites them rather than the other way round.
                            startLocation(WatermarkCameraSimpleActivity.this);

                        }else {
                            // On a partial grant the camera stays unconfigured and only this
                            // message is shown; the request is not repeated here.
                            ToastUtils.a("使用该功能，需要使用到特定权限，请开启后再使用");

                        }

                    }

                });


    }

    /**
     * GONE rather than INVISIBLE, so the hidden controls also give up their layout space while
     * recording.
     */
    public final void setControlsVisible(boolean visible) {
        ((ActivityCameraSmipleBinding) binding).btnAction.setVisibility(visible?View.VISIBLE:View.GONE);
        ((ActivityCameraSmipleBinding) binding).ivSwitch.setVisibility(visible?View.VISIBLE:View.GONE);
        ((ActivityCameraSmipleBinding) binding).ivFlash.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    /**
     * Each view-model address update is matched against the current fix. Entries are checked in
     * list order and the first one under 500 m wins, not the nearest one. An empty list changes
     * nothing, and a non-numeric lat or lnt string makes Double.parseDouble throw
     * NumberFormatException.
     */
    @Override
    public final void observeViewModel() {
        ((CameraViewModel) viewModel).getAddress().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                AddressEntity addressEntity = (AddressEntity) o;

                // Distances are measured from the most recent location fix; on a first run with no
                // fix they are measured from 0.0, 0.0.
                double currentLatitude = latitude;
                double currentLongitude = longitude;

                l.a("地址对比之前的经纬度->当前经度纬度是:"+currentLatitude+" ; "+currentLongitude);

                List<AddressListEntity> addressList = addressEntity.getList();
                for (int i = 0;i<addressList.size();i++){
                    AddressListEntity item = addressList.get(i);
                    double northEastLatitude = Double.parseDouble(item.getLat());
                    double southWestLongitude = Double.parseDouble(item.getLnt());

                    // 计算当前位置与该地址之间的距离
                    double distance = DistanceUtil.getDistance(new LatLng(currentLatitude, currentLongitude), new LatLng(northEastLatitude, southWestLongitude));

                    l.a("地址对比出来的距离->当前地址是:"+item.getAddress()+" ; 计算出来的距离是 ->"+distance);

                    // 距离小于 500 米时使用该地址
                    if (distance<500) {
                        l.a("当前距离小于 300米了 具体位置是"+item.getAddress()+" ；要是不信，看看计算出来的值吧 "+distance);
                        // The known address's coordinates replace the fixed ones, so a later
                        // upload sends the matched entry's lat and lnt rather than the device fix.
                        latitude=northEastLatitude;
                        longitude=southWestLongitude;
                        address = item.getAddress();
                        ((ActivityCameraSmipleBinding) binding).watermarkView.getTvAddress().setText(item.getAddress());
                        ((ActivityCameraSmipleBinding) binding).secondWatermarkView.getTvAddress().setText(item.getAddress());
                        return;
                    }
                }
            }
        });
    }
    /**
     * Handles one location result per start: it stops the service on the first result that is not
     * a server error, stores the coordinates and address, and asks the view model for the address
     * list so observeViewModel can snap to a nearby entry.
     */
    public BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            appendLog("onReceiveLocation 百度定位完成了 当前位置"+bdLocation.getAddrStr());
            l.a("onReceiveLocation百度定位完成了`--");
            // Returns before stop, so after a server error the service keeps running and can
            // deliver another result.
            if (bdLocation.getLocType() == BDLocation.TypeServerError){
                return;
            }
            locService.stop();
            // With system location switched off, the coordinates are left as they were (0.0 on a
            // first run, which keeps capture blocked) and the labels show a reminder instead.
            if (LocationManagerCompat.isLocationEnabled((LocationManager) getSystemService(LOCATION_SERVICE))) {
                bdLocation.getLatitude();
                bdLocation.getLongitude();
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();

                if (!TextUtils.isEmpty(bdLocation.getAddrStr())){
                    address = bdLocation.getAddrStr();
                }else {
                    // Used when the fix carries no address string; the callback's b method stores
                    // the returned text as the address, updates both labels and requests the
                    // address list again.
                    p3.a_2.c.a(bdLocation.getLatitude(), bdLocation.getLongitude(), new p3.a_2.b_2() {
                        @Override
                        public void a() {

                        }

                        @Override
                        public void b(String result) {
                            address = result;
                            updateAddressViews(WatermarkCameraSimpleActivity.this, result);
                            ((CameraViewModel) WatermarkCameraSimpleActivity.this.viewModel).requestAddressAll(null);

                        }


                    });
                }
                // Runs right away in both branches; when the fix had no address string this still
                // shows the previous address until the callback above replaces it.
                updateAddressViews(WatermarkCameraSimpleActivity.this, address);

                ((CameraViewModel) WatermarkCameraSimpleActivity.this.viewModel).requestAddressAll(null);
            }else {
                updateAddressViews(WatermarkCameraSimpleActivity.this, "提醒您，请开启手机的定位服务。");

            }

        }

        // Both diagnostic callbacks only append their text and codes to logBuilder; they change no
        // location state.
        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
            l.a("获取地址定位onConnectHotSpotMessage--"+s + " ; code ="+i);
            appendLog("onConnectHotSpotMessage ="+s + " ; code 码 = "+i);

        }

        @Override
        public void onLocDiagnosticMessage(int i, int i2, String s) {
            super.onLocDiagnosticMessage(i, i2, s);
            l.a("获取地址定位onLocDiagnosticMessage--"+s + " ; code ="+i2+"" + "  定位类型 ->"+i);
            appendLog("onLocDiagnosticMessage ="+s + " ; code 码 = "+i2+"" + " ; 定位类型= "+i);
        }
    };

    /**
     * Static so listeners and callbacks holding the activity can refresh both watermark address
     * labels with the same text.
     */
    public static void updateAddressViews(WatermarkCameraSimpleActivity activity, String address) {

        ((ActivityCameraSmipleBinding) activity.binding).watermarkView.getTvAddress().setText(address);
        ((ActivityCameraSmipleBinding) activity.binding).secondWatermarkView.getTvAddress().setText(address);
    }


    /**
     * Holds the current recording-timer subscription, so only one timer ticks at a time; disposed
     * before a new recording starts, on stop, on a too-short clip and in onDestroy.
     */
    public LambdaObserver timerObserver ;
    @Override
    public final void initListener() {
        ((ActivityCameraSmipleBinding) binding).ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityCameraSmipleBinding) binding).cameraView.k();
            }
        });
        ((ActivityCameraSmipleBinding) binding).ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon resource is swapped together with the flash mode, so the button always
                // shows the state that was just set.
                if (flashMode == 0) {
                    flashMode = 1;
                    ((ActivityCameraSmipleBinding) binding).cameraView.setFlash(Flash.TORCH);
                    ((ActivityCameraSmipleBinding) binding).ivFlash.setImageResource(2131689529);
                } else if (flashMode == 1) {
                    flashMode = 2;
                    ((ActivityCameraSmipleBinding) binding).cameraView.setFlash(Flash.AUTO);
                    ((ActivityCameraSmipleBinding) binding).ivFlash.setImageResource(2131689524);
                } else {
                    flashMode = 0;
                    ((ActivityCameraSmipleBinding) binding).cameraView.setFlash(Flash.OFF);
                    ((ActivityCameraSmipleBinding) binding).ivFlash.setImageResource(2131689528);

                }
            }
        });

        // Of the five callbacks, b starts recording, c stops a finished recording, d handles a
        // clip that is too short and e takes a picture; a does nothing.
        captureButton.setCaptureLisenter(new t3.e_2() {
            @Override
            public void a() {

            }

            @Override
            public void b() {
                // Exactly 0.0 in either coordinate counts as no fix; the button is reset so the
                // user can try again after a location arrives.
                if (longitude == 0.0 || latitude == 0.0){
                    ToastUtil.show("没有获取到定位地址，无法打卡");
                    captureButton.resetState();
                    return;
                }
                // The security-code label gets the current millisecond time, which is separate
                // from the securityCode field used on upload.
                setControlsVisible(false);

                ((ActivityCameraSmipleBinding) binding).tvSecurityCode.setText("防伪码:"+System.currentTimeMillis());
                ((ActivityCameraSmipleBinding) binding).recordingLayout.setVisibility(View.VISIBLE);
                ((ActivityCameraSmipleBinding) binding).tvRecordTime.setText("0:00");
                ((ActivityCameraSmipleBinding) binding).cameraView.setAudio(Audio.ON);
                // Each clip gets a unique cache file named by the current time in milliseconds,
                // for example 1700000000000.mp4.
                File file = new File(getCacheDir(), System.currentTimeMillis()+".mp4");
                ((ActivityCameraSmipleBinding) binding).cameraView.j(file);
                // A previous timer is disposed first so two timers never write to the same label.
                if (timerObserver!= null){
                    DisposableHelper.dispose(timerObserver);

                }
                // interval with a zero initial delay emits 0 at once and then once a second on the
                // computation scheduler; observeOn moves the text updates to the main thread.
                io.reactivex.rxjava3.core.Observable<Long> timer = io.reactivex.rxjava3.core.Observable
                        .interval(0L, 1L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                // Elapsed seconds are shown as minutes and zero-padded seconds: 75 becomes "1:15"
                // and 5 becomes "0:05".
                LambdaObserver<Long> observer = new LambdaObserver<>(seconds -> ((ActivityCameraSmipleBinding) binding).tvRecordTime.setText(seconds / 60 + ":" + String.format("%02d", seconds % 60)), io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                timer.subscribe(observer);
                timerObserver = observer;
            }

            @Override
            public void c() {
                canRecord = false;
                // The stop steps (stop, restore controls, hide the recording panel, dispose the
                // timer, toast) run only when cameraView.f() returns true; otherwise nothing is
                // reset here.
                if (((ActivityCameraSmipleBinding) binding).cameraView.f()) {
                    ((ActivityCameraSmipleBinding) binding).cameraView.i();
                    setControlsVisible(true);
                    ((ActivityCameraSmipleBinding) binding).recordingLayout.setVisibility(View.GONE);
                    if (timerObserver!= null){
                        DisposableHelper.dispose(timerObserver);

                    }
                    ToastUtils.a("视频录制完成");
                }
            }

            @Override
            public void d() {
                // A clip rejected as too short is stopped, and the controls, recording panel and
                // timer are reset the same way as after a normal stop.
                canRecord = true;
                ToastUtils.a("录制时间过短");
                ((ActivityCameraSmipleBinding) binding).cameraView.i();
                setControlsVisible(true);
                ((ActivityCameraSmipleBinding) binding).recordingLayout.setVisibility(View.GONE);
                if (timerObserver!= null){
                    DisposableHelper.dispose(timerObserver);
                }

            }

            @Override
            public void e() {
                ((ActivityCameraSmipleBinding) binding).cameraView.takePicture();
            }
        });

        ((ActivityCameraSmipleBinding) binding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        ((ActivityCameraSmipleBinding) binding).btnAction.setOnClickListener(new WatermarkCameraClickListener());


    }

    public Date displayTime;
    /**
     * Created during construction on the main thread, so posted ticks run on the main looper.
     */
    public Handler handler = new Handler();
    /**
     * Controls whether updateTimerDisplay re-posts itself; clearing it ends the one-second loop
     * after the current tick.
     */
    public boolean timerRunning = false;
    public Runnable tickRunnable;

    /**
     * Computes the watermark time as the stored time plus the time elapsed since the stored boot
     * mark. Example: savedTime 1,000,000 ms, bootTime 50,000 and elapsedRealtime 80,000 give
     * 1,030,000. Both watermark views are refreshed, and the method posts itself again after 1000
     * ms while timerRunning is true.
     */
    public final void updateTimerDisplay() {

        long currentTime = savedTime + (SystemClock.elapsedRealtime() - bootTime);
        displayTime = new Date(currentTime);

        // runOnUiThread runs the block immediately when already on the UI thread, which is the
        // case for handler ticks.
        runOnUiThread(() -> {
            ((ActivityCameraSmipleBinding) binding).watermarkView.refreshTime(displayTime);
            ((ActivityCameraSmipleBinding) binding).secondWatermarkView.refreshTime(displayTime);
        });

        if (timerRunning){
            // 循环调用
            handler.postDelayed(tickRunnable,  1000);
        }
    }

    /**
     * Both fields use -1 to mean no stored value has been read; syncTime falls back to the device
     * clock while either is still -1.
     */
    public long savedTime = -1;
    public long bootTime = -1;

    /**
     * Records the current wall time as APP_BACKEND_TIME, then loads the stored watermark time and
     * boot mark. If both are present, the elapsed-realtime difference is valid and the clock is
     * not already running, it moves them forward to now, saves them and starts the one-second
     * loop. Stored values that are not numeric make Long.parseLong throw.
     */
    public final void syncTime() {
        // 读取保存的时间数据
        DeviceSecurityHelper.putString("APP_BACKEND_TIME", String.valueOf(System.currentTimeMillis()));
        String timeStr = DeviceSecurityHelper.getStringWithDefault("TIME", "");
        if(!TextUtils.isEmpty(timeStr)){
            savedTime = Long.parseLong(timeStr);
        }
        timeStr = DeviceSecurityHelper.getStringWithDefault("TIME_INIT_BOOT", "");
        if(!TextUtils.isEmpty(timeStr)){
            bootTime = Long.parseLong(timeStr);
        }

        // In these fallback cases only the first watermark view gets the device time; the second
        // one is left unchanged.
        if (timerRunning || savedTime == -1 || bootTime == -1){
            // 计时器已在运行，或没有保存的时间
            runOnUiThread(() -> ((ActivityCameraSmipleBinding) binding).watermarkView.refreshTime(new Date()));
            return;

        }
        // 检查启动时间是否有效
        long currentBootTime = SystemClock.elapsedRealtime();
        // elapsedRealtime restarts from zero on reboot. Example: a stored boot mark of 500,000
        // with a current value of 20,000 means the device rebooted, so the stored pair cannot be
        // advanced.
        if (currentBootTime < bootTime) {
            runOnUiThread(() -> ((ActivityCameraSmipleBinding) binding).watermarkView.refreshTime(new Date()));
            return;
        }


        // Example: savedTime 1,000,000, bootTime 200,000 and current 260,000 give savedTime
        // 1,060,000 and bootTime 260,000. The difference savedTime − bootTime stays the same, so
        // updateTimerDisplay's formula keeps giving the same clock.
        savedTime = savedTime + (currentBootTime - bootTime);
        bootTime = currentBootTime;
        DeviceSecurityHelper.putString("TIME", "" + savedTime);
        DeviceSecurityHelper.putString("TIME_INIT_BOOT", "" + bootTime);
        // 计算当前时间
        timerRunning  = true;
        // Kept in a field so onPause and onDestroy can remove exactly this runnable from the
        // handler.
        tickRunnable = this::updateTimerDisplay;
        updateTimerDisplay();
        handler.postDelayed(tickRunnable, 1000);


    }
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    /**
     * Location is detached and stopped here, and onStart does not restart it; a new fix needs
     * another startLocation call.
     */
    @Override
    public final void onStop() {
        if (locService != null) {
            LocService.unregisterListener(locationListener);
            locService.stop();
        }
        super.onStop();

    }

    /**
     * Stops the clock loop, restores the action button, hides the cover view and stops recording
     * when cameraView.f() returns true.
     */
    @Override
    public final void onPause() {
        super.onPause();
        timerRunning = false;
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }

        ((ActivityCameraSmipleBinding)binding).btnAction.setVisibility(View.VISIBLE);
        isActive = false;
        ((ActivityCameraSmipleBinding)binding).coverView.setVisibility(View.GONE);

        if (((ActivityCameraSmipleBinding)binding).cameraView.f()) {
            ((ActivityCameraSmipleBinding)binding).cameraView.i();
        }

    }

    /**
     * APP_BACKEND_TIME is written only by syncTime, so this gap is measured from the last sync
     * (initView or the previous restart), not from the moment the app went to the background. A
     * gap of 300,000 ms or more opens StartActivity; 299,999 does not. The clock is re-synced in
     * either case.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        String time = DeviceSecurityHelper.getStringWithDefault("APP_BACKEND_TIME", "");
        if (!TextUtils.isEmpty(time)){
            long current = System.currentTimeMillis();
            long recodeTime = Long.parseLong(time);
            if (current - recodeTime >= 5 * 60 * 1000) {
                l.a("时间比对 , 重启App");
                ActivityNavigator.startActivity(StartActivity.class, new Bundle());
            }else {
                l.a("时间比对 , if没过 系统的 -- "+timerObserver +" ; 后台的 "+time);
            }
        }else {
            l.a("时间比对 , 本地没值");

        }


        syncTime();
    }
    public static final int defaultIndex = 0;
    /**
     * Serves as the selector for both picture size and preview stream size. It prefers sizes whose
     * a/b ratio is within 0.1 of 0.5625 and picks the one closest to 1080 by 1920 by summed
     * absolute difference; ties keep the earlier size because the test is strictly less-than.
     * Example: 720×1280 scores 360 + 640 = 1000 and 1080×1920 scores 0, while 1080×1440 (ratio
     * 0.75) is skipped. An empty list returns null.
     */
    public final db.b_2 pickPreviewSize(List<db.b_2> sizes) {

        double minFactor = Double.MAX_VALUE;
        db.b_2 targetSize = null;
        for (db.b_2 size : sizes) {

            double aspectRatio = (float) size.a / size.b;
            if (Math.abs(aspectRatio - 9f/16) > 0.1) {
                // 如果宽高比超出 0.1 误差
                continue;
            }

            // 计算目标尺寸和期望尺寸之间的差距
            double currentFactor = Math.abs(size.b - 1920) + Math.abs(size.a - 1080);

            if (currentFactor < minFactor)  {
                targetSize = size;
                minFactor = currentFactor;
            }
        }

        // The fallback uses the same distance measure over all sizes when none passes the ratio
        // test.
        if (targetSize == null) {
            // 没有符合宽高比的尺寸时，取与 1080x1920 最接近的尺寸
            double minFactor2 = Double.MAX_VALUE;

            for (db.b_2 size : sizes) {
                double currentFactor2 = Math.abs(size.a - 1080) + Math.abs(size.b - 1920);
                if (currentFactor2 < minFactor2) {
                    targetSize = size;
                    minFactor2 = currentFactor2;
                }
            }
        }
        l.a("实际计算尺寸"+targetSize);
        return targetSize;
    }

    /**
     * The path is parent and filename joined with no separator, so parent must already end with a
     * path separator. The returned File uses the same joined path that is passed to the
     * JPEG-writing helper calls.
     */
    public final File saveBitmap(@NonNull Bitmap bitmap,String parent,String filename) {


       File file = new File(parent + filename);
        com.blankj.utilcode.util.i_2.a(bitmap, com.blankj.utilcode.util.g_2.e(parent + filename), Bitmap.CompressFormat.JPEG);
        return file;
    }
    /**
     * Collects location diagnostic messages in memory, one per line, for the life of the activity.
     */
    public StringBuilder logBuilder = new StringBuilder();

    public final void appendLog(String message) {
        logBuilder.append(message).append("\n");
    }


    /**
     * Repositions the main watermark for orientation codes 0 to 3, starting from fresh
     * wrap-content params so earlier constraints are dropped. Case 1 applies its params itself and
     * returns early; any other code returns without touching the layout. The pivot is set only in
     * cases 1 and 2, so cases 0 and 3 rotate about whatever pivot an earlier call left, and the
     * back button is shown again only in case 0.
     */
    public static void applyOrientationLayout(final WatermarkCameraSimpleActivity activity, int orientation) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        switch (orientation){

            case 0:
                ((ActivityCameraSmipleBinding)activity.binding).ivBack.setVisibility(View.VISIBLE);
                ((ActivityCameraSmipleBinding)activity.binding).ivBack.setRotation(0);
                ((ActivityCameraSmipleBinding)activity.binding).watermarkView.setRotation(0);
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToTop = ((ActivityCameraSmipleBinding)activity.binding).bottomLayout.getId();
                layoutParams.goneBottomMargin = com.blankj.utilcode.util.v_2.a(90);
                break;

            case 3:
                layoutParams.bottomToTop = ((ActivityCameraSmipleBinding)activity.binding).bottomLayout.getId();
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.rightMargin= com.blankj.utilcode.util.v_2.a(15);
                layoutParams.bottomMargin= com.blankj.utilcode.util.v_2.a(15);
                layoutParams.topMargin=((ActivityCameraSmipleBinding)activity.binding).watermarkView.getWidth()/3+15;
                ((ActivityCameraSmipleBinding)activity.binding).watermarkView.setRotation(180);
                break;

            case 2:
                ((ActivityCameraSmipleBinding)activity.binding).watermarkView.setPivotX(((ActivityCameraSmipleBinding)activity.binding).watermarkView.getWidth()-com.blankj.utilcode.util.v_2.a(50));
                ((ActivityCameraSmipleBinding)activity.binding).watermarkView.setPivotY(-com.blankj.utilcode.util.v_2.a(80));
                layoutParams.bottomToTop = ((ActivityCameraSmipleBinding)activity.binding).bottomLayout.getId();
                ((ActivityCameraSmipleBinding)activity.binding).watermarkView.setRotation(-90);

                break;

            case 1:
                ((ActivityCameraSmipleBinding)activity.binding).watermarkView.setPivotX(0);
                ((ActivityCameraSmipleBinding)activity.binding).watermarkView .setPivotY(0);
                // Rotated by 90°, the watermark's width is set to the camera view's height, and
                // its left margin (its own height) offsets it so it stays on screen after turning
                // about the top-left pivot.
                layoutParams.width =((ActivityCameraSmipleBinding)activity.binding).cameraView.getHeight();
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftMargin=((ActivityCameraSmipleBinding)activity.binding).watermarkView.getHeight();
                layoutParams.topMargin=0;
                ((ActivityCameraSmipleBinding)activity.binding).watermarkView.setRotation(90);
                ((ActivityCameraSmipleBinding)activity.binding).watermarkView.setLayoutParams(layoutParams);
                ((ActivityCameraSmipleBinding)activity.binding).ivBack.setVisibility(View.GONE);
                return;

            default:
                return;
        }
        ((ActivityCameraSmipleBinding)activity.binding).watermarkView.setLayoutParams(layoutParams);
    }

    /**
     * Uses reflection over the fields declared directly on the camera view's runtime class
     * (superclasses are not searched) and reads the first field of type db.g_2. It returns whether
     * that field's b value is Gesture.LONG_TAP; when no such field exists or any exception is
     * thrown, it returns false.
     */
    public final boolean isLongTapEnabled() {
        try {
            // 通过反射读取 CameraView 中的手势字段
            for (Field field : ((ActivityCameraSmipleBinding)binding).cameraView.getClass().getDeclaredFields()) {
                if (field.getType() == db.g_2.class) {
                    field.setAccessible(true);
                    db.g_2 gestureMapper = (db.g_2) field.get(((ActivityCameraSmipleBinding)binding).cameraView);
                    return gestureMapper.b == Gesture.LONG_TAP;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds a new LocService on every call and registers the activity's listener only when
     * LocService.client is non-null at that point; otherwise the service starts without this
     * listener. The default option is set before start so it applies to this request.
     */
    public static void startLocation(final WatermarkCameraSimpleActivity activity) {
        activity.locService = new LocService(activity);
        BDAbstractLocationListener listener = activity.locationListener;
        LocationClient client = LocService.client;
        if (client != null && listener != null) {
            client.registerLocationListener(listener);
        }
        LocService.setLocationOption(LocService.getDefaultOption());
        activity.locService.start();
        LocationClient currentClient = LocService.client;
        activity.appendLog("有权限了，来进行百度地图定位了版本 - " + (currentClient != null ? currentClient.getVersion() : null));
    }

    /**
     * Sends one media record to /project/plan/addTaskDealPic. The uuid, coordinates, address and
     * codes are read from the activity at call time, and numbers are turned into text by
     * concatenation, for example longitude 116.4 becomes "116.4". The result and error are handled
     * by u_2 and v_2 observers built with the activity.
     */
    public static void uploadTaskPic(final WatermarkCameraSimpleActivity activity, int type, String url, String originUrl, String thumbUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", activity.uuid);
        params.put("lnt", ""+activity.longitude);
        params.put("lat", ""+activity.latitude);
        params.put("media_type", ""+type);
        params.put("media_url", url);
        params.put("pic_thumb", thumbUrl);
        params.put("origin_media_url", originUrl);
        params.put("security_code", ""+activity.securityCode);
        params.put("address", activity.address);
        // Integer division turns the millisecond code into whole seconds and drops the remainder.
        params.put("take_photo_time",  "" + activity.securityCode / 1000);
        ArouterRequest request = ArouterRequest.create("/project/plan/addTaskDealPic");
        request.addAll(params);
        io.reactivex.rxjava3.core.Observable<Object> parser = request.toObservable(new TypeReference<>(Object.class));

        // These null checks throw NullPointerException with the given message before the timeout
        // operator is built.
        Objects.requireNonNull(TimeUnit.SECONDS, "unit is null");
        Objects.requireNonNull(pe.a_2.a, "scheduler is null");
        ce.b_2 observable = new ObservableTimeoutTimed<>(parser, TimeUnit.SECONDS, pe.a_2.a)
                .i(pe.a_2.b)
                .f(be.b_2.a());
        observable.c(new LambdaObserver<>(new u_2(activity), new v_2(activity), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));


    }


}

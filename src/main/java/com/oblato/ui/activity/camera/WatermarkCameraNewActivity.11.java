/*
 * Watermark camera screen that keeps capture, clock-in and location state in public fields shared
 * with its nested types. GpsLocationListener handles native location fixes. On each fix it stops
 * the other location sources and cancels the pending timeout before doing anything else. A
 * non-null fix is converted, stored in latitude and longitude, sent on for address lookup, and
 * followed by a retry timer. A null fix shows a tip and may restart network location and a Wi-Fi
 * check.
 */
package com.oblato.ui.activity.camera;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.service.LocService;
import com.oblato.app.weight.recycler.RecyclerHelper;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.databinding.ActivityWatermarkCameraNewBinding;
import com.oblato.ui.adapter.watermark.WaterClockAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;

import gps.LocationListener;

import java.io.File;
import me.hgj.mvvmhelper.ext.CommExtKt;
import camera.CameraCallback;

import trace.TraceLog;

public class WatermarkCameraNewActivity extends BaseActivity<CameraViewNewModel, ActivityWatermarkCameraNewBinding> implements CameraCallback {

    public enum ClockMode {CLOCK,WORK_PHOTO,GROUP_CLOCK}
    public enum PendingCaptureAction {PHOTO,VIDEO}

    /**
     * Immutable holder for one capture's outputs: two bitmaps and three files, each assigned once
     * in the constructor.
     */
    public static class CaptureResult {
        public final Bitmap originalBitmap;
        public final Bitmap watermarkBitmap;
        public final File watermarkFile;
        public final File watermarkFile2;
        public final File thumbFile;

        public CaptureResult(Bitmap originalBitmap, Bitmap watermarkBitmap, File watermarkFile, File watermarkFile2, File thumbFile) {
            this.originalBitmap = originalBitmap;
            this.watermarkBitmap = watermarkBitmap;
            this.watermarkFile = watermarkFile;
            this.watermarkFile2 = watermarkFile2;
            this.thumbFile = thumbFile;
        }
    }


    public Runnable timeRunnable;
    public Runnable timeoutRunnable;

    public String projectUuid;
    public String accountId;
    public String clockInId;

    public UserDkConfigClockInTimeListEntity clockInTimeConfig;
    public RecyclerHelper recyclerHelper;

    public LocService locService;

    public String logTag = "WatermarkCameraNewActivity";

    public WaterClockAdapter clockAdapter = new WaterClockAdapter();

    public int pendingMode = 0;

    public int captureCount = 0;
    public int cameraFacing = 0;

    public long captureTime = 0L;

    /**
     * Both coordinates start at 0.0 until the listener stores its first converted fix. Address
     * starts as placeholder text.
     */
    public double latitude = 0.0d;
    public double longitude = 0.0d;
    public String address = "获取定位地址中...";

    public boolean firstLocate = true;

    public boolean capturing;

    public final Handler handler;

    public boolean isPaused;

    public boolean gpsCancelled;

    public int clockIndex;
    public int lastClockIndex;

    public boolean inClockIn;

    public PendingCaptureAction pendingCaptureAction;

    public boolean isCaptureBusy;

    /**
     * When true, the null-location branch of the listener skips startWifiLocationCheck.
     */
    public boolean cleanupRunning = false;

    public int retryCount;

    public boolean isCameraReady;

    public boolean videoRecording;
    public boolean videoSaving;


    /**
     * Returning false tells BaseActivity this screen has no title bar.
     */
    @Override
    public boolean isTitleBarVisible() {
        return false;
    }


    /**
     * 原生定位回调
     */
    public class GpsLocationListener implements LocationListener {
        public GpsLocationListener() {
        }

        /**
         * Stopping location and cancelling the timeout come before the isPendingVideoSave check,
         * so both still run when the callback is otherwise ignored.
         */
        @Override
        public void onLocationChanged(Location location) {
            //1.拿到 原生位置信息的时候, 先暂定高德的定位
            p_2.k(" 来进行原生定位了" + location);

            TraceLog.record("来进行原生定位了 暂停高德定位了");

            getWatermarkSaver(WatermarkCameraNewActivity.this).stopLocation();

            cancelLocationTimeout();


            if (isPendingVideoSave(WatermarkCameraNewActivity.this)) {
                p_2.k(logTag, "GPS定位回调：定位已成功，忽略本次回调");
                return;
            }

            // Stops the service-based locator so that only this fix is used from here on.
            if (locService != null) {
                locService.stopLocation();
            }

            if (location != null) {
                if (getWatermarkSaver(WatermarkCameraNewActivity.this) != null) {
                    getWatermarkSaver(WatermarkCameraNewActivity.this).stopLocation();
                }
                TraceLog.record("来进行原生定位了 location 有值，获取到经纬度了，通过接口来拿数据");
                // These locals shadow the fields of the same name, so the fields are written
                // through the explicit outer this below.
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                // Raw coordinates go through convertLatLng. The fields and the lookup receive only
                // the converted pair. For example, a raw (39.9, 116.4) reaches the fields only as
                // whatever convertLatLng returns for it.
                LatLng latLng = convertLatLng(new LatLng(latitude, longitude));
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                WatermarkCameraNewActivity.this.latitude = latitude;
                WatermarkCameraNewActivity.this.longitude = longitude;
                p_2.k("来进行原生Gps定位了 定位成功 -- " + WatermarkCameraNewActivity.this.latitude + " ; " + WatermarkCameraNewActivity.this.longitude);
                // Uses the converted coordinates, not the raw values from location.
                d.fetchLocationInfo(latitude, longitude);

                // Runs only after a non-null fix has been stored.
                startLocationRetryTimer();

            } else {
                TraceLog.record("来进行原生Gps定位了 但是 location 为空");
                p_2.k(" 来进行原生Gps定位了 但是 location 为空-- " + WatermarkCameraNewActivity.this.latitude + " ; " + WatermarkCameraNewActivity.this.longitude);
                if (getWatermarkSaver(WatermarkCameraNewActivity.this) != null) {
                    getWatermarkSaver(WatermarkCameraNewActivity.this).stopLocation();
                }
                // The result of CommExtKt.d picks the tip. False shows the location-disabled
                // message. True shows the network message and restarts network location.
                if (!CommExtKt.d(WatermarkCameraNewActivity.this)) {
                    showTip("您手机未开启定位功能");
                } else {
                    showTip("网络不畅，导致定位异常");
                    // GPS 也失败时重新请求网络定位
                    {
                        TraceLog.record("gps 也没获取到，重新请求网络定位");
                        // Cleared before startAmapLocation, so the camera is not treated as ready
                        // while location is being requested again.
                        isCameraReady = false;
                        startAmapLocation();
                    }
                }
                // The Wi-Fi check runs in both tip cases unless cleanupRunning is set.
                if (!cleanupRunning) {
                    startWifiLocationCheck();
                }

            }
        }



        /**
         * Only logs the provider and status. Location state is not changed.
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.e("定位的类型", "UpdateStatus -- provider - " + provider + " ; status = " + status);
        }

        /**
         * Only logs the GPS status code.
         */
        @Override
        public void onGpsStatusChanged(int gpsStatus) {
            Log.e("定位的类型", "UpdateStatus -- gpsStatus - " + gpsStatus);

        }

    }

}

/*
 * Watermark camera screen state that takes location from two sources: the LocService locator and
 * the native GpsLocator. GpsLocationListener receives native fixes. It stops both locators, passes
 * the WGS84 point through convertWgs84ToGcj02, stores the result in the shared latitude and
 * longitude fields and asks mViewModel for location info. When the fix is null it updates the
 * address text, reports a failure and may restart the LocService path. PhotoBundle and
 * CaptureResult carry capture data, and the static helpers map a rotation angle to an orientation
 * code that the landscape check reads.
 */
package com.oblato.ui.activity.camera;

import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.service.LocService;
import com.oblato.data.mode.camera.PendingWorkPhoto;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.databinding.ActivityCameraxWatermarkBinding;
import com.oblato.viewmodel.request.CameraViewNewModel;

import gps.GpsLocator;
import gps.LocationListener;

import java.io.File;
import java.util.List;

import me.hgj.mvvmhelper.ext.CommExtKt;

import camerasupport.CameraController;
import camerasupport.OverlayEvents;
import camerasupport.OverlayHelper;

import logger.AppLogger;

public class WatermarkCameraXActivity extends
        BaseActivity<CameraViewNewModel, ActivityCameraxWatermarkBinding> implements OverlayEvents.OverlayListener {

    @Override
    public boolean isTitleBarVisible() {
        return false;
    }

    /**
     * Static and volatile, so a write is seen from any thread and by every instance of this
     * activity.
     */
    public static volatile boolean finishRequested;

    public LocService locService;
    public GpsLocator gpsLocator; // 原生GPS定位

    /**
     * Volatile so a bitmap written on one thread is seen by readers on another without locking.
     */
    public volatile Bitmap lastBitmap;

    public int captureState;
    public int currentIndex2;

    public CameraController cameraController;

    public boolean approvalPending;

    public long lastClickTime;

    @Nullable
    public String cleanAreaUuid;
    @Nullable
    public String approveUuid;

    @Nullable
    public OverlayHelper cameraHelper2;

    public PendingWorkPhoto pendingPhoto;

    public String projectUuid;
    @Nullable
    public String inspectionTitle;
    public String buildingName;
    @Nullable
    public String redirectToClass;
    public String clockRuleId;
    public UserDkConfigClockInTimeListEntity clockInTimeConfig;

    public boolean isSoundLoaded;

    public String clockType = "打卡";
    public boolean isTaskMode = false;  //是否是任务模式

    /**
     * Both start at 0.0 and are replaced by the GPS callback with converted coordinates, or with
     * the raw ones when conversion returns null.
     */
    public double latitude = 0.0, longitude = 0.0;
    public String geocodeSite = "获取定位地址中...";
    /**
     * The native GPS path copies the final latitude into accuracy and the final longitude into
     * accuracy2.
     */
    public double accuracy = 0.0, accuracy2 = 0.0;

    public boolean isCapturing = false;
    public boolean isBusy = false;
    public long captureTime = 0L;
    public boolean hasWatermark = false;

    public final List<String> areaList;
    public int selectedIndex;
    public boolean cameraZ1XCapability;
    public boolean isBinding;
    /**
     * Checked first in onLocationReceived to drop repeat fixes; the null-location fallback resets
     * it to false before restarting LocService, so the next fix is not ignored.
     */
    public boolean isGpsLocated;      // GPS原生定位是否成功
    public boolean isAddressLoaded;

    public final Handler mainHandler2;
    public final BroadcastReceiver receiver;

    /** 将旋转角度映射为方向：0/180/270 为 0，90 为 1，其他为 -1 */
    public static int degreesToOrientation(int degrees) {
        // Example: 90 returns 1; 0, 180 and 270 return 0; 45 or 360 fall through to -1.
        if (degrees != 0) {
            if (degrees == 90) {
                return 1;
            }
            if (degrees != 180 && degrees != 270) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Only code 1, which degreesToOrientation returns for 90 degrees, counts as landscape.
     */
    public static boolean isLandscapeOrientation(int orientation) {
        return orientation == 1;
    }

    /**
     * Mutable holder whose three bitmaps may each stay null; rotation and scaleFactor default to
     * 0.
     */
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
     * Immutable result built through the factories. ofText sets only message, ofFiles sets the
     * three files with withTexts false, and ofFilesWithText also sets both texts and withTexts
     * true.
     */
    public static final class CaptureResult {
        @Nullable public final String message;
        public final boolean withTexts;
        @Nullable public final String firstText;
        @Nullable public final String secondText;
        @Nullable public final File fileA;
        @Nullable public final File fileB;
        @Nullable public final File fileC;

        public CaptureResult(@Nullable String message, boolean withTexts,
                              @Nullable String firstText, @Nullable String secondText,
                              @Nullable File fileA, @Nullable File fileB, @Nullable File fileC) {
            this.message    = message;
            this.withTexts  = withTexts;
            this.firstText  = firstText;
            this.secondText = secondText;
            this.fileA      = fileA;
            this.fileB      = fileB;
            this.fileC      = fileC;
        }

        public static CaptureResult ofText(@NonNull String message) {
            return new CaptureResult(message, false, null, null, null, null, null);
        }

        public static CaptureResult ofFiles(@NonNull File fileA, @NonNull File fileB, @NonNull File fileC) {
            return new CaptureResult(null, false, null, null, fileA, fileB, fileC);
        }

        public static CaptureResult ofFilesWithText(@NonNull File fileA, @NonNull File fileB, @NonNull File fileC,
                                             @NonNull String firstText, @NonNull String secondText) {
            return new CaptureResult(null, true, firstText, secondText, fileA, fileB, fileC);
        }
    }

    /** 拍照回调：返回本地文件 File */
    public interface CaptureCallback {
        /**
         * Exactly one of the two methods is expected per capture: a file on success, or no
         * argument on failure.
         */
        void onFileReady(@NonNull File file);
        void onFailed();
    }

    public enum ZoomSelection { WIDE, ZOOM_1X, ZOOM_2X }

    public enum CameraPreviewOverlayPauseReason {
        PATROL_INSPECTION,
        GROUP_SELECT,
        NETWORK_DIAGNOSIS,
        APPROVE_SUBMIT
    }

    /**
     * 原生GPS定位回调
     */
    public class GpsLocationListener implements LocationListener {

        public GpsLocationListener() {}

        @Override
        public void onLocationReceived(Location location) {
            p_2.k(" 来进行原生定位了" + location);
            AppLogger.log("来进行原生定位了 暂停高德定位了");
            if (gpsLocator != null) {
                gpsLocator.stopLocation();
            }

            // 取消超时定时器
            stopLocationTimeout();
            // 避免重复更新
            if (isGpsLocated) {
                p_2.k("WatermarkCameraXActivity", "GPS定位回调：定位已成功，忽略本次回调");
                return;
            }
            // Stopping LocService here keeps both sources from writing latitude and longitude for
            // the same fix.
            if (locService != null) {
                locService.stopLocation();
            }
            if (location != null) {
                if (gpsLocator != null) {
                    gpsLocator.stopLocation();
                }
                AppLogger.log("来进行原生定位了 location 有值，获取到经纬度了，通过接口来拿数据");
                double wgs84Latitude = location.getLatitude();
                double wgs84Longitude = location.getLongitude();
                // Converted to the GCJ-02 system; a null result keeps the raw WGS84 values
                // instead.
                LatLng convertedLatLng = convertWgs84ToGcj02(new LatLng(wgs84Latitude, wgs84Longitude));
                if (convertedLatLng != null) {
                    latitude = convertedLatLng.latitude;
                    longitude = convertedLatLng.longitude;
                } else {
                    latitude = wgs84Latitude;
                    longitude = wgs84Longitude;
                }
                accuracy = latitude;
                accuracy2 = longitude;

                p_2.k("来进行原生Gps定位了 定位成功 -- " + latitude + " ; " + longitude);
                // The address lookup uses the converted coordinates, then the retry timer starts.
                viewModel.requestLocationInfo(latitude, longitude);
                startGpsRetryTimer();
            } else {
                AppLogger.log("来进行原生Gps定位了 但是 location 为空");
                p_2.k( " 来进行原生Gps定位了 但是 location 为空-- " + latitude + " ; " +longitude);

                if(gpsLocator != null){
                    gpsLocator.stopLocation(); //停止原生GPS
                }

                // When this check is false, the text says location is off and the reason adds
                // location_service_off, with no retry. Otherwise the text reports a network
                // problem and LocService restarts.
                if(!CommExtKt.d(WatermarkCameraXActivity.this)){
                    updateAddressText("您手机未开启定位功能");
                    reportLocationFailure("gps_fallback", "gps_location_null,location_service_off");
                }else {
                    updateAddressText("网络不畅，导致定位异常");
                    reportLocationFailure("gps_fallback", "gps_location_null");
                    AppLogger.log("gps 也没获取到，重新请求网络定位");
                    // 改变状态
                    isGpsLocated = false;
                    startAmapLocation();
                }

                // The Wi-Fi check runs after any null fix, but never in task mode.
                if (!isTaskMode) {
                    checkWifiLocation();
                }
            }
        }

        @Override
        public void onProviderStatus(String provider, int status, Bundle extras){
            Log.e("定位的类型", "UpdateStatus -- provider - " + provider + " ; status = " + status);
        }

        @Override
        public void onGpsStatusChanged(int event) {
            Log.e("定位的类型", "UpdateStatus -- gpsStatus - " + event );
        }
    }
}

/*
 * Wraps an AMap location client, building it in the constructor with a high-accuracy default
 * option and stopping it on request. The constructor and stopLocation both hold the same lock
 * object while they touch the client. The constructor creates that lock before taking it.
 */
package com.oblato.app.service;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

public class LocService {
    public static LocService instance;
    public Object lock;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    public LocService(Context cxt) {
        lock = new Object();
        synchronized (lock) {
            if (locationClient == null) {
                try {
                    locationClient = new AMapLocationClient(cxt);
                    if (locationOption == null) {
                        locationOption = createDefaultOption();
                    }
                    locationClient.setLocationOption(locationOption);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static AMapLocationClientOption createDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(true);
        // Timeout is 10000 ms for network requests, and a new fix is requested every 2000 ms.
        option.setHttpTimeOut(10000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        // The protocol setter is static, so it applies to every client in the process, not only to
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setLocationCacheEnable(false);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    public final void stopLocation() {
        synchronized (lock) {
            if (null != locationClient) {
                // Only a client that reports itself as started is stopped, so repeated calls do
                // nothing after the first.
                if (locationClient.isStarted()) {
                    locationClient.stopLocation();
                    Log.e("LocService", "高德地图Service stop");
                }
            }
        }
    }
}

// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api:location), whose native code cannot run on
// the JVM: fixes come from Android's LocationManager (GPS, then network), delivered to the listener as AMapLocation.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

public class AMapLocationClient {
    public static String apiKey;
    private final Context context;
    private final LocationManager manager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener updates = fix -> {
        if (listener != null) listener.onLocationChanged(new AMapLocation(fix, 0, "success"));
    };

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** the last known fix at once (error 12 when location is off or not permitted), then updates */
    @SuppressLint("MissingPermission")
    public void startLocation() {
        String provider = option.gpsFirst && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && listener != null) listener.onLocationChanged(new AMapLocation(last, 0, "success"));
            manager.requestLocationUpdates(provider, option.interval, 0f, updates, Looper.getMainLooper());
            started = true;
        } catch (SecurityException | IllegalArgumentException e) {
            if (listener != null) listener.onLocationChanged(new AMapLocation(new Location(provider), 12, String.valueOf(e.getMessage())));
        }
    }

    public void stopLocation() {
        manager.removeUpdates(updates);
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}

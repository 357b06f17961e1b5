// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api:location), whose native code cannot run on
// the JVM: fixes come from Android's LocationManager (GPS, then network), delivered to the listener as AMapLocation
// with the fix's address, which the map service at the app's base URL (x4_2.b, the backend stand-in's
// /amap/location/regeo) gives; none set, or no answer: the fix comes without an address.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.amap.api.col._3sl.x4_2;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AMapLocationClient {
    public static String apiKey;
    private final Context context;
    private final LocationManager manager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener updates = this::deliver;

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
            if (last != null) deliver(last);
            manager.requestLocationUpdates(provider, option.interval, 0f, updates, Looper.getMainLooper());
            started = true;
        } catch (SecurityException | IllegalArgumentException e) {
            if (listener != null) listener.onLocationChanged(new AMapLocation(new Location(provider), 12, String.valueOf(e.getMessage())));
        }
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** the fix with the address the map service gives for it, on the main thread */
    private void deliver(Location fix) {
        String base = x4_2.b;
        if (base == null || base.isEmpty()) {
            if (listener != null) listener.onLocationChanged(new AMapLocation(fix, 0, "success"));
            return;
        }
        HttpUrl url = HttpUrl.get(base).newBuilder().addPathSegments("amap/location/regeo")
                .addQueryParameter("lat", String.valueOf(fix.getLatitude())).addQueryParameter("lnt", String.valueOf(fix.getLongitude()))
                .addQueryParameter("key", String.valueOf(apiKey)).build();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(fix, Map.of());
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    JsonObject answer = new Gson().fromJson(r.body().string(), JsonObject.class);
                    boolean found = answer.get("code").getAsInt() == 0 && answer.get("data") instanceof JsonObject;
                    post(fix, found ? new Gson().fromJson(answer.get("data"), Map.class) : Map.of());
                }
            }
        });
    }

    private void post(Location fix, Map<String, Object> place) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(new AMapLocation(fix, 0, "success", place));
        });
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

package app.location;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * Helper class that manages location updates for an activity.
 */
public final class LocationTracker {
    // Attributes
    public WeakReference<Activity>      activity;
    public LocationManager              locationManager;
    public LocationUpdateListener       listener;
    /** Time interval used to retrieve location updates in milliseconds */
    public long                         minTimeMs;
    public boolean                      started;
    /** Shared instance */
    public static LocationTracker instance;
    /** Mutex object for synchronization */
    public static Object                 lock = new Object();

    // Constructors
    public LocationTracker(Activity activity)  {
        this.activity = new WeakReference<Activity>(activity);
        if (this.activity.get() != null) {
            this.locationManager = (LocationManager) this.activity.get().getSystemService(Context.LOCATION_SERVICE);
        } // if {}
        this.started = false;
        this.minTimeMs = 1000L;
    } // LocationTracker() {}

    /**
     * Starts GPS updates, provided that a location permission is granted; fixes and provider
     * changes go to callback.
     */
    public final void startUpdates(LocationCallback callback) {
        if ((this.activity.get() == null) || (this.locationManager == null))
            return;
        if (ContextCompat.checkSelfPermission(this.activity.get(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this.activity.get(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        stopUpdates();
        this.listener = new LocationUpdateListener(callback);
        this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, this.minTimeMs, 0f, this.listener, Looper.getMainLooper());
        this.started = true;
    }

    /**
     * Stops location updates, provided that a location permission is granted.
     */
    public final void stopUpdates() {
        if ((this.activity.get() == null) || (this.listener == null))
            return;
        if (ContextCompat.checkSelfPermission(this.activity.get(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this.activity.get(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        this.locationManager.removeUpdates(this.listener);
    } // stopUpdates()
} // class LocationTracker

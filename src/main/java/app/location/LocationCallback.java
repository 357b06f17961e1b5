package app.location;

import android.location.Location;

/**
 * Receives what LocationUpdateListener hears from Android's LocationManager.
 * Status codes: 0 = provider enabled, 1 = disabled, 2 = out of service, 3 = temporarily unavailable, 4 = available.
 */
public interface LocationCallback {
    void onLocationResult(Location location);

    void onGpsStatusChanged(int status);
}

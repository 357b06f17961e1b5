package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;
import android.util.Log;


/**
 * Forwards provider and location events to a {@link LocationCallback}.
 * <p>
 * Status codes passed to the callback: 0 = provider enabled, 1 = provider disabled,
 * 2 = out of service, 3 = temporarily unavailable, 4 = available.
 */
public final class LocationUpdateListener
    implements LocationListener
{
    // Attributes

    public LocationCallback callback;

    // Constructors
    public LocationUpdateListener(LocationCallback callback) {
        this.callback = callback;
    }

    // Implement LocationListener
    @Override
    public final void onLocationChanged(Location location) {
        if (location != null)
            this.callback.onLocationResult(location);
    } // onLocationChanged()

    @Override
    public final void onProviderDisabled(String provider) {
        this.callback.onGpsStatusChanged(1);
    } // onProviderDisabled()

    @Override
    public final void onProviderEnabled(String provider) {
        this.callback.onGpsStatusChanged(0);
    } // onProviderEnabled()

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        Log.e("", "UpdateStatus -- provider - " + provider + " ; status = "+ status);

        switch (status) {
            case LocationProvider.OUT_OF_SERVICE:
                this.callback.onGpsStatusChanged(2);
                break;

            case LocationProvider.TEMPORARILY_UNAVAILABLE:
                this.callback.onGpsStatusChanged(3);
                break;

            case LocationProvider.AVAILABLE:
                this.callback.onGpsStatusChanged(4);
                break;
        } // switch()
    } // onStatusChanged()

} // class LocationUpdateListener

package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import callback.CameraPageCallback;

/**
 * Registered for LocationManager.MODE_CHANGED_ACTION: tells the camera screen whether location is now on.
 */
public final class LocationModeReceiver extends BroadcastReceiver {
    public final CameraPageCallback callback;

    public LocationModeReceiver(CameraPageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!LocationManager.MODE_CHANGED_ACTION.equals(intent.getAction())) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        callback.onLocationServiceChanged(manager != null && manager.isLocationEnabled());
    }
}

package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.oblato.SignedIn;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The camera pages' permissions, and the CameraX page as its tests open it: camera, location and mic granted, started in a camera_mode, located by a GPS fix. */
final class CameraXPage {
    /** camera, fine location, mic and storage granted and location switched on, as each camera page asks them */
    static LocationManager allowCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        return locations;
    }

    static ActivityController<WatermarkCameraXActivity> open(String mode) {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locations = allowCamera();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(app, WatermarkCameraXActivity.class).putExtra("camera_mode", mode);
        ActivityController<WatermarkCameraXActivity> page = Robolectric.buildActivity(WatermarkCameraXActivity.class, intent).setup();
        locate(locations);
        assertTrue(SignedIn.until(() -> page.get().isGpsLocated));
        return page;
    }

    /** a GPS fix at the first project's place */
    static void locate(LocationManager locations) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
    }

    /** a shift's hours about now ("09:30-11:30"), so that it is in its clock-in time */
    static String hoursAroundNow() {
        LocalTime now = LocalTime.now();
        return now.minusHours(1).format(DateTimeFormatter.ofPattern("HH:mm")) + "-" + now.plusHours(1).format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    /** a short press, as the capture button reads it */
    static void tap(View button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}

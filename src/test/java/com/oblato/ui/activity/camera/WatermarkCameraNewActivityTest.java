package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.app.App;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.otaliastudios.cameraview.i_2;
import com.otaliastudios.cameraview.controls.Facing;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.Collections;
import java.util.List;
import java.util.Map;


/** Job 18: a clock-in photo taken on the new watermark camera reaches the backend stand-in; the offline fallback keeps it. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkCameraNewActivityTest {
    private SignedIn in;

    @Before
    public void setUp() {
        in = SignedIn.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    private WatermarkCameraNewActivity openCamera() {
        WatermarkCameraNewActivity camera = Robolectric.buildActivity(WatermarkCameraNewActivity.class).setup().get();
        camera.latitude = 31.2304;
        camera.longitude = 121.4737;
        return camera;
    }

    @Test
    public void aClockInPhotoTakenHereReachesTheServer() {
        WatermarkCameraNewActivity camera = openCamera();
        tap(camera.binding.captureLayout);
        assertTrue(SignedIn.until(() -> !in.store.photoReports.isEmpty()));
        Map<String, Object> report = in.store.photoReports.get(0);
        assertEquals("/user/dradaVo/create", report.get("path"));
        assertEquals("1", String.valueOf(report.get("act_type")));
        assertTrue(SignedIn.until(() -> WatermarkPhotoDatabaseManager.getInstance(camera).queryAll().isEmpty()));
    }

    @Test
    public void outsideTheClockInPointsNoPictureIsTaken() {
        in.store.clockPoints.put(in.company, Collections.singletonList(new double[]{39.9042, 116.4074, 300}));
        WatermarkCameraNewActivity camera = openCamera();
        tap(camera.binding.captureLayout);
        assertTrue(SignedIn.until(() -> Screen.texts(camera).contains("不在打卡范围内")));
        assertTrue(WatermarkPhotoDatabaseManager.getInstance(camera).queryAll().isEmpty());
        assertTrue(in.store.photoReports.isEmpty());
    }

    @Test
    public void withoutAnUploadWithin15SecondsTheClockInIsKeptOffline() {
        WatermarkCameraNewActivity camera = openCamera();
        Boolean[] offline = {null};
        App.appViewModel.offlineClockInEvent.observeForever(v -> offline[0] = v);
        shadowOf((ConnectivityManager) camera.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        camera.handlePhotoResult(new i_2(0, Facing.BACK, jpeg()));
        assertTrue(SignedIn.until(() -> camera.uploadManager != null && camera.timeRunnable != null));
        assertEquals(null, offline[0]);
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        assertTrue(Boolean.TRUE.equals(offline[0]));
        assertFalse(camera.isCaptureBusy);
        List<WaterPhotoData> kept = WatermarkPhotoDatabaseManager.getInstance(camera).queryAll();
        assertEquals(1, kept.size());
        assertEquals(1, kept.get(0).getMessage_type());
        assertTrue(in.store.photoReports.isEmpty());
    }

    private static byte[] jpeg() {
        Bitmap frame = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static void tap(View button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}

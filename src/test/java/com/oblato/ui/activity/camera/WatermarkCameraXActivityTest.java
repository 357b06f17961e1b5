package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.databinding.ActivityCameraxWatermarkBinding;
import com.oblato.databinding.ActivityRecentPhotoPreviewBinding;

import image.compress.ImageCompressor;
import upload.PhotoReportClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Jobs 19 and 21 on the CameraX watermark camera: a clock-in photo taken after a location fix reaches the backend stand-in
 * and the recent-photos strip, whose item opens the preview that deletes it; a record left from before is reported once.
 */
@RunWith(RobolectricTestRunner.class)
public class WatermarkCameraXActivityTest {
    private SignedIn in;
    private ActivityController<WatermarkCameraXActivity> controller;

    @Before
    public void setUp() {
        in = SignedIn.start();
        Application app = RuntimeEnvironment.getApplication();
        WatermarkPhotoDatabaseManager.getInstance(app).deleteAll(WaterPhotoData.class);
    }

    @After
    public void tearDown() {
        // a page left open would take up the next test's records on the next network change
        if (controller != null) controller.pause().stop().destroy();
    }

    private WatermarkCameraXActivity open() {
        controller = CameraXPage.open("打卡");
        return controller.get();
    }

    @Test
    public void aClockInPhotoReachesTheServerAndTheRecentStrip() {
        WatermarkCameraXActivity x = open();
        CameraXPage.tap(((ActivityCameraxWatermarkBinding) x.binding).captureButton);
        assertTrue(SignedIn.until(() -> !in.store.photoReports.isEmpty()));
        Map<String, Object> report = in.store.photoReports.get(0);
        assertEquals("/user/dradaVo/create", report.get("path"));
        assertEquals("1", String.valueOf(report.get("act_type")));
        assertEquals(in.project, report.get("project_uuid"));
        // the stand-in accepts only files uploaded to it
        for (String file : new String[]{"media_url", "origin_media_url", "pic_thumb"}) assertTrue(String.valueOf(report.get(file)).startsWith("http://127.0.0.1"));
        RecyclerView strip = ((ActivityCameraxWatermarkBinding) x.binding).middlePanel.thumbnailList;
        assertTrue(SignedIn.until(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 1));
        assertTrue(SignedIn.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void aTappedRecentPhotoIsPreviewedAndDeletedOnTheServer() {
        WatermarkCameraXActivity x = open();
        CameraXPage.tap(((ActivityCameraxWatermarkBinding) x.binding).captureButton);
        RecyclerView strip = ((ActivityCameraxWatermarkBinding) x.binding).middlePanel.thumbnailList;
        assertTrue(SignedIn.until(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 1));
        strip.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1000, 200);
        assertTrue(strip.getChildAt(0).performClick());
        Intent started = shadowOf(x).getNextStartedActivity();
        assertEquals(RecentPhotoPreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("extra_index", -1));

        // the post's working-circle uuid came back with the upload, so the preview deletes it on the server
        assertTrue(SignedIn.until(() -> in.store.photos.size() == 1));
        RecentPhotoPreviewActivity preview = Robolectric.buildActivity(RecentPhotoPreviewActivity.class, started).setup().get();
        ((ActivityRecentPhotoPreviewBinding) preview.binding).imageView7.performClick();
        assertTrue(Screen.tap(Screen.dialog().getWindow().getDecorView(), "确定"));
        assertTrue(SignedIn.until(() -> in.store.photos.isEmpty()));
    }

    @Test
    public void aRecordLeftFromBeforeIsReportedOnceWhenAClockInFollows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] files = new String[3];
        for (int i = 0; i < 3; i++) {
            File file = File.createTempFile("left", ".jpg", app.getCacheDir());
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file));
            files[i] = file.getAbsolutePath();
        }
        PhotoReportClient.getInstance().savePhotoRecord(in.project, "", 1, 1, 31.2304, 121.4737, "一号楼", files[0], files[1], files[2], null, "1", null,
                true, System.currentTimeMillis() - 60000, "一号楼", null);
        WatermarkCameraXActivity x = open();
        CameraXPage.tap(((ActivityCameraxWatermarkBinding) x.binding).captureButton);
        assertTrue(SignedIn.until(() -> in.store.photoReports.size() == 2));
        assertFalse(SignedIn.until(() -> in.store.photoReports.size() > 2));
        assertEquals(2, in.store.photoReports.stream().map(r -> r.get("security_code")).distinct().count());
    }

    @Test
    public void leftBeforeAnyFixThePageStartsNoLocatorWhenItsTimeoutComes() {
        LocationManager locations = openUnlocated();
        leave();
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void leftWhileLocatingByGpsThePageStopsItsGpsUpdates() {
        LocationManager locations = openUnlocated();
        // no fix within six seconds: the page falls back to GPS
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        leave();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void leftAfterAGpsFixThePageDoesNotLocateAgainAMinuteLater() {
        LocationManager locations = openUnlocated();
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        CameraXPage.locate(locations);
        WatermarkCameraXActivity x = controller.get();
        assertTrue(SignedIn.until(() -> x.isGpsLocated));
        leave();
        // a minute on, the device has no fix at hand: a locator started now would go on listening
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    /** the page opened with location allowed, locating but before any fix */
    private LocationManager openUnlocated() {
        LocationManager locations = CameraXPage.allowCamera();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        controller = Robolectric.buildActivity(WatermarkCameraXActivity.class, new Intent().putExtra("camera_mode", "打卡")).setup();
        return locations;
    }

    /** the user leaves the page */
    private void leave() {
        controller.pause().stop().destroy();
        controller = null;
    }

    @Test
    public void aPhotoTakenAgainAtTheSamePathIsShrunkFromTheNewPhoto() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "again.jpg");
        for (int width : new int[]{40, 60}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            CountDownLatch done = new CountDownLatch(1);
            ImageCompressor.compress(RuntimeEnvironment.getApplication(), file, new ImageCompressor.Callback() {
                @Override
                public void onSuccess() {
                    done.countDown();
                }

                @Override
                public void onFailure() {
                    done.countDown();
                }
            });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            assertEquals(width, bounds.outWidth);
        }
    }
}

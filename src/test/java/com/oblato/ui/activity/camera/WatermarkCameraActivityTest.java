package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import app.startup.StoragePaths;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Job 13: a clock-in photo or a held recording taken on the legacy watermark camera reaches the backend stand-in with its files; the size rule. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkCameraActivityTest {
    private SignedIn in;

    @Before
    public void setUp() {
        in = SignedIn.start();
        CameraXPage.allowCamera();
    }

    @Test
    public void aTappedClockInPhotoIsReportedWithItsFiles() {
        WatermarkCameraActivity camera = Robolectric.buildActivity(WatermarkCameraActivity.class).setup().get();
        camera.latitude = 31.2304;
        camera.longitude = 121.4737;
        CameraXPage.tap(camera.captureButton);
        assertTrue(SignedIn.until(() -> !in.store.photoReports.isEmpty()));
        Map<String, Object> report = in.store.photoReports.get(0);
        assertEquals("/user/dradaVo/create", report.get("path"));
        assertEquals(in.project, report.get("project_uuid"));
        assertEquals("1", String.valueOf(report.get("act_type")));
    }

    /** the newest file in dir whose name ends with suffix, or null */
    private static File newest(String dir, String suffix) {
        File[] files = new File(dir).listFiles((d, name) -> name.endsWith(suffix));
        return files == null || files.length == 0 ? null : Arrays.stream(files).max(Comparator.comparing(File::getName)).get();
    }

    @Test
    public void aHeldRecordingEndsInOneVideoReport() throws Exception {
        WatermarkCameraActivity camera = Robolectric.buildActivity(WatermarkCameraActivity.class).setup().get();
        camera.latitude = 31.2304;
        camera.longitude = 121.4737;
        long now = SystemClock.uptimeMillis();
        camera.captureButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        // the device's media layer finds a video track in the clip the camera records (the stand-in camera writes none)
        File clip = newest(StoragePaths.videoDir, ".mp4");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.getAbsolutePath()), MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[4096]);
        Thread.sleep(2100);
        camera.captureButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 2700, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(SignedIn.until(() -> !in.store.photoReports.isEmpty()));
        SignedIn.until(() -> in.store.photoReports.size() > 1);
        assertEquals(1, in.store.photoReports.size());
        assertEquals("2", in.store.photoReports.get(0).get("message_type"));
        assertEquals(1, new File(StoragePaths.videoDir).list((d, name) -> name.endsWith("mergeVideo.mp4")).length);
    }

    @Test
    public void aRecordQueuedOfflineGoesUpWhenTheNetworkReturns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        WaterUploadRecordActivityTest.record(in.project, 0);
        // the camera queues the saved record, but there is no network
        Robolectric.buildActivity(WatermarkCameraActivity.class).setup();
        SignedIn.until(() -> false);
        assertTrue(in.store.photoReports.isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(SignedIn.until(() -> in.store.photoReports.size() == 1 && WatermarkPhotoDatabaseManager.getInstance(app).queryAll().isEmpty()));
    }

    @Test
    public void withoutALocationNoPictureIsTaken() {
        WatermarkCameraActivity camera = Robolectric.buildActivity(WatermarkCameraActivity.class).setup().get();
        CameraXPage.tap(camera.captureButton);
        assertTrue(SignedIn.until(() -> Screen.texts(camera).contains("没有获取到定位地址，无法打卡")));
        assertTrue(in.store.photoReports.isEmpty());
    }

    @Test
    public void thePictureSizeIsTheThreeToFourNearest1080x1440() {
        db.b_2 best = WatermarkCameraActivity.findBestSize(Arrays.asList(new db.b_2(1080, 1920), new db.b_2(3000, 4000), new db.b_2(1200, 1600)));
        assertEquals(1200, best.a);
        assertEquals(1600, best.b);
        best = WatermarkCameraActivity.findBestSize(Arrays.asList(new db.b_2(720, 1280), new db.b_2(1080, 1920)));
        assertEquals(1080, best.a);
    }
}

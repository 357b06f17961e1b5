package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oblato.Screen;
import com.oblato.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

/** Job 13: a clock-in photo taken on the legacy watermark camera reaches the backend stand-in with its files; the size rule. */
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

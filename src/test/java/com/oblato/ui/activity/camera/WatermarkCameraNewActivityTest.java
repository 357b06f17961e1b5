package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.app.App;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Job 18: a clock-in photo taken on the new watermark camera reaches the backend stand-in; the clock-in rules refuse it out of place or
 *  time; the offline fallback keeps it. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkCameraNewActivityTest {
    private SignedIn in;
    private LocationManager locations;

    @Before
    public void setUp() {
        in = SignedIn.start();
        Application app = RuntimeEnvironment.getApplication();
        locations = CameraXPage.allowCamera();
        WatermarkPhotoDatabaseManager.getInstance(app).deleteAll(WaterPhotoData.class);
    }

    @After
    public void tearDown() {
        WatermarkPhotoDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).deleteAll(WaterPhotoData.class);
    }

    private WatermarkCameraNewActivity openCamera() {
        WatermarkCameraNewActivity camera = Robolectric.buildActivity(WatermarkCameraNewActivity.class).setup().get();
        CameraXPage.locate(locations);
        assertTrue(SignedIn.until(() -> camera.locationReady));
        return camera;
    }

    @Test
    public void aClockInPhotoTakenHereReachesTheServerWithTheAddressOfItsFix() {
        in.store.places.add(Map.of("name", "一号楼", "address", "黄浦区人民大道200号", "lat", "31.2304", "lnt", "121.4737"));
        WatermarkCameraNewActivity camera = openCamera();
        CameraXPage.tap(camera.binding.captureLayout);
        assertTrue(SignedIn.until(() -> !in.store.photoReports.isEmpty()));
        Map<String, Object> report = in.store.photoReports.get(0);
        assertEquals("/user/dradaVo/create", report.get("path"));
        assertEquals("1", String.valueOf(report.get("act_type")));
        assertEquals("黄浦区人民大道200号", report.get("address"));
        assertTrue(SignedIn.until(() -> WatermarkPhotoDatabaseManager.getInstance(camera).queryAll().isEmpty()));
    }

    @Test
    public void outsideTheProjectsAddressesNoPictureIsTaken() {
        in.store.addresses.put("a1", address("北京项目部", "39.9042", "116.4074"));
        WatermarkCameraNewActivity camera = openCamera();
        CameraXPage.tap(camera.binding.captureLayout);
        assertTrue(SignedIn.until(() -> Screen.texts(camera).contains("不在打卡范围内")));
        assertTrue(WatermarkPhotoDatabaseManager.getInstance(camera).queryAll().isEmpty());
        assertTrue(in.store.photoReports.isEmpty());
    }

    @Test
    public void outsideItsShiftsClockInTimeAGroupMembersClockInIsRefusedAndMayBeAppliedFor() {
        // the user's group attends by clock-in at an address here, on a shift that starts in three hours
        in.store.addresses.put("a1", address("一号楼", "31.2304", "121.4737"));
        LocalTime start = LocalTime.now().plusHours(3);
        in.store.classes.put("s1", new LinkedHashMap<>(Map.of("uuid", "s1", "project_uuid", in.project, "class_name", "早班",
                "work_start_time", start.format(DateTimeFormatter.ofPattern("HH:mm")), "work_end_time", start.plusHours(2).format(DateTimeFormatter.ofPattern("HH:mm")))));
        in.store.groups.put("g1", new LinkedHashMap<>(Map.of("uuid", "g1", "project_uuid", in.project, "group_name", "保洁组",
                "attendance_method", "1", "project_class_uuid", "s1", "address_uuid_list", "a1")));
        in.store.addStaff(in.company, in.project, "李经理", "13800000001").put("group_uuid", "g1");
        WatermarkCameraNewActivity camera = openCamera();
        CameraXPage.tap(camera.binding.captureLayout);
        assertTrue(SignedIn.until(() -> Screen.texts(camera).contains("不在打卡时段")));
        assertTrue(Screen.texts(camera).contains("提打卡申请"));
        assertTrue(WatermarkPhotoDatabaseManager.getInstance(camera).queryAll().isEmpty());
        assertTrue(in.store.photoReports.isEmpty());
    }

    @Test
    public void aPhotoTakenForAClockInApplicationGoesToTheApplicationWithItsTime() {
        // the clock-in application opens the camera for its photo (channel 3)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatermarkCameraNewActivity.class)
                .putExtra("uuid", "apply1").putExtra("channel", 3).putExtra("project_uuid", in.project);
        WatermarkCameraNewActivity camera = Robolectric.buildActivity(WatermarkCameraNewActivity.class, intent).setup().get();
        CameraXPage.locate(locations);
        assertTrue(SignedIn.until(() -> camera.locationReady));
        OfflineClockInApproveData[] applied = {null};
        App.appViewModel.offlineApproveData.observeForever(v -> applied[0] = v);
        long before = System.currentTimeMillis() / 1000;
        CameraXPage.tap(camera.binding.captureLayout);
        assertTrue(SignedIn.until(() -> applied[0] != null));
        assertTrue(new File(applied[0].getPhoto_water_path()).exists());
        long taken = Long.parseLong(applied[0].getTake_photo_time());
        assertTrue(taken + " vs " + before, Math.abs(taken - before) < 60);
        assertTrue(camera.isFinishing());
        assertTrue(in.store.photoReports.isEmpty());
    }

    /** a work address of the project, as the address screen saves it */
    private Map<String, Object> address(String name, String lat, String lnt) {
        return new LinkedHashMap<>(Map.of("uuid", "a1", "project_uuid", in.project, "address", name, "address_desc", "", "lat", lat, "lnt", lnt));
    }

    @Test
    public void withoutAnUploadWithin15SecondsTheClockInIsKeptOfflineWithItsClassSegment() {
        // the user's group clocks in on a shift that began an hour ago and takes clock-ins up to two hours after its start;
        // the line drops once the shutter is tapped
        String[] hours = CameraXPage.hoursAroundNow().split("-");
        in.store.metadata.put("in_class_time_list", Map.of("after_list", List.of(Map.of("id", "5", "name", "延后2小时"))));
        in.store.classes.put("s1", new LinkedHashMap<>(Map.of("uuid", "s1", "project_uuid", in.project, "class_name", "早班",
                "work_start_time", hours[0], "work_end_time", hours[1], "in_class_end_type", "5")));
        in.store.groups.put("g1", new LinkedHashMap<>(Map.of("uuid", "g1", "project_uuid", in.project, "group_name", "保洁组", "attendance_method", "1", "project_class_uuid", "s1")));
        in.store.addStaff(in.company, in.project, "李经理", "13800000001").put("group_uuid", "g1");
        WatermarkCameraNewActivity camera = openCamera();
        Boolean[] offline = {null};
        App.appViewModel.offlineClockInEvent.observeForever(v -> offline[0] = v);
        CameraXPage.tap(camera.binding.captureLayout);
        shadowOf((ConnectivityManager) camera.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(SignedIn.until(() -> camera.uploadManager != null && camera.timeRunnable != null));
        assertEquals(null, offline[0]);
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        assertTrue(Boolean.TRUE.equals(offline[0]));
        assertFalse(camera.isCaptureBusy);
        List<WaterPhotoData> kept = WatermarkPhotoDatabaseManager.getInstance(camera).queryAll();
        assertEquals(1, kept.size());
        assertEquals(1, kept.get(0).getMessage_type());
        assertEquals("s1", kept.get(0).getClass_segment_uuid());
        assertTrue(in.store.photoReports.isEmpty());
    }

    @Test
    public void onEntryRecordsNotUploadedForSevenDaysAreDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        long day = 24L * 60 * 60 * 1000;
        WaterPhotoData old = pending(app, System.currentTimeMillis() - 8 * day);
        WaterPhotoData recent = pending(app, System.currentTimeMillis() - day);
        WatermarkCameraNewActivity camera = openCamera();
        assertTrue(SignedIn.until(() -> WatermarkPhotoDatabaseManager.getInstance(camera).queryAll().size() == 1));
        assertEquals(recent.getNow_current_time_millis(), WatermarkPhotoDatabaseManager.getInstance(camera).queryAll().get(0).getNow_current_time_millis());
    }

    private static WaterPhotoData pending(Context context, long time) throws Exception {
        WaterPhotoData data = new WaterPhotoData();
        data.setMessage_type(1);
        data.setAct_type(1);
        for (String kind : new String[]{"water", "origin", "thumb"}) {
            File file = File.createTempFile(kind, ".jpg", context.getCacheDir());
            java.nio.file.Files.write(file.toPath(), jpeg());
            if (kind.equals("water")) data.setPhoto_water_path(file.getAbsolutePath());
            else if (kind.equals("origin")) data.setPhoto_origin_path(file.getAbsolutePath());
            else data.setPhoto_thumb_path(file.getAbsolutePath());
        }
        data.setNow_current_time_millis(time);
        data.setSecurity_code(String.valueOf(time));
        data.setUpload_status(0);
        WatermarkPhotoDatabaseManager.getInstance(context).insertWaterPhoto(data);
        return data;
    }

    private static byte[] jpeg() {
        Bitmap frame = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}

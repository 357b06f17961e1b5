package com.oblato.ui.fragment.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.oblato.R;
import com.oblato.SignedIn;
import com.oblato.data.dao.PatrolData;
import com.oblato.data.dao.PatrolDataDatabaseManager;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Job 20: the pending-upload page lists what waits for upload by tab, with counts, and sends it on retry. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WaterUploadUploadingFragmentTest {
    private SignedIn in;
    private Application app;
    private WaterUploadUploadingFragment page;

    @Before
    public void setUp() {
        in = SignedIn.start();
        app = RuntimeEnvironment.getApplication();
        WatermarkPhotoDatabaseManager.getInstance(app).deleteAll(WaterPhotoData.class);
        PatrolDataDatabaseManager.getInstance(app).deleteAll();
    }

    private String jpeg(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.BLUE);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** a patrol record as the CameraX page stores it (savePatrolRecord) */
    private void patrol(String media) throws Exception {
        PatrolData data = new PatrolData();
        data.setType("2");
        data.setTitle("大堂");
        data.setTake_photo_time("1700000000");
        data.setSecurity_code("1700000000123");
        data.setMedia_type("1");
        data.setMedia_url(media);
        data.setOrigin_media_url(jpeg("patrol-origin.jpg"));
        data.setPic_thumb(jpeg("patrol-thumb.jpg"));
        data.setQuestion_image_list("[]");
        data.setProject_uuid(in.project);
        data.setUser_uuid(in.user);
        data.setMap_code("gao_de");
        PatrolDataDatabaseManager.getInstance(app).insertPatrolData(data);
    }

    private void open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = WaterUploadUploadingFragment.newInstance(null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // the page opens the first tab with pending records 300 ms after its view is made
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private String tab(int index) {
        return page.tabLayout.getTabAt(index).getText().toString();
    }

    private View row(int position) {
        page.binding.uploadList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.binding.uploadList.layout(0, 0, 1080, 1920);
        return page.binding.uploadList.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void pendingClockInPhotoAndPatrolShowInTheirTabsAndGoUpOnRetry() throws Exception {
        WaterPhotoData photo = new WaterPhotoData();
        photo.setAct_type(1);
        photo.setMessage_type(1);
        photo.setProject_uuid(in.project);
        photo.setPhoto_water_path(jpeg("water.jpg"));
        photo.setPhoto_origin_path(jpeg("origin.jpg"));
        photo.setPhoto_thumb_path(jpeg("thumb.jpg"));
        photo.setAddress("上海市黄浦区");
        photo.setNow_current_time_millis(1700000000123L);
        WatermarkPhotoDatabaseManager.getInstance(app).insertWaterPhoto(photo);
        patrol(jpeg("patrol.jpg"));
        open();

        assertEquals("打卡(1)", tab(0));
        assertEquals("巡检(1)", tab(3));
        // the clock-in tab: a pending section with the photo
        assertEquals(0, page.currentTab);
        assertEquals(2, page.waterUploadAdapter.getData().size());
        assertEquals("等待中", ((TextView) row(1).findViewById(R.id.tv_error)).getText().toString());

        page.binding.bottomButtonLayout.secondTextView.performClick();
        assertTrue(SignedIn.until(() -> in.store.photoReports.size() == 1 && page.waterUploadAdapter.getData().isEmpty()));
        assertEquals("/user/dradaVo/create", in.store.photoReports.get(0).get("path"));
        assertEquals("打卡(0)", tab(0));

        page.tabLayout.getTabAt(3).select();
        assertEquals(1, page.patrolAdapter.getData().size());
        assertEquals("巡检位置：大堂", ((TextView) row(0).findViewById(R.id.tv_patrol_place)).getText().toString());
        page.binding.bottomButtonLayout.secondTextView.performClick();
        assertTrue(SignedIn.until(() -> in.store.patrolRecords.size() == 1 && page.patrolAdapter.getData().isEmpty()));
        Map<String, Object> record = in.store.patrolRecords.get(0);
        assertEquals(in.project, record.get("project_uuid"));
        assertEquals("大堂", record.get("title"));
        // the stand-in takes the record only when its files were uploaded first
        assertTrue(((String) record.get("media_url")).startsWith("http"));
        assertEquals("巡检(0)", tab(3));
        assertTrue(PatrolDataDatabaseManager.getInstance(app).queryAll().isEmpty());
    }

    @Test
    public void aPatrolThatFailsStaysWithItsReason() throws Exception {
        patrol(new File(app.getCacheDir(), "gone.jpg").getAbsolutePath());
        open();
        assertEquals(3, page.currentTab);

        page.binding.bottomButtonLayout.secondTextView.performClick();
        assertTrue(SignedIn.until(() -> PatrolDataDatabaseManager.getInstance(app).queryAll().get(0).getRetry_count() == 1));
        assertTrue(in.store.patrolRecords.isEmpty());
        assertEquals("巡检(1)", tab(3));
        View failed = row(0);
        assertEquals("上传失败", ((TextView) failed.findViewById(R.id.tv_patrol_status)).getText().toString());
        TextView reason = failed.findViewById(R.id.tv_msg);
        assertEquals(View.VISIBLE, reason.getVisibility());
        assertEquals("网络错误，请重试", reason.getText().toString());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.tv_retry).getVisibility());
    }

    @Test
    public void leavingThePageBeforeItsTabIsPickedDoesNotCrash() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle arguments = new Bundle();
        arguments.putInt("tab_index", 3);
        page = WaterUploadUploadingFragment.newInstance(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // the user goes back before the given tab is selected 300 ms after the view was made
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(page.binding);
    }
}

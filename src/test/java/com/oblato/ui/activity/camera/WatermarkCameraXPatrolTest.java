package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oblato.Backend;
import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.data.dao.PatrolDataDatabaseManager;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.widget.wheel.CustomWheelView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Job 19, patrol: a no-code patrol photo of the area picked on the CameraX page's wheel, with its inspection items marked, reaches the server;
 *  so does a plain work photo in patrol mode. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkCameraXPatrolTest {
    private ActivityController<WatermarkCameraXActivity> controller;

    @After
    public void tearDown() {
        // a page left open would take up the next test's records on the next network change
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void aPatrolPhotoWithItsMarkedItemsReachesTheServer() throws Exception {
        SignedIn in = SignedIn.start();
        Map<String, Object> corridor = threeAreas(in);
        WatermarkCameraXActivity x = open();
        turnOneRow(x.wheelView);
        assertTrue(SignedIn.until(() -> "二楼走廊".equals(x.wheelView.getSeletedItem())));

        CameraXPage.tap(x.binding.captureButton);
        assertTrue(SignedIn.until(() -> Screen.texts(x).contains("玻璃干净")));
        assertTrue(Screen.texts(x).contains("地面无垃圾"));
        assertFalse(Screen.texts(x).contains("加载中"));
        RecyclerView items = x.inspectionPopup.findViewById(R.id.rv_standards);
        items.getChildAt(1).findViewById(R.id.radio_normal).performClick();
        assertTrue(SignedIn.until(() -> photos(items, 1).getChildCount() == 1));
        photos(items, 1).getChildAt(0).performClick();
        Intent camera = shadowOf(x).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (FileOutputStream out = new FileOutputStream(x.inspectionPopup.getPendingExtraCaptureFile())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(x).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(SignedIn.until(() -> photos(items, 1).getChildCount() == 2));
        x.inspectionPopup.findViewById(R.id.btn_submit).performClick();

        assertFalse(x.inspectionPopup.isShow());
        assertTrue(SignedIn.until(() -> !in.store.patrolRecords.isEmpty()));
        Map<String, Object> record = in.store.patrolRecords.get(0);
        assertEquals(corridor.get("uuid"), record.get("clean_area_uuid"));
        assertEquals("2", record.get("type"));
        assertEquals("1", record.get("is_abnormal"));
        JSONArray marked = new JSONArray((String) record.get("standard_list"));
        assertEquals("1", marked.getJSONObject(0).getString("status"));
        JSONObject failed = marked.getJSONObject(1);
        assertEquals("玻璃干净", failed.getString("content"));
        assertEquals("2", failed.getString("status"));
        assertTrue(failed.getJSONArray("abnormal_image_list").getString(0).startsWith(Backend.server.baseUrl()));
        assertTrue(SignedIn.until(() -> PatrolDataDatabaseManager.getInstance(x).queryAll().isEmpty()));
        // its work post is sent at once too
        assertTrue(SignedIn.until(() -> WatermarkPhotoDatabaseManager.getInstance(x).queryAll().isEmpty()));
        assertEquals("/user/dradaVo/photo", in.store.photoReports.get(0).get("path"));
        // the wheel moves on to the next area
        assertTrue(SignedIn.until(() -> "三楼楼梯".equals(x.wheelView.getSeletedItem())));
    }

    @Test
    public void anAreaPickedInTheQuickLocationPopupIsSetOnTheWheel() {
        threeAreas(SignedIn.start());
        WatermarkCameraXActivity x = open();
        x.binding.middlePanel.getRoot().findViewById(R.id.tv_select_location).performClick();
        Dialog popup = Screen.dialog();
        CustomWheelView areas = popup.findViewById(R.id.location_quick_select_project_wheel);
        assertTrue(SignedIn.until(() -> "一楼大厅".equals(areas.getSeletedItem())));
        turnOneRow(areas);
        popup.findViewById(R.id.location_quick_select_confirm).performClick();
        assertFalse(popup.isShowing());
        assertTrue(SignedIn.until(() -> "二楼走廊".equals(x.wheelView.getSeletedItem())));
    }

    @Test
    public void aPlainWorkPhotoInPatrolModeIsSentAtOnce() {
        SignedIn in = SignedIn.start();
        WatermarkCameraXActivity x = (controller = CameraXPage.open("patrol")).get();
        CameraXPage.tap(x.binding.captureButton);
        assertTrue(SignedIn.until(() -> !in.store.photoReports.isEmpty()));
        assertEquals("/user/dradaVo/photo", in.store.photoReports.get(0).get("path"));
        assertTrue(SignedIn.until(() -> WatermarkPhotoDatabaseManager.getInstance(x).queryAll().isEmpty()));
    }

    @Test
    public void newItemsOnATurnedWheelSelectTheirFirstItem() {
        threeAreas(SignedIn.start());
        WatermarkCameraXActivity x = open();
        turnOneRow(x.wheelView);
        assertTrue(SignedIn.until(() -> "二楼走廊".equals(x.wheelView.getSeletedItem())));

        // the wheel starts over at the top of its new list
        x.wheelView.setItems(List.of("东门", "西门"));
        assertEquals(0, x.wheelView.getSeletedIndex());
        assertEquals("东门", x.wheelView.getSeletedItem());
    }

    /** three areas of the signed-in project; returns the second */
    private static Map<String, Object> threeAreas(SignedIn in) {
        in.store.addCleanArea(in.project, null, "一楼大厅", "门口无积水");
        Map<String, Object> corridor = in.store.addCleanArea(in.project, null, "二楼走廊", "地面无垃圾", "玻璃干净");
        in.store.addCleanArea(in.project, null, "三楼楼梯", "扶手干净");
        return corridor;
    }

    /** the page in no-code patrol mode, located, with the areas on its wheel */
    private WatermarkCameraXActivity open() {
        controller = CameraXPage.open("no_water");
        WatermarkCameraXActivity x = controller.get();
        assertTrue(SignedIn.until(() -> x.areaList.contains("三楼楼梯")));
        return x;
    }

    /** turns a wheel one row on and lets go */
    private static void turnOneRow(CustomWheelView wheel) {
        wheel.scrollTo(0, ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** the photo strip of an inspection item's row */
    private static RecyclerView photos(RecyclerView items, int row) {
        return items.getChildAt(row).findViewById(R.id.extra_recycler);
    }
}

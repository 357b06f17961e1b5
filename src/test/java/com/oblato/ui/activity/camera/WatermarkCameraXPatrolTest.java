package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.data.dao.PatrolDataDatabaseManager;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

/** Job 19, patrol: a no-code patrol photo of an area picked on the CameraX page, with its inspection items, reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkCameraXPatrolTest {
    @Test
    public void aPatrolPhotoWithItsInspectionReachesTheServer() throws Exception {
        SignedIn in = SignedIn.start();
        Map<String, Object> hall = in.store.addCleanArea(in.project, null, "一楼大厅", "地面无垃圾", "玻璃干净");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        Intent intent = new Intent(app, WatermarkCameraXActivity.class).putExtra("camera_mode", "no_water");
        WatermarkCameraXActivity x = Robolectric.buildActivity(WatermarkCameraXActivity.class, intent).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        assertTrue(SignedIn.until(() -> x.isGpsLocated && x.areaList.contains("一楼大厅")));

        x.binding.captureButton.performCapture();
        SignedIn.until(() -> x.inspectionPopup != null && Screen.texts(x).contains("玻璃干净"));
        System.out.println("PATROL popup=" + x.inspectionPopup + " texts=" + Screen.texts(x));
        if (x.inspectionPopup != null) { RecyclerView rv = x.inspectionPopup.findViewById(R.id.rv_standards); System.out.println("PATROL rv=" + rv + " n=" + rv.getChildCount() + " ad=" + rv.getAdapter() + " shown=" + x.inspectionPopup.m + " " + (x.inspectionPopup.m != null && x.inspectionPopup.m.isShowing())); }
        System.out.println("PATROL texts=" + Screen.texts(x));
        RecyclerView items = x.inspectionPopup.findViewById(R.id.rv_standards);
        View glass = items.getChildAt(1);
        glass.findViewById(R.id.radio_normal).performClick();
        RecyclerView glassPhotos = glass.findViewById(R.id.extra_recycler);
        SignedIn.until(() -> glassPhotos.getChildCount() > 0);
        glassPhotos.getChildAt(0).performClick();
        Intent camera = shadowOf(x).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (OutputStream out = new FileOutputStream(x.inspectionPopup.getPendingExtraCaptureFile())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(x).receiveResult(camera, Activity.RESULT_OK, null);
        SignedIn.until(() -> false);
        System.out.println("PATROL photos=" + glassPhotos.getChildCount());
        x.inspectionPopup.findViewById(R.id.btn_submit).performClick();

        assertTrue(SignedIn.until(() -> !in.store.patrolRecords.isEmpty()));
        Map<String, Object> record = in.store.patrolRecords.get(0);
        System.out.println("PATROL record=" + record);
        assertEquals(hall.get("uuid"), record.get("clean_area_uuid"));
        JSONArray standards = new JSONArray((String) record.get("standard_list"));
        System.out.println("PATROL standards=" + standards);
        assertTrue(SignedIn.until(() -> PatrolDataDatabaseManager.getInstance(x).queryAll().isEmpty()));
    }
}

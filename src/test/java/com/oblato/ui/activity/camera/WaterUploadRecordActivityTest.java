package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;

/** Job 15: the upload record screen (opened from My center) retries failed records, deletes them, and resends when the network returns. */
@RunWith(RobolectricTestRunner.class)
public class WaterUploadRecordActivityTest {
    private SignedIn in;
    private Application app;
    private ActivityController<WaterUploadRecordActivity> controller;

    @Before
    public void setUp() {
        in = SignedIn.start();
        app = RuntimeEnvironment.getApplication();
        WatermarkPhotoDatabaseManager.getInstance(app).deleteAll(WaterPhotoData.class);
    }

    /** a stored capture of the project, a small photo, in upload status */
    static WaterPhotoData record(String project, int status) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "p" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        WaterPhotoData data = new WaterPhotoData();
        data.setAct_type(1);
        data.setMessage_type(1);
        data.setProject_uuid(project);
        data.setPhoto_water_path(file.getAbsolutePath());
        data.setPhoto_origin_path(file.getAbsolutePath());
        data.setPhoto_thumb_path(file.getAbsolutePath());
        data.setAddress("上海市黄浦区");
        data.setNow_current_time_millis(System.currentTimeMillis());
        data.setUpload_status(status);
        WatermarkPhotoDatabaseManager.getInstance(app).insertWaterPhoto(data);
        return data;
    }

    private WaterUploadRecordActivity open() {
        controller = Robolectric.buildActivity(WaterUploadRecordActivity.class, new Intent(app, WaterUploadRecordActivity.class)).setup();
        return controller.get();
    }

    @After
    public void tearDown() {
        // a screen left open would take up the next test's records on the next network change
        if (controller != null) controller.pause().stop().destroy();
    }

    private static void confirm() {
        Screen.dialog().findViewById(R.id.button_right).performClick();
    }

    private int stored() {
        return WatermarkPhotoDatabaseManager.getInstance(app).queryAll().size();
    }

    @Test
    public void retryAllSendsTheFailedRecordsToTheServer() throws Exception {
        record(in.project, 2);
        record(in.project, 2);
        WaterUploadRecordActivity screen = open();
        SignedIn.until(() -> false);
        assertTrue(Screen.texts(screen).contains("上传失败"));
        assertTrue(in.store.photoReports.isEmpty());

        screen.binding.bottomButtonLayout.firstTextView.performClick();
        assertTrue(Screen.texts(screen).contains("是否重试现上传失败的记录？"));
        confirm();
        assertTrue(SignedIn.until(() -> in.store.photoReports.size() == 2 && stored() == 0));
        assertEquals("/user/dradaVo/create", in.store.photoReports.get(0).get("path"));
        assertTrue(SignedIn.until(() -> !Screen.texts(screen).contains("上传失败")));
    }

    @Test
    public void oneRecordIsRetriedAnotherDeleted() throws Exception {
        record(in.project, 2);
        WaterUploadRecordActivity screen = open();
        View item = screen.binding.recyclerView.getLayoutManager().findViewByPosition(1);
        item.findViewById(R.id.tv_waiting).performClick();
        confirm();
        assertEquals(0, stored());

        record(in.project, 2);
        screen.refreshList();
        SignedIn.until(() -> false);
        screen.binding.recyclerView.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_result).performClick();
        assertTrue(SignedIn.until(() -> in.store.photoReports.size() == 1 && stored() == 0));
    }

    @Test
    public void pendingRecordsGoUpWhenTheNetworkReturns() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(down);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        record(in.project, 0);
        WaterUploadRecordActivity screen = open();
        SignedIn.until(() -> false);
        assertTrue(in.store.photoReports.isEmpty());
        assertTrue(Screen.texts(screen).contains("上传中/待上传"));

        NetworkInfo up = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(up);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(SignedIn.until(() -> in.store.photoReports.size() == 1 && stored() == 0));
    }
}

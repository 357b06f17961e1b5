package com.oblato.ui.activity.camera;

import com.oblato.Backend;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import app.dradavo.WaterPhotoUploader;

import com.amap.api.col._3sl.x4_2;
import com.oblato.data.dao.DaoManager;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.ui.activity.camera.controller.WaterUploadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import network.ArouterRequest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.ApiServer;
import server.Store;

/** The upload queue: a stored watermark record goes up with its files to the backend stand-in, or is kept as failed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WaterUploadQueueTest {
    private ApiServer server;
    private Store.Session session;
    private String projectUuid;
    private Application context;

    @Before
    public void setUp() throws Exception {
        Store store = new Store();
        Map<String, Object> company = store.addCompany("测试保洁公司");
        Map<String, Object> user = store.addUser("13800000000", "张三", "1");
        Map<String, Object> project = store.addProject((String) company.get("uuid"), "一号项目");
        projectUuid = (String) project.get("uuid");
        store.join((String) user.get("uuid"), (String) company.get("uuid"), projectUuid);
        session = store.newSession((String) user.get("uuid"));
        session.companyUuid = (String) company.get("uuid");
        server = new ApiServer(store).start(0);
        x4_2.b = server.baseUrl();
        Backend.signIn(session.token);
        context = RuntimeEnvironment.getApplication();
        DaoManager.getInstance().closeDataBase();
        DaoManager.getInstance().init(context);
        WaterPhotoUploader.getInstance().context = context;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private File jpeg(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private WaterPhotoData record(File water, File origin, File thumb) {
        WaterPhotoData data = new WaterPhotoData();
        data.setAct_type(1);
        data.setMessage_type(1);
        data.setProject_uuid(projectUuid);
        data.setPhoto_water_path(water.getAbsolutePath());
        data.setPhoto_origin_path(origin.getAbsolutePath());
        data.setPhoto_thumb_path(thumb.getAbsolutePath());
        data.setLat(31.2304);
        data.setLnt(121.4737);
        data.setAddress("上海市黄浦区");
        data.setNow_current_time_millis(1700000000123L);
        WatermarkPhotoDatabaseManager.getInstance(context).insertWaterPhoto(data);
        return data;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private byte[] download(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }

    @Test
    public void queuedRecordIsUploadedWithItsFilesAndLeavesTheQueue() throws Exception {
        File water = jpeg("water.jpg", Color.BLUE);
        File origin = jpeg("origin.jpg", Color.GREEN);
        File thumb = jpeg("thumb.jpg", Color.RED);
        WaterPhotoData data = record(water, origin, thumb);
        assertEquals(1, WatermarkPhotoDatabaseManager.getInstance(context).queryAll().size());

        WaterUploadManager manager = new WaterUploadManager(context);
        AtomicReference<WaterPhotoData> uploaded = new AtomicReference<>();
        manager.successCallback = uploaded::set;
        manager.pendingQueue.add(data);
        manager.uploadNext();
        await(() -> uploaded.get() != null);

        assertNotNull("upload did not finish", uploaded.get());
        List<Map<String, Object>> reports = server.store.photoReports;
        assertEquals(1, reports.size());
        Map<String, Object> report = reports.get(0);
        assertEquals("/user/dradaVo/create", report.get("path"));
        assertEquals(projectUuid, report.get("project_uuid"));
        assertEquals("1700000000", report.get("take_photo_time"));
        assertEquals("1700000000123", report.get("security_code"));
        assertEquals("上海市黄浦区", report.get("address"));
        assertArrayEquals(Files.readAllBytes(water.toPath()), download((String) report.get("media_url")));
        assertArrayEquals(Files.readAllBytes(origin.toPath()), download((String) report.get("origin_media_url")));
        assertArrayEquals(Files.readAllBytes(thumb.toPath()), download((String) report.get("pic_thumb")));
        assertTrue(WatermarkPhotoDatabaseManager.getInstance(context).queryAll().isEmpty());
    }

    @Test
    public void recordWhoseFileIsGoneIsKeptAsFailedAndCanBeRetried() throws Exception {
        File water = jpeg("water2.jpg", Color.BLUE);
        File origin = new File(context.getCacheDir(), "gone.jpg");
        File thumb = jpeg("thumb2.jpg", Color.RED);
        WaterPhotoData data = record(water, origin, thumb);

        WaterUploadManager manager = new WaterUploadManager(context);
        assertEquals("网络错误，请重试", failedUpload(manager, data));
        assertTrue(server.store.photoReports.isEmpty());
        List<WaterPhotoData> stored = WatermarkPhotoDatabaseManager.getInstance(context).queryAll();
        assertEquals(1, stored.size());
        assertEquals(2, stored.get(0).getUpload_status());
        assertEquals("网络错误，请重试", stored.get(0).getRequestMsg());

        // the file is back: a retry sends it and the record leaves the queue
        Files.copy(jpeg("origin2.jpg", Color.GREEN).toPath(), origin.toPath());
        AtomicReference<WaterPhotoData> uploaded = new AtomicReference<>();
        manager.successCallback = uploaded::set;
        manager.pendingQueue.add(stored.get(0));
        manager.uploadNext();
        await(() -> uploaded.get() != null);
        assertEquals(1, server.store.photoReports.size());
        assertTrue(WatermarkPhotoDatabaseManager.getInstance(context).queryAll().isEmpty());
    }

    @Test
    public void failureReplyWithoutMessageKeepsTheRecordAsFailed() throws Exception {
        server.secured("/user/dradaVo/create", call -> {
            throw new ApiServer.ApiException(1, null);
        });
        WaterPhotoData data = record(jpeg("water3.jpg", Color.BLUE), jpeg("origin3.jpg", Color.GREEN), jpeg("thumb3.jpg", Color.RED));

        WaterUploadManager manager = new WaterUploadManager(context);
        assertEquals("网络错误，请重试", failedUpload(manager, data));
        List<WaterPhotoData> stored = WatermarkPhotoDatabaseManager.getInstance(context).queryAll();
        assertEquals(1, stored.size());
        assertEquals(2, stored.get(0).getUpload_status());
    }

    /** queues the record, lets the manager upload it and gives the error it reports */
    private String failedUpload(WaterUploadManager manager, WaterPhotoData data) throws Exception {
        AtomicReference<String> error = new AtomicReference<>();
        manager.errorCallback = error::set;
        manager.pendingQueue.add(data);
        manager.uploadNext();
        await(() -> error.get() != null);
        return error.get();
    }

    private String uploadDirect(String taskUuid, int actType, int messageType, File media, File origin, File thumb) throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        WaterPhotoUploader.getInstance().uploadMedia(projectUuid, taskUuid, actType, messageType, 31.2, 121.4, "地址",
                media.getAbsolutePath(), origin == null ? null : origin.getAbsolutePath(), thumb.getAbsolutePath(), "u1,u2", 1700000000123L,
                new WaterPhotoUploader.WaterUploadListener() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onComplete() {
                        outcome.set("ok");
                    }

                    @Override
                    public void onError(String error) {
                        outcome.set(error);
                    }
                });
        await(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void reportGoesToTheEndpointOfItsKind() throws Exception {
        assertEquals("ok", uploadDirect("", 2, 1, jpeg("a.jpg", Color.BLUE), jpeg("b.jpg", Color.GREEN), jpeg("c.jpg", Color.RED)));
        assertEquals("ok", uploadDirect("", 3, 1, jpeg("d.jpg", Color.BLUE), jpeg("e.jpg", Color.GREEN), jpeg("f.jpg", Color.RED)));
        assertEquals("ok", uploadDirect("task-1", 1, 2, jpeg("video.mp4", Color.BLUE), null, jpeg("cover.jpg", Color.RED)));
        List<Map<String, Object>> reports = server.store.photoReports;
        assertEquals(3, reports.size());
        assertEquals("/kq/clockIn/team", reports.get(0).get("path"));
        assertEquals("u1,u2", reports.get(0).get("user_uuid_list"));
        assertEquals("/user/dradaVo/photo", reports.get(1).get("path"));
        Map<String, Object> task = reports.get(2);
        assertEquals("/project/plan/finishTask", task.get("path"));
        assertEquals("task-1", task.get("uuid"));
        assertEquals("2", task.get("media_type"));
        assertArrayEquals(Files.readAllBytes(new File(context.getCacheDir(), "cover.jpg").toPath()), download((String) task.get("video_cover_url")));
    }

    @Test
    public void signedOutUserGetsNoTokenAndTheUploadFails() throws Exception {
        server.store.sessions.clear();
        assertEquals("网络错误，请重试", uploadDirect("", 1, 1, jpeg("g.jpg", Color.BLUE), jpeg("h.jpg", Color.GREEN), jpeg("i.jpg", Color.RED)));
        assertTrue(server.store.files.isEmpty());
        assertTrue(server.store.photoReports.isEmpty());
    }
}

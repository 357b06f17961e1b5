package com.oblato.app.event.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.oblato.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Job 22: camera events are written to the event log, which is uploaded to the backend stand-in on demand, named after the user, and then emptied. */
@RunWith(RobolectricTestRunner.class)
public class EventRecordManagerTest {

    @Test
    public void recordedEventsAreUploadedAndTheLogEmptied() throws Exception {
        SignedIn in = SignedIn.start();
        grantStorage();
        EventRecordManager events = EventRecordManager.getInstance();
        events.recordClickRetryButton();
        assertTrue(events.hasEventFile());

        String url = upload(events, () -> {
        });
        // the log file is named after the signed-in user
        assertTrue(url, url.contains("/" + in.user + "-"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(new String(response.body().bytes(), StandardCharsets.UTF_8).contains("click_retry_button"));
        }
        assertFalse(events.hasEventFile());
    }

    @Test
    public void anEventRecordedWhileTheLogUploadsIsKeptForTheNextUpload() throws Exception {
        SignedIn.start();
        grantStorage();
        EventRecordManager events = EventRecordManager.getInstance();
        events.recordClickRetryButton();

        // the file has been sent; a camera event comes in before the upload reports back
        String url = upload(events, () -> events.recordCollectiveClockErrorPrompt("集体打卡报错"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            String uploaded = new String(response.body().bytes(), StandardCharsets.UTF_8);
            assertTrue(uploaded, uploaded.contains("click_retry_button"));
            assertFalse(uploaded, uploaded.contains("collective_clock_error_prompt"));
        }
        String left = events.getEventFileContent();
        assertTrue(left, left.contains("collective_clock_error_prompt"));
        assertFalse(left, left.contains("click_retry_button"));
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** uploads the event log, running duringUpload when the file has been sent, and gives the URL or "error: ..." */
    private static String upload(EventRecordManager events, Runnable duringUpload) {
        String[] url = new String[1];
        events.uploadEventFile(new EventRecordManager.UploadListener() {
            @Override
            public void onSuccess(String u) {
                url[0] = u;
            }

            @Override
            public void onProgress(int progress) {
                duringUpload.run();
            }

            @Override
            public void onError2(String error) {
                url[0] = "error: " + error;
            }
        });
        assertTrue(SignedIn.until(() -> url[0] != null));
        return url[0];
    }
}

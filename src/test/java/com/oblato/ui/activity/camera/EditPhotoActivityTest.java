package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.startup.StoragePaths;

/** Job 14: a group clock-in photo from the legacy camera is edited (members picked), saved, queued and reported with its files. */
@RunWith(RobolectricTestRunner.class)
public class EditPhotoActivityTest {

    @Test
    public void aGroupPhotoWithItsMembersIsSavedQueuedAndReported() {
        SignedIn in = SignedIn.start();
        String worker = (String) in.store.addUser("13800000002", "王保洁", "5").get("uuid");
        String absent = (String) in.store.addUser("13800000003", "赵保洁", "5").get("uuid");
        in.store.join(worker, in.company, in.project);
        in.store.join(absent, in.company, in.project);
        EditPhotoActivity edit = groupPhoto(in, List.of(worker, absent));
        // the shift in its clock-in time comes with all its members checked; the user unchecks the absent one
        assertTrue(SignedIn.until(() -> Screen.texts(edit).containsAll(List.of("早班", "王保洁", "赵保洁", "实际出勤 2 人"))));
        // the anti-fake code stamp comes with the photo at its own size
        assertTrue(edit.keyBitmap.getWidth() > 1 && edit.keyBitmap.getHeight() > 1);
        View classRow = edit.binding.recyclerTeam.findViewHolderForAdapterPosition(0).itemView;
        RecyclerView members = classRow.findViewById(R.id.recyclerView);
        members.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(Screen.texts(edit).contains("实际出勤 1 人"));
        edit.binding.btnComplete.performClick();

        assertTrue(SignedIn.until(() -> !in.store.photoReports.isEmpty()));
        Map<String, Object> report = in.store.photoReports.get(0);
        assertEquals("/kq/clockIn/team", report.get("path"));
        assertEquals(worker, report.get("user_uuid_list"));
        assertEquals(in.project, report.get("project_uuid"));
        assertTrue(SignedIn.until(() -> WatermarkPhotoDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).queryAll().isEmpty()));
    }

    @Test
    public void aTeamBeyondOnePageIsLoadedByItsFooterCountedOnceAndPicked() {
        SignedIn in = SignedIn.start();
        List<String> team = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            team.add((String) in.store.addUser("139000000" + (10 + i), "队员" + i, "5").get("uuid"));
            in.store.join(team.get(i - 1), in.company, in.project);
        }
        EditPhotoActivity edit = groupPhoto(in, team);
        assertTrue(SignedIn.until(() -> Screen.texts(edit).containsAll(List.of("队员20", "实际出勤 20 人"))));
        // the shift's footer loads the next page into the same row
        assertTrue(Screen.tap(edit.binding.recyclerTeam, "查看更多"));
        assertTrue(SignedIn.until(() -> Screen.texts(edit).containsAll(List.of("队员25", "实际出勤 25 人"))));
        assertEquals(1, edit.teamClockAdapter.a.size());
        assertFalse(Screen.texts(edit).contains("查看更多"));
        RecyclerView members = edit.binding.recyclerTeam.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        members.findViewHolderForAdapterPosition(24).itemView.performClick();
        assertTrue(Screen.texts(edit).contains("实际出勤 24 人"));
        edit.binding.btnComplete.performClick();

        assertTrue(SignedIn.until(() -> !in.store.photoReports.isEmpty()));
        assertEquals(String.join(",", team.subList(0, 24)), in.store.photoReports.get(0).get("user_uuid_list"));
    }

    @Test
    public void aRecordedVideoIsSharedFromItsShareButton() throws java.io.IOException {
        SignedIn in = SignedIn.start();
        Application app = RuntimeEnvironment.getApplication();
        java.io.File video = new java.io.File(app.getFilesDir(), "work.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{1});
        Intent intent = new Intent(app, EditPhotoActivity.class).putExtra("channel", 2).putExtra("takePhotoMills", "0")
                .putExtra("video_path", video.getAbsolutePath()).putExtra("act_type", "工作拍照").putExtra("project_uuid", in.project);
        EditPhotoActivity edit = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();

        edit.binding.btnShare.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/work.mp4"));
    }

    /** takes a group clock-in photo of a shift of these members with the legacy camera and opens its edit screen */
    static EditPhotoActivity groupPhoto(SignedIn in, List<String> members) {
        in.store.addTeamClass(in.project, "早班", CameraXPage.hoursAroundNow(), members);
        Application app = RuntimeEnvironment.getApplication();
        CameraXPage.allowCamera();
        WatermarkPhotoDatabaseManager.getInstance(app).deleteAll(WaterPhotoData.class);
        // the company lets its staff take work photos (Main's camera configuration sets this before the camera opens)
        in.store.configurations.put(in.company, Map.of("open_work_photo", "3"));
        StoragePaths.openWorkCamera = true;

        WatermarkCameraActivity camera = Robolectric.buildActivity(WatermarkCameraActivity.class).setup().get();
        camera.latitude = 31.2304;
        camera.longitude = 121.4737;
        // group clock-in is offered once the company's work rules name the project; the user turns the wheel to it
        assertTrue(SignedIn.until(() -> camera.clockAdapter.a.contains("集体打卡")));
        camera.clockAdapter.selectedText = "集体打卡";
        CameraXPage.tap(camera.captureButton);
        Intent[] started = new Intent[1];
        assertTrue(SignedIn.until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(EditPhotoActivity.class.getName())));

        return Robolectric.buildActivity(EditPhotoActivity.class, started[0]).setup().get();
    }
}

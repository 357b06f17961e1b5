package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.ui.activity.camera.controller.TimeManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Job 19: a group clock-in on the CameraX page: photo or held video, members ticked in the popup, record reported with its files. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkCameraXGroupClockInTest {
    private ActivityController<WatermarkCameraXActivity> page;
    private long tapped;

    /** the page observes static network state: a page left alive would upload the next test's records */
    @After
    public void closePage() {
        page.pause().stop().destroy();
    }

    @Test
    public void aGroupPhotoWithTheTickedMembersIsReported() {
        SignedIn in = SignedIn.start();
        String worker = (String) in.store.addUser("13800000002", "王保洁", "5").get("uuid");
        String absent = (String) in.store.addUser("13800000003", "赵保洁", "5").get("uuid");
        in.store.addTeamClass(in.project, "早班", CameraXPage.hoursAroundNow(), List.of(worker, absent));
        in.store.places.add(Map.of("name", "一号楼", "address", "黄浦区人民大道200号", "lat", "31.2304", "lnt", "121.4737"));
        WatermarkCameraXActivity x = openGroupModeAndShoot();

        // the shift in its clock-in time lists its members, all ticked; the user unticks the absent one and submits
        assertTrue(SignedIn.until(() -> Screen.texts(x).containsAll(List.of("早班", "王保洁", "赵保洁", "提交(已选2人)"))));
        assertEquals("一号楼", ((TextView) x.collectiveClockPopup.findViewById(R.id.cl_clock_select_team_name)).getText().toString());
        RecyclerView classes = x.collectiveClockPopup.findViewById(R.id.cl_clock_select_list);
        RecyclerView members = classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        members.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(Screen.texts(x).contains("提交(已选1人)"));
        x.collectiveClockPopup.findViewById(R.id.cl_clock_select_submit).performClick();

        assertTrue(SignedIn.until(() -> !in.store.photoReports.isEmpty()));
        Map<String, Object> report = in.store.photoReports.get(0);
        assertEquals("/kq/clockIn/team", report.get("path"));
        assertEquals(worker, report.get("user_uuid_list"));
        assertEquals(in.project, report.get("project_uuid"));
        assertEquals("1", report.get("message_type"));
        assertEquals("黄浦区人民大道200号", report.get("address"));
        // the record keeps the time the photo was taken, not the time of the submit
        assertTrue(Long.parseLong((String) report.get("security_code")) <= tapped);
        // the record leaves the upload queue and the upload dialog closes
        assertTrue(SignedIn.until(() -> WatermarkPhotoDatabaseManager.getInstance(x).queryAll().isEmpty() && !Screen.texts(x).contains("上传中")));
    }

    @Test
    public void withNobodyTickedTheSubmitIsRefusedAndCancelQueuesNothing() {
        SignedIn in = SignedIn.start();
        // the shift, its group and a staff file in the group, as the shift, group and staff forms save them
        String[] hours = CameraXPage.hoursAroundNow().split("-");
        in.store.classes.put("s1", new LinkedHashMap<>(Map.of("uuid", "s1", "project_uuid", in.project, "class_name", "早班", "work_start_time", hours[0], "work_end_time", hours[1])));
        in.store.groups.put("g1", new LinkedHashMap<>(Map.of("uuid", "g1", "project_uuid", in.project, "group_name", "保洁组", "project_class_uuid", "s1")));
        in.store.addStaff(in.company, in.project, "王保洁", "13800000002").put("group_uuid", "g1");
        WatermarkCameraXActivity x = openGroupModeAndShoot();
        assertTrue(SignedIn.until(() -> Screen.texts(x).containsAll(List.of("王保洁", "提交(已选1人)"))));
        RecyclerView classes = x.collectiveClockPopup.findViewById(R.id.cl_clock_select_list);
        RecyclerView members = classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        members.findViewHolderForAdapterPosition(0).itemView.performClick();
        x.collectiveClockPopup.findViewById(R.id.cl_clock_select_submit).performClick();
        assertTrue(SignedIn.until(() -> "请选择打卡的人员".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Screen.texts(x).contains("提交(已选0人)"));

        // cancelled, the popup closes, the preview resumes and nothing is queued or reported
        x.collectiveClockPopup.findViewById(R.id.cl_clock_select_cancel).performClick();
        assertTrue(SignedIn.until(() -> !Screen.texts(x).contains("早班") && x.pauseReasons.isEmpty()));
        assertTrue(WatermarkPhotoDatabaseManager.getInstance(x).queryAll().isEmpty());
        assertTrue(in.store.photoReports.isEmpty());
    }

    @Test
    public void aShiftBeyondOnePageLoadsItsNextPageIntoItsRowWithTheFooter() {
        SignedIn in = SignedIn.start();
        List<String> team = new ArrayList<>();
        for (int i = 1; i <= 21; i++) team.add((String) in.store.addUser("139000000" + (10 + i), "队员" + i, "5").get("uuid"));
        in.store.addTeamClass(in.project, "早班", CameraXPage.hoursAroundNow(), team);
        WatermarkCameraXActivity x = openGroupModeAndShoot();
        assertTrue(SignedIn.until(() -> Screen.texts(x).containsAll(List.of("查看更多", "提交(已选20人)"))));
        RecyclerView classes = x.collectiveClockPopup.findViewById(R.id.cl_clock_select_list);
        classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_footView).performClick();
        assertTrue(SignedIn.until(() -> Screen.texts(x).containsAll(List.of("提交(已选21人)"))));
        assertEquals(1, classes.getAdapter().getItemCount());
    }

    @Test
    @Config(shadows = CameraWritingClips.class)
    public void aGroupVideoIsReportedWithTheTimeItWasRecorded() throws Exception {
        SignedIn in = SignedIn.start();
        String worker = (String) in.store.addUser("13800000002", "王保洁", "5").get("uuid");
        in.store.addTeamClass(in.project, "早班", CameraXPage.hoursAroundNow(), List.of(worker));
        WatermarkCameraXActivity x = (page = CameraXPage.open("group")).get();

        // the user holds the shutter for over two seconds
        long pressed = TimeManager.getInstance().getCurrentTimeMillis();
        long now = SystemClock.uptimeMillis();
        x.binding.captureButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(2600, TimeUnit.MILLISECONDS);
        Thread.sleep(2100);
        x.binding.captureButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 2700, MotionEvent.ACTION_UP, 10, 10, 0));
        long released = TimeManager.getInstance().getCurrentTimeMillis();

        assertTrue(SignedIn.until(() -> Screen.texts(x).containsAll(List.of("王保洁", "提交(已选1人)"))));
        x.collectiveClockPopup.findViewById(R.id.cl_clock_select_submit).performClick();
        assertTrue(SignedIn.until(() -> !in.store.photoReports.isEmpty()));
        Map<String, Object> report = in.store.photoReports.get(0);
        assertEquals("/kq/clockIn/team", report.get("path"));
        assertEquals("2", report.get("message_type"));
        // the record keeps the time the recording started, not the time of the submit
        long recorded = Long.parseLong((String) report.get("security_code"));
        assertTrue(pressed + " <= " + recorded + " <= " + released, pressed <= recorded && recorded <= released);
    }

    /** the device's recorder: a stopped recording leaves a clip whose middle frame the media layer finds */
    @Implements(MediaRecorder.class)
    public static class CameraWritingClips extends ShadowMediaRecorder {
        @Override
        @Implementation
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[4096]);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ShadowMediaMetadataRetriever.addMetadata(getOutputPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
            ShadowMediaMetadataRetriever.addMetadata(getOutputPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
            ShadowMediaMetadataRetriever.addMetadata(getOutputPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
            ShadowMediaMetadataRetriever.addFrame(getOutputPath(), 1_000_000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        }
    }

    /** signed in with the camera and location granted, opens the page in group mode, gets a fix and taps the shutter */
    private WatermarkCameraXActivity openGroupModeAndShoot() {
        WatermarkCameraXActivity x = (page = CameraXPage.open("group")).get();
        assertEquals("集体打卡", x.clockType);
        CameraXPage.tap(x.binding.captureButton);
        tapped = System.currentTimeMillis();
        return x;
    }
}

package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.data.dao.RecentPhotosData;
import com.oblato.data.dao.RecentPhotosDataDatabaseManager;
import com.oblato.databinding.ActivityRecentPhotoPreviewBinding;
import com.oblato.ui.activity.PreviewPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Job 21: a recent capture is previewed at the index the camera passes and deleted, first on the server's working circle, then locally. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecentPhotoPreviewActivityTest {
    private SignedIn in;

    @Before
    public void setUp() {
        in = SignedIn.start();
    }

    private RecentPhotosData recent(String workingCircleUuid, long time) {
        RecentPhotosData data = new RecentPhotosData();
        data.setUser_uuid(in.user);
        data.setProject_uuid(in.project);
        data.setAct_type(1);
        data.setMessage_type(1);
        data.setNow_current_time_millis(time);
        data.setSecurity_code("" + time);
        data.setWorking_circle_uuid(workingCircleUuid);
        RecentPhotosDataDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).insertRecentPhotosDataWithLimit(data);
        return data;
    }

    private RecentPhotoPreviewActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecentPhotoPreviewActivity.class);
        intent.putExtra("extra_index", index);
        return Robolectric.buildActivity(RecentPhotoPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void aPreviewedPhotoIsDeletedOnTheServerAndLocally() {
        String first = (String) in.store.addPhoto(in.company, in.project, in.user, "4", "上班打卡").get("uuid");
        String second = (String) in.store.addPhoto(in.company, in.project, in.user, "4", "下班打卡").get("uuid");
        recent(first, 1000L);
        recent(second, 2000L);

        RecentPhotoPreviewActivity preview = open(1);
        assertEquals(2, preview.recentPhotos.size());
        assertEquals(first, preview.getCurrentPhoto().getWorking_circle_uuid());

        ((ActivityRecentPhotoPreviewBinding) preview.binding).imageView7.performClick();
        assertTrue(Screen.tap(Screen.dialog().getWindow().getDecorView(), "确定"));
        assertTrue(SignedIn.until(() -> preview.recentPhotos.size() == 1));

        assertFalse(in.store.photos.containsKey(first));
        assertTrue(in.store.photos.containsKey(second));
        assertEquals(second, preview.getCurrentPhoto().getWorking_circle_uuid());
    }

    @Test
    public void aPhotoNotYetUploadedIsNotDeleted() {
        recent(null, 1000L);

        RecentPhotoPreviewActivity preview = open(0);
        ((ActivityRecentPhotoPreviewBinding) preview.binding).imageView7.performClick();
        assertTrue(Screen.tap(Screen.dialog().getWindow().getDecorView(), "确定"));
        assertTrue(SignedIn.until(() -> "请等待上传成功后再删除".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, RecentPhotosDataDatabaseManager.getInstance(preview).queryLatestListByCurrentUser().size());
        assertFalse(preview.isFinishing());
    }

    @Test
    public void aVideoPreviewHidesThePhotoAndShowsThePlayer() {
        // as the recent-photo preview opens a video
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewPhotoActivity.class);
        intent.putExtra("url", new File(RuntimeEnvironment.getApplication().getCacheDir(), "v.mp4").getPath());
        intent.putExtra("cover_url", "");
        intent.putExtra("isVideo", true);
        PreviewPhotoActivity preview = Robolectric.buildActivity(PreviewPhotoActivity.class, intent).setup().get();
        assertEquals(View.GONE, preview.findViewById(R.id.photo_image).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.videoPlayer).getVisibility());
    }
}

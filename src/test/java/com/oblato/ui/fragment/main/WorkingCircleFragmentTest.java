package com.oblato.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;
import com.oblato.data.mode.circle.ChatMessage;
import com.oblato.data.mode.circle.ChatMessageCompact;
import com.oblato.data.mode.circle.CircleTagEntity;
import com.oblato.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** Job 9: the working-circle tab shows the project's photo feed by user, the day's counts by tag, filters by tag, and deletes the user's own photo. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WorkingCircleFragmentTest {
    private SignedIn in;
    private WorkingCircleFragment circle;

    @Before
    public void setUp() {
        in = SignedIn.start();
        String colleague = (String) in.store.addUser("13800000002", "王保洁", "2").get("uuid");
        in.store.join(colleague, in.company, in.project);
        in.store.addStaff(in.company, in.project, "李经理", "13800000001");
        in.store.addStaff(in.company, in.project, "王保洁", "13800000002");
        in.store.addStaff(in.company, in.project, "赵保安", "13800000003");
        in.store.addPhoto(in.company, in.project, in.user, "11", "大堂地面清洁完成");
        in.store.addPhoto(in.company, in.project, in.user, "4", "上班打卡");
        in.store.addPhoto(in.company, in.project, colleague, "4", "上班打卡");
        String other = (String) in.store.addProject(in.company, "二号楼").get("uuid");
        in.store.addPhoto(in.company, other, colleague, "11", "二号楼清洁");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkingCircleFragment) circle = (WorkingCircleFragment) f;
        }
    }

    private String tag(String name) {
        for (CircleTagEntity tag : circle.tagAdapter.getData()) if (name.equals(tag.getText())) return tag.getNum();
        return null;
    }

    @Test
    public void feedShowsTheProjectsPhotosByUserWithTheDaysCounts() {
        assertTrue(SignedIn.until(() -> circle.chatAdapter.getData().size() == 2));
        List<ChatMessageCompact> feed = circle.chatAdapter.getData();
        assertEquals("王保洁", feed.get(0).getUser_name());
        assertEquals(1, feed.get(0).getList().size());
        assertEquals("李经理", feed.get(1).getUser_name());
        assertEquals(2, feed.get(1).getList().size());

        assertTrue(SignedIn.until(() -> "2".equals(tag("打卡"))));
        assertEquals("1", tag("清洁"));
        assertEquals("0", tag("工单"));

        // staff in post on the project, and those who clocked in today
        assertTrue(SignedIn.until(() -> "3".equals(circle.binding.allTotalText.getText().toString())));
        assertEquals("2", circle.binding.actualAttendanceText.getText().toString());
        assertEquals("1", circle.binding.abnormalTotalText.getText().toString());
    }

    @Test
    public void aTagShowsOnlyItsPhotos() {
        assertTrue(SignedIn.until(() -> circle.chatAdapter.getData().size() == 2));
        circle.tagAdapter.f.onItemClick(circle.tagAdapter, circle.binding.tagRecycler, 0);
        assertEquals("11", circle.actType);
        assertTrue(SignedIn.until(() -> circle.chatAdapter.getData().size() == 1));
        ChatMessageCompact only = circle.chatAdapter.getData().get(0);
        assertEquals("李经理", only.getUser_name());
        assertEquals("大堂地面清洁完成", only.getList().get(0).getMessage_content());
    }

    private static CustomImageViewPagerPopup viewer(View view) {
        if (view instanceof CustomImageViewPagerPopup) return (CustomImageViewPagerPopup) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CustomImageViewPagerPopup found = viewer(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** the viewer offers deleting the user's own photo, and deletes the one on screen after a swipe */
    @Test
    public void theUserDeletesTheOwnPhotoShownInTheViewer() {
        assertTrue(SignedIn.until(() -> circle.chatAdapter.getData().size() == 2));
        List<ChatMessage> own = circle.chatAdapter.getData().get(1).getList();
        circle.binding.chatRecycler.scrollToPosition(1);
        assertTrue(SignedIn.until(() -> circle.binding.chatRecycler.getLayoutManager().findViewByPosition(1) != null));
        RecyclerView photos = circle.binding.chatRecycler.getLayoutManager().findViewByPosition(1).findViewById(R.id.rv_list);
        photos.getChildAt(0).performClick();
        CustomImageViewPagerPopup popup = viewer(Screen.dialog().getWindow().getDecorView());
        popup.pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, popup.downloadButton.getVisibility());

        popup.downloadButton.performClick();
        assertTrue(Screen.tap(Screen.dialog().getWindow().getDecorView(), "确定"));
        assertTrue(SignedIn.until(() -> !in.store.photos.containsKey(own.get(1).getUuid())));
        assertTrue(in.store.photos.containsKey(own.get(0).getUuid()));
    }
}

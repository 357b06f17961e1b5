package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.app.App;
import com.oblato.data.mode.camera.LeaderClockEntity;
import com.oblato.data.mode.roster.RosterList;
import com.oblato.ui.activity.personnel.SelectPersonnelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.util.ActivityStack;

/** Job 17: the team leader loads both shifts, adds a worker to shift 2, marks a shift-1 member absent and submits. */
@RunWith(RobolectricTestRunner.class)
public class LeaderClockActivityTest {

    @Test
    public void bothShiftsAreEditedAndSubmitted() {
        SignedIn in = SignedIn.start();
        ActivityStack.INSTANCE.getActivities().clear();
        String early = (String) in.store.addUser("13800000002", "王保洁", "5").get("uuid");
        in.store.addTeamClass(in.project, "早班", "08:00-12:00", List.of(early));
        String late = (String) in.store.addTeamClass(in.project, "晚班", "18:00-22:00", List.of()).get("uuid");
        Application app = RuntimeEnvironment.getApplication();

        LeaderClockActivity screen = Robolectric.buildActivity(LeaderClockActivity.class,
                new Intent(app, LeaderClockActivity.class).putExtras(new Bundle())).setup().get();
        assertTrue(SignedIn.until(() -> Screen.texts(screen).containsAll(List.of("早班", "晚班", "王保洁"))));

        // adding people to shift 2 opens the picker for shift 2
        screen.classTwoAdapter.getHeaderLayout().performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectPersonnelActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(late, picker.getStringExtra("class_uuid"));
        RosterList picked = new RosterList();
        picked.setUuid("u-9");
        picked.setUser_name("孙保洁");
        picked.setChoice(true);
        App.appViewModel.selectedPersonnel.setValue(List.of(picked));

        // the shift-1 member is marked absent
        assertTrue(SignedIn.until(() -> screen.binding.firstRecyclerView.findViewHolderForAdapterPosition(1) != null));
        screen.binding.firstRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_isClock).performClick();
        click(Screen.dialog().getWindow().getDecorView(), "改为旷工");

        screen.binding.bottomButton.button.performClick();
        LeaderClockEntity result = App.appViewModel.leaderClockResult.getValue();
        assertEquals("4", result.getClass_list().get(0).getUser_list().get(0).getStatus());
        assertEquals(late, result.getClass_list().get(1).getUuid());
        assertEquals("孙保洁", result.getClass_list().get(1).getUser_list().get(0).getUser_name());
        assertTrue(screen.isFinishing());
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}

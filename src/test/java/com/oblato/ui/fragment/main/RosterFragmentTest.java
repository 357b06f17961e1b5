package com.oblato.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.oblato.R;
import com.oblato.SignedIn;
import com.oblato.app.flutter.XmFlutterBoostActivity;
import com.oblato.data.mode.roster.RosterList;
import com.oblato.databinding.ActivityMainBinding;
import com.oblato.ui.activity.main.MainActivity;
import com.oblato.ui.activity.personnel.PersonnelDetailActivity;
import com.oblato.ui.activity.roster.RosterFilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dispatch.RouteDispatcher;

/** Job 30: the roster tab lists the company's staff; search, project, filter rules, call and open a file. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RosterFragmentTest {
    private SignedIn in;
    private RosterFragment roster;
    private Map<String, Object> fang;

    @Before
    public void setUp() {
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.eventManager.listeners.clear(); // one app start per test
        in = SignedIn.start();
        String mall = (String) in.store.addProject(in.company, "商场").get("uuid");
        fang = in.store.addStaff(in.company, in.project, "王芳", "13900000001");
        fang.put("sex", "2");
        in.store.addStaff(in.company, in.project, "张伟", "13900000002").put("sex", "1");
        in.store.addStaff(in.company, mall, "王强", "13900000003").put("sex", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.binding).bottomBar.y.get(3).performClick();
        SignedIn.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof RosterFragment && f.isResumed()) roster = (RosterFragment) f;
            }
            return roster != null;
        });
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (RosterList row : roster.rosterAdapter.getData()) names.add(row.getUser_name());
        return names;
    }

    private void shows(String... names) {
        assertTrue(names().toString(), SignedIn.until(() -> names().equals(List.of(names))));
    }

    private void pickProject(String name) {
        for (int i = 0; i < roster.rowAdapter.getData().size(); i++) {
            if (name.equals(roster.rowAdapter.getData().get(i).getProject_short_name())) {
                roster.rowAdapter.f.onItemClick(roster.rowAdapter, roster.binding.rvProject, i);
                return;
            }
        }
        throw new AssertionError("no project " + name);
    }

    /** the row of the person in the list as laid out (the header takes position 0) */
    private View row(String name) {
        roster.binding.layoutList.recyclerView.measure(0, 0);
        roster.binding.layoutList.recyclerView.layout(0, 0, 1080, 4000);
        int position = names().indexOf(name) + 1;
        return roster.binding.layoutList.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void findAPersonAndOpenTheFile() {
        shows("王芳", "张伟", "王强");
        roster.binding.etSearch.setText("王");
        shows("王芳", "王强");

        // search by mobile instead of name
        roster.binding.tvSearchType.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(1).performClick();
        assertEquals("手机号", roster.binding.tvSearchType.getText().toString());
        roster.binding.etSearch.setText("0002");
        shows("张伟");

        // call the person, then open the file
        row("张伟").findViewById(R.id.btn_copy_mobile).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
        roster.lastClickTime = 0;
        row("张伟").performClick();
        Intent file = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonnelDetailActivity.class.getName(), file.getComponent().getClassName());
        assertEquals(in.store.staff.values().stream().filter(p -> "张伟".equals(p.get("user_name"))).findFirst().get().get("uuid"),
                file.getStringExtra("uuid"));
    }

    @Test
    public void projectAndFilterRulesNarrowTheList() {
        shows("王芳", "张伟", "王强");
        pickProject("商场");
        shows("王强");
        pickProject("全部");
        shows("王芳", "张伟", "王强");

        // the filter icon opens the rules page of the Flutter module, which answers with the rules: men only
        roster.binding.ivFilter.performClick();
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(XmFlutterBoostActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("RosterFilterRulesPage", rules.getStringExtra("url"));
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("native_CommonEvent",
                new HashMap<>(Map.of("method", "roster_filter_rules", "filterData", "{\"sex\":\"1\"}")));
        shows("张伟", "王强");

        // the native rules screen: women only
        RosterFilterActivity filter = Robolectric.buildActivity(RosterFilterActivity.class).setup().get();
        filter.sexAdapter.f.onItemClick(filter.sexAdapter, filter.binding.recyclerviewSex, 1);
        filter.binding.tvOk.performClick();
        assertTrue(filter.isFinishing());
        shows("王芳");
        pickProject("商场");
        shows();
    }
}

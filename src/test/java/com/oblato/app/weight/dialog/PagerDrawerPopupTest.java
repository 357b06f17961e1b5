package com.oblato.app.weight.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.app.App;
import com.oblato.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.security.util.DeviceSecurityHelper;
import app.ui.popup.AppHelper;

/** Job 11: the project drawer lists the projects the user may switch to; picking one switches on the server and reloads the user. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PagerDrawerPopupTest {
    private SignedIn in;
    private String second;
    private PagerDrawerPopup drawer;

    @Before
    public void setUp() {
        in = SignedIn.start();
        second = (String) in.store.addProject(in.company, "二号楼").get("uuid");
        in.store.addProject(in.company, "公司总部").put("is_head_office", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHelper.showPagerDrawer(main, "", true, false, false, null);
        drawer = find(Screen.dialog().getWindow().getDecorView());
        assertNotNull(drawer);
        assertTrue(SignedIn.until(() -> drawer.adapter.getData().size() == 2));
    }

    private static PagerDrawerPopup find(View view) {
        if (view instanceof PagerDrawerPopup) return (PagerDrawerPopup) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PagerDrawerPopup found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theDrawerListsTheProjectsAndMarksTheCurrentOne() {
        assertEquals("一号楼", drawer.adapter.getData().get(0).getProject_short_name());
        assertEquals("二号楼", drawer.adapter.getData().get(1).getProject_short_name());
        assertEquals(in.project, drawer.adapter.selectedUuid);

        drawer.searchEdit.setText("二号");
        assertTrue(SignedIn.until(() -> drawer.adapter.getData().size() == 1));
        assertEquals(second, drawer.adapter.getData().get(0).getUuid());
    }

    @Test
    public void pickingAProjectSwitchesToItOnTheServerAndReloadsTheUser() {
        drawer.adapter.f.onItemClick(drawer.adapter, drawer.recyclerView, 1);
        assertEquals(second, App.appViewModel.currentProject.getValue().getUuid());
        assertTrue(SignedIn.until(() -> second.equals(in.store.currentProject.get(in.user + "/" + in.company))));
        assertTrue(SignedIn.until(() -> DeviceSecurityHelper.getString("USER_INFO").contains(second)));
        assertEquals(second, App.appViewModel.userInfo.getValue().getProject().getUuid());
    }
}

package com.oblato.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.oblato.SignedIn;
import com.oblato.app.flutter.XmFlutterBoostActivity;
import com.oblato.data.mode.workbench.HomeGridList;
import com.oblato.databinding.ActivityMainBinding;
import com.oblato.ui.activity.BaseH5Activity;
import com.oblato.ui.activity.main.MainActivity;
import com.oblato.ui.activity.me.MyPhotosActivity;
import com.oblato.ui.adapter.home.HomeItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.home.click.HomeItemClickListener;
import app.security.util.DeviceSecurityHelper;
import app.startup.CameraConfigLoader;

/** Job 10: the workbench tab shows the balance, counters and the app grid; each kind of tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WorkbenchFragmentTest {
    private SignedIn in;
    private MainActivity main;
    private WorkbenchFragment workbench;

    @Before
    public void setUp() {
        in = SignedIn.start();
        in.store.balances.put(in.company, Map.of("balance", "1200.50", "frozen_balance", "0", "total_balance", "1200.50"));
        in.store.workbench.put(in.company, Map.of("quality", Map.of("complaint_project_total", "3", "postpone_task_project_total", "1",
                "no_work_order_project_total", "2"), "notice", Map.of("un_read_total", "4")));
        in.store.configurations.put(in.company, new java.util.HashMap<>(Map.of("is_see_photo", "1")));
        in.store.addApplication("常用应用", "0", "项目日报", "1", "{\"url\":\"http://127.0.0.1/h5/daily\"}");
        in.store.addApplication("常用应用", "29", "我的照片", "3", "");
        in.store.addApplication("审批", "t-1", "物料申请", "2", "2").put("is_gif", "3");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.binding).bottomBar.y.get(4).performClick();
        SignedIn.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof WorkbenchFragment && f.isResumed()) workbench = (WorkbenchFragment) f;
            }
            return workbench != null;
        });
    }

    /** clicks the tile at position of the group as its grid does */
    private Intent click(int group, int position) {
        HomeGridList list = workbench.cardAdapter.getData().get(group);
        HomeItemAdapter tiles = new HomeItemAdapter();
        tiles.y(list.getApplication_menu_list());
        new HomeItemClickListener(workbench.cardAdapter, workbench.binding.layoutBaseList.recyclerView, tiles)
                .onItemClick(tiles, workbench.binding.layoutBaseList.recyclerView, position);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void workbenchShowsBalanceCountersAndTheAppGrid() {
        assertTrue(SignedIn.until(() -> workbench.binding.textView.getText().toString().equals("余额:1200.50元")));
        assertTrue(SignedIn.until(() -> "3".equals(workbench.headerBinding.complaintTotalText.getText().toString())));
        assertEquals("1", workbench.headerBinding.postponeTotalText.getText().toString());
        assertTrue(SignedIn.until(() -> workbench.cardAdapter.getData().size() == 2));
        assertEquals("常用应用", workbench.cardAdapter.getData().get(0).getName());
        assertEquals(2, workbench.cardAdapter.getData().get(0).getApplication_menu_list().size());
    }

    @Test
    public void eachTileOpensItsPage() {
        assertTrue(SignedIn.until(() -> workbench.cardAdapter.getData().size() == 2));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Intent h5 = click(0, 0);
        assertEquals(BaseH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/daily", h5.getStringExtra("url"));

        Intent photos = click(0, 1);
        assertEquals(MyPhotosActivity.class.getName(), photos.getComponent().getClassName());

        Intent flutter = click(1, 0);
        assertEquals(XmFlutterBoostActivity.class.getName(), flutter.getComponent().getClassName());
        assertEquals("materialTemplatePage", flutter.getStringExtra("url"));
        assertEquals("t-1", ((Map<?, ?>) flutter.getSerializableExtra("url_param")).get("uuid"));
    }

    /** the company's camera configuration hides the workers' photos: the photos tile opens nothing */
    @Test
    public void thePhotosTileStaysClosedWhenTheCompanyHidesPhotos() {
        assertTrue(SignedIn.until(() -> workbench.cardAdapter.getData().size() == 2));
        in.store.configurations.get(in.company).put("is_see_photo", "0");
        CameraConfigLoader.loadCameraConfig();
        assertTrue(SignedIn.until(() -> !DeviceSecurityHelper.getBoolean("IS_SEE_PHOTO", true)));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        assertNull(click(0, 1));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }
}

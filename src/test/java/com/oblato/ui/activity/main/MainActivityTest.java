package com.oblato.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.databinding.ActivityMainBinding;
import com.oblato.ui.activity.CheckPermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.security.util.DeviceSecurityHelper;
import app.ui.popup.AppHelper;

/** Job 8: a signed-in start shows Main with its five tabs, the todo badge and the version dialog; job 12: the camera tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    private SignedIn in;

    @Before
    public void setUp() {
        in = SignedIn.start();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void mainShowsFiveTabsAndTheTodoCountOnItsBadge() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        in.store.addPlanTask(in.company, in.project, in.user, in.user, "1", "大堂保洁", today);
        in.store.addPlanTask(in.company, in.project, in.user, in.user, "20", "更换灯泡", today);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding binding = (ActivityMainBinding) main.binding;

        assertEquals(5, binding.viewPager.getAdapter().getItemCount());
        assertEquals(5, binding.bottomBar.y.size());
        assertTrue(SignedIn.until(() -> texts(binding.bottomBar.y.get(1)).contains("2")));
        assertEquals(List.of("现场"), texts(binding.bottomBar.y.get(0)));
        // the server's init data and camera configuration are kept
        assertTrue(SignedIn.until(() -> !TextUtils.isEmpty(DeviceSecurityHelper.getString("INIT_DATA"))));
    }

    @Test
    public void aNewerVersionForThisBrandIsOfferedOnceInADialog() {
        String brand = AppHelper.getBrandCode(Build.MANUFACTURER.toLowerCase());
        in.store.addVersion("9.9.9", "新的考勤功能", "http://127.0.0.1/app-9.9.9.apk", List.of(brand));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> Screen.texts(main).contains("9.9.9版本已经准备好了")));
        assertTrue(Screen.texts(main).contains("新的考勤功能"));

        // "取消" remembers the version: the next start does not offer it again
        Screen.dialog().findViewById(com.oblato.R.id.tv_left).performClick();
        assertEquals(999, DeviceSecurityHelper.getInt("APP_UPDATE_VERSION_CODE", 0));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> false);
        assertFalse(Screen.texts(again).contains("9.9.9版本已经准备好了"));
    }

    @Test
    public void theCameraTabOpensThePermissionGate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.binding).bottomBar.y.get(2).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckPermissionActivity.class.getName(), started.getComponent().getClassName());
        // the camera page itself is not switched to
        assertEquals(0, ((ActivityMainBinding) main.binding).viewPager.getCurrentItem());
    }
}

package com.oblato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.View;

import com.oblato.ui.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import app.security.util.DeviceSecurityHelper;
import com.geetest.onelogin.OneLoginHelper;
import network.ArouterRequest;

/** Job 1: the first start shows the privacy popup; agreeing stores the consent and runs the start-up tasks; refusing exits. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        Backend.start();
        ArouterRequest.client = null;
        OneLoginHelper.with().registered = false;
    }

    private Dialog startFirstTime() {
        Robolectric.buildActivity(StartActivity.class).setup();
        Dialog popup = Screen.dialog();
        assertNotNull("the privacy popup shows on the first start", popup);
        return popup;
    }

    @Test
    public void firstStartShowsThePrivacyPopup() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(Screen.texts(activity).contains("查看完整版 服务协议 和 隐私协议"));
        assertNotNull(Screen.dialog().findViewById(R.id.tv_agree));
        assertFalse(DeviceSecurityHelper.getBoolean("FIRST_ENTRY", false));
    }

    @Test
    public void agreeingStoresTheConsentAndRunsTheStartUpTasks() {
        Dialog popup = startFirstTime();
        assertNull(ArouterRequest.client);
        popup.findViewById(R.id.tv_agree).performClick();
        assertTrue(DeviceSecurityHelper.getBoolean("FIRST_ENTRY", false));
        // task "1" built the HTTP client; task "0" ran to its end, the one-tap login set-up
        assertNotNull(ArouterRequest.client);
        assertTrue(OneLoginHelper.with().registered);
    }

    @Test
    public void aLaterStartShowsNoPopup() {
        DeviceSecurityHelper.putBoolean("FIRST_ENTRY", true);
        Robolectric.buildActivity(StartActivity.class).setup();
        assertNull(Screen.dialog());
    }

    @Test
    public void refusingExitsTheApp() {
        View exit = startFirstTime().findViewById(R.id.tv_exit);
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitTrapped(status);
            }
        });
        try {
            exit.performClick();
            fail("refusing should exit");
        } catch (ExitTrapped e) {
            assertEquals(0, e.status);
        } finally {
            System.setSecurityManager(before);
        }
        assertFalse(DeviceSecurityHelper.getBoolean("FIRST_ENTRY", false));
    }

    private static final class ExitTrapped extends SecurityException {
        final int status;

        ExitTrapped(int status) {
            this.status = status;
        }
    }
}

package com.oblato.ui.activity.login;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.security.util.DeviceSecurityHelper;

import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.app.App;
import com.oblato.ui.activity.me.MyCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 45: log out from my center clears the session and returns to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        SignedIn.start();
        MyCenterActivity center = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        center.binding.tvLogout.performClick();
        Screen.dialog().findViewById(R.id.button_right).performClick();
        SignInTestSupport.awaitStarted(LoginActivity.class);
        assertNull(DeviceSecurityHelper.getString("TOKEN"));
        assertNull(DeviceSecurityHelper.getString("USER_INFO"));
        assertNull(App.appViewModel.userInfo.getValue());
        assertTrue(DeviceSecurityHelper.getBoolean("FIRST_ENTRY", false));
    }
}

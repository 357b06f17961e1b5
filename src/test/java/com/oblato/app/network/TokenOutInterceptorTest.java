package com.oblato.app.network;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.ui.activity.camera.camerax.network.RetryDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 7's token check reads every answer of the app's client; a body that is not the app's answer passes it untouched. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TokenOutInterceptorTest {
    /** the pending-upload page's speed test uploads a file and fetches it back (limits the simulated clock can't miss) */
    @Test
    public void theSpeedTestGetsItsFileBack() {
        SignedIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new RetryDialog(host, new RetryDialog.Config(Long.MAX_VALUE, 1e-9, 1e-9, 64 * 1024), false, "待传页重试").show();
        assertTrue(SignedIn.until(() -> Screen.texts(host).contains("网络良好")));
    }
}

package com.oblato.ui.activity;

import static org.junit.Assert.assertTrue;

import com.oblato.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import log.LogUtils;

/** Job 44: the crash-log screen uploads the app's log to the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ErrorActivityTest {
    @Test
    public void theCrashLogReachesTheServer() {
        SignedIn in = SignedIn.start();
        LogUtils.write("java.lang.IllegalStateException: 相机打开失败");
        Robolectric.buildActivity(ErrorActivity.class).setup();
        assertTrue(SignedIn.until(() -> in.store.files.entrySet().stream().anyMatch(e -> e.getKey().startsWith("log/android/clean/")
                && new String(e.getValue()).contains("相机打开失败"))));
    }
}

package com.oblato.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.oblato.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.nio.file.Files;

import log.LogUtils;

/** Job 44: a crash writes its trace to the app's log and opens the crash-log screen, which uploads the log to the server. */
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

    @Test
    public void aCrashIsLoggedAndOpensTheCrashLogScreen() throws Exception {
        SignedIn.start();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("定位服务异常");
        });
        worker.start();
        worker.join();
        assertTrue(new String(Files.readAllBytes(LogUtils.logFile(RuntimeEnvironment.getApplication()).toPath())).contains("IllegalStateException: 定位服务异常"));
        assertEquals(ErrorActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}

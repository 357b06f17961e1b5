package com.oblato.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.databinding.ActivityMyCenterBinding;
import com.oblato.ui.activity.login.LoginActivity;
import com.oblato.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.security.util.DeviceSecurityHelper;
import app.startup.StoragePaths;
import app.ui.popup.AppHelper;
import log.LogUtils;

/** Job 43: My center (opened from the workbench's tile) shows the profile, keeps its switches, checks the version, uploads the log, clears the cache and logs out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyCenterActivityTest {
    private SignedIn in;
    private MyCenterActivity center;
    private ActivityMyCenterBinding binding;

    @Before
    public void setUp() {
        in = SignedIn.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        center = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        SignedIn.until(() -> true); // what the workbench and the page load answers (the balance with a toast) before a tap
        binding = (ActivityMyCenterBinding) center.binding;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void theProfileShowsASwitchKeepsItsChoiceAndLogoutGoesBackToLogin() {
        assertTrue(SignedIn.until(() -> "李经理".equals(binding.tvUserName.getText().toString())));
        assertEquals("保洁服务公司", binding.tvCompanyName.getText().toString());

        binding.switchSaveAlbum.performClick();
        assertEquals(binding.switchSaveAlbum.isChecked() ? 1 : 2, DeviceSecurityHelper.getInt("SAVE_PHOTO_ALBUM", -1));
        assertEquals(binding.switchSaveAlbum.isChecked(), StoragePaths.saveToAlbum);

        binding.tvLogout.performClick();
        assertTrue(Screen.tap(Screen.dialog().getWindow().getDecorView(), "确定"));
        SignedIn.until(() -> true);
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", DeviceSecurityHelper.getStringWithDefault("TOKEN", ""));
    }

    @Test
    public void theVersionCheckSaysUpToDateOrOffersTheNewerVersion() {
        // the app's own version, released, is not offered
        assertEquals("1.0.0", binding.tvVersion.getText().toString());
        in.store.addVersion("1.0.0", "当前版本", "http://127.0.0.1/app-1.0.0.apk", List.of(AppHelper.getBrandCode(Build.MANUFACTURER.toLowerCase())));
        binding.llCheckVersion.performClick();
        assertTrue(SignedIn.until(() -> "已经是最新版本了～".equals(ShadowToast.getTextOfLatestToast())));

        in.store.addVersion("9.9.9", "新的考勤功能", "http://127.0.0.1/app-9.9.9.apk", List.of(AppHelper.getBrandCode(Build.MANUFACTURER.toLowerCase())));
        binding.llCheckVersion.performClick();
        assertTrue(SignedIn.until(() -> Screen.texts(center).contains("9.9.9版本已经准备好了")));
    }

    @Test
    public void theLogIsUploadedToTheServer() {
        LogUtils.write("打卡失败: 定位超时");
        binding.llUploadLog.performClick();
        assertTrue(SignedIn.until(() -> "上传成功，感谢您的反馈～".equals(ShadowToast.getTextOfLatestToast())));
        String key = in.store.files.keySet().stream().filter(k -> k.startsWith("log/android/clean/")).findFirst().orElse("");
        assertTrue(new String(in.store.files.get(key)).contains("打卡失败: 定位超时"));
    }

    /** the token request of the log upload fails as an upload that failed, not as a crash that opens the crash-log screen */
    @Test
    public void aLogUploadWithAnExpiredSessionFailsAndGoesToLogin() {
        in.store.sessions.remove(in.session.token);
        binding.llUploadLog.performClick();
        assertTrue(SignedIn.until(() -> ShadowToast.showedToast("上传失败") && Screen.dialog() == null));
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void clearingTheCacheEmptiesTheImageFolder() throws Exception {
        File photo = new File(StoragePaths.imagesDir, "old.jpg");
        photo.getParentFile().mkdirs();
        assertTrue(photo.createNewFile());
        binding.llClearCache.performClick();
        assertTrue(Screen.tap(Screen.dialog().getWindow().getDecorView(), "确定"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(ShadowToast.showedToast("清空成功"));
        assertFalse(photo.exists());
    }
}

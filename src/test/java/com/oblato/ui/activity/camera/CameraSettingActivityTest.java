package com.oblato.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.oblato.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import camera.CameraConfig;

/** Job 17: the camera settings switches are saved on the backend stand-in, then kept on the phone. */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingActivityTest {

    @Test
    public void switchingSaveToPhoneOnIsSavedAndShowsTheOriginalSwitch() {
        SignedIn in = SignedIn.start();
        CameraSettingActivity screen = Robolectric.buildActivity(CameraSettingActivity.class).setup().get();
        assertEquals(View.GONE, screen.binding.saveOriginLayout.getVisibility());

        screen.binding.saveToPhoneSwitch.setChecked(true);
        assertEquals(View.VISIBLE, screen.binding.saveOriginLayout.getVisibility());
        assertTrue(SignedIn.until(() -> CameraConfig.isSaveToPhone));
        Map<String, Object> saved = in.store.cameraSettings.get(in.user);
        assertEquals("1", saved.get("is_mark"));
        assertEquals("1", saved.get("is_save_to_phone"));
        assertEquals("2", saved.get("is_save_origin_pic"));
        assertFalse(CameraConfig.isSaveOriginPic);
    }
}

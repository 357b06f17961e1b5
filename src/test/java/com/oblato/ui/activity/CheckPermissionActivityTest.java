package com.oblato.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.oblato.SignedIn;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: the camera gate shows what is still to be allowed, and goes on to the watermark camera once all is granted. */
@RunWith(RobolectricTestRunner.class)
public class CheckPermissionActivityTest {
    private Application app;

    @Before
    public void setUp() {
        SignedIn.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void withoutPermissionsTheGateWaits() {
        CheckPermissionActivity gate = Robolectric.buildActivity(CheckPermissionActivity.class).setup().get();
        assertEquals("未允许", gate.binding.cameraStatus.getText().toString());
        assertEquals("未允许", gate.binding.locationStatus.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withAllPermissionsTheCameraOpensWithTheExtrasPassedOn() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, CheckPermissionActivity.class).putExtra("type", "clock");
        Robolectric.buildActivity(CheckPermissionActivity.class, intent).setup();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WatermarkCameraActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("clock", started.getStringExtra("type"));
    }
}

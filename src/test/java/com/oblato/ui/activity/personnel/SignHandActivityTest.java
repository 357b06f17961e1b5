package com.oblato.ui.activity.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.oblato.Backend;
import com.oblato.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.util.ActivityStack;

/** Job 38: a hand signature is drawn, uploaded and submitted with the staff file. */
@RunWith(RobolectricTestRunner.class)
public class SignHandActivityTest {
    private SignedIn in;
    private Map<String, Object> person;

    @Before
    public void setUp() {
        in = SignedIn.start();
        Backend.signIn(in.session.token);
        ActivityStack.INSTANCE.getActivities().clear();
        ShadowEnvironment.addExternalDir("sdcard"); // a device with shared storage, as the screen asks access to it
        person = in.store.addStaff(in.company, in.project, "王芳", "13900000001");
    }

    @After
    public void tearDown() {
        Backend.server.stop();
    }

    private SignHandActivity open() {
        Intent intent = new Intent().putExtra("uuid", (String) person.get("uuid"));
        return Robolectric.buildActivity(SignHandActivity.class, intent).setup().get();
    }

    private static void stroke(SignHandActivity activity) {
        long t = SystemClock.uptimeMillis();
        activity.binding.handwritingBoard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.binding.handwritingBoard.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        activity.binding.handwritingBoard.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
    }

    @Test
    public void aDrawnSignatureIsUploadedAndSubmitted() {
        SignHandActivity activity = open();
        stroke(activity);
        activity.binding.rightPanel.performClick();
        assertTrue(SignedIn.until(() -> person.get("sign_pic") != null));
        String url = (String) person.get("sign_pic");
        assertTrue(url, url.startsWith(Backend.server.baseUrl()));
        assertTrue(SignedIn.until(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void anEmptyBoardAsksForASignature() {
        SignHandActivity activity = open();
        activity.binding.leftPanel.performClick();
        activity.binding.rightPanel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());
        assertEquals(null, person.get("sign_pic"));
    }
}

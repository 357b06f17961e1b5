package com.oblato.ui.activity.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.oblato.Backend;
import com.oblato.R;
import com.oblato.Screen;
import com.oblato.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.util.ActivityStack;
import dispatch.RouteDispatcher;

/** Job 38: a hand signature drawn for a Flutter page is uploaded and handed back as an event, with the choice to reuse it. */
@RunWith(RobolectricTestRunner.class)
public class SignHandBackActivityTest {
    private final List<Map<String, Object>> results = new ArrayList<>();

    @Before
    public void setUp() {
        SignedIn in = SignedIn.start();
        Backend.signIn(in.session.token);
        ActivityStack.INSTANCE.getActivities().clear();
        ShadowEnvironment.addExternalDir("sdcard"); // a device with shared storage, as the screen asks access to it
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.eventManager.listeners.clear();
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.eventManager.listeners.computeIfAbsent("SignHandResult", k -> new LinkedList<>())
                .add((event, args) -> results.add(args));
    }

    @After
    public void tearDown() {
        Backend.server.stop();
    }

    private static SignHandBackActivity signed() {
        SignHandBackActivity activity = Robolectric.buildActivity(SignHandBackActivity.class, new Intent().putExtra("uuid", "contract-1")).setup().get();
        long t = SystemClock.uptimeMillis();
        activity.binding.handwritingBoard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.binding.handwritingBoard.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        activity.binding.handwritingBoard.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        return activity;
    }

    @Test
    public void theSignatureIsUploadedAndHandedBackAndReusedAfterTheTip() {
        SignHandBackActivity first = signed();
        first.binding.linearLayout4.performClick();
        // the first time, a tip offers to reuse the signature; accepting switches reuse on
        Dialog tip = Screen.dialog();
        tip.findViewById(R.id.tv_sure).performClick();
        assertTrue(SignedIn.until(() -> results.size() == 1 && first.isFinishing()));
        Map<String, Object> result = results.get(0);
        assertTrue(String.valueOf(result.get("url")), String.valueOf(result.get("url")).startsWith(Backend.server.baseUrl()));
        assertEquals(result.get("url"), result.get("sign_pic"));
        assertEquals(Boolean.TRUE, result.get("reuse_sign"));
        assertEquals("contract-1", result.get("uuid"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // the next signature starts with reuse on and goes up without the tip
        SignHandBackActivity second = signed();
        second.binding.linearLayout4.performClick();
        assertTrue(SignedIn.until(() -> results.size() == 2 && second.isFinishing()));
        assertEquals(Boolean.TRUE, results.get(1).get("reuse_sign"));
        assertEquals(tip, ShadowDialog.getLatestDialog());
    }
}

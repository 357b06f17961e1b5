package com.oblato.ui.activity.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.oblato.Backend;
import com.oblato.SignedIn;
import com.oblato.app.App;
import com.oblato.ui.fragment.main.CleanReportClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import app.security.util.DeviceSecurityHelper;
import app.util.ActivityStack;

/** Job 39: an H5 page (the cleaning report) opens on the web host setting with the token cookie and headers; its JS bridge reaches the app. */
@RunWith(RobolectricTestRunner.class)
public class CleanReportActivityTest {
    private SignedIn in;

    @Before
    public void setUp() {
        in = SignedIn.start();
        DeviceSecurityHelper.putString("ENVIRONMENT_BASE_WEB_URL", Backend.server.baseUrl());
        ActivityStack.INSTANCE.getActivities().clear(); // no screen of an earlier test on top
    }

    @After
    public void tearDown() {
        Backend.server.stop();
    }

    /** the report page as the working-circle shortcut opens it */
    private CleanReportActivity open() {
        new CleanReportClickListener().onClick(null);
        Intent intent = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(CleanReportActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CleanReportActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(CleanReportActivity activity) {
        WebView view = activity.agentWeb.get().getWebCreator().getWebView();
        return shadowOf(view);
    }

    @Test
    public void thePageLoadsFromTheWebHostWithTheToken() {
        CleanReportActivity activity = open();
        ShadowWebView web = web(activity);
        String url = web.getLastLoadedUrl();
        assertTrue(url, url.startsWith(Backend.server.baseUrl() + "report/detail?status=3&project_uuid=" + in.project + "&stat_month="));
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();
        assertEquals(in.session.token, headers.get("xmjztoken"));
        assertEquals("android", headers.get("xmjzplatform"));
        String cookie = CookieManager.getInstance().getCookie(url);
        assertTrue(String.valueOf(cookie), String.valueOf(cookie).contains("xmjz_token=" + in.session.token));
        assertEquals("清洁报告", activity.getDefaultTitle());
    }

    @Test
    public void thePageClosesItselfThroughTheBridge() {
        CleanReportActivity activity = open();
        Object bridge = web(activity).getJavascriptInterface("WebViewJavascriptBridge");
        assertTrue(bridge instanceof CleanReportActivity.CleanReportJsBridge);
        ((CleanReportActivity.CleanReportJsBridge) bridge).backPage("{}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutATokenNoCookieIsSet() {
        DeviceSecurityHelper.putString("TOKEN", "");
        CookieManager.getInstance().removeAllCookies(null);
        CleanReportActivity activity = open();
        String url = web(activity).getLastLoadedUrl();
        String cookie = CookieManager.getInstance().getCookie(url);
        assertTrue(String.valueOf(cookie), cookie == null || !cookie.contains("xmjz_token"));
    }
}

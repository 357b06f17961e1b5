package com.oblato.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.oblato.Backend;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.app.fdd.FddWebActivity;
import com.oblato.app.flutter.XmFlutterBoostActivity;
import com.oblato.ui.activity.BaseH5Activity;
import com.oblato.ui.activity.balance.CorporateRechargeActivity;
import com.oblato.ui.activity.custom.ContractPreviewActivity;
import com.oblato.ui.activity.insure.ClaimsProcessActivity;
import com.oblato.ui.activity.insure.ClaimsProcessDetailActivity;
import com.oblato.ui.activity.insure.ElePolicyActivity;
import com.oblato.ui.activity.me.MyPhotosActivity;
import com.oblato.ui.activity.personnel.PersonnelDetailActivity;
import com.oblato.ui.activity.project.InsureCompanyActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.security.util.DeviceSecurityHelper;
import app.startup.JsBridge;
import dispatch.RouteDispatcher;

/** Job 39: the H5 screens open from their callers on the web host settings with the token; each page's bridge does its own work. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    private SignedIn in;
    private String base;
    private String m2;

    @Before
    public void setUp() {
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.eventManager.listeners.clear(); // one app start per test
        in = SignedIn.start();
        Backend.signIn(in.session.token);
        base = Backend.server.baseUrl();
        m2 = base.substring(0, base.length() - 1);
        DeviceSecurityHelper.putString("ENVIRONMENT_BASE_URL_M", base);
        DeviceSecurityHelper.putString("ENVIRONMENT_BASE_URL_M2", m2);
        // the screens are opened by a page of the Flutter module
        Robolectric.buildActivity(XmFlutterBoostActivity.class, SignedIn.openFlutterPage("contractPage")).setup();
        WXAPIFactory.SENT.clear();
    }

    @After
    public void tearDown() {
        Backend.server.stop();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** the screen the Flutter page's command opens */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Class<T> screen, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("native_CommonEvent", args);
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static WebView web(BaseAgentWebActivity<?, ?> page) {
        return page.agentWeb.get().getWebView();
    }

    /** the page loaded the url with the token header and cookie */
    private void loaded(BaseAgentWebActivity<?, ?> page, String url) {
        assertEquals(url, shadowOf(web(page)).getLastLoadedUrl());
        assertEquals(in.session.token, shadowOf(web(page)).getLastAdditionalHttpHeaders().get("xmjztoken"));
        assertTrue(url, String.valueOf(CookieManager.getInstance().getCookie(url)).contains("xmjz_token=" + in.session.token));
    }

    private static SendMessageToWX.Req shared() {
        assertTrue(SignedIn.until(() -> WXAPIFactory.SENT.size() == 1));
        return (SendMessageToWX.Req) WXAPIFactory.SENT.remove(0);
    }

    private static String encoded(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    @Test
    public void eachScreenLoadsItsPageOnTheWebHostSettingsWithTheToken() {
        BaseH5Activity h5 = open(BaseH5Activity.class, "method", "goto_base_web", "url", base + "help/list", "title", "帮助中心");
        loaded(h5, base + "help/list");
        assertEquals("帮助中心", h5.getDefaultTitle());
        loaded(open(ContractPreviewActivity.class, "method", "goto_contract_preview", "url", base + "contract/preview?uuid=c1"),
                base + "contract/preview?uuid=c1");
        InsureCompanyActivity scheme = open(InsureCompanyActivity.class, "method", "gotoInsuranceScheme",
                "url", "/syqj/insurance/scheme?project_uuid=" + in.project, "project_name", "一号楼");
        loaded(scheme, m2 + "/syqj/insurance/scheme?project_uuid=" + in.project);
        assertEquals("一号楼", scheme.toolbar.subTitleView.getText().toString());
        loaded(open(ClaimsProcessActivity.class, "method", "goto_insure_claims_process", "order_number", "O1", "guarantee", ""),
                m2 + "/syqj/insurance/claimsrecords");
        loaded(open(ClaimsProcessDetailActivity.class, "method", "goto_insure_claims_process", "order_number", "O1", "guarantee", "G1"),
                m2 + "/syqj/insurance/appeal?order_number=O1&guarantee=G1&claims_status=1");
        loaded(open(ElePolicyActivity.class, "method", "goto_insure_ele_policy", "url", base + "files/policy.pdf?id=1", "order_number", "O1"),
                m2 + "/syqj/insurance/pdf?url=" + encoded(base + "files/policy.pdf?id=1&order_number=O1"));
        loaded(open(MyPhotosActivity.class, "method", "gotoMyPhotos", "uuid", in.user, "user_name", "李经理"),
                base + "personal/photos?uuid=" + in.user);
        loaded(open(CorporateRechargeActivity.class, "method", "goto_recharge_balance_web", "url", base + "balance/recharge"),
                base + "balance/recharge");
    }

    @Test
    public void theClaimsScreensOpenedWithoutArgumentsLoadTheClaimsRecords() {
        loaded(Robolectric.buildActivity(ClaimsProcessActivity.class).setup().get(), m2 + "/syqj/insurance/claimsrecords");
        loaded(Robolectric.buildActivity(ClaimsProcessDetailActivity.class).setup().get(), m2 + "/syqj/insurance/claimsrecords");
    }

    @Test
    public void eachPageBridgeDoesItsOwnWork() {
        ContractPreviewActivity preview = open(ContractPreviewActivity.class, "method", "goto_contract_preview",
                "url", base + "contract/preview?uuid=c1", "share_title", "王芳的劳动合同");
        ((ContractPreviewActivity.ContractPreviewJsInterface) shadowOf(web(preview)).getJavascriptInterface("WebViewJavascriptBridge"))
                .shareContract("{\"share_url\":\"" + base + "contract/sign?uuid=c1\",\"shareType\":\"2\"}");
        SendMessageToWX.Req req = shared();
        assertEquals(base + "contract/sign?uuid=c1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("王芳的劳动合同", req.message.title);

        // the claims record page opens the appeal page it names
        ClaimsProcessActivity claims = open(ClaimsProcessActivity.class, "method", "goto_insure_claims_process", "order_number", "O1", "guarantee", "");
        ((ClaimsProcessActivity.ClaimsProcessJsInterface) shadowOf(web(claims)).getJavascriptInterface("WebViewJavascriptBridge"))
                .goAppeal("{\"url\":\"/syqj/insurance/appeal?order_number=O2\"}");
        ClaimsProcessDetailActivity appeal = Robolectric.buildActivity(ClaimsProcessDetailActivity.class, next()).setup().get();
        loaded(appeal, m2 + "/syqj/insurance/appeal?order_number=O2");

        // the recharge page opens a page in the generic web screen
        CorporateRechargeActivity recharge = open(CorporateRechargeActivity.class, "method", "goto_recharge_balance_web", "url", base + "balance/recharge");
        ((CorporateRechargeActivity.WebJsInterface) shadowOf(web(recharge)).getJavascriptInterface("WebViewJavascriptBridge"))
                .openNewPromptUrl("{\"url\":\"" + base + "balance/account\"}");
        Intent page = next();
        assertEquals(BaseH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(base + "balance/account", page.getStringExtra("url"));

        // a page in the generic web screen opens the page it names in another
        BaseH5Activity h5 = open(BaseH5Activity.class, "method", "goto_base_web", "url", base + "help/list");
        ((JsBridge) shadowOf(web(h5)).getJavascriptInterface("WebViewJavascriptBridge")).openNewPromptUrl("{\"url\":\"" + base + "help/detail\"}");
        page = next();
        assertEquals(BaseH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(base + "help/detail", page.getStringExtra("url"));

        // the album page previews a photo in the viewer
        MyPhotosActivity photos = open(MyPhotosActivity.class, "method", "gotoMyPhotos", "uuid", in.user, "user_name", "李经理");
        ((MyPhotosActivity.ImagePreviewBridge) shadowOf(web(photos)).getJavascriptInterface("WebViewJavascriptBridge"))
                .previewImg("{\"message_type\":\"1\",\"uuid\":\"p1\",\"media_url\":\"" + base + "files/p1.jpg\",\"origin_media_url\":\""
                        + base + "files/p1.jpg\",\"video_cover_url\":\"\",\"pic_thumb\":\"\"}");
        assertNotNull(Screen.dialog());
    }

    @Test
    public void albumAndPolicyAreSharedFromTheTitleBar() {
        MyPhotosActivity photos = open(MyPhotosActivity.class, "method", "gotoMyPhotos", "uuid", in.user, "user_name", "李经理");
        photos.toolbar.rightIconView.performClick();
        SendMessageToWX.Req req = shared();
        assertEquals(base + "personal/photos?uuid=" + in.user + "&company_uuid=" + in.company, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("李经理的个人相册", req.message.title);

        ElePolicyActivity policy = open(ElePolicyActivity.class, "method", "goto_insure_ele_policy",
                "url", base + "files/policy.pdf?id=1", "user_name", "王芳", "order_number", "O1");
        policy.toolbar.rightIconView.performClick();
        req = shared();
        assertEquals(policy.getUrl(), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("王芳的电子保单", req.message.title);
    }

    @Test
    public void theStaffFilePageLoadsTheFileAndItsAlbumButtonOpensTheAlbum() {
        DeviceSecurityHelper.putString("ENVIRONMENT_BASE_WEB_URL", base);
        Map<String, Object> person = in.store.addStaff(in.company, in.project, "王芳", "13900000001");
        // the roster opens a staff file with the person's uuid
        Intent intent = new Intent().putExtra("uuid", (String) person.get("uuid"));
        PersonnelDetailActivity file = Robolectric.buildActivity(PersonnelDetailActivity.class, intent).setup().get();
        loaded(file, base + "files?uuid=" + person.get("uuid"));
        assertTrue(SignedIn.until(() -> "王芳".equals(file.userName)));
        file.binding.photosButton.performClick();
        MyPhotosActivity photos = Robolectric.buildActivity(MyPhotosActivity.class, next()).setup().get();
        loaded(photos, base + "personal/photos?uuid=" + person.get("uuid"));
        assertEquals("王芳的个人相册", photos.toolbar.getCenterTitleView().getText().toString());
    }

    @Test
    public void theESignPageLoadsItsLinkAndTellsTheFlutterPageWhenClosed() {
        List<String> events = new ArrayList<>();
        for (String name : new String[]{"refresh", "ContractFddAuth"}) {
            RouteDispatcher.RouteDispatcherHolder.INSTANCE.eventManager.listeners.computeIfAbsent(name, k -> new LinkedList<>())
                    .add((event, args) -> events.add(event));
        }
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("native_CommonEvent", Map.of("method", "gotoWebPage", "url", base + "fdd/auth?id=1"));
        Intent intent = next();
        assertEquals(FddWebActivity.class.getName(), intent.getComponent().getClassName());
        var controller = Robolectric.buildActivity(FddWebActivity.class, intent).setup();
        WebView view = controller.get().findViewById(com.oblato.R.id.webView);
        assertEquals(base + "fdd/auth?id=1", shadowOf(view).getLastLoadedUrl());
        controller.pause().stop().destroy();
        assertEquals(List.of("refresh", "ContractFddAuth"), events);
    }
}

package com.oblato.app.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.ViewGroup;

import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.ui.activity.me.MyPhotosActivity;
import com.oblato.wxapi.WXEntryActivity;
import com.oblato.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import dispatch.RouteDispatcher;
import log.LogUtils;

/** Jobs 40–42: a Flutter page's native commands (FlutterMethodHandler) open native screens, pay and share. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FlutterBridgeTest {
    private SignedIn in;
    private Activity flutterPage;

    @Before
    public void setUp() {
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.eventManager.listeners.clear(); // one app start per test
        in = SignedIn.start();
        in.store.balances.put(in.company, Map.of("balance", "500", "frozen_balance", "0", "total_balance", "500"));
        in.store.contractPrices.put("C-10", "200");
        Intent page = SignedIn.openFlutterPage("contractPage");
        assertEquals(XmFlutterBoostActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(in.session.token, ((Map<?, ?>) page.getSerializableExtra("url_param")).get("xmjztoken"));
        flutterPage = Robolectric.buildActivity(XmFlutterBoostActivity.class, page).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** what the Flutter page sends over its common event channel */
    private static void command(Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("native_CommonEvent", args);
        SignedIn.until(() -> true);
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aCommandFromAFlutterPageOpensItsNativeScreen() {
        command("method", "gotoMyPhotos", "uuid", in.user, "user_name", "李经理");
        Intent photos = next();
        assertEquals(MyPhotosActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(in.user, photos.getStringExtra("uuid"));

        command("method", "finish_flutter_activity");
        assertTrue(flutterPage.isFinishing());
    }

    @Test
    public void aContractPaidFromTheBalanceIsBoughtAndByWechatStaysUnpaid() {
        command("method", "pay_native", "number", "C-10");
        assertTrue(Screen.tap(Screen.dialog().getWindow().getDecorView(), "余额支付"));
        assertTrue(SignedIn.until(() -> "300".equals(in.store.balances.get(in.company).get("balance"))));
        assertTrue(SignedIn.until(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("contractPaySuccessPage", next().getStringExtra("url"));

        command("method", "pay_native", "number", "C-10");
        assertTrue(Screen.tap(Screen.dialog().getWindow().getDecorView(), "微信支付"));
        assertTrue(SignedIn.until(() -> "该手机不支持微信支付".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("300", in.store.balances.get(in.company).get("balance"));
        assertTrue(in.store.orders.values().stream().anyMatch(o -> "10".equals(o.get("pay_type")) && Boolean.FALSE.equals(o.get("paid"))));
    }

    @Test
    public void aBalanceTooSmallRefusesThePay() {
        in.store.contractPrices.put("C-99", "900");
        command("method", "pay_native", "number", "C-99");
        assertTrue(Screen.tap(Screen.dialog().getWindow().getDecorView(), "余额支付"));
        assertTrue(SignedIn.until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("500", in.store.balances.get(in.company).get("balance"));
        assertFalse(in.store.orders.values().stream().anyMatch(o -> Boolean.TRUE.equals(o.get("paid"))));
    }

    @Test
    public void aLinkShareReachesWechat() {
        WXAPIFactory.SENT.clear();
        command("method", "goto_share_wx_link", "title", "电子合同", "link", "http://127.0.0.1/contract/1");
        assertEquals(1, WXAPIFactory.SENT.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.SENT.get(0);
        assertEquals(0, req.scene);
        assertEquals("电子合同", req.message.title);
        assertEquals("http://127.0.0.1/contract/1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    /** WeChat's answers come back to the callback screens, which tell how it went and close */
    @Test
    public void wechatAnswersAreToldOnTheirCallbackScreens() {
        Activity share = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("_wxapi_command_type", 2)).setup().get();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
        Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtra("_wxapi_command_type", 5)
                .putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get();
        assertTrue(SignedIn.until(() -> "未能完成支付 请重新尝试".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aProjectPickedInTheDrawerGoesBackToTheFlutterPage() {
        String second = (String) in.store.addProject(in.company, "二号楼").get("uuid");
        List<Map<String, Object>> picked = new ArrayList<>();
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.eventManager.listeners.computeIfAbsent("SelectProject", k -> new LinkedList<>())
                .add((event, args) -> picked.add(args));
        command("method", "goto_show_project_dialog", "isChangeAppProject", false);
        ViewGroup popupRoot = (ViewGroup) ((ViewGroup) Screen.dialog().findViewById(android.R.id.content)).getChildAt(0);
        PagerDrawerPopup drawer = (PagerDrawerPopup) popupRoot.getChildAt(0);
        assertTrue(SignedIn.until(() -> drawer.adapter.getData().size() == 2));
        drawer.adapter.f.onItemClick(drawer.adapter, drawer.recyclerView, 1);
        assertEquals(1, picked.size());
        assertEquals(second, picked.get(0).get("project_uuid"));
        assertEquals("二号楼", picked.get(0).get("project_name"));
    }

    @Test
    public void aFlutterPageErrorIsWrittenToTheAppLog() throws Exception {
        command("method", "Flutter_Error", "error_msg", "Null check operator used on a null value");
        String log = Files.readString(LogUtils.logFile(RuntimeEnvironment.getApplication()).toPath());
        assertTrue(log, log.contains("Null check operator used on a null value"));
    }
}

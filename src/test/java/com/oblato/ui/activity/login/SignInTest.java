package com.oblato.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.security.util.DeviceSecurityHelper;

import com.google.gson.Gson;
import com.oblato.Backend;
import com.oblato.R;
import com.oblato.Screen;
import com.oblato.ui.activity.CheckPermissionActivity;
import com.oblato.ui.activity.StartActivity;
import com.oblato.ui.activity.company.SelectCompanyActivity;
import com.oblato.ui.activity.main.MainActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private SignInTestSupport support;

    @Before
    public void setUp() {
        support = new SignInTestSupport();
    }

    private LoginActivity loginWithCode(boolean requestCode) throws Exception {
        SignInTestSupport.startAndAgree();
        Intent toLogin = SignInTestSupport.awaitStarted(LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.binding.e.setText(SignInTestSupport.MOBILE);
        if (requestCode) {
            login.binding.b.performClick();
            SignInTestSupport.await(() -> support.store.codes.containsKey(SignInTestSupport.MOBILE));
        }
        login.binding.c.setChecked(true);
        return login;
    }

    @Test
    public void startThenCodeLoginThenCompanyReachesMain() throws Exception {
        LoginActivity login = loginWithCode(true);
        assertEquals("map-key", DeviceSecurityHelper.getString("A_MAP_KEY"));
        login.binding.d.setText(support.store.codes.get(SignInTestSupport.MOBILE));
        login.binding.a.performClick();
        Intent select = SignInTestSupport.awaitStarted(SelectCompanyActivity.class);

        SelectCompanyActivity company = Robolectric.buildActivity(SelectCompanyActivity.class, select).setup().get();
        assertEquals(2, company.companyAdapter.getData().size());
        company.companyAdapter.f.onItemClick(company.companyAdapter, company.binding.companyList, 1);
        SignInTestSupport.awaitStarted(MainActivity.class);
        assertEquals(support.companyB.get("uuid"), DeviceSecurityHelper.getString("COMPANY_UUID"));
        assertTrue(support.store.session(DeviceSecurityHelper.getString("TOKEN")) != null);
    }

    @Test
    public void agreementDialogThenFifteenTitleTapsSwitchTheEnvironment() throws Exception {
        LoginActivity login = loginWithCode(true);
        login.binding.c.setChecked(false);
        login.binding.d.setText(support.store.codes.get(SignInTestSupport.MOBILE));
        login.binding.a.performClick();
        Screen.dialog().findViewById(R.id.tvConfirm).performClick();
        SignInTestSupport.awaitStarted(SelectCompanyActivity.class);
        assertTrue(DeviceSecurityHelper.getBoolean("FIRST_CHECK", false));

        for (int i = 0; i < 14; i++) login.binding.i.performClick();
        assertNull(Screen.dialog());
        login.binding.i.performClick();
        Dialog environments = Screen.dialog();
        assertTrue(Screen.texts(login).contains("请选择环境"));
        viewWithText(environments.getWindow().getDecorView(), "测试环境").performClick();
        assertEquals("https://api-test.service.example/", DeviceSecurityHelper.getString("ENVIRONMENT_BASE_URL"));
        assertEquals("https://m-test.service.example/", DeviceSecurityHelper.getString("ENVIRONMENT_BASE_WEB_URL"));
        SignInTestSupport.awaitStarted(LoginActivity.class);
    }

    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void signedInStartOpensMainOrTheCameraGate() throws Exception {
        Map<String, Object> user = support.store.userByMobile(SignInTestSupport.MOBILE);
        Store.Session session = support.store.newSession((String) user.get("uuid"));
        session.companyUuid = (String) support.companyA.get("uuid");
        // the company's camera config asks for the minimal mode, which camera-role users (5) start in
        support.store.configurations.put(session.companyUuid, Map.of("is_minimalism", "1"));
        DeviceSecurityHelper.putString("TOKEN", session.token);
        DeviceSecurityHelper.putString("USER_INFO", new Gson().toJson(Map.of("user", user, "token", session.token)));
        SignInTestSupport.startAndAgree();
        SignInTestSupport.awaitStarted(MainActivity.class);

        user.put("role_id", "5");
        DeviceSecurityHelper.putString("USER_INFO", new Gson().toJson(Map.of("user", user, "token", session.token)));
        Robolectric.buildActivity(StartActivity.class).setup();
        SignInTestSupport.awaitStarted(CheckPermissionActivity.class);
    }

    @Test
    public void aStartWithoutNetworkGoesOnToLogin() throws Exception {
        Backend.server.stop();
        SignInTestSupport.startAndAgree();
        SignInTestSupport.awaitStarted(LoginActivity.class);
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        LoginActivity login = loginWithCode(true);
        String issued = support.store.codes.get(SignInTestSupport.MOBILE);
        login.binding.d.setText(issued.equals("000000") ? "111111" : "000000");
        login.binding.a.performClick();
        SignInTestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(DeviceSecurityHelper.getString("TOKEN"));
    }

    @Test
    public void emptyPhoneOrCodeIsRefused() throws Exception {
        LoginActivity login = loginWithCode(false);
        login.binding.e.setText("");
        login.binding.a.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login.binding.b.performClick();
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        login.binding.e.setText(SignInTestSupport.MOBILE);
        login.binding.a.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(support.store.codes.isEmpty());
    }

    @Test
    public void expiredTokenReturnsToLogin() throws Exception {
        DeviceSecurityHelper.putString("TOKEN", "expired");
        SignInTestSupport.startAndAgree();
        // the interceptor starts the login screen from the application (a new task); the start screen's own
        // error path then opens it too, and Robolectric hands out the newest start first
        Intent intent;
        do {
            intent = SignInTestSupport.awaitStarted(LoginActivity.class);
        } while ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0);
        assertNull(DeviceSecurityHelper.getString("TOKEN"));
    }
}

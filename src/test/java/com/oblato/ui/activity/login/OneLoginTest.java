package com.oblato.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.security.util.DeviceSecurityHelper;

import com.oblato.Backend;
import com.oblato.ui.activity.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OneLoginTest {
    private static final String LINE_MOBILE = "13900139000";
    private SignInTestSupport support;
    private Map<String, Object> company;

    @Before
    public void setUp() {
        support = new SignInTestSupport();
        Map<String, Object> user = support.store.addUser(LINE_MOBILE, "李四", "1");
        company = support.companyA;
        support.store.join((String) user.get("uuid"), (String) company.get("uuid"), null);
        support.store.lineMobile = LINE_MOBILE;
        DeviceSecurityHelper.putString("ONELOGIN_BASE_URL", Backend.server.baseUrl());
    }

    @Test
    public void oneTapLoginReachesMain() throws Exception {
        SignInTestSupport.startAndAgree();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, SignInTestSupport.awaitStarted(LoginActivity.class)).setup().get();
        login.binding.c.setChecked(true);
        login.binding.j.performClick();
        SignInTestSupport.awaitStarted(MainActivity.class);
        assertEquals(company.get("uuid"), DeviceSecurityHelper.getString("COMPANY_UUID"));
    }

    @Test
    public void tokenNotIssuedIsRefused() throws Exception {
        SignInTestSupport.startAndAgree();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, SignInTestSupport.awaitStarted(LoginActivity.class)).setup().get();
        HashMap<String, String> forged = new HashMap<>();
        forged.put("token", "not-issued");
        forged.put("process_id", "none");
        login.viewModel.loginByOneLogin(forged);
        SignInTestSupport.await(() -> "一键登录校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(DeviceSecurityHelper.getString("TOKEN"));
    }
}

package com.oblato;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.oblato.app.App;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.ui.activity.main.MainActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.security.util.DeviceSecurityHelper;
import app.startup.StoragePaths;
import app.ui.popup.AppHelper;
import json.JsonUtils;
import network.ArouterRequest;
import server.Store;
import t8.b_2;
import t8.h_2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test support: a company leader of a company with one project, signed in as the app keeps a login (consent given,
 * token, company and user stored, start-up tasks run, the user put in the app's state as StartActivity does).
 */
public final class SignedIn {
    public final Store store;
    public final String company;
    public final String user;
    public final String project;
    public final Store.Session session;

    private SignedIn() {
        store = Backend.start().store;
        company = (String) store.addCompany("保洁服务公司").get("uuid");
        user = (String) store.addUser("13800000001", "李经理", "1").get("uuid");
        project = (String) store.addProject(company, "一号楼").get("uuid");
        store.join(user, company, project);
        session = store.newSession(user);
        session.companyUuid = company;
    }

    public static SignedIn start() {
        SignedIn in = new SignedIn();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user", in.store.users.get(in.user));
        info.put("company", in.store.companies.get(in.company));
        info.put("project", in.store.projects.get(in.project));
        info.put("token", in.session.token);
        String json = new Gson().toJson(info);
        DeviceSecurityHelper.putBoolean("FIRST_ENTRY", true);
        DeviceSecurityHelper.putString("TOKEN", in.session.token);
        DeviceSecurityHelper.putString("COMPANY_UUID", in.company);
        DeviceSecurityHelper.putString("COMPANY_NAME", "保洁服务公司");
        DeviceSecurityHelper.putString("USER_INFO", json);
        // FileProvider keeps the first test's file roots in a static cache; each test has its own files dir
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        App.startSdks();
        StoragePaths.isCompanyLeader = false;
        StoragePaths.isCompanyAdmin = false;
        StoragePaths.isCityManager = false;
        StoragePaths.isIndependentCityManager = false;
        AppHelper.saveUserInfo(JsonUtils.fromJson(UserInfo.class, json));
        return in;
    }

    /** the main screen, then the Flutter module's page of that url routed as the module opens one: the intent it starts */
    public static Intent openFlutterPage(String url) {
        Robolectric.buildActivity(MainActivity.class).setup();
        h_2.a_2 route = new h_2.a_2();
        route.a = url;
        route.b = new HashMap<>();
        b_2.b_3.a.c(route.a());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * runs the main looper until the condition holds (the requests answer on other threads), at most five seconds;
     * the condition is asked only once the app's client has no request open and the looper nothing to run, twice in
     * a row, so that an answer that comes late can't undo what the test saw
     */
    public static boolean until(BooleanSupplier condition) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 5000;
        boolean quiet = false;
        while (System.currentTimeMillis() < end) {
            boolean ran = !main.isIdle();
            main.idle();
            if (ran || ArouterRequest.client != null && ArouterRequest.client.dispatcher().runningCallsCount() > 0) {
                quiet = false;
            } else if (!quiet) {
                quiet = true; // once more after a pause, for a request just handed to its thread
            } else if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(quiet ? 20 : 10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}

package com.oblato.ui.activity.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.util.ActivityStack;

import com.oblato.Backend;
import com.oblato.R;
import com.oblato.Screen;
import com.oblato.ui.activity.StartActivity;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.Store;

/** Sign-in tests' data on the backend stand-in (Backend): one user in two companies; and waits for its answers. */
final class SignInTestSupport {
    static final String MOBILE = "13800138000";
    final Store store;
    final Map<String, Object> companyA;
    final Map<String, Object> companyB;

    SignInTestSupport() {
        store = Backend.start().store;
        // screens of earlier tests stay in the static stack otherwise
        ActivityStack.INSTANCE.getActivities().clear();
        companyA = store.addCompany("甲公司");
        companyB = store.addCompany("乙公司");
        Map<String, Object> user = store.addUser(MOBILE, "张三", "1");
        store.join((String) user.get("uuid"), (String) companyA.get("uuid"), null);
        store.join((String) user.get("uuid"), (String) companyB.get("uuid"), null);
        store.sdkKeys.put("gao_de", "map-key");
    }

    /** the first start: the user agrees in the privacy popup */
    static void startAndAgree() {
        Robolectric.buildActivity(StartActivity.class).setup();
        Screen.dialog().findViewById(R.id.tv_agree).performClick();
    }

    /** runs the main looper until the condition holds (requests answer on OkHttp's threads) */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** the latest started activity of the given class (Robolectric hands out the newest start first), skipping others */
    static Intent awaitStarted(Class<?> target) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent intent;
            while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(target.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}

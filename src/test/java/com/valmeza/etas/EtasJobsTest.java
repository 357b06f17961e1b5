package com.valmeza.etas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.hardware.fingerprint.FingerprintManager;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.crypto.DeviceInfo2;
import app.talratra.IfaaUtils;
import auth.talratra.AuthenticatorFactory;

import com.meltera.doraemonlibrary.DoraemonManager;
import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.dto.AccessTokenInfoResult;
import com.meltera.doraemonlibrary.service.impl.DoraemonManagerServiceImpl;
import com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum;
import com.valmeza.etas.activity.GestureLockActivity;
import com.valmeza.etas.activity.PinAuthActivity;
import com.valmeza.etas.activity.PinSettingActivity;
import com.valmeza.etas.callback.IfaaStatusCallback;
import com.valmeza.etas.model.json.IfaaServerResponse;

import java.lang.reflect.Field;
import java.security.KeyPairGenerator;
import java.util.concurrent.atomic.AtomicReference;

import keystore.KeyStoreHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import server.auth.IdaasServer;

/** The jobs of the IDaaS client (DoraemonManagerServiceImpl) and ETASManager against the server and device stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EtasJobsTest {
    static final String APP = "app1", KEY = "key-1", USER = "u1";

    Application ctx;
    IdaasServer server;
    ShadowFingerprintManager finger;

    @Before
    public void setUp() throws Exception {
        System.clearProperty("ifaa.tee.biotypes");
        AuthenticatorFactory.fingerprintInstance = null;
        AuthenticatorFactory.biometricInstance = null;
        AuthenticatorFactory.defaultInstance = null;
        Field instance = DoraemonManagerServiceImpl.class.getDeclaredField("doraemonManager");
        instance.setAccessible(true);
        instance.set(null, null);
        ctx = RuntimeEnvironment.getApplication();
        signWith("EC");
        shadowOf(ctx.getPackageManager()).setPackagesForUid(Binder.getCallingUid(), ctx.getPackageName());
        finger = (ShadowFingerprintManager) Shadow.extract(ctx.getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);

        server = new IdaasServer();
        IdaasServer.App app = new IdaasServer.App();
        app.appKey = KEY;
        app.services.add("IFAA");
        server.apps.put(APP, app);
        server.ifaa.appIds.add(IfaaUtils.getApplicationIdHash(ctx));
        server.ifaa.models.add(DeviceInfo2.deviceModel());
        KeyStoreHelper.serverModulusHex = server.ifaa.modulusHex();
        DoraemonManager.serverUrl = server.serverUrl();
        DoraemonManager.accessTokenUrl = server.accessTokenUrl();
        DoraemonManager.ifaaGatewayUrl = server.ifaaGatewayUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs the app with a certificate for an algorithm's key; the app id (hash of package and certificate) follows it. */
    void signWith(String algorithm) throws Exception {
        IfaaUtils.cachedAppId = null;
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
        PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        info.signatures = new Signature[]{new Signature(KeyStoreHelper.buildCertificate(generator.generateKeyPair().getPublic()).getEncoded())};
        shadowOf(ctx.getPackageManager()).installPackage(info);
    }

    DoraemonManagerServiceImpl client(String appKey) throws Exception {
        DoraemonManagerServiceImpl client = DoraemonManagerServiceImpl.getInstance(ctx);
        client.init(ctx, APP, appKey, request -> {
            try {
                return new AccessTokenInfoResult(true, null, client.getAccessToken(APP, request));
            } catch (Exception e) {
                return new AccessTokenInfoResult(false, e.getMessage(), null);
            }
        });
        return client;
    }

    static DoraemonCallback into(AtomicReference<String> result) {
        return new DoraemonCallback() {
            @Override
            public void onSuccess(String value) {
                result.set("OK " + value);
            }

            @Override
            public void onFailure(Exception e) {
                result.set("ERR " + e.getMessage());
            }
        };
    }

    static String await(AtomicReference<String> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }

    /** Registers USER's fingerprint through the client, the finger laid on the sensor. */
    String register(DoraemonManagerServiceImpl client) throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        client.ifaaRegist(IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT, into(result), APP, USER);
        if (result.get() == null) {
            finger.authenticationSucceeds();
        }
        return await(result);
    }

    IfaaBaseInfo info() {
        IfaaBaseInfo info = new IfaaBaseInfo(ctx);
        info.setAuthType(IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT);
        info.setUserID(USER);
        info.setTransactionID("t1");
        info.setTransactionType("status");
        return info;
    }

    String status(IfaaBaseInfo info) throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        new ETASManager(info, server.ifaaGatewayUrl()).ifaaCheckStatus(new IfaaStatusCallback() {
            @Override
            public void onOK(IfaaServerResponse response) {
                result.set("OK");
            }

            @Override
            public void onError(IfaaCommon.IFAAErrorCodeEnum code, String message) {
                result.set("ERR " + code + " " + message);
            }
        });
        return await(result);
    }

    @Test
    public void registerFingerprint() throws Exception {
        assertEquals("OK 注册成功！", register(client(KEY)));
    }

    @Test
    public void logInWithFingerprint() throws Exception {
        DoraemonManagerServiceImpl client = client(KEY);
        register(client);
        AtomicReference<String> result = new AtomicReference<>();
        client.ifaaLogin(IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT, into(result), APP, USER);
        finger.authenticationSucceeds();
        assertTrue(await(result), result.get().startsWith("OK id."));
    }

    @Test
    public void checkStatus() throws Exception {
        DoraemonManagerServiceImpl client = client(KEY);
        IfaaBaseInfo info = info();
        try {
            client.checkIfaaStatus(APP, USER, info);
            fail("not registered yet");
        } catch (Exception expected) {
        }
        register(client);
        client.checkIfaaStatus(APP, USER, info);
        assertEquals("OK", status(info));
    }

    @Test
    public void removeFingerprint() throws Exception {
        DoraemonManagerServiceImpl client = client(KEY);
        register(client);
        AtomicReference<String> result = new AtomicReference<>();
        client.ifaaCancelRegist(USER, IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT, into(result));
        assertEquals("OK 注销成功", await(result));
        assertTrue(status(info()).startsWith("ERR"));
    }

    /** Taps the keypad's keys as a finger does, one digit after another. */
    static void tap(android.app.Activity screen, String digits) {
        shadowOf(Looper.getMainLooper()).idle();
        KeyboardView pad = screen.findViewById(R.id.keyboardView);
        for (char digit : digits.toCharArray()) {
            for (Keyboard.Key key : pad.getKeyboard().getKeys()) {
                if (String.valueOf(digit).equals(String.valueOf(key.label))) {
                    long time = SystemClock.uptimeMillis();
                    float x = pad.getPaddingLeft() + key.x + key.width / 2f, y = pad.getPaddingTop() + key.y + key.height / 2f;
                    pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                    pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
                    break;
                }
            }
        }
    }

    /** The activity the client started last, built by Robolectric. */
    <T extends android.app.Activity> T started(Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(ctx).getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void pinScreens() throws Exception {
        DoraemonManagerServiceImpl client = client(KEY);
        AtomicReference<String> registered = new AtomicReference<>();
        client.ifaaRegist(IFAAAuthTypeEnum.AUTHTYPE_PIN, into(registered), APP, USER);
        PinSettingActivity setting = started(PinSettingActivity.class);
        tap(setting, "246810");
        assertTrue(setting.findViewById(R.id.enrolled_password_normal_prompt).isShown()); // 请再次输入PIN码
        tap(setting, "246810");
        assertEquals("OK 注册成功！", await(registered));

        AtomicReference<String> loggedIn = new AtomicReference<>();
        client.ifaaLogin(IFAAAuthTypeEnum.AUTHTYPE_PIN, into(loggedIn), APP, USER);
        PinAuthActivity auth = started(PinAuthActivity.class);
        tap(auth, "111111");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) auth.findViewById(R.id.wrong_password_prompt)).getText().length() > 0);
        tap(auth, "246810");
        assertTrue(await(loggedIn), loggedIn.get().startsWith("OK id."));
    }

    /** Draws on the shown grid as a finger does: down on the first circle, across each circle's centre, up on the last. */
    static void draw(android.app.Activity screen, int... circles) {
        shadowOf(Looper.getMainLooper()).idle();
        View grid = screen.findViewById(R.id.gesture_lock_view_group_lock_on);
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < circles.length; i++) {
            View circle = grid.findViewById(circles[i]);
            int[] at = new int[2];
            circle.getLocationInWindow(at);
            float x = at[0] + circle.getWidth() / 2f, y = at[1] + circle.getHeight() / 2f;
            if (i == 0) {
                screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
            }
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time + i + 1, MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == circles.length - 1) {
                screen.dispatchTouchEvent(MotionEvent.obtain(time, time + i + 2, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void gestureScreen() throws Exception {
        DoraemonManagerServiceImpl client = client(KEY);
        AtomicReference<String> registered = new AtomicReference<>();
        client.ifaaRegist(IFAAAuthTypeEnum.AUTHTYPE_GESTURE, into(registered), APP, USER);
        GestureLockActivity enroll = started(GestureLockActivity.class);
        draw(enroll, 1, 2, 3, 6);
        draw(enroll, 1, 2, 3, 6);
        assertEquals("OK 注册成功！", await(registered));

        AtomicReference<String> loggedIn = new AtomicReference<>();
        client.ifaaLogin(IFAAAuthTypeEnum.AUTHTYPE_GESTURE, into(loggedIn), APP, USER);
        GestureLockActivity verify = started(GestureLockActivity.class);
        draw(verify, 1, 2, 3);
        assertEquals(null, loggedIn.get());
        draw(verify, 1, 2, 3, 6);
        assertTrue(await(loggedIn), loggedIn.get().startsWith("OK id."));
    }

    /** A face is registered once the camera permission that the manifest requests is granted. */
    @Test
    public void registerFace() throws Exception {
        System.setProperty("ifaa.tee.biotypes", "5");
        System.setProperty("ifaa.tee.face", "match");
        try {
            AtomicReference<String> registered = new AtomicReference<>();
            client(KEY).ifaaRegist(IFAAAuthTypeEnum.AUTHTYPE_FACE, into(registered), APP, USER);
            assertEquals("OK 注册成功！", await(registered));
        } finally {
            System.clearProperty("ifaa.tee.face");
        }
    }

    @Test
    public void appSignedWithAnotherCertificateIsRefused() throws Exception {
        DoraemonManagerServiceImpl client = client(KEY);
        signWith("RSA");
        String result = register(client);
        assertTrue(result, result.contains("应用未登记"));
    }

    @Test
    public void modelOffTheListIsRefused() throws Exception {
        server.ifaa.models.clear();
        String result = register(client(KEY));
        assertTrue(result, result.contains("设备型号不存在"));
    }

    @Test(expected = Exception.class)
    public void parametersSignedWithAnotherKeyAreRefused() throws Exception {
        client("another-key");
    }

    @Test
    public void accountInArrearsIsRefused() throws Exception {
        DoraemonManagerServiceImpl client = client(KEY);
        server.apps.get(APP).inArrears = true;
        assertEquals("ERR 账户已欠费", register(client));
    }
}

package com.oblato;

import com.amap.api.col._3sl.x4_2;
import com.tencent.mmkv.MMKV;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import app.security.util.DeviceSecurityHelper;
import network.ArouterRequest;
import okhttp3.OkHttpClient;
import app.startup.StoragePaths;
import server.ApiServer;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the backend stand-in (stubs/server) on a free loopback port, and the app's settings pointed at it.
 * Call {@link #start()} in a test's set-up (after Robolectric has created the application): it empties the app's
 * key-value store, sets ENVIRONMENT_BASE_URL (and the base URL the requests use) to the server, and returns the
 * server, whose {@code store} the test seeds (addCompany, addUser, addProject, join ...).
 */
public final class Backend {
    public static ApiServer server;

    public static ApiServer start() {
        try {
            if (server != null) server.stop();
            server = new ApiServer(new Store()).start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        new File(StoragePaths.mmkvDir, "mmkv.default").delete();
        MMKV.i(StoragePaths.mmkvDir);
        DeviceSecurityHelper.kvStore = MMKV.e();
        DeviceSecurityHelper.putString("ENVIRONMENT_BASE_URL", server.baseUrl());
        x4_2.b = server.baseUrl();
        return server;
    }

    public static Store store() {
        return server.store;
    }

    /** the request layer's client, sending the signed-in token as the app's own client does (start-up task "1") */
    public static void signIn(String token) {
        ArouterRequest.client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("xmjztoken", token).build()))
                .build();
    }

    /** runs the main looper until the request has answered into data, or for at most ten seconds */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }
}

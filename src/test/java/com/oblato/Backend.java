package com.oblato;

import com.amap.api.col._3sl.x4_2;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import app.security.util.DeviceSecurityHelper;
import app.startup.StoragePaths;
import server.ApiServer;
import server.Store;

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
}

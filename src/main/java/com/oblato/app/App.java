/*
 * Sets up process-wide state when the application starts. It publishes itself in a static field,
 * switches logging flags off, and registers a connectivity receiver and activity lifecycle
 * callbacks. It creates an application-scoped AppViewModel in its own ViewModelStore. It then
 * opens MMKV storage, puts the default instance into DeviceSecurityHelper and reads the
 * FIRST_ENTRY flag. The SDK start-up tasks run from onCreate only when that flag is already true.
 */
package com.oblato.app;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.l_2;
import com.oblato.app.event.AppViewModel;
import com.tencent.mmkv.MMKV;

import app.startup.AppInitBase;
import app.startup.StoragePaths;

import helper.AppGlobals;

import lifecycle.ActivityCallbacks;

import logging.LogSwitch;

import me.hgj.mvvmhelper.base.KtxKt;
import me.hgj.mvvmhelper.util.XLog;

import sdk.SdkConfig;
import sdk.SdkManager;

import app.security.util.DeviceSecurityHelper;

public class App extends Application implements ViewModelStoreOwner {

    /**
     * Set in onCreate; null before that runs.
     */
    public static App instance;
    public ViewModelProvider.AndroidViewModelFactory viewModelFactory = null;
    public ViewModelStore viewModelStore = new ViewModelStore();
    /**
     * Shared across activities, because it is created from the application's own store, not from
     * any activity's.
     */
    public static AppViewModel appViewModel;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        MultiDex.install(this);
        l_2.d.b = true;
        KtxKt.setAppContext(this);
        XLog.c = false;
        LogSwitch.enabled = false;
        XLog.c = false;


        //注册监听 初始化网络状态变化监听
        AppGlobals.networkReceiver = new me.hgj.mvvmhelper.net.manager.a_2();
        //实例化IntentFilter对象
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // CONNECTIVITY_ACTION broadcasts go to the receiver kept in AppGlobals, so other code can
        // reach the same instance.
        registerReceiver(AppGlobals.networkReceiver, filter);
        registerActivityLifecycleCallbacks(new ActivityCallbacks());

        // Replaces the store made at field initialisation, so the AppViewModel below lives in this
        // new store, which getViewModelStore returns.
        viewModelStore = new ViewModelStore();
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        }
        // Passing this as the ViewModelStoreOwner ties the AppViewModel to the application's
        // store, so it lasts as long as the process.
        appViewModel = new ViewModelProvider(this, viewModelFactory).get(AppViewModel.class);

        getApplicationContext();
        //MMKV 初始化
        MMKV.i(StoragePaths.mmkvDir);
        // Set right after MMKV is initialised and before the FIRST_ENTRY read below.
        DeviceSecurityHelper.kvStore = MMKV.e();

        // Defaults to false, so on a first launch with nothing stored the SDK tasks are skipped
        // here.
        if (DeviceSecurityHelper.getBoolean("FIRST_ENTRY", false)) {
            startSdks();
        }
    }

    /** runs the start-up tasks "0".."4"; only once the user has agreed to the privacy policy (FIRST_ENTRY) */
    public static void startSdks() {
            boolean wasDebug = SdkManager.debug;
            synchronized (SdkManager.class) {}
            SdkManager sdkManager = SdkManager.instance;
            SdkManager.debug = false;
            // Registers the five task ids, then adds the same ids to a config built around
            // AppInitBase and hands that config to configure.
            sdkManager.register("0", "1", "3", "2", "4");
            SdkConfig.Builder builder = new SdkConfig.Builder(new AppInitBase());
            builder.add("0");
            builder.add("1");
            builder.add("2");
            builder.add("3");
            builder.add("4");
            sdkManager.configure(builder.build());
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }

    @NonNull
    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}

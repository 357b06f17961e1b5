/*
 * One object serves as several kinds of callback, and the class that target must have depends on
 * which interface method is called and on type. As a ThrowingConsumer, it tears down and rebuilds
 * AMap location for a WatermarkCameraActivity and re-schedules itself every 60 seconds. As a
 * reply, it logs, forwards to a router reply, or hands the reply to a generated WebView Flutter
 * API helper. As a message handler, it routes channel messages to path provider, URL launcher or
 * WebView host API helpers. Each branch casts target without checking it.
 */
package app.camera.listeners;

import android.util.Log;

import boost.BoostClient;
import boost.BoostMessages;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.oblato.app.service.LocService;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.pathprovider.Messages;
import io.flutter.plugins.webviewflutter.GeneratedAndroidWebView;

import log.LogUtils;

import me.hgj.mvvmhelper.util.XLog;

import rxfunc.ThrowingConsumer;

/**
 * 按 type 分发多种回调
 */
public final class MultiCallbackDispatcher
        implements   ThrowingConsumer, BoostMessages.RouterApi.Reply,
        BasicMessageChannel.Reply, BasicMessageChannel.MessageHandler {

    /**
     * Receiver for every callback; its expected class depends on which interface method is called
     * and on type.
     */
    public final Object target;

    /**
     * Selects the branch in reply and onMessage; accept does not read it.
     */
    public final int type;

    public MultiCallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object object) {
        WatermarkCameraActivity activity = (WatermarkCameraActivity) target;
        XLog.a("来高德定位了", activity.logTag, 5);
        LogUtils.write("来高德定位了 " + activity.logTag);
        // Any earlier client is stopped and destroyed under its service's lock before the service
        // is replaced, so the old client does not keep delivering locations.
        LocService previous = activity.locService;
        if (previous != null) {
            synchronized (previous.lock) {
                AMapLocationClient old = previous.locationClient;
                if (old != null) {
                    old.stopLocation();
                    old.onDestroy();
                }
            }
        }
        activity.locService = new LocService(activity);
        //注册监听
        AMapLocationListener listener = activity.aMapLocationListener;
        AMapLocationClient client = activity.locService.locationClient;
        // The listener is attached only when both the new client and the activity's listener
        // exist; otherwise the client runs without one.
        if (client != null && listener != null) {
            client.setLocationListener(listener);
            Log.e("LocService", "高德定位 注册地址监听器了");
        }
        activity.locService.locationOption = LocService.createDefaultOption();
        LocService service = activity.locService;
        // Stop-then-start under one lock: if the client is already started it is stopped first, so
        // the second check sees it stopped and starts it again with the new default option.
        synchronized (service.lock) {
            AMapLocationClient current = service.locationClient;
            if (current != null && current.isStarted()) {
                service.locationClient.stopLocation();
                Log.e("LocService", "高德地图Service stop");
            }
            AMapLocationClient latest = service.locationClient;
            if (latest != null && !latest.isStarted()) {
                service.locationClient.startLocation();
                Log.e("LocService", "高德地图Service start");
            }
        }

        XLog.a("有权限了，来进行高德地图定位了版本 - ", activity.logTag, 5);
        LogUtils.write("有权限了，来进行高德地图定位了版本 - " + activity.logTag);
        activity.cancelPendingUpdate();
        activity.locationReady = false;
        // The refresh runnable calls accept(null) again, and the argument is never read, so every
        // 60 * 1000 ms = 60 s the whole client is rebuilt and the next run is posted.
        activity.refreshRunnable = () -> accept(null);
        activity.timerHandler.postDelayed(activity.refreshRunnable, 60 * 1000L);
    }

    @Override
    public void reply(Object o) {
        // Types 2 and 3 ignore o; types 6, 8 and every unlisted type pass o along with target to a
        // generated helper. Any unlisted type falls to default and casts target as
        // WebViewClientFlutterApi.Reply.
        switch (type) {
            case 2:
                BoostClient client = (BoostClient) target;
                Log.d("FlutterBoost_java", "## onBackground end: " + client);
                break;
            case 3:
                ((BoostMessages.RouterApi.Reply) target).reply(null);
                break;
            case 6:
                GeneratedAndroidWebView.CustomViewCallbackFlutterApi.a(
                        (GeneratedAndroidWebView.CustomViewCallbackFlutterApi.Reply) target, o);
                break;
            case 8:
                GeneratedAndroidWebView.WebChromeClientFlutterApi.j(
                        (GeneratedAndroidWebView.WebChromeClientFlutterApi.Reply) target, o);
                break;
            default:
                GeneratedAndroidWebView.WebViewClientFlutterApi.h(
                        (GeneratedAndroidWebView.WebViewClientFlutterApi.Reply) target, o);
                break;
        }
    }

    @Override
    public void onMessage(Object o, BasicMessageChannel.Reply reply) {
        // Types 4, 5, 7 and 9 each pick a host API. Any other value lands in default and treats
        // target as WebSettingsHostApi.
        switch (type) {
            case 4:
                io.flutter.plugins.pathprovider.a_2.f((Messages.PathProviderApi) target, o, reply);
                break;
            case 5:
                io.flutter.plugins.urllauncher.a_2.c((io.flutter.plugins.urllauncher.Messages.UrlLauncherApi) target, o,
                        reply);
                break;
            case 7:
                io.flutter.plugins.webviewflutter.g_2.d((GeneratedAndroidWebView.HttpAuthHandlerHostApi) target, o, reply);
                break;
            case 9:
                io.flutter.plugins.webviewflutter.l_2.e((GeneratedAndroidWebView.WebChromeClientHostApi) target, o, reply);
                break;
            default:
                io.flutter.plugins.webviewflutter.p_2.k((GeneratedAndroidWebView.WebSettingsHostApi) target, o, reply);
                break;
        }

    }
}

// Stand-in for FlutterBoost's entry object (com.idlefish:flutter_boost, host program; renamed): one instance holding
// the event manager, and lifecycle callbacks that keep the top activity.
package dispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.boost.EventManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RouteDispatcher {
    public final EventManager eventManager = new EventManager();
    public Activity topActivity;
    /** an event for the Flutter side: the stand-in hands it to the listeners registered under its name */
    @SuppressWarnings("unchecked")
    public void sendEvent(String key, Map<String, ?> args) {
        List<RouteHandler> handlers = eventManager.listeners.get(key);
        if (handlers == null) return;
        for (RouteHandler handler : new ArrayList<>(handlers)) handler.onRoute(key, (Map<String, Object>) args);
    }

    public static final class RouteDispatcherHolder {
        public static final RouteDispatcher INSTANCE = new RouteDispatcher();
    }

    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public LifecycleCallbacks(boolean debug) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            RouteDispatcherHolder.INSTANCE.topActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (RouteDispatcherHolder.INSTANCE.topActivity == activity) {
                RouteDispatcherHolder.INSTANCE.topActivity = null;
            }
        }
    }
}

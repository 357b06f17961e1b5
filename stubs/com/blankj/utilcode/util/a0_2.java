// Stand-in for AndroidUtilCode's Utils (com.blankj:utilcodex, obfuscated name): the application and the stack of live activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.LinkedList;

public final class a0_2 {
    static final LinkedList<Activity> activities = new LinkedList<>();
    private static Application app;

    /** Utils.getApp(): the application given to init, else the one the framework is running. */
    public static Application a() {
        if (app == null) {
            try {
                Object current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (current != null) b((Context) current);
            } catch (Exception ignored) {
            }
        }
        return app;
    }

    /** Utils.init(app): remembers the application (a new one replaces the last) and tracks its activities. */
    public static void b(Context context) {
        if (context == null || context.getApplicationContext() == app) return;
        app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { activities.remove(activity); activities.addLast(activity); }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) { activities.remove(activity); activities.addLast(activity); }
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) { activities.remove(activity); }
        });
    }

    /** ActivityUtils.getTopActivity(): the last created or resumed activity that is still alive. */
    static Activity top() {
        a();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return null;
    }
}

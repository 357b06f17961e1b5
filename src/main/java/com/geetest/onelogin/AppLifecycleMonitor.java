/*
 * Tracks the app's activities through a single ActivityLifecycleCallbacks registration. Created
 * activities are pushed to the front of a list capped at 100 and removed on destroy, so
 * getTopAliveActivity can return the newest one not finishing. A started-activity counter sets
 * visible when the app comes to the foreground and clears it when it leaves, ignoring stops caused
 * by configuration changes. register must be called with the Application first. unregister drops
 * the callbacks, the list and the singleton, so a later getInstance returns a fresh monitor that
 * is not registered.
 */
package com.geetest.onelogin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public class AppLifecycleMonitor {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static AppLifecycleMonitor instance;
    private LinkedList activities = null;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private boolean visible = false;

    public Activity getTopAliveActivity() {
        // Scans from index 0, the newest entry, and returns the first activity not finishing; for
        // example [A finishing, B running, C] returns B. Gives null when the monitor is
        // unregistered, the list is empty or every entry is finishing.
        if (null != activities && activities.size() > 0) {
            int activitiesIndex = 0;
            Activity tempActivity;
            do {
                tempActivity = (Activity) activities.get(activitiesIndex);
                Logger.verbose("getTopAliveActivity index=" + activitiesIndex + ", size=" + activities.size() + ", activity=" + tempActivity);
                if (!tempActivity.isFinishing()) {
                    return tempActivity;
                }
                activitiesIndex = activitiesIndex + 1;
            } while (tempActivity.isFinishing() && activitiesIndex < activities.size());

            return null;
        } else {
            return null;
        }
    }

    private AppLifecycleMonitor() {

    }

    public static AppLifecycleMonitor getInstance() {
        if (instance == null) {
            synchronized (AppLifecycleMonitor.class) {
                if (instance == null) {
                    instance = new AppLifecycleMonitor();
                }
            }
        }

        return instance;
    }

    public void unregister(Application app) {
        if (app == null) {
            return;
        }

        if (lifecycleCallbacks != null) {
            app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }

        activities = null;
        instance = null;
    }

    public void register(Application app) {
        if (app == null) {
            return;
        }
        // A new list on every call, so activities recorded before a repeated register are
        // forgotten, while the callbacks are added only once.
        activities = new LinkedList();
        if (lifecycleCallbacks == null) {

            lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                private int startedCount = 0;
                private boolean changingConfig = false;

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    if (activities != null) {
                        activities.addFirst(activity);
                        // Above 100 entries the oldest one, at the tail, is dropped.
                        if (activities.size() > 100) {
                            activities.removeLast();
                        }
                    }

                    Logger.debug("onActivityCreated activity=" + activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    startedCount++;
                    // visible turns true only on the first start that does not follow a
                    // configuration-change stop.
                    if (startedCount == 1 && !changingConfig) {
                        visible = true;
                    }

                    Logger.debug("onActivityStarted activity=" + activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    Logger.debug("onActivityResumed activity=" + activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {

                    Logger.debug("onActivityPaused activity=" + activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // The flag holds from this stop until the next one: during a rotation the
                    // count falls to 0 without clearing visible, and the restarted activity does
                    // not set it again.
                    changingConfig = activity.isChangingConfigurations();
                    startedCount--;
                    if (startedCount == 0 && !changingConfig) {
                        visible = false;
                    }

                    Logger.debug("onActivityStopped activity=" + activity);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (activities != null) {
                        // Removes the first matching entry; an activity created before register is
                        // not in the list, so nothing is removed for it.
                        activities.remove(activity);
                    }

                    Logger.debug("onActivityDestroyed activity=" + activity);
                }
            };

            app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

}

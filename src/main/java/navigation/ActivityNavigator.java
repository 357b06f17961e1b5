package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblato.app.App;

import java.util.LinkedList;

import app.util.ActivityStack;

/** Starts an activity from the topmost live activity, or from the application as a new task. */
public final class ActivityNavigator {

    public static void startActivity(Class<?> target) {
        startActivity(target, null);
    }

    public static void startActivity(Class<?> target, Bundle extras) {
        start(target, extras, 0);
    }

    /** Returns to target (e.g. the main screen), closing every screen above it. */
    public static void startActivityClearTop(Class<?> target, Bundle extras) {
        start(target, extras, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    private static void start(Class<?> target, Bundle extras, int flags) {
        Context context = topActivity();
        if (context == null) {
            context = App.instance;
            flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
        }
        Intent intent = new Intent(context, target).addFlags(flags);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    private static Activity topActivity() {
        LinkedList<Activity> activities = ActivityStack.INSTANCE.getActivities();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }
}

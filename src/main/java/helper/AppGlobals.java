package helper;

import android.content.BroadcastReceiver;

/**
 * Process-wide objects set up by App.onCreate.
 */
public final class AppGlobals {
    /** the registered network-state receiver */
    public static BroadcastReceiver networkReceiver;
}

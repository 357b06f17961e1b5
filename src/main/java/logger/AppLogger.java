package logger;

import android.util.Log;

/** Debug log lines of the app, under the caller's tag. */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    public static void log(String msg) {
        log(msg, TAG);
    }

    public static void log(String msg, String tag) {
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }
}

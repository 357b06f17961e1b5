// Stand-in for Lottie's warning logger (com.airbnb.android:lottie, renamed): logs to Logcat.
package warnings;

import android.util.Log;

public final class WarningLog {
    public static void warn(String msg) {
        Log.w("LOTTIE", msg);
    }
}

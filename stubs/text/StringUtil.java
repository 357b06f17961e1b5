// Stand-in for a renamed log helper (package text): logs the taps counted towards the environment switch.
package text;

import android.util.Log;

public final class StringUtil {
    public static void logCount(int count) {
        Log.d("StringUtil", "count " + count);
    }
}

// Stand-in for NewbieGuide's log helper (com.github.huburt-Hu:NewbieGuide, JitPack only): logs to Logcat.
package logging;

import android.util.Log;

public final class LogUtil {
    public static void log(String msg) {
        Log.d("NewbieGuide", msg);
    }
}

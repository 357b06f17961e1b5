// Stand-in for an R8-merged helper class (obfuscated name kept): linear interpolation, exception logging.
package android.support.v4.media;

import android.util.Log;

public final class h_2 {
    /** start + (end - start) * fraction, called as a(end, start, fraction, start) */
    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** logs the message with the exception appended */
    public static void f(Exception e, StringBuilder message) {
        Log.e("OneLogin", message.append(e).toString());
    }
}

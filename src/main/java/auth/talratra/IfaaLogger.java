/*
 * Static logging helpers that write Android Log lines prefixed with the calling thread's id, for
 * example "[12] started", with fixed tags for fingerprint and face, and the tag IFAA for the SDK's own
 * messages. The class also holds an HTTP method check.
 */
package auth.talratra;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class IfaaLogger {
    public static final IfaaLogger primaryInstance = new IfaaLogger();
    public static final IfaaLogger secondaryInstance = new IfaaLogger();
    public static boolean debugEnabled = false;
    public static String encodedValue = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    /**
     * All the logging methods are static synchronized, so they share the class lock and never run
     * at the same time as one another.
     */
    public static synchronized void logInfo(String tag, String str) {
        StringBuilder message = new StringBuilder();
        message.append("[");
        message.append(Thread.currentThread().getId());
        message.append("] ");
        message.append(str);
        Log.i(tag, message.toString());
    }

    public static synchronized void logError(String tag, String str) {
        StringBuilder message = new StringBuilder();
        message.append("[");
        message.append(Thread.currentThread().getId());
        message.append("] ");
        message.append(str);
        Log.e(tag, message.toString());
    }

    /**
     * The nested call to logInfo takes the class lock again while already holding it, which Java
     * monitors allow.
     */
    public static synchronized void logFingerprintInfo(String str) {
        logInfo("ifaa_fingerprint", str);
    }

    public static synchronized void logFaceInfo(String str) {
        logInfo("ifaa_face", str);
    }

    // True for every HTTP method except GET and HEAD.
    public static final boolean isBodyMethod(String str) {
        Intrinsics.checkNotNullParameter(str, "method");
        return !Intrinsics.areEqual(str, "GET") && !Intrinsics.areEqual(str, "HEAD");
    }

    /**
     * Turns info logging on for debuggable builds.
     */
    public static void init(Context context) {
        debugEnabled = context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void info(String str) {
        if (debugEnabled) {
            logInfo("IFAA", str);
        }
    }

    public static synchronized void warn(String str) {
        Log.w("IFAA", "[" + Thread.currentThread().getId() + "] " + str);
    }

    public static void error(String str) {
        logError("IFAA", str);
    }
}

package util;

import android.os.SystemClock;

/** Server time kept from one sync: the server's ms at the sync plus the elapsed time since then. */
public final class ServerTimeUtils {

    /** The device's elapsed-realtime in ms; stored next to the server time at each sync. */
    public static long getCurrentTime() {
        return SystemClock.elapsedRealtime();
    }

    public static long getCurrentServerTime(long serverTime, long bootTime) {
        return serverTime + (SystemClock.elapsedRealtime() - bootTime);
    }
}

/*
 * Reports whether the device runs API level 26 (Android O) or newer.
 */
package util.device;

import android.os.Build;

public final class SdkVersionCheck
{
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}

/*
 * Answers device-type questions from the package manager's system features. Each answer is kept in
 * a static Boolean so later calls reuse the first answer without querying again.
 * isRestrictedDevice builds on isWatch and SdkVersionCheck.
 */
package util.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DeviceFeatures
{
    @Nullable
    public static Boolean cachedFlagC;
    @Nullable
    public static Boolean cachedFlagD;
    @Nullable
    public static Boolean cnGoogleCache;
    @Nullable
    public static Boolean isWatchCache;
    
    // True for watches below API 24, or watches with the "cn.google" feature below API 26.
    @TargetApi(26)
    public static boolean isRestrictedDevice(@NonNull final Context context) {
        final boolean watch = isWatch(context);
        boolean b = true;
        if (watch) {
            if (Build.VERSION.SDK_INT < 24) {
                b = false;
            }
            if (!b) {
                return true;
            }
            // The cache is shared by all callers, so the answer from the first Context is reused
            // for every later one.
            if (DeviceFeatures.cnGoogleCache == null) {
                DeviceFeatures.cnGoogleCache = context.getPackageManager().hasSystemFeature("cn.google");
            }
            // Reached only on watches at API 24 or above; for example, a watch with the feature
            // returns true at API 25 and false at API 26.
            if (DeviceFeatures.cnGoogleCache && !SdkVersionCheck.isAtLeastO()) {
                return true;
            }
        }
        return false;
    }
    
    @TargetApi(20)
    public static boolean isWatch(@NonNull final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        if (DeviceFeatures.isWatchCache == null) {
            DeviceFeatures.isWatchCache = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        return DeviceFeatures.isWatchCache;
    }
}

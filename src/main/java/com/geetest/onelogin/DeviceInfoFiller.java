// Written from its callers (missing from the tree): fills a DeviceInfo from the platform (device, OS, screen, app).
package com.geetest.onelogin;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;

public abstract class DeviceInfoFiller {
    public static void fillBasicInfo(Context context, DeviceInfo info) throws JSONException {
        info.values.put("brand", Build.BRAND).put("model", Build.MODEL).put("os_version", Build.VERSION.RELEASE);
    }

    public static void fillStaticInfo(DeviceInfo info) throws JSONException {
        info.values.put("sdk_int", Build.VERSION.SDK_INT).put("sdk", "2.9.8");
    }

    public static void fillExtendedInfo(Context context, DeviceInfo info) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        info.values.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
    }

    public static void fillAdditionalInfo(Context context, DeviceInfo info) throws JSONException {
        info.values.put("package", context.getPackageName());
    }
}

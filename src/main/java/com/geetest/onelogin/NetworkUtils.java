/*
 * Sorts the device's active connection into one of four integer codes, telling apart Wi-Fi with
 * and without usable mobile data. getNetworkType reads the active network from
 * ConnectivityManager. For Wi-Fi it also checks a permission, calls hasSimCard and then calls
 * isMobileDataEnabled before choosing between codes 2 and 3.
 */
package com.geetest.onelogin;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public abstract class NetworkUtils {

    /**
     * @return 网络类型: 0->未知网络; 1->数据流量; 2->WiFi无流量; 3->WiFi有流量
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = null;
        NetworkInfo info = null;
        int type = 0;

        // Any failure here leaves info null, including a null manager that throws on use, so the
        // method falls through and returns 0.
        try {
            manager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            info = manager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A network that is absent or not available also yields 0.
        if (info != null
                && info.isAvailable()) {
            type = info.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                boolean isAuth = context.checkCallingOrSelfPermission(Manifest.permission.CHANGE_NETWORK_STATE) == android.content.pm.PackageManager.PERMISSION_GRANTED;
                boolean hasSimCard = hasSimCard(context);
                // Code 3 needs all three conditions, and isMobileDataEnabled runs only when the
                // first two hold. For example, Wi-Fi with no SIM gives 2.
                if (isAuth && hasSimCard && isMobileDataEnabled(context, manager)) {
                    type = 3;
                } else {
                    type = 2;
                }
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                type = 1;
            } else {
                // Any other transport type is reported as 0.
                type = 0;
            }
        }

        return type;
    }

    private static boolean isMobileDataEnabled(Context context, ConnectivityManager cm) {
        try {
            // From API 26 TelephonyManager answers directly. Below that, or when the service is
            // null, the hidden ConnectivityManager method is looked up by name.
            if (Build.VERSION.SDK_INT >= 26) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    return tm.isDataEnabled();
                }
            }

            // 反射 getMobileDataEnabled 方法
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            return (boolean) method.invoke(cm);
        } catch (Exception ignore) {
            // Any lookup or invocation failure counts as data disabled, so Wi-Fi is then reported
            // as 2.
            return false;
        }
    }

    /**
     * @return true->SIM卡存在;false->SIM卡不存在
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Every state other than absent, such as unknown or locked, counts as a SIM being present.
        return telephonyManager != null
                && telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }
}

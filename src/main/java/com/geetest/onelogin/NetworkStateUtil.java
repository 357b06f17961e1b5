/*
 * Static helpers for network and device state: SIM readiness, timestamp formatting, host
 * extraction from a URL string, the mobile-data switch read through reflection, IPv4 resolution
 * packed into an int, and the airplane-mode setting. Most failures are absorbed into a false or -1
 * result instead of being thrown.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 网络状态相关工具类
 */
public abstract class NetworkStateUtil {
    /**
     * Sim 卡状态检测
     */
    public static boolean isSimCardReady(Context context) {
        boolean result = false;
        try {
            TelephonyManager client = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Only an absent or unknown SIM counts as not ready; every other state, such as one
            // still needing a PIN, counts as ready, and any exception leaves false.
            switch (client.getSimState()) {
                case TelephonyManager.SIM_STATE_ABSENT:
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    result = false;
                    break;
                default:
                    result = true;
            }
        } catch (Exception e) {
            android.support.v4.media.h_2.f(e, android.support.v4.media.i_2.d("detect simCard error:"));
        }
        return result;
    }

    /**
     * 格式化时间戳
     */
    public static String formatTimestamp(long timeMS) {
        // A fresh formatter per call means no SimpleDateFormat instance is shared between threads;
        // it uses the default time zone and gives 17 digits from year down to milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return formatter.format(new Date(timeMS));
    }

    /**
     * 提取网络地址中的主机名
     */
    public static String extractHost(String url) {
        int pos = url.indexOf("://");
        if (pos > 0) {
            url = url.substring(pos + 3);
        }
        // 删除域名后的端口号
        pos = url.indexOf(':');
        if (pos >= 0) {
            url = url.substring(0, pos);
        }
        // 删除域名后的相对路径
        pos = url.indexOf('/');
        if (pos >= 0) {
            url = url.substring(0, pos);
        }
        // 删除域名后的get参数
        pos = url.indexOf('?');
        if (pos >= 0) {
            url = url.substring(0, pos);
        }

        return url;
    }

    /**
     * 通过反射获取手机数据网络开关状态
     */
    public static boolean isMobileDataEnabled(ConnectivityManager connectivityManager) {
        boolean mobileDataEnabled;
        try {
            // getDeclaredMethod sees only methods declared on the runtime class itself, not
            // inherited ones; a missing method, an access failure or a null result all end in
            // false, with the error logged.
            Class cmClass = Class.forName(connectivityManager.getClass().getName());
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true); // Make the method callable
            // get the setting for "mobile data"
            mobileDataEnabled = (Boolean) method.invoke(connectivityManager);
        } catch (Exception e) {
            mobileDataEnabled = false;
            ErrorReporter.logError(e);
        }
        return mobileDataEnabled;
    }

    /**
     * Same reflective read as isMobileDataEnabled, after fetching the ConnectivityManager from the
     * context outside the try.
     */
    public static boolean isMobileDataEnabledInContext(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean mobileDataEnabled; // Assume disabled
        try {
            Class cmClass = Class.forName(connectivityManager.getClass().getName());
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true); // Make the method callable
            // get the setting for "mobile data"
            mobileDataEnabled = (Boolean) method.invoke(connectivityManager);
        } catch (Exception e) {
            mobileDataEnabled = false;
            ErrorReporter.logError(e);
        }
        return mobileDataEnabled;
    }

    public static int resolveIpv4(String host) {
        try {
            InetAddress ia = InetAddress.getByName(host);
            // bytes[0] lands in the lowest byte of the result, so address bytes 1, 2, 3, 4 give
            // 0x04030201; an unresolvable host returns -1.
            byte[] bytes = ia.getAddress();

            // 按小端字节序组合地址
            return (bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
        } catch (UnknownHostException e) {
            return -1;
        }
    }

    /**
     * 检测手机是否处于飞行模式
     */
    public static boolean isAirplaneModeOn(Context context) {
        // Only a stored value of exactly 1 counts as on; a missing setting reads as the default 0.
        int airPlaneMode = Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        if (airPlaneMode == 1) {
            Logger.debug("find air mode on");
            return true;
        }
        return false;
    }
}

/*
 * Calls three ConnectivityManager methods by reflection, looking each up by name and parameter
 * types at call time. Reflection failures are swallowed, and each method then returns its
 * fallback: nothing, false or -1.
 */
package com.geetest.onelogin;

import android.net.ConnectivityManager;

import java.lang.reflect.InvocationTargetException;

public abstract class ConnectivityReflect {

    public static void startUsingNetworkFeature(ConnectivityManager connectivityManager, int networkType, String feature) {
        try {
            // Only NoSuchMethod, InvocationTarget and IllegalAccess exceptions are caught; other
            // runtime exceptions from the lookup or the result cast still reach the caller.
            ConnectivityManager.class.getDeclaredMethod("startUsingNetworkFeature", new Class[]{Integer.TYPE, String.class}).invoke(connectivityManager, new Object[]{Integer.valueOf(networkType), feature});
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
        }
    }

    public static boolean requestRouteToHost(ConnectivityManager connectivityManager, int networkType, int hostAddress) {
        try {
            // The reflected signature takes two ints, so the host address is passed as an int;
            // false means the call failed or could not be made.
            return ((Boolean) ConnectivityManager.class.getDeclaredMethod("requestRouteToHost", new Class[]{Integer.TYPE, Integer.TYPE}).invoke(connectivityManager, new Object[]{Integer.valueOf(networkType), Integer.valueOf(hostAddress)})).booleanValue();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
            return false;
        }
    }

    public static int stopUsingNetworkFeature(ConnectivityManager connectivityManager, int networkType, String feature) {
        try {
            return ((Integer) ConnectivityManager.class.getDeclaredMethod("stopUsingNetworkFeature", new Class[]{Integer.TYPE, String.class}).invoke(connectivityManager, new Object[]{Integer.valueOf(networkType), feature})).intValue();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
            return -1;
        }
    }
}

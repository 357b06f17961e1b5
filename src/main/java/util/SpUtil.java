package util;

import app.security.util.DeviceSecurityHelper;

/** The app's key-value store: the shared MMKV store behind DeviceSecurityHelper. */
public final class SpUtil {

    public static String getString(String key) {
        return DeviceSecurityHelper.getString(key);
    }

    public static String getString(String key, String defaultValue) {
        return DeviceSecurityHelper.getStringWithDefault(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return DeviceSecurityHelper.getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return DeviceSecurityHelper.getBoolean(key, defaultValue);
    }

    public static void putString(String key, String value) {
        DeviceSecurityHelper.putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        DeviceSecurityHelper.putBoolean(key, value);
    }

    /** Kept as its decimal text, like the time stamps the camera stores. */
    public static void putLong(String key, long value) {
        DeviceSecurityHelper.putString(key, String.valueOf(value));
    }

    /** Drops every stored value, as on an expired login. */
    public static void clearAll() {
        DeviceSecurityHelper.kvStore.clearAll();
    }
}

// Stand-in for the device-security SDK's string helpers (renamed library class).
package device;

import java.util.Map;

public final class DeviceInfo2 {
    /** the map's value for key as a string, "" when absent */
    public static String getString(String key, Map map) {
        Object value = map == null ? null : map.get(key);
        return value == null ? "" : value.toString();
    }

    public static boolean isEmptyValue(String value) {
        return value == null || value.length() == 0;
    }
}

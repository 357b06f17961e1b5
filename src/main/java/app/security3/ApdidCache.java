/*
 * Keeps process-wide device-id state in static fields. These hold values copied from an
 * ApdidConfig and a token map keyed per scene, and there is a validity check against timestamps in
 * ConfigPrefs. Every method is synchronized on the class, so the fields and map change as a unit.
 */
package app.security3;

import android.content.Context;

import app.crypto.DeviceInfo2;

import config.ConfigPrefs;

import java.util.HashMap;
import java.util.Set;

import app.security2.SecurityHelper;

public final class ApdidCache {

    /**
     * Keys are "apdidTokenCache" followed by the scene, so each distinct scene has its own entry.
     */
    public static HashMap tokenCache = new HashMap();
    public static String apdid = "";
    public static String deviceInfoHash = "";
    public static String timestamp = "";
    public static String tokenId = "";
    public static String clientKey = "";

    public static synchronized void setConfig(ApdidConfig apdidConfig) {
        apdid = apdidConfig.apdid;
        deviceInfoHash = apdidConfig.deviceInfoHash;
        tokenId = apdidConfig.tokenId;
        clientKey = apdidConfig.clientKey;
        timestamp = apdidConfig.timestamp;
    }

    /**
     * Returns true while the stored vkey timestamp is within the configured update interval.
     */
    public static synchronized boolean isVkeyValid(Context context, String key) {
        long lastValid = 0L;
        // The default is 86400000 ms (24 hours). A configured value replaces it only if it parses
        // and is not negative, so "abc" or "-5" keep the default.
        long interval = 86400000L;
        try {
            long parsed;
            String intervalStr = ConfigPrefs.getConfigValue(context, "update_time_interval");
            if (DeviceInfo2.isNotEmpty(intervalStr)) {
                try {
                    parsed = Long.parseLong(intervalStr);
                } catch (Exception e) {
                    parsed = 86400000L;
                }
            } else {
                parsed = 86400000L;
            }
            if (parsed >= 0L) {
                interval = parsed;
            }
        } catch (Throwable t) {
            // keep the default interval
        }
        try {
            long currentTime = System.currentTimeMillis();
            try {
                String validStr = ConfigPrefs.getConfigValue(context, "vkey_valid" + key);
                if (!DeviceInfo2.isEmpty(validStr)) {
                    // A missing or unparseable timestamp leaves lastValid at 0, which fails the
                    // check unless the interval exceeds the current epoch time.
                    lastValid = Long.parseLong(validStr);
                }
            } catch (Throwable t) {
            }
            // abs also rejects timestamps set too far ahead. A stamp 1000 ms old under the default
            // interval gives 1000 < 86400000, so the result is true.
            return Math.abs(currentTime - lastValid) < interval;
        } catch (Throwable t) {
            SecurityHelper.logThrowable(t);
        }
        return false;
    }

    /**
     * Returns "" when the scene has no entry or an empty one.
     */
    public static synchronized String getApdidToken(String scene) {
        String apdidTokenCache = "apdidTokenCache" + scene;
        if (tokenCache.containsKey(apdidTokenCache) && DeviceInfo2.isNotEmpty((String) tokenCache.get(apdidTokenCache))) {
            return (String) tokenCache.get(apdidTokenCache);
        }
        return "";
    }

    public static synchronized void readApdidTokens() {
        for (String str : (Set<String>) tokenCache.keySet()) {
            String token = (String) tokenCache.get(str);
        }
    }

    /**
     * Replaces any earlier token for the scene.
     */
    public static synchronized void putApdidToken(String scene, String token) {
        String apdidTokenCache = "apdidTokenCache" + scene;
        if (tokenCache.containsKey(apdidTokenCache)) {
            tokenCache.remove(apdidTokenCache);
        }
        tokenCache.put(apdidTokenCache, token);
    }
}

// Stand-in for AMap's map SDK set-up (com.amap.api:3dmap, native renderer not served): keeps the key and consent flags.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    public static String apiKey;
    public static boolean privacyShown;
    public static boolean privacyAgreed;

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
        privacyShown = contains && show;
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
        privacyAgreed = agree;
    }
}

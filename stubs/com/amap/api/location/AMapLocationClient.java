// Stand-in for AMap's location client (com.amap.api:location, native code): the API key it is given.
package com.amap.api.location;

public class AMapLocationClient {
    public static String apiKey;

    public static void setApiKey(String key) {
        apiKey = key;
    }
}

// Stand-in for an obfuscated AMap-internal class (AMap SDK, not on Maven Central) that the app uses as
// the holder of its API base URL: StartActivity loads b from the setting ENVIRONMENT_BASE_URL.
package com.amap.api.col._3sl;

public class x4_2 {
    /** the API base URL every request is sent to */
    public static String b;
}

// Stand-in for an obfuscated AMap SDK class: the flag the app sets once the SDK is set up.
package com.amap.api.col._3sl;

public class j6_2 {
    public static boolean i;
}

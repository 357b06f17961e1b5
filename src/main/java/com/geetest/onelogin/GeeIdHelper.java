// Written from its callers (missing from the tree): the id of Geetest's device-id SDK, which this app does not ship.
package com.geetest.onelogin;

public abstract class GeeIdHelper {
    public static boolean isAvailable() {
        return false;
    }

    public static String getGeeId() {
        return null;
    }
}

// Written from its callers (missing from the tree): collects the device info once at start, so later reports find it ready.
package com.geetest.onelogin;

import android.content.Context;

public abstract class DeviceInfoCollector {
    public static void collect(Context context) {
        Logger.debug("device info: " + RiskInfoBuilder.getDeviceInfo(context, false, false, false, false));
    }
}

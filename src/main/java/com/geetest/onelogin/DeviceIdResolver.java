// Written from its callers (missing from the tree): the device id the SDK reports, here the platform's ANDROID_ID.
package com.geetest.onelogin;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdResolver {
    private static final DeviceIdResolver INSTANCE = new DeviceIdResolver();

    public static DeviceIdResolver getInstance() {
        return INSTANCE;
    }

    public String resolve(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

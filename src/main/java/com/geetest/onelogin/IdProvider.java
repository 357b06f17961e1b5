/*
 * Exposes one shared IdProvider, created when LazyHolder is first initialised. Its getDeviceId
 * hands the work to the DeviceIdResolver singleton.
 */
package com.geetest.onelogin;

import android.content.Context;

public final class IdProvider {
    private IdProvider() {
    }

    public static IdProvider getInstance() {
        return LazyHolder.getInstance();
    }

    public String getDeviceId(Context context) {
        return DeviceIdResolver.getInstance().resolve(context);
    }


    public abstract static class LazyHolder {
        private static final IdProvider INSTANCE = new IdProvider();

        public static IdProvider getInstance() {
            return INSTANCE;
        }
    }
}

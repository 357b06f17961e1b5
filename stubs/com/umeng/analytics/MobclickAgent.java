// Stand-in for Umeng analytics (com.umeng.umsdk:common): a no-op, no event leaves the device.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }
}

// Stand-in for AndroidUtilCode's ActivityUtils/AppUtils (com.blankj:utilcodex, obfuscated name): top activity, app settings page.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class a_2 {
    /** The top activity, or the application when no activity is alive. */
    public static Context a() {
        Activity top = a0_2.top();
        return top != null ? top : a0_2.a();
    }

    /** AppUtils.launchAppDetailsSettings(): opens this app's page in the system settings. */
    public static void b() {
        Context context = a();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

// Stand-in for AndroidUtilCode's ActivityUtils (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class a {
    /** ActivityUtils.isActivityExistsInStack(clz). */
    public static boolean f(Class<? extends Activity> clz) {
        a0_2.a();
        for (Activity activity : a0_2.activities) {
            if (activity.getClass() == clz && !activity.isFinishing() && !activity.isDestroyed()) return true;
        }
        return false;
    }

    /** ActivityUtils.startActivity(clz), from the top activity or else from the application. */
    public static void i(Class<? extends Activity> clz) {
        Context context = a_2.a();
        Intent intent = new Intent(context, clz);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

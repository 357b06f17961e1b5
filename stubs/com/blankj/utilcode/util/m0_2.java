// Stand-in for AndroidUtilCode's VibrateUtils.vibrate (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Vibrator;

public final class m0_2 {
    public static void b(long milliseconds) {
        Vibrator vibrator = (Vibrator) a0_2.a().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(milliseconds);
    }
}

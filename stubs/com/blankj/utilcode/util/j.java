// Stand-in for AndroidUtilCode's KeyboardUtils.showSoftInput (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import android.view.View;

public final class j {
    public static void b(View view) {
        KeyboardUtils.showSoftInput(view);
    }
}

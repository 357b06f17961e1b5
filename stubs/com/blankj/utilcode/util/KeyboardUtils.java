// Stand-in for AndroidUtilCode's KeyboardUtils (com.blankj:utilcodex; some members under obfuscated names).
package com.blankj.utilcode.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) a0_2.a().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }

    /** hideSoftInput(view). */
    public static void a(View view) {
        InputMethodManager imm = (InputMethodManager) a0_2.a().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** showSoftInput(view). */
    public static void b(View view) {
        showSoftInput(view);
    }
}

// Stand-in for XPopup's screen-size helper (com.github.li-xiaojun:XPopup, obfuscated): window width (r) and height (y).
package com.lxj.xpopup.util;

import android.content.Context;

public class h_2 {
    public static int r(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int y(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

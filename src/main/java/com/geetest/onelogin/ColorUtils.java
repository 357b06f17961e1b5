// Written from its callers (missing from the tree): a colour from a resource id, or a theme's colour value as it is.
package com.geetest.onelogin;

import android.content.Context;

public abstract class ColorUtils {
    public static int getColor(Context context, int colorResId) {
        return context.getResources().getColor(colorResId, context.getTheme());
    }

    public static int resolveColor(Context context, int color) {
        return color;
    }
}

// Written from its callers (missing from the tree): dp to pixels.
package com.geetest.onelogin;

import android.content.Context;

public abstract class DensityUtils {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, double dp) {
        return dp2pxByDensity(getDensity(context), dp);
    }

    public static int dp2pxByDensity(float density, double dp) {
        return (int) (dp * density + 0.5f);
    }
}

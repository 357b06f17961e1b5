/*
 * LinearSmoothScroller with a fixed time per pixel that scales with screen density.
 */
package com.oblato.app.weight;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedSmoothScroller extends LinearSmoothScroller {
    public SpeedSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // densityDpi is pixels per inch, so this is 40 ms per inch on any screen. At 480 dpi, 1200
        // px takes 100 ms.
        return 40f / displayMetrics.densityDpi;
    }
}

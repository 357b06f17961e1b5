// Written from its callers (missing from the tree): shows an animated image resource (AnimatedImageDrawable) in an ImageView.
package com.geetest.onelogin;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class AnimatedImageHelper {
    private Drawable drawable;

    public void load(Context context, int resId) {
        try {
            drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(context.getResources(), resId));
        } catch (Exception e) {
            ErrorReporter.logError(e);
        }
    }

    public void into(ImageView view) {
        view.setImageDrawable(drawable);
        if (drawable instanceof Animatable) ((Animatable) drawable).start();
    }

    public void release() {
        if (drawable instanceof Animatable) ((Animatable) drawable).stop();
        drawable = null;
    }
}

// Stand-in for Glide's GifDrawable (com.github.bumptech.glide:glide): shows the first frame, which BitmapFactory decodes.
package com.bumptech.glide.load.resource.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class GifDrawable extends BitmapDrawable {
    public GifDrawable(Resources resources, Bitmap firstFrame) {
        super(resources, firstFrame);
    }
}

// Stand-in for XPopup's image download target (com.github.li-xiaojun:XPopup, obfuscated): a Glide target told the
// downloaded file (a) or the failure (i).
package com.lxj.xpopup.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public abstract class b_2 extends CustomTarget<File> {
    public abstract void a(Object resource);

    public void i(Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        a(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        i(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}

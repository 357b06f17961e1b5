// Stand-in for XPopup's image download target (com.github.li-xiaojun:XPopup, obfuscated): told the downloaded
// file (a) or the failure (i).
package com.lxj.xpopup.util;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    public abstract void a(Object resource);

    public void i(Drawable errorDrawable) {
    }
}

// Stand-in for Glide's GifOptions (com.github.bumptech.glide:glide, R8 name).
package k2;

import com.bumptech.glide.load.Option;

public final class f_2 {
    /** DISABLE_ANIMATION; this stand-in always shows a GIF's first frame. */
    public static final Option<Boolean> b = new Option<>("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}

// Stand-in for Glide's GifOptions (com.github.bumptech.glide:glide) under a renamed package.
package decoding;

import com.bumptech.glide.load.Option;

public final class DecodeOptions {
    public static final Option<Boolean> DISABLE_ANIMATION = k2.f_2.b;
}

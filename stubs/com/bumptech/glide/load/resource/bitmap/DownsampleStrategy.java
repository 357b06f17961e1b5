// Stand-in for Glide's DownsampleStrategy (com.github.bumptech.glide:glide, R8 field names): which way a decoded image
// is scaled to its target; the stand-in's requests decode at full size, so only the choice is kept.
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {
    /** CENTER_OUTSIDE */
    public static final DownsampleStrategy c = new DownsampleStrategy();

    private DownsampleStrategy() {
    }
}

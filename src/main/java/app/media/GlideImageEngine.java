/*
 * Supplies ImageEngine loads through Glide. Every method first runs
 * ActivityCompatHelper.assertValidRequest on the context and returns silently when that check
 * fails. Otherwise it starts from com.bumptech.glide.b_2.c(context).f(context) and hands over
 * imageView as the last step. Grid and album-cover loads fix their own sizes and the
 * ps_image_placeholder drawable, while the five-argument loadImage takes its bounds from the
 * caller. pauseRequests and resumeRequests act on the same per-context object and are used as a
 * pair.
 */
package app.media;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public final class GlideImageEngine implements ImageEngine {

    /**
     * The JVM creates instance only when InstanceHolder is first touched, so there is one shared
     * engine with no locking.
     */
    public static final class InstanceHolder {
        public static final GlideImageEngine instance = new GlideImageEngine();
    }

    /**
     * Every grid cell uses the same values whatever the url: 200 by 200, DownsampleStrategy.c with
     * a new g2.i_2, and the placeholder drawable.
     */
    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ((com.bumptech.glide.j) ((com.bumptech.glide.j) ((com.bumptech.glide.j) com.bumptech.glide.b_2.c(context).f(context)
                .k(url)
                .i(200, 200))
                .r(DownsampleStrategy.c, new g2.i_2()))
                .j(R.drawable.ps_image_placeholder))
                .D(imageView);
    }

    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.b_2.c(context).f(context).k(url).D(imageView);
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ((com.bumptech.glide.j) com.bumptech.glide.b_2.c(context).f(context)
                .k(url)
        .i(maxWidth, maxHeight))
                .D(imageView);
    }

    /**
     * Album covers call f() before the url goes to H, use 180 by 180 and 0.5f, and pass g2.i_2
     * then g2.t_2 together to u.
     */
    @Override
    public final void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ((com.bumptech.glide.j) ((com.bumptech.glide.j) ((com.bumptech.glide.j) ((com.bumptech.glide.j) com.bumptech.glide.b_2.c(context).f(context)
                .f()
                .H(url)
                .i(180, 180))
                .p(0.5f))
                .u(new g2.i_2(), new g2.t_2()))
                .j(R.drawable.ps_image_placeholder))
                .D(imageView);
    }

    @Override
    public final void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.b_2.c(context).f(context).l();
    }

    @Override
    public final void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.b_2.c(context).f(context).m();
    }
}

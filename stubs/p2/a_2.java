// Stand-in for Glide's BaseRequestOptions (com.github.bumptech.glide:glide, R8 name; members under the R8 names of two builds).
package p2;

import com.bumptech.glide.load.Option;

import java.util.HashMap;
import java.util.Map;

import imageoptions.BaseImageOptions;

@SuppressWarnings("unchecked")
public abstract class a_2<T extends a_2<T>> implements BaseImageOptions {
    public z1.f_2 diskCacheStrategy = z1.f_2.e;
    public int placeholderId;
    public int errorId;
    public boolean skipMemoryCache;
    public boolean centerCrop;
    public boolean dontAnimate;
    public g2.i_2 transformation;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public float sizeMultiplier = 1.0F;
    public final Map<Option<?>, Object> options = new HashMap<>();

    /** diskCacheStrategy(strategy). */
    public T d(z1.f_2 strategy) {
        diskCacheStrategy = strategy;
        return (T) this;
    }

    public T f(z1.f_2 strategy) {
        return d(strategy);
    }

    /** placeholder(resourceId). */
    public T j(int resourceId) {
        placeholderId = resourceId;
        return (T) this;
    }

    public T W(int resourceId) {
        return j(resourceId);
    }

    /** error(resourceId). */
    public T i(int resourceId) {
        errorId = resourceId;
        return (T) this;
    }

    /** override(width, height). */
    public T i(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return (T) this;
    }

    /** skipMemoryCache(skip). */
    public T g0(boolean skip) {
        skipMemoryCache = skip;
        return (T) this;
    }

    /** centerCrop(). */
    public T c() {
        centerCrop = true;
        return (T) this;
    }

    /** dontAnimate(). */
    public T J() {
        dontAnimate = true;
        return (T) this;
    }

    /** dontTransform(). */
    public T q() {
        transformation = null;
        centerCrop = false;
        return (T) this;
    }

    /** transform(transformation, isRequired). */
    public T t(g2.i_2 transformation, boolean isRequired) {
        this.transformation = transformation;
        return (T) this;
    }

    /** transform(downsampleStrategy, transformation): decoding is not downsampled here, the transformation applies. */
    public T r(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy, g2.i_2 transformation) {
        return t(transformation, false);
    }

    /** transform(transformations...): applies them in order. */
    public T u(g2.i_2... transformations) {
        transformation = new g2.i_2() {
            @Override
            public android.graphics.Bitmap c(a2.d_2 pool, android.graphics.Bitmap bitmap, int outWidth, int outHeight) {
                for (g2.i_2 each : transformations) bitmap = each.c(pool, bitmap, outWidth, outHeight);
                return bitmap;
            }
        };
        return (T) this;
    }

    /** sizeMultiplier(multiplier): loads at this fraction of the target size. */
    public T p(float multiplier) {
        sizeMultiplier = multiplier;
        return (T) this;
    }

    /** set(option, value). */
    public <Y> T m(Option<Y> option, Y value) {
        options.put(option, value);
        return (T) this;
    }

    @Override
    public T set(Option option, Object value) {
        options.put(option, value);
        return (T) this;
    }

    /** apply(other): takes every option the other set. */
    public T x(a_2<?> other) {
        if (other.diskCacheStrategy != z1.f_2.e) diskCacheStrategy = other.diskCacheStrategy;
        if (other.placeholderId != 0) placeholderId = other.placeholderId;
        if (other.errorId != 0) errorId = other.errorId;
        skipMemoryCache |= other.skipMemoryCache;
        centerCrop |= other.centerCrop;
        dontAnimate |= other.dontAnimate;
        if (other.transformation != null) transformation = other.transformation;
        if (other.sizeMultiplier != 1.0F) sizeMultiplier = other.sizeMultiplier;
        if (other.overrideWidth > 0) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        options.putAll(other.options);
        return (T) this;
    }
}

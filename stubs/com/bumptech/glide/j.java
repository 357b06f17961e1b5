// Stand-in for Glide's RequestBuilder (com.github.bumptech.glide:glide, R8 name; real names beside them).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.Executor;

public class j<T> extends p2.a_2<j<T>> {
    final Glide glide;
    final k_2 requestManager;
    final Class<T> transcodeClass;
    final Context context;
    Object model;

    public j(Glide glide, k_2 requestManager, Class<T> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    /** load(model): a URL, path, File, Uri, resource id, Bitmap, Drawable or byte[]. */
    public j<T> H(Object model) {
        this.model = model;
        return this;
    }

    public j<T> G(Integer resourceId) {
        return H(resourceId);
    }

    public j<T> load(Object model) {
        return H(model);
    }

    /** into(imageView): the view shows the placeholder, then the image or the error drawable. */
    public Target<T> into(ImageView view) {
        return E(new ImageViewTarget<>(view), null, this, t2.d_2.a);
    }

    public Target<T> D(ImageView view) {
        return into(view);
    }

    public <Y extends Target<T>> Y into(Y target) {
        return E(target, null, this, t2.d_2.a);
    }

    /** into(target, listener, options, callbackExecutor): starts the load; results are delivered on the executor. */
    public <Y extends Target<T>> Y E(Y target, RequestListener<T> listener, p2.a_2<?> options, Executor executor) {
        GlideRequest<T> request = new GlideRequest<>(glide, context, model, transcodeClass, options, target, listener, executor);
        if (target instanceof ImageViewTarget) {
            GlideRequest<?> previous;
            synchronized (glide.viewRequests) {
                previous = glide.viewRequests.put(((ImageViewTarget<?>) target).view, request);
            }
            if (previous != null) previous.cancel();
        }
        if (!requestManager.defer(request)) request.begin();
        return target;
    }

    /** Shows a load in an ImageView. */
    static final class ImageViewTarget<Z> implements Target<Z> {
        final ImageView view;

        ImageViewTarget(ImageView view) {
            this.view = view;
        }

        @Override public void onLoadStarted(Drawable placeholder) { view.setImageDrawable(placeholder); }
        @Override public void onLoadFailed(Drawable errorDrawable) { view.setImageDrawable(errorDrawable); }
        @Override public void onLoadCleared(Drawable placeholder) { view.setImageDrawable(placeholder); }

        @Override
        public void onResourceReady(Z resource, Transition<? super Z> transition) {
            if (resource instanceof Bitmap) view.setImageBitmap((Bitmap) resource);
            else if (resource instanceof Drawable) view.setImageDrawable((Drawable) resource);
        }
    }
}

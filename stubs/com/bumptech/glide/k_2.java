// Stand-in for Glide's RequestManager (com.github.bumptech.glide:glide, R8 name; real names beside them).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public final class k_2 {
    /** Options of a GIF request (decodeTypeOf(GifDrawable)); the transcode class carries the decode type here. */
    public static final p2.f_2 l = new p2.f_2();
    /** Options of a download-only request: source data cached, not kept in memory. */
    public static final p2.f_2 m = new p2.f_2().d(z1.f_2.c).g0(true);

    public final Glide a;
    public final Context b;
    /** per context, the loads waiting while its requests are paused */
    private static final java.util.Map<Context, java.util.List<GlideRequest<?>>> PAUSED = new java.util.WeakHashMap<>();

    public k_2(Glide glide, Context context) {
        this.a = glide;
        this.b = context;
    }

    public j<Bitmap> asBitmap() {
        return new j<>(a, this, Bitmap.class, b);
    }

    public j<Bitmap> f() {
        return asBitmap();
    }

    public j<Drawable> load(Object model) {
        return new j<>(a, this, Drawable.class, b).H(model);
    }

    public j<Drawable> k(String url) {
        return load(url);
    }

    /** clear(view): cancels the view's request and shows its placeholder. */
    public void clear(View view) {
        GlideRequest<?> request;
        synchronized (a.viewRequests) {
            request = a.viewRequests.remove(view);
        }
        if (request != null) request.clear();
    }

    public void g(b_2 target) {
        clear(target.view);
    }

    /** ClearTarget: stands for a view whose request is to be cleared. */
    /** pauseRequests(): loads started from now on wait for resumeRequests. */
    public void l() {
        synchronized (PAUSED) {
            PAUSED.putIfAbsent(b, new java.util.ArrayList<>());
        }
    }

    /** resumeRequests(): starts the loads that waited. */
    public void m() {
        java.util.List<GlideRequest<?>> waiting;
        synchronized (PAUSED) {
            waiting = PAUSED.remove(b);
        }
        if (waiting != null) for (GlideRequest<?> request : waiting) request.begin();
    }

    boolean defer(GlideRequest<?> request) {
        synchronized (PAUSED) {
            java.util.List<GlideRequest<?>> waiting = PAUSED.get(b);
            if (waiting != null) waiting.add(request);
            return waiting != null;
        }
    }

    public static final class b_2 implements Target<Object> {
        final View view;

        public b_2(View view) {
            this.view = view;
        }

        @Override public void onLoadStarted(Drawable placeholder) {}
        @Override public void onLoadFailed(Drawable errorDrawable) {}
        @Override public void onResourceReady(Object resource, Transition<? super Object> transition) {}
        @Override public void onLoadCleared(Drawable placeholder) {}
    }
}

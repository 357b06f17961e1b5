// Stand-in for Glide (com.github.bumptech.glide:glide), whose R8-renamed API the code calls: loads with BitmapFactory on background threads.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    private static Glide instance;
    final Context context;
    /** Decoded bitmaps by request key, an eighth of the heap. */
    final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    /** The running request of each view target, so a new load or clear cancels the old one. */
    final Map<View, GlideRequest<?>> viewRequests = new WeakHashMap<>();

    private Glide(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide(context);
        return instance;
    }

    public static k_2 with(Context context) {
        return new k_2(get(context), context);
    }

    public static k_2 with(View view) {
        return with(view.getContext());
    }

    public void clearMemory() {
        memoryCache.evictAll();
    }
}

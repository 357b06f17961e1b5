// Stand-in for Glide's request and engine (com.github.bumptech.glide:glide): fetch, decode, transform on a worker, deliver on the executor.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.Executor;

final class GlideRequest<R> implements Runnable {
    private final Glide glide;
    private final Context context;
    private final Object model;
    private final Class<R> transcodeClass;
    private final p2.a_2<?> options;
    private final Target<R> target;
    private final RequestListener<R> listener;
    private final Executor executor;
    private volatile boolean cancelled;
    private int width;
    private int height;

    GlideRequest(Glide glide, Context context, Object model, Class<R> transcodeClass, p2.a_2<?> options,
                 Target<R> target, RequestListener<R> listener, Executor executor) {
        this.glide = glide;
        this.context = context;
        this.model = model;
        this.transcodeClass = transcodeClass;
        this.options = options;
        this.target = target;
        this.listener = listener;
        this.executor = executor;
    }

    void begin() {
        width = options.overrideWidth;
        height = options.overrideHeight;
        if (width <= 0 && target instanceof j.ImageViewTarget) {
            ViewGroup.LayoutParams lp = ((j.ImageViewTarget<?>) target).view.getLayoutParams();
            width = Math.max(((j.ImageViewTarget<?>) target).view.getWidth(), lp != null ? lp.width : 0);
            height = Math.max(((j.ImageViewTarget<?>) target).view.getHeight(), lp != null ? lp.height : 0);
        }
        width = (int) (width * options.sizeMultiplier);
        height = (int) (height * options.sizeMultiplier);
        target.onLoadStarted(drawable(options.placeholderId));
        if (model == null) {
            fail(new IllegalArgumentException("Model is null"));
            return;
        }
        Bitmap cached = options.skipMemoryCache || transcodeClass == File.class ? null : glide.memoryCache.get(key());
        if (cached != null) deliver(transcode(cached, null));
        else glide.executor.execute(this);
    }

    void cancel() {
        cancelled = true;
    }

    /** Cancels the load and puts the placeholder back. */
    void clear() {
        cancelled = true;
        t2.d_2.a.execute(() -> target.onLoadCleared(drawable(options.placeholderId)));
    }

    @Override
    public void run() {
        if (cancelled) return;
        try {
            if (transcodeClass == File.class) {
                deliver(transcodeClass.cast(source(true)));
                return;
            }
            Drawable plain = null;
            Bitmap bitmap = null;
            if (model instanceof Bitmap) bitmap = (Bitmap) model;
            else if (model instanceof BitmapDrawable) bitmap = ((BitmapDrawable) model).getBitmap();
            else if (model instanceof Drawable) plain = (Drawable) model;
            else if (model instanceof byte[]) bitmap = decodeBytes((byte[]) model);
            else if (model instanceof Integer) {
                bitmap = decodeResource((Integer) model);
                if (bitmap == null) plain = ContextCompat.getDrawable(context, (Integer) model);
            } else {
                File file = source(options.diskCacheStrategy.cacheData);
                try {
                    bitmap = decodeFile(file);
                } finally {
                    if (file.getName().startsWith("tmp-")) file.delete();
                }
            }
            if (bitmap == null && plain == null) throw new IllegalStateException("Cannot decode " + model);
            if (bitmap == null && transcodeClass != Drawable.class) bitmap = draw(plain);
            if (bitmap != null) {
                bitmap = transform(bitmap);
                if (!options.skipMemoryCache) glide.memoryCache.put(key(), bitmap);
            }
            deliver(transcode(bitmap, plain));
        } catch (Exception e) {
            fail(e);
        }
    }

    private String key() {
        return model + "|" + transcodeClass.getName() + "|" + width + "x" + height + "|" + options.centerCrop
                + "|" + (options.transformation == null ? "" : options.transformation.getClass().getName());
    }

    private R transcode(Bitmap bitmap, Drawable plain) {
        Object result;
        if (transcodeClass == GifDrawable.class) result = new GifDrawable(context.getResources(), bitmap);
        else if (transcodeClass == Bitmap.class) result = bitmap;
        else result = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : plain;
        return transcodeClass.cast(result);
    }

    private void deliver(R resource) {
        executor.execute(() -> {
            if (cancelled) return;
            if (listener == null || !listener.onResourceReady(resource)) target.onResourceReady(resource, null);
        });
    }

    private void fail(Exception e) {
        executor.execute(() -> {
            if (cancelled) return;
            if (listener == null || !listener.onLoadFailed(e)) {
                Drawable error = drawable(options.errorId);
                target.onLoadFailed(error != null ? error : drawable(options.placeholderId));
            }
        });
    }

    /** The placeholder or error drawable; none for 0 or an id the resources lack. */
    private Drawable drawable(int resourceId) {
        try {
            return resourceId == 0 ? null : ContextCompat.getDrawable(context, resourceId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The model as a local file: downloaded (kept in the disk cache when keep), copied from a content Uri, or the file itself. */
    private File source(boolean keep) throws Exception {
        if (model instanceof File) return (File) model;
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(String.valueOf(model));
        String scheme = uri.getScheme();
        if (scheme == null) return new File(String.valueOf(model));
        if ("file".equals(scheme)) return new File(uri.getPath());
        File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        String name = hash(uri.toString());
        File cached = new File(dir, name);
        if (keep && cached.isFile()) return cached;
        File out = keep ? cached : new File(dir, "tmp-" + name + "-" + System.nanoTime());
        File part = new File(dir, out.getName() + ".part");
        InputStream in;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                connection.disconnect();
                throw new IllegalStateException("HTTP " + code + " for " + uri);
            }
            in = connection.getInputStream();
        } else {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new IllegalStateException("Cannot open " + uri);
        }
        try (InputStream input = in; OutputStream output = new FileOutputStream(part)) {
            byte[] buffer = new byte[16384];
            for (int n; (n = input.read(buffer)) != -1; ) {
                if (cancelled) throw new IllegalStateException("Cancelled");
                output.write(buffer, 0, n);
            }
        }
        if (!part.renameTo(out)) throw new IllegalStateException("Cannot write " + out);
        return out;
    }

    private static String hash(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private Bitmap decodeFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        return BitmapFactory.decodeFile(file.getAbsolutePath(), sampled(bounds));
    }

    private Bitmap decodeResource(int id) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), id, bounds);
        return bounds.outWidth <= 0 ? null : BitmapFactory.decodeResource(context.getResources(), id, sampled(bounds));
    }

    private Bitmap decodeBytes(byte[] data) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        return BitmapFactory.decodeByteArray(data, 0, data.length, sampled(bounds));
    }

    /** Decodes at the largest power-of-two reduction that still covers the target size. */
    private BitmapFactory.Options sampled(BitmapFactory.Options bounds) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2;
        }
        options.inSampleSize = sample;
        return options;
    }

    private Bitmap draw(Drawable drawable) {
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(width, 1);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(height, 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private Bitmap transform(Bitmap bitmap) {
        int w = width > 0 ? width : bitmap.getWidth();
        int h = height > 0 ? height : bitmap.getHeight();
        if (options.transformation != null) return options.transformation.c(new a2.d_2(), bitmap, w, h);
        if (options.centerCrop && width > 0 && height > 0) return new g2.i_2().c(new a2.d_2(), bitmap, w, h);
        return bitmap;
    }
}

/*
 * Passes a Glide bitmap result to onSuccess and the i path to onFailed, while e does nothing. A
 * null callback turns every path into a no-op.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.popup.listener.ImageSaveCallback;

import v2.BitmapSaveCallback;

public final class BitmapTarget extends q2.c_2<Bitmap> {

    public final BitmapSaveCallback callback;

    /**
     * The ImageSaveCallback is held through the BitmapSaveCallback field type, so only that type's
     * methods are called on it.
     */
    public BitmapTarget(ImageSaveCallback imageSaveCallback) {
        super();
        this.callback = imageSaveCallback;
    }

    @Override
    public final void a(@NonNull Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        if (callback != null) {
            callback.onSuccess(bitmap);
        }
    }

    @Override
    public final void e(@Nullable Drawable placeholder) {}

    @Override
    public final void i(@Nullable Drawable placeholder) {
        if (callback != null) {
            callback.onFailed();
        }
    }
}

/*
 * Static helpers that load a url through Glide, either into an ImageView or as a Bitmap handed to
 * a BitmapSaveCallback. The view loaders skip a null context and swallow exceptions, so a failed
 * load never reaches the caller. downloadBitmap shows a loading indicator through
 * LoadingDialog before the request, and the target's callbacks hide it again.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import loading.LoadingDialog;

import me.hgj.mvvmhelper.util.XLog;

import v2.BitmapSaveCallback;

public final class ImageLoader {

    public static void loadPreview(Context context, String url, ImageView imageView) {
        if (context != null) {
            try {
                p2.a_2 request = ((com.bumptech.glide.j) ((com.bumptech.glide.j) com.bumptech.glide.b_2.c(context).f(context)
                        .k(url)
                        .j(2131689514))
                        .d(z1.f_2.d))
                        .J();
                ((com.bumptech.glide.j) request.m(k2.f_2.b, Boolean.TRUE)).D(imageView);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * radius passes through t_2.a before it reaches the transformation. A null context only logs
     * here, while loadPreview stays silent.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radius) {
        if (context != null) {
            try {
                ((com.bumptech.glide.j) ((com.bumptech.glide.j) ((com.bumptech.glide.j) com.bumptech.glide.b_2.c(context)
                        .f(context)
                        .k(url)
                        .d(z1.f_2.d))
                        .j(2131689514))
                        .J()
                        .t(new RoundedCornersTransformation(com.blankj.utilcode.util.t_2.a(radius)), true))
                        .D(imageView);
            } catch (Exception ignored) {}
        } else {
            Log.i("Tag", "Picture loading failed,activity is null");
        }
    }

    public static void downloadBitmap(Activity activity, String url, BitmapSaveCallback bitmapSaveCallback) {
        // The request runs only for a live activity and a non-empty url. Any other case falls
        // through to onFailed at the end, and no loading indicator is shown.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            XLog.a("图片下载bitmap - " + url, "", 5);
            if (!TextUtils.isEmpty(url)) {
                // The cast requires an AppCompatActivity; any other Activity throws
                // ClassCastException before the request starts.
                LoadingDialog.show((AppCompatActivity) activity, "图片下载中...");
                com.bumptech.glide.j<Bitmap> requestBuilder = (com.bumptech.glide.j) com.bumptech.glide.b_2.c(activity)
                        .e(activity).f()
                        .H(url)
                        .d(z1.f_2.b);
                requestBuilder.E(new q2.c_2<Bitmap>() {
                    // Hides the indicator unless the activity is finishing, then passes the bitmap
                    // to the callback if there is one.
                    @Override
                    public final void a(@NonNull Object obj) {
                        Bitmap bitmap = (Bitmap) obj;
                        if (!activity.isFinishing()) {
                            LoadingDialog.dismiss(activity);
                        }
                        if (bitmapSaveCallback != null) {
                            bitmapSaveCallback.onSuccess(bitmap);
                        }
                    }

                    // This path only hides the indicator and reports nothing to the callback.
                    @Override
                    public final void e(@Nullable Drawable drawable) {
                        LoadingDialog.dismiss(activity);
                    }

                    @Override
                    public final void i(@Nullable Drawable drawable) {
                        if (!activity.isFinishing()) {
                            LoadingDialog.dismiss(activity);
                        }
                        if (bitmapSaveCallback != null) {
                            bitmapSaveCallback.onFailed();
                        }
                    }
                }, null, requestBuilder, t2.d_2.a);
                // Returning here stops a started download from also being reported as failed by
                // the fallback below.
                return;
            }
        }
        if (bitmapSaveCallback != null) {
            bitmapSaveCallback.onFailed();
        }
    }
}

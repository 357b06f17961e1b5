/*
 * Fetches a photo from a URL as a File through Glide and shows it in an ImageView, with a progress
 * bar visible while the fetch runs. The success callback hides the bar and reads the file's
 * rotation and dimensions and the screen size. Files larger than the screen in either dimension
 * are decoded to a Bitmap and set directly. Smaller files are handed back to Glide with their own
 * size. The failure callback only hides the bar.
 */
package com.oblato.app.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j;
import com.bumptech.glide.k_2;
import com.oblato.R;
import com.lxj.xpopup.util.n_2;

import java.io.File;

import t2.d_2;

import z1.f_2;

public class CustomPhotoView extends LinearLayout {
    public ImageView photoView;
    public ProgressBar progressBar;

    public CustomPhotoView(Context context) {
        super(context);
        initView(context);
    }

    public CustomPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(2131558655, this, true);
        photoView = findViewById(R.id.photo_view);
        progressBar = findViewById(R.id.progress);
    }

    public ImageView getPhotoView() {
        return photoView;
    }

    public final void loadPhoto(String photoUrl) {
        // Both callbacks hide this bar again, so it stays visible only while the request is
        // pending.
        progressBar.setVisibility(VISIBLE);
        k_2 requestManager = b_2.e(photoView);
        // The request is typed File.class, which is what makes the cast to File in the success
        // callback hold.
        j<File> fileRequest = new j<>(requestManager.a, requestManager, File.class, requestManager.b)
                .x(k_2.m)
                .H(photoUrl)
                .d(f_2.d);
        fileRequest.E(new com.lxj.xpopup.util.b_2() {
            @Override
            public final void a(@NonNull Object o) {
                File file = (File) o;
                progressBar.setVisibility(GONE);
                int degree = n_2.q(file.getAbsolutePath());
                int screenWidth = n_2.k(photoView.getContext());
                int screenHeight = n_2.r(photoView.getContext());
                int[] widthAndHeight = n_2.n(file);
                // Index 0 is compared with screen width and index 1 with screen height. A
                // 4000x3000 file on a 1080-wide screen takes this branch because 4000 > 1080.
                if (widthAndHeight[0] > screenWidth || widthAndHeight[1] > screenHeight) {
                    Bitmap bitmap = n_2.l(file, screenWidth, screenHeight);
                    // The pivot passed along with the degree value is half of the file's own
                    // dimensions, not of the decoded bitmap.
                    photoView.setImageBitmap(n_2.x(bitmap, degree, widthAndHeight[0] / 2f, widthAndHeight[1] / 2f));
                } else {
                    k_2 imageRequestManager = b_2.e(photoView);
                    // This branch loads the file through a new Glide request, sized to the file's
                    // own width and height read above.
                    new j<>(imageRequestManager.a, imageRequestManager, Drawable.class, imageRequestManager.b)
                            .H(file)
                            .x(new p2.f_2().i(widthAndHeight[0], widthAndHeight[1]))
                            .D(photoView);
                }
            }

            @Override
            public final void i(Drawable errorDrawable) {
                // On failure the progress bar is hidden and photoView keeps whatever it showed
                // before.
                progressBar.setVisibility(GONE);
            }
        }, null, fileRequest, d_2.a);
    }
}

/*
 * Centered popup that shows the location drawable as a GIF in an ImageView and has a close text
 * that calls b().
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.j;
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.oblato.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomLocationDialog extends CenterPopupView {

    public CustomLocationDialog(@NonNull Context context) {
        super(context);
    }

    @Override public int getImplLayoutId() {
        return R.layout.pop_custom_location;
    }

    public ImageView gifView;
    @Override
    public final void l() {
        // gifView is kept in a field so m() can reach it. Below, a Glide request typed for
        // GifDrawable is built for R.drawable.location and given gifView.
        gifView = findViewById(R.id.imgView);
        // 以 GIF 方式加载定位动画
        k_2 requestManager = com.bumptech.glide.b_2.e(this);
        ((j) new j<>(requestManager.a, requestManager, GifDrawable.class, requestManager.b)
                .x(k_2.l)
                .G(R.drawable.location)
                .d(z1.f_2.b))
                .D(gifView);
        findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomLocationDialog.this.b();
            }
        });
    }
    @Override
    public final void m() {

        // The null check covers m() running before l() has bound gifView; otherwise gifView is
        // wrapped in k_2.b_2 and passed to the request manager's g.
        if (gifView != null) {
            k_2 requestManager = com.bumptech.glide.b_2.e(this);
            requestManager.g(new k_2.b_2(gifView));
        }

    }




}

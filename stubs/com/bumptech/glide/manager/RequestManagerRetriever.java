// Stand-in for Glide's RequestManagerRetriever (com.github.bumptech.glide:glide; members under R8 names).
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.k_2;

public final class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public k_2 e(Activity activity) {
        return new k_2(glide, activity);
    }

    public k_2 f(Context context) {
        return new k_2(glide, context);
    }
}

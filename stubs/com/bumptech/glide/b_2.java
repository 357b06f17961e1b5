// Stand-in for Glide's entry class (com.github.bumptech.glide:glide, R8 name).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    /** Glide.getRetriever(context). */
    public static RequestManagerRetriever c(Context context) {
        return new RequestManagerRetriever(Glide.get(context));
    }

    /** Glide.with(view). */
    public static k_2 e(View view) {
        return Glide.with(view);
    }
}

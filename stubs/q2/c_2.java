// Stand-in for Glide's CustomTarget (com.github.bumptech.glide:glide) under its R8 name and member names.
package q2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2<Z> implements Target<Z> {
    /** onResourceReady(resource). */
    public abstract void a(Object resource);

    /** onLoadCleared(placeholder). */
    public abstract void e(Drawable placeholder);

    /** onLoadFailed(errorDrawable). */
    public void i(Drawable errorDrawable) {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        i(errorDrawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        a(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        e(placeholder);
    }
}

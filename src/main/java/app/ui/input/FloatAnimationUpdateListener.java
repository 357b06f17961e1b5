/*
 * Copies each animated value into the view's firstLineProgress and invalidates the view so the
 * next draw uses it.
 */
package app.ui.input;

import android.animation.ValueAnimator;

import com.valmeza.etas.views.FaceAuthSuccessView;

public final class FloatAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FaceAuthSuccessView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {

        // The cast requires a float-valued animator; Integer values would throw
        // ClassCastException.
        view.firstLineProgress = (Float) animator.getAnimatedValue();
        view.invalidate();

    }

    public FloatAnimationUpdateListener(
            FaceAuthSuccessView view
    ) {
        super();
        this.view = view;
    }
}

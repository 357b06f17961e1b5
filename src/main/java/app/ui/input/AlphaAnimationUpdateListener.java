/*
 * Copies each animated value into the view's secondLineProgress and invalidates the view so it
 * redraws with the new value.
 */
package app.ui.input;

import android.animation.ValueAnimator;

import com.valmeza.etas.views.FaceAuthSuccessView;

public final class AlphaAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FaceAuthSuccessView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {

        // The cast requires a float-valued animator; an animator producing Integer values would
        // throw ClassCastException here.
        view.secondLineProgress = (Float) animator.getAnimatedValue();
        view.invalidate();

    }

    public AlphaAnimationUpdateListener(
            FaceAuthSuccessView view
    ) {
        super();
        this.view = view;
    }
}

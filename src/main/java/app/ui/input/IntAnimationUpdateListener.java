/*
 * Copies each animated value into the view's circleAngle and invalidates the view so the circle is
 * redrawn at that angle.
 */
package app.ui.input;

import android.animation.ValueAnimator;

import com.valmeza.etas.views.FaceAuthSuccessView;

public final class IntAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FaceAuthSuccessView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast requires an int-valued animator; Float values would throw ClassCastException.
        view.circleAngle = (Integer) animator.getAnimatedValue();
        view.invalidate();
    }

    public IntAnimationUpdateListener(
            FaceAuthSuccessView view
    ) {
        super();
        this.view = view;
    }
}

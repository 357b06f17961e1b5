/*
 * Copies each animated float into the progress view's endProgress and requests a redraw, so the
 * view's drawing follows the animation on every frame.
 */
package app.camera.listener;

import android.animation.ValueAnimator;

import com.oblato.app.weight.camera.CircleProgressButtonView;

public final class CircleProgressEndUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CircleProgressButtonView view;

    public CircleProgressEndUpdater(CircleProgressButtonView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        CircleProgressButtonView progressView = this.view;
        // Assumes the animator yields Float values; an int-valued animator would make this cast
        // throw.
        progressView.endProgress = (Float) it.getAnimatedValue();
        progressView.invalidate();
    }
}

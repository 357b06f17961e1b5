/*
 * Copies each animated float into the capture button's ringScale and requests a redraw, so the
 * ring's drawing tracks the animation frame by frame.
 */
package app.camera.listener;

import android.animation.ValueAnimator;

import com.oblato.app.weight.camera.CaptureButton;

public final class CaptureButtonRingUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CaptureButton button;

    public CaptureButtonRingUpdater(CaptureButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        CaptureButton captureButton = this.button;
        // Assumes the animator yields Float values; an int-valued animator would make this cast
        // throw.
        captureButton.ringScale = (Float) it.getAnimatedValue();
        captureButton.invalidate();
    }
}

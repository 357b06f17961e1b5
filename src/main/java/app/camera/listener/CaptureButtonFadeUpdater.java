/*
 * Writes each animated float into the capture button's buttonScale and requests a redraw, so the
 * button's drawn scale follows this animation frame by frame.
 */
package app.camera.listener;

import android.animation.ValueAnimator;

import com.oblato.app.weight.camera.CaptureButton;

public final class CaptureButtonFadeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CaptureButton button;

    public CaptureButtonFadeUpdater(CaptureButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        CaptureButton captureButton = this.button;
        // Assumes the animator yields Float values; an int-valued animator would make this cast
        // throw.
        captureButton.buttonScale = (Float) it.getAnimatedValue();
        captureButton.invalidate();
    }
}

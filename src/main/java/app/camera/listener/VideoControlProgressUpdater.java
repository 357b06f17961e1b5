/*
 * Copies each animated float into the video control's recordProgress and requests a redraw, so the
 * drawn recording progress follows the animation frame by frame.
 */
package app.camera.listener;

import android.animation.ValueAnimator;

import com.oblato.app.weight.camera.VideoControlView;

public final class VideoControlProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final VideoControlView view;

    public VideoControlProgressUpdater(VideoControlView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        this.view.recordProgress = (Float) it.getAnimatedValue();
        this.view.invalidate();
    }
}

/*
 * Resets the video control when its animation ends. The listener clears the recording flag, sets
 * the progress back to zero and redraws, so the next frame shows the control in its idle form.
 */
package app.camera.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oblato.app.weight.camera.VideoControlView;

public final class VideoControlResetListener extends AnimatorListenerAdapter {
    public final VideoControlView view;

    public VideoControlResetListener(VideoControlView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        VideoControlView videoControlView = this.view;
        // Both fields are reset before the redraw, so the next frame never draws progress left
        // over from the previous recording.
        videoControlView.recording = false;
        videoControlView.recordProgress = 0.0f;
        videoControlView.invalidate();
    }
}

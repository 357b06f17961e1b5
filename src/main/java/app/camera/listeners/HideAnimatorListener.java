/*
 * Hides the camera activity's focus view when an animation ends, reaching the activity through the
 * owning CameraStateListener. It is attached to the delayed animation that CameraStateListener.a
 * schedules.
 */
package app.camera.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideAnimatorListener extends AnimatorListenerAdapter {

    public final CameraStateListener owner;

    public HideAnimatorListener(CameraStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (owner.activity.binding.focusView != null) {
            owner.activity.binding.focusView.setVisibility(View.GONE);
        }
    }
}

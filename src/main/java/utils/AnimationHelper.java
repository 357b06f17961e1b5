package utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Short view animations of the camera screen: fading a view out, and showing a status icon for a while. */
public final class AnimationHelper {

    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    /** fades view to transparent over durationMs, then calls listener */
    public static void fadeOut(View view, long durationMs, AnimationEndListener listener) {
        view.animate().alpha(0f).setDuration(durationMs).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1f);
                if (listener != null) listener.onAnimationEnd();
            }
        }).start();
    }

    /** shows view, fades it in and keeps it up for durationMs, then calls listener */
    public static void animateStatusIcon(View view, long durationMs, AnimationEndListener listener) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(durationMs).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.onAnimationEnd();
            }
        }).start();
    }
}

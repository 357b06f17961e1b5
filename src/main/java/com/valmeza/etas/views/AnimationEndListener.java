/*
 * Finishes the success animation of a FaceAuthSuccessView and starts the next step. When the
 * animation ends, it ends the view's three animators and clears its animation. Then, if a success
 * listener is set, it tells the listener and plays a one-second bounce on the view.
 */
package com.valmeza.etas.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.BounceInterpolator;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final FaceAuthSuccessView view;

    public AnimationEndListener(FaceAuthSuccessView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        FaceAuthSuccessView $this = view;
        // Any of the animators may be unset, so each is checked before end().
        if ($this.circleAnimator != null) {
            $this.circleAnimator.end();
        }
        if ($this.firstLineAnimator != null) {
            $this.firstLineAnimator.end();
        }
        if ($this.secondLineAnimator != null) {
            $this.secondLineAnimator.end();
        }
        $this.clearAnimation();

        FaceAuthSuccessView.SuccessListener listener = view.successListener;
        if (listener != null) {
            listener.end();

            // 成功后弹跳缩放一次
            FaceAuthSuccessView successView = view;
            // Both axes scale from 1.0 to 1.1 and back together, over 1000 ms with a bounce
            // interpolator.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(successView, "scaleX", new float[]{1.0F, 1.1F, 1.0F});
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(successView, "scaleY", new float[]{1.0F, 1.1F, 1.0F});
            AnimatorSet set = new AnimatorSet();
            set.setDuration(1000L);
            set.setInterpolator(new BounceInterpolator());
            set.playTogether(scaleXAnimator, scaleYAnimator);
            set.start();
        }
    }
}

/*
 * Wraps a CircleProgressButtonView, stored in button at construction, as an Animator listener. All
 * four callbacks (start, end, repeat, cancel) have empty bodies, so registering it leaves both the
 * animation and the button unchanged.
 */
package com.oblato.app.weight.camera;

import android.animation.Animator;

/**
 * 圆圈进度按钮的动画监听
 */
public final class CircleProgressAnimatorListener implements Animator.AnimatorListener {

    public final CircleProgressButtonView button;

    public CircleProgressAnimatorListener(CircleProgressButtonView circleView) {
        button = circleView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }
}

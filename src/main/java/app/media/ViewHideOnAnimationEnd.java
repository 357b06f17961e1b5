/*
 * Animator listener that hides the given layout once the animation ends.
 */
package app.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 动画结束时隐藏视图的监听器
 */
public final class ViewHideOnAnimationEnd extends AnimatorListenerAdapter {
    
    public final View view;
    
    /**
     * 构造函数
     * @param view 需要在动画结束时隐藏的视图
     */
    public ViewHideOnAnimationEnd(LinearLayout view) {
        this.view = view;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE also removes the view from layout, so the surrounding views close up the space.
        view.setVisibility(View.GONE);
    }
}

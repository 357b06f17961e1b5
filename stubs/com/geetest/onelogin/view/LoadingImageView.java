// Stand-in for the OneLogin SDK's spinning loading image (vendor AAR, not served): an ImageView turned by a rotation animation.
package com.geetest.onelogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class LoadingImageView extends ImageView {
    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play() {
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        setVisibility(View.VISIBLE);
        startAnimation(rotate);
    }

    public void stop() {
        clearAnimation();
        setVisibility(View.GONE);
    }
}

// Stand-in for the OneLogin SDK's GIF view (vendor AAR, not served): shows the resource's first frame; play/stop toggle visibility.
package com.geetest.onelogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class GTGifView extends ImageView {
    public GTGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(int resId) {
        setImageResource(resId);
    }

    public void playGif() {
        setVisibility(View.VISIBLE);
    }

    public void stopGif() {
        setVisibility(View.GONE);
    }
}

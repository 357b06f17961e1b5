// Stand-in for XPopup's PhotoView (com.github.li-xiaojun:XPopup): an ImageView that keeps its zoom settings
// (no pinch zoom in the stand-in).
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private boolean zoomable = true;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScale(float scale, boolean animate) {
        setScaleX(scale);
        setScaleY(scale);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }
}

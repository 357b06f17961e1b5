// Stand-in for XPopup's ImageViewerPopupView (com.github.li-xiaojun:XPopup): shows an image full screen; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lxj.xpopup.photoview.PhotoView;
import com.lxj.xpopup.util.i_2;

public class ImageViewerPopupView extends BasePopupView {
    public ImageView E;         // the view the image was opened from
    public Object F;            // the image: url, path, Uri or resource
    public i_2 G;               // loads the image
    public boolean K = true;    // show the save button (the stand-in has none)

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams popupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void addDefaultContent() {
        PhotoView photoView = new PhotoView(getContext());
        photoView.setBackgroundColor(Color.BLACK);
        photoView.setOnClickListener(v -> dismiss());
        addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (G != null) {
            G.loadImage(F, photoView);
        }
    }
}

// Stand-in for XPopup's entry point and Builder (com.github.li-xiaojun:XPopup, partly obfuscated).
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.i_2;

import popup.PopupConfig;

public class XPopup {
    private static int primaryColor = Color.parseColor("#121212");

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static class Builder {
        public final PopupConfig a = new PopupConfig();
        public final Context b;

        public Builder(Context context) {
            b = context;
        }

        // dismiss on back press
        public Builder n(Boolean value) {
            a.a = value;
            return this;
        }

        // dismiss on touch outside
        public Builder m(Boolean value) {
            a.b = value;
            return this;
        }

        // drag to dismiss
        public Builder o(boolean value) {
            a.p = value;
            return this;
        }

        // max height
        public Builder s(int value) {
            a.h = value;
            return this;
        }

        public Builder enableDrag(boolean value) {
            a.p = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            a.r = value;
            return this;
        }

        public Builder atView(View view) {
            a.e = view;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            a.l = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.a = a;
            return popupView;
        }

        public BasePopupView g(BasePopupView popupView) {
            return asCustom(popupView);
        }

        // an image viewer opened from srcView
        public ImageViewerPopupView a(ImageView srcView, Object url, i_2 loader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(b);
            popupView.E = srcView;
            popupView.F = url;
            popupView.G = loader;
            popupView.a = a;
            return popupView;
        }
    }
}

// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup): the popup is a FrameLayout holding the
// getImplLayoutId() layout, shown as the content of a full-screen Dialog (ShadowDialog finds it in Robolectric).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import popup.PopupConfig;

public abstract class BasePopupView extends FrameLayout {
    public PopupConfig a;
    // the Dialog the popup is shown in, null until shown
    public Dialog m;
    public View popupImplView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    public int getImplLayoutId() {
        return 0;
    }

    public int getMaxWidth() {
        return 0;
    }

    public int getMaxHeight() {
        return a == null ? 0 : a.h;
    }

    // Creation hooks, called once, after the layout is inflated, in this order: onCreate, k, l, y.
    public void onCreate() {
    }

    public void k() {
    }

    public void l() {
    }

    public void y() {
    }

    // Called each time the popup has been shown: onShow, n, B.
    public void onShow() {
    }

    public void n() {
    }

    public void B() {
    }

    // Called each time the popup has gone: onDismiss, m, z.
    public void onDismiss() {
    }

    public void m() {
    }

    public void z() {
    }

    // Builds the default content when getImplLayoutId() is 0 (list and image popups).
    protected void addDefaultContent() {
    }

    protected FrameLayout.LayoutParams popupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public BasePopupView show() {
        if (m != null && m.isShowing()) {
            return this;
        }
        if (a == null) {
            a = new PopupConfig();
        }
        if (!created) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            } else {
                addDefaultContent();
            }
            popupImplView = getChildCount() > 0 ? getChildAt(0) : null;
        }
        FrameLayout root = new FrameLayout(getContext());
        if (!Boolean.FALSE.equals(a.d)) {
            root.setBackgroundColor(0x7F000000);
        }
        root.setOnClickListener(v -> {
            if (!Boolean.FALSE.equals(a.b)) {
                dismiss();
            }
        });
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        root.addView(this, popupLayoutParams());
        m = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        m.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        m.setCancelable(!Boolean.FALSE.equals(a.a));
        final Dialog dialog = m;
        m.setOnDismissListener(d -> afterDismiss(dialog));
        m.show();
        if (!created) {
            created = true;
            onCreate();
            k();
            l();
            y();
        }
        onShow();
        n();
        B();
        if (a.l != null) {
            a.l.onShow(this);
        }
        return this;
    }

    public void p() {
        show();
    }

    public void E() {
        show();
    }

    // shows the popup when it is hidden, hides it when it shows
    public void o() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return m != null && m.isShowing();
    }

    public void dismiss() {
        if (m != null && m.isShowing()) {
            m.dismiss();
        }
    }

    public void b() {
        dismiss();
    }

    private void afterDismiss(Dialog dialog) {
        if (dialog != m) {
            return;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        m();
        z();
        if (a != null && a.l != null) {
            a.l.onDismiss(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = getMaxWidth();
        if (maxW > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxW) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxW, MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        int maxH = getMaxHeight();
        if (maxH > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightMeasureSpec) > maxH)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxH, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

package app.popup.listener;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/** Confirm button of a popup that hands no result on: closes it. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final BasePopupView popup;

    public ConfirmClickListener(BasePopupView popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.b();
    }
}

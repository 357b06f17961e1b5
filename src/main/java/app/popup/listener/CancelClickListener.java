package app.popup.listener;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/** Cancel button of a popup: closes it. */
public final class CancelClickListener implements View.OnClickListener {
    public final BasePopupView popup;

    public CancelClickListener(BasePopupView popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.b();
    }
}

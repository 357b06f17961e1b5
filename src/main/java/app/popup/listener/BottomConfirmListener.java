package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomBottomListPopup;

/** Closes the CustomBottomListPopup. */
public final class BottomConfirmListener implements View.OnClickListener {
    public final CustomBottomListPopup popup;

    public BottomConfirmListener(CustomBottomListPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.b();
    }
}

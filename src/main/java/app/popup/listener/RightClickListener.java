package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomConfirmPopupView;

/** Right button of the confirm popup: tells its confirm listener, then closes the popup. */
public final class RightClickListener implements View.OnClickListener {
    public final CustomConfirmPopupView popup;

    public RightClickListener(CustomConfirmPopupView popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        if (popup.rightListener != null) {
            popup.rightListener.onConfirm();
        }
        popup.b();
    }
}

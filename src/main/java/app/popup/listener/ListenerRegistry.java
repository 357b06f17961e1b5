package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomConfirmPopupView;

/** Left button of the confirm popup: tells its cancel listener, then closes the popup. */
public final class ListenerRegistry implements View.OnClickListener {
    public final CustomConfirmPopupView popup;

    public ListenerRegistry(CustomConfirmPopupView popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        if (popup.leftListener != null) {
            popup.leftListener.onCancel();
        }
        popup.b();
    }
}

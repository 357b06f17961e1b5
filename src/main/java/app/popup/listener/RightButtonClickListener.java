package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomSystemAlertPop;

/**
 * Right button (and image) of the system alert: tells its confirm listener; closes the alert only
 * when it is set to close on confirm.
 */
public final class RightButtonClickListener implements View.OnClickListener {
    public final CustomSystemAlertPop popup;

    public RightButtonClickListener(CustomSystemAlertPop popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        if (popup.getConfirmListener() != null) {
            popup.getConfirmListener().onConfirm();
        }
        if (popup.getConfirmClickDismiss()) {
            popup.b();
        }
    }
}

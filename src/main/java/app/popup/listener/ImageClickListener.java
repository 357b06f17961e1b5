package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomSystemAlertPop;

/**
 * The alert's image acts as its confirm button: tells the confirm listener; closes the alert
 * only when it is set to close on confirm.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final CustomSystemAlertPop popup;

    public ImageClickListener(CustomSystemAlertPop popup) {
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

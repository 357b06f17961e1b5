package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomSystemAlertPop;

/** Left button of the system alert: tells its cancel listener, then closes the alert. */
public final class LeftButtonClickListener implements View.OnClickListener {
    public final CustomSystemAlertPop popup;

    public LeftButtonClickListener(CustomSystemAlertPop popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        if (popup.getCancelListener() != null) {
            popup.getCancelListener().onCancel();
        }
        popup.b();
    }
}

package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomTimeDivisionWheelPopup;

/** Closes the CustomTimeDivisionWheelPopup. */
public final class TimeDivisionCloseListener implements View.OnClickListener {
    public final CustomTimeDivisionWheelPopup popup;

    public TimeDivisionCloseListener(CustomTimeDivisionWheelPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.b();
    }
}

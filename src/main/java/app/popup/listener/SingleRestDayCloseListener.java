package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomSingleRestDayWheelPopup;

/** Closes the CustomSingleRestDayWheelPopup. */
public final class SingleRestDayCloseListener implements View.OnClickListener {
    public final CustomSingleRestDayWheelPopup popup;

    public SingleRestDayCloseListener(CustomSingleRestDayWheelPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.b();
    }
}

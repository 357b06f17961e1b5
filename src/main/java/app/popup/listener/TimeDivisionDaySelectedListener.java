package app.popup.listener;

import com.contrarywind.listener.OnItemSelectedListener;
import com.oblato.app.weight.dialog.CustomTimeDivisionWheelPopup;

/** Keeps the day picked on the time-division wheel. */
public final class TimeDivisionDaySelectedListener implements OnItemSelectedListener {
    public final CustomTimeDivisionWheelPopup popup;

    public TimeDivisionDaySelectedListener(CustomTimeDivisionWheelPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemSelected(int index) {
        popup.selectedDayIndex = index;
    }
}

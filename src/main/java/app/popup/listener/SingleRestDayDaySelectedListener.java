package app.popup.listener;

import com.contrarywind.listener.OnItemSelectedListener;
import com.oblato.app.weight.dialog.CustomSingleRestDayWheelPopup;

/** Keeps the day picked on the rest-day wheel. */
public final class SingleRestDayDaySelectedListener implements OnItemSelectedListener {
    public final CustomSingleRestDayWheelPopup popup;

    public SingleRestDayDaySelectedListener(CustomSingleRestDayWheelPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemSelected(int index) {
        popup.selectedDayIndex = index;
    }
}

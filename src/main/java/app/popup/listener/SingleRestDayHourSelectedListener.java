package app.popup.listener;

import com.contrarywind.listener.OnItemSelectedListener;
import com.oblato.app.weight.dialog.CustomSingleRestDayWheelPopup;

/** Keeps the hour picked on the rest-day wheel. */
public final class SingleRestDayHourSelectedListener implements OnItemSelectedListener {
    public final CustomSingleRestDayWheelPopup popup;

    public SingleRestDayHourSelectedListener(CustomSingleRestDayWheelPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemSelected(int index) {
        popup.selectedHourIndex = index;
    }
}

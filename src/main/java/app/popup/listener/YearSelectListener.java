package app.popup.listener;

import com.contrarywind.listener.OnItemSelectedListener;
import com.oblato.app.weight.dialog.CustomClockDate;

/** Keeps the position picked on the start wheel of the clock-date sheet. */
public final class YearSelectListener implements OnItemSelectedListener {
    public final CustomClockDate popup;

    public YearSelectListener(CustomClockDate popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemSelected(int index) {
        popup.selectedYearIndex = index;
    }
}

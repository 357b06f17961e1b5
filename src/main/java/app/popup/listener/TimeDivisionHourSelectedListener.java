package app.popup.listener;

import com.contrarywind.listener.OnItemSelectedListener;
import com.oblato.app.weight.dialog.CustomTimeDivisionWheelPopup;

import me.hgj.mvvmhelper.util.XLog;

/** Logs the hour picked on the time-division wheel (the sheet keeps no hour). */
public final class TimeDivisionHourSelectedListener implements OnItemSelectedListener {
    public final CustomTimeDivisionWheelPopup popup;

    public TimeDivisionHourSelectedListener(CustomTimeDivisionWheelPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemSelected(int index) {
        XLog.a("选择的小时 ; " + popup.hourItems.get(index), "", 5);
    }
}

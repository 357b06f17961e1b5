package app.popup.listener;

import com.contrarywind.listener.OnItemSelectedListener;
import com.oblato.app.weight.dialog.CustomTimeDivisionWheelPopup;

import me.hgj.mvvmhelper.util.XLog;

/** Logs the minute picked on the time-division wheel (the sheet keeps no minute). */
public final class TimeDivisionMinuteSelectedListener implements OnItemSelectedListener {
    public final CustomTimeDivisionWheelPopup popup;

    public TimeDivisionMinuteSelectedListener(CustomTimeDivisionWheelPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemSelected(int index) {
        XLog.a("选择的分钟 ; " + popup.minuteItems.get(index), "", 5);
    }
}

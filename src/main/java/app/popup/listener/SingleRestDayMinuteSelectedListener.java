package app.popup.listener;

import com.contrarywind.listener.OnItemSelectedListener;
import com.oblato.app.weight.dialog.CustomSingleRestDayWheelPopup;

import me.hgj.mvvmhelper.util.XLog;

/** Logs the minute picked on the rest-day wheel (the sheet keeps no minute). */
public final class SingleRestDayMinuteSelectedListener implements OnItemSelectedListener {
    public final CustomSingleRestDayWheelPopup popup;

    public SingleRestDayMinuteSelectedListener(CustomSingleRestDayWheelPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemSelected(int index) {
        XLog.a("选择的分钟 ; " + popup.minuteItems.get(index), "", 5);
    }
}

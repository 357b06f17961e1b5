/*
 * On each click calls the CustomTimeDivisionWheelPopup's b method, then logs the popup's
 * selectedDayIndex. The index is read only after b returns, so the log shows its value after that
 * call.
 */
package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomTimeDivisionWheelPopup;

import me.hgj.mvvmhelper.util.XLog;

public final class TimeDivisionWheelClickListener implements View.OnClickListener {
    public final CustomTimeDivisionWheelPopup popup;

    @Override
    public final void onClick(View view) {
        CustomTimeDivisionWheelPopup customTimeDivisionWheelPopup = this.popup;
        customTimeDivisionWheelPopup.b();
        XLog.a("选择的内容下表0 ; " + customTimeDivisionWheelPopup.selectedDayIndex, "", 5);
    }

    public TimeDivisionWheelClickListener(CustomTimeDivisionWheelPopup customTimeDivisionWheelPopup) {
        this.popup = customTimeDivisionWheelPopup;
    }
}

package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomSingleRestDayWheelPopup;

import me.hgj.mvvmhelper.util.XLog;

/** Confirm button of the rest-day wheel: logs the picked day and hour and closes the sheet. */
public final class SingleRestDayConfirmListener implements View.OnClickListener {
    public final CustomSingleRestDayWheelPopup popup;

    public SingleRestDayConfirmListener(CustomSingleRestDayWheelPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.b();
        XLog.a("选择的内容下表0 ; " + popup.selectedDayIndex + " ; " + popup.selectedHourIndex, "", 5);
    }
}

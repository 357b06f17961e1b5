package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomDialogSlideSingleList;

import me.hgj.mvvmhelper.util.XLog;

/** Confirm button of the single-list wheel: logs the picked row and closes the sheet. */
public final class BaseRequest implements View.OnClickListener {
    public final CustomDialogSlideSingleList popup;

    public BaseRequest(CustomDialogSlideSingleList popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        XLog.a("选择的内容下表 ; " + popup.getWheelView().getCurrentItem(), "", 5);
        popup.b();
    }
}

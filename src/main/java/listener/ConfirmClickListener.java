package listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomAttendancePartShadowPopup;

/**
 * Confirm button of the attendance group menu: hands the checked group (position and name; -1 and
 * "" for all groups) to the menu's listener and closes the menu.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final CustomAttendancePartShadowPopup popup;

    public ConfirmClickListener(CustomAttendancePartShadowPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        int index = popup.selectedIndex;
        if (popup.listener != null) {
            popup.listener.onSelect(index, index >= 0 ? popup.groupList.get(index).getGroup_name() : "");
        }
        popup.b();
    }
}

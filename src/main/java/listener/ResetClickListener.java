package listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomAttendancePartShadowPopup;

/** Reset button of the attendance group menu: unchecks every group. */
public final class ResetClickListener implements View.OnClickListener {
    public final CustomAttendancePartShadowPopup popup;

    public ResetClickListener(CustomAttendancePartShadowPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.selectedIndex = -1;
        popup.adapter.checkedUuids.clear();
        popup.adapter.notifyDataSetChanged();
    }
}

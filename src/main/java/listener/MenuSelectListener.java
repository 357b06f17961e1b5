package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.oblato.app.weight.dialog.CustomAttendancePartShadowPopup;

/** A tap on a group of the attendance group menu makes it the one checked group. */
public final class MenuSelectListener implements OnItemClickListener {
    public final CustomAttendancePartShadowPopup popup;

    public MenuSelectListener(CustomAttendancePartShadowPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        popup.selectedIndex = position;
        popup.adapter.checkedUuids.clear();
        popup.adapter.checkedUuids.add(popup.groupList.get(position).getUuid());
        popup.adapter.notifyDataSetChanged();
    }
}

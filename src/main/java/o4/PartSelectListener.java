package o4;

import com.oblato.app.App;
import com.oblato.ui.fragment.attendance.DateAttendanceFragment;

import listener.ItemSelectListener;

/** Group chosen in the day statistics' filter (position -1: all groups): lists that group's attendance. */
public final class PartSelectListener implements ItemSelectListener {
    public final DateAttendanceFragment fragment;

    public PartSelectListener(DateAttendanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, String text) {
        fragment.searchKeyword = position >= 0 ? fragment.viewModel.groupList.getValue().getList().get(position).getUuid() : "";
        fragment.filterData.setGroup_uuid(fragment.searchKeyword);
        App.appViewModel.dayAttendanceFilter.setValue(fragment.filterData);
        fragment.binding.header.groupText.setText(position >= 0 ? text : "全部小组");
        fragment.reloadData();
    }
}

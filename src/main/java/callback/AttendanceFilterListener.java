package callback;

import com.oblato.app.App;
import com.oblato.ui.fragment.attendance.DateAttendanceMonthFragment;

import listener.ItemSelectListener;

/** Group chosen in the month statistics' filter (position -1: all groups): lists that group's attendance. */
public final class AttendanceFilterListener implements ItemSelectListener {
    public final DateAttendanceMonthFragment fragment;

    public AttendanceFilterListener(DateAttendanceMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, String text) {
        fragment.searchKeyword = position >= 0 ? fragment.viewModel.groupList.getValue().getList().get(position).getUuid() : "";
        fragment.filterData.setGroup_uuid(fragment.searchKeyword);
        App.appViewModel.monthAttendanceFilter.setValue(fragment.filterData);
        fragment.binding.header.groupText.setText(position >= 0 ? text : "全部小组");
        fragment.refreshList();
    }
}

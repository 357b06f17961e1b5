package com.oblato.ui.fragment.attendance;

import java.util.HashMap;

import listener.ItemSelectListener;

/** A person's day changed from the day statistics (休假, 正常出勤, 旷工, 休息, 加班 by position: status codes 1, 2, 4, 5, 6). */
public final class StatusChoiceCallback implements ItemSelectListener {
    public final DateAttendanceFragment fragment;
    public final int row;

    public StatusChoiceCallback(DateAttendanceFragment fragment, int row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public void onSelect(int position, String text) {
        HashMap<String, String> params = new HashMap<>();
        params.put("stat_uuid", fragment.attendanceAdapter.a.get(row).getStat_uuid());
        params.put("attendance_status", new String[]{"1", "2", "4", "5", "6"}[position]);
        fragment.viewModel.updateAttendanceStatus(params);
    }
}

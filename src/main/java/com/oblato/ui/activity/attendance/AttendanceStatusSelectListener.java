package com.oblato.ui.activity.attendance;

import java.util.HashMap;

import listener.ItemSelectListener;

/** The day's attendance changed from the list (休假, 正常出勤, 旷工, 休息, 加班 by position: status codes 1, 2, 4, 5, 6). */
public final class AttendanceStatusSelectListener implements ItemSelectListener {
    public final MyAttendanceActivity activity;

    public AttendanceStatusSelectListener(MyAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String text) {
        HashMap<String, String> params = new HashMap<>();
        params.put("stat_uuid", activity.selectedStatUuid);
        params.put("attendance_status", new String[]{"1", "2", "4", "5", "6"}[position]);
        activity.viewModel.updateAttendanceStatus(params);
    }
}

/*
 * Shows one attendance record per row for a month summary, reusing the daily row layout with
 * different content. The info line adds start and end times, one badge carries an attended-days
 * count, and the other flags change colour instead of visibility. The rest badge and one extra
 * view are hidden outright on every bind. Each flag view gets both a text colour and a background
 * colour in either branch, so recycled rows are fully restyled.
 */
package com.oblato.ui.adapter.attendance;

import com.oblato.R;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.oblato.app.weight.CustomAvatarView;
import com.oblato.data.mode.attendance.AttendanceListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DateAttendanceMonthAdapter extends BaseQuickAdapter<AttendanceListEntity, BaseViewHolder> {

    public DateAttendanceMonthAdapter() {
        super(R.layout.item_date_attendance);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, AttendanceListEntity attendanceListEntity) {
        baseViewHolder.setText(2131363264, attendanceListEntity.getUser_name());
        TextView infoView = (TextView) baseViewHolder.getView(2131363265);
        ((CustomAvatarView) baseViewHolder.getView(2131362431)).setAvatar(attendanceListEntity.getAvatar(), attendanceListEntity.getUser_name());
        // This view from the shared row layout is hidden on every bind.
        baseViewHolder.getView(2131362433).setVisibility(View.GONE);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(attendanceListEntity.getSex_name())) {
            builder.append(attendanceListEntity.getSex_name());
        }
        if (!TextUtils.isEmpty(attendanceListEntity.getJob_name())) {
            builder.append(" / ");
            builder.append(attendanceListEntity.getJob_name());
        }
        // The start and end times each get " / " in front and a fixed suffix after, so sex "M", an
        // empty job and start "T1" read "M / T1" followed by the start suffix.
        if (!TextUtils.isEmpty(attendanceListEntity.getWork_start_time())) {
            builder.append(" / ");
            builder.append(attendanceListEntity.getWork_start_time());
            builder.append("入职");
        }
        if (!TextUtils.isEmpty(attendanceListEntity.getWork_end_time())) {
            builder.append(" / ");
            builder.append(attendanceListEntity.getWork_end_time());
            builder.append("离职");
        }
        infoView.setText(builder.toString());
        ((TextView) baseViewHolder.getView(2131363181)).setText(new StringBuilder("出勤天数").append(attendanceListEntity.getActual_attendance_days()).append("/").append(attendanceListEntity.getAttendance_days()).toString());
        TextView absentView = (TextView) baseViewHolder.getView(2131363180);
        // The background starts at the highlight colour and is swapped for the shared grey only in
        // the unset branch, so one setBackgroundColor call covers both cases.
        String absentBackground = "#FFF1F0";
        if ("1".equals(attendanceListEntity.getIs_absenteeism())) {
            absentView.setTextColor(Color.parseColor("#FF4040"));
        } else {
            absentView.setTextColor(Color.parseColor("#B0B1B8"));
            absentBackground = "#F5F6F9";
        }
        absentView.setBackgroundColor(Color.parseColor(absentBackground));
        TextView missingClockView = (TextView) baseViewHolder.getView(2131363183);
        // Color.parseColor reads eight-digit values as #AARRGGBB, so the leading 10 is alpha 0x10,
        // about 6% opacity, giving a faint tint behind the text.
        String missingClockBackground = "#10FF801A";
        if ("1".equals(attendanceListEntity.getIs_qk())) {
            missingClockView.setTextColor(Color.parseColor("#FE6B03"));
        } else {
            missingClockView.setTextColor(Color.parseColor("#B0B1B8"));
            missingClockBackground = "#F5F6F9";
        }
        missingClockView.setBackgroundColor(Color.parseColor(missingClockBackground));
        TextView overtimeView = (TextView) baseViewHolder.getView(2131363184);
        String overtimeBackground = "#101890FF";
        if ("1".equals(attendanceListEntity.getIs_overtime())) {
            overtimeView.setTextColor(Color.parseColor("#1890FF"));
        } else {
            overtimeView.setTextColor(Color.parseColor("#B0B1B8"));
            overtimeBackground = "#F5F6F9";
        }
        overtimeView.setBackgroundColor(Color.parseColor(overtimeBackground));
        ((TextView) baseViewHolder.getView(2131363185)).setVisibility(View.GONE);
        TextView holidayView = (TextView) baseViewHolder.getView(2131363182);
        String holidayBackground = "#15A671CF";
        if ("1".equals(attendanceListEntity.getIs_holiday())) {
            holidayView.setTextColor(Color.parseColor("#A671CF"));
        } else {
            holidayView.setTextColor(Color.parseColor("#B0B1B8"));
            holidayBackground = "#F5F6F9";
        }
        holidayView.setBackgroundColor(Color.parseColor(holidayBackground));
    }
}

/*
 * Shows one attendance record per row for a single day. Each row has the user's name and avatar, a
 * slash-joined info line, and six badge views, each shown only when its matching flag equals "1".
 * Every bind sets each badge's visibility in both directions, so a recycled row never keeps a
 * badge from an earlier record.
 */
package com.oblato.ui.adapter.attendance;

import com.oblato.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.oblato.app.weight.CustomAvatarView;
import com.oblato.data.mode.attendance.AttendanceListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DateAttendanceAdapter extends BaseQuickAdapter<AttendanceListEntity, BaseViewHolder> {
    public DateAttendanceAdapter() {
        super(R.layout.item_date_attendance);
        b(2131362433);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, AttendanceListEntity attendanceListEntity) {
        baseViewHolder.setText(2131363264, attendanceListEntity.getUser_name());
        TextView infoView = (TextView) baseViewHolder.getView(2131363265);
        CustomAvatarView customAvatarView = (CustomAvatarView) baseViewHolder.getView(2131362431);
        customAvatarView.setAvatar(attendanceListEntity.getAvatar(), attendanceListEntity.getUser_name());
        // The avatar text size is set on every bind, after setAvatar has been given the avatar and
        // the name.
        customAvatarView.getAvatarText().setTextSize(16.0f);
        // Empty or null parts are skipped. Each part after sex gets " / " in front of it whether
        // or not anything came before, so sex "F", an empty job and class "C2" give "F / C2",
        // while an empty sex and job "J" give " / J".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(attendanceListEntity.getSex_name())) {
            builder.append(attendanceListEntity.getSex_name());
        }
        if (!TextUtils.isEmpty(attendanceListEntity.getJob_name())) {
            builder.append(" / ");
            builder.append(attendanceListEntity.getJob_name());
        }
        if (!TextUtils.isEmpty(attendanceListEntity.getClass_name())) {
            builder.append(" / ");
            builder.append(attendanceListEntity.getClass_name());
        }
        infoView.setText(builder.toString());
        // Only the exact string "1" shows a badge. Null, "0" or any other value hides it with
        // GONE, so it takes no space in the row.
        if ("1".equals(attendanceListEntity.getIs_absenteeism())) {
            baseViewHolder.getView(2131363180).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(2131363180).setVisibility(View.GONE);
        }
        if ("1".equals(attendanceListEntity.getIs_qk())) {
            baseViewHolder.getView(2131363183).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(2131363183).setVisibility(View.GONE);
        }
        if ("1".equals(attendanceListEntity.getIs_attendance())) {
            baseViewHolder.getView(2131363181).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(2131363181).setVisibility(View.GONE);
        }
        if ("1".equals(attendanceListEntity.getIs_overtime())) {
            baseViewHolder.getView(2131363184).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(2131363184).setVisibility(View.GONE);
        }
        if ("1".equals(attendanceListEntity.getIs_rest())) {
            baseViewHolder.getView(2131363185).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(2131363185).setVisibility(View.GONE);
        }
        if ("1".equals(attendanceListEntity.getIs_holiday())) {
            baseViewHolder.getView(2131363182).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(2131363182).setVisibility(View.GONE);
        }
    }
}

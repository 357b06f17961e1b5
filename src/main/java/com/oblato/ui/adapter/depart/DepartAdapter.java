/*
 * Shows roster members with a CustomAvatarView built from avatar and user name, plus a one-line
 * summary of sex, job, age and working years.
 */
package com.oblato.ui.adapter.depart;

import android.text.TextUtils;

import com.oblato.R;
import com.oblato.app.weight.CustomAvatarView;
import com.oblato.data.mode.roster.RosterList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DepartAdapter extends BaseQuickAdapter<RosterList, BaseViewHolder> {

    public DepartAdapter() {
        super(R.layout.adapter_department_layout);
        b(R.id.depart_avatar_layout);
    }

    @Override
    public final void convert(BaseViewHolder holder, RosterList item) {
        holder.setText(R.id.depart_name_text, item.getUser_name());
        CustomAvatarView avatarLayout = (CustomAvatarView) holder.getView(R.id.depart_avatar_view);
        avatarLayout.setAvatar(item.getAvatar(), item.getUser_name());
        avatarLayout.getAvatarText().setTextSize(16);
        // Each present part after the sex name is prefixed with " / " whether or not anything
        // precedes it, so no sex name, job Cleaner, age 30 and work age 2 give " / Cleaner / 30岁 /
        // 2年"; with every part empty the text is blank.
        StringBuilder stringBuilder = new StringBuilder("");
        if (!TextUtils.isEmpty(item.getSex_name())) {
            stringBuilder.append(item.getSex_name());
        }
        if (!TextUtils.isEmpty(item.getJob_name())) {
            stringBuilder.append(" / ");
            stringBuilder.append(item.getJob_name());
        }
        if (!TextUtils.isEmpty(item.getAge())) {
            stringBuilder.append(" / ");
            stringBuilder.append(item.getAge());
            stringBuilder.append("岁");
        }
        if (!TextUtils.isEmpty(item.getWork_age())) {
            stringBuilder.append(" / ");
            stringBuilder.append(item.getWork_age() + "");
            stringBuilder.append("年");
        }
        holder.setText(R.id.detail_text, stringBuilder.toString());
    }

}

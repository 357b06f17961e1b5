/*
 * Binds one team member cell with the member's name, avatar and a checkbox that mirrors the
 * member's selected flag.
 */
package com.oblato.ui.adapter.camera;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.oblato.app.weight.CustomAvatarView;
import com.oblato.data.mode.camera.TeamClassUserListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 班组集体打卡列表(用户) adapter
 */
public class TeamUserClockAdapter extends BaseQuickAdapter<TeamClassUserListEntity, BaseViewHolder> {

    public TeamUserClockAdapter() {
        super(R.layout.user_clock_item, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, TeamClassUserListEntity teamUserClockBean) {
        holder.setText(R.id.tv_team_user_name, teamUserClockBean.getUser_name());
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_user);
        CustomAvatarView customAvatarView = (CustomAvatarView) holder.getView(R.id.iv_head_image);
        customAvatarView.setAvatar(teamUserClockBean.getAvatar(), teamUserClockBean.getUser_name());
        // The size is set after setAvatar, so this is the size left on the avatar's text view.
        customAvatarView.getAvatarText().setTextSize(20);
        //不可点击
        checkBox.setClickable(false);
        // Because the checkbox ignores taps, its state changes only when the entity's selected
        // flag changes and the cell is rebound.
        checkBox.setChecked(teamUserClockBean.isSelected());
    }
}

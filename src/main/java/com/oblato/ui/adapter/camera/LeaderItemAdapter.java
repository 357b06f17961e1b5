/*
 * Binds one user row of a leader's clock list with name, job, avatar and a status label coloured
 * by the status code. A status of "10" collapses the row's content layout instead of filling it,
 * and the tv_cd_click view appears only for status "6".
 */
package com.oblato.ui.adapter.camera;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblato.R;
import com.oblato.app.weight.CustomAvatarView;
import com.oblato.data.mode.camera.LeaderClockUserListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 领导打卡item adapter
 */
public class LeaderItemAdapter extends BaseQuickAdapter<LeaderClockUserListEntity, BaseViewHolder> {

    public LeaderItemAdapter() {
        super(R.layout.leader_item, null);
        b(R.id.tv_cd_click,R.id.tv_isClock);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, LeaderClockUserListEntity leaderClockUser) {
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_content);
        // Status "10" hides ll_content rather than removing the item, so the entity stays in the
        // adapter's data and row positions do not shift.
        if (!"10".equals(leaderClockUser.getStatus())) {
            linearLayout.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_user_name,leaderClockUser.getUser_name())
                    .setText(R.id.tv_grade_name,leaderClockUser.getJob_name())
                    .setText(R.id.tv_isClock,leaderClockUser.getStatus_name());
            CustomAvatarView customAvatarView = (CustomAvatarView) holder.getView(R.id.header_image);
            customAvatarView.setAvatar(leaderClockUser.getAvatar(),leaderClockUser.getUser_name());
            // This overwrites the label set just above: an empty or null status name falls back to
            // a fixed default label, and any other name is written again unchanged.
            if (TextUtils.isEmpty(leaderClockUser.getStatus_name())){
                holder.setText(R.id.tv_isClock,"出勤");
            }else {
                holder.setText(R.id.tv_isClock,leaderClockUser.getStatus_name());
            }
            TextView tvIsClock = (TextView) holder.getView(R.id.tv_isClock);
            // Codes "0" through "6" each pick a text colour, and "0" and "2" share one. Any other
            // code leaves the colour the view already had, which on a recycled holder comes from a
            // previously bound row.
            switch (leaderClockUser.getStatus()){
                case "0":
                    tvIsClock.setTextColor(Color.parseColor("#09BE89"));
                    break;
                case "1":
                    tvIsClock.setTextColor(Color.parseColor("#A671CF"));
                    break;
                case "2":
                    tvIsClock.setTextColor(Color.parseColor("#09BE89"));
                    break;
                case "3":
                    tvIsClock.setTextColor(Color.parseColor("#FF801A"));
                    break;
                case "4":
                    tvIsClock.setTextColor(Color.parseColor("#FF4040"));
                    break;
                case "5":
                    tvIsClock.setTextColor(Color.parseColor("#000000"));
                    break;
                case "6":
                    tvIsClock.setTextColor(Color.parseColor("#1890FF"));
                    break;
            }

            // Only status "6" shows tv_cd_click and every other status hides it, so each rebind of
            // a recycled row resets that view.
            boolean isClockPosition = "6".equals(leaderClockUser.getStatus());
            View clockView = holder.getView(R.id.tv_cd_click);
            if (isClockPosition){
                clockView.setVisibility(View.VISIBLE);
            }else {
                clockView.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}

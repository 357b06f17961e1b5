/*
 * Renders one card per team class with a five-column grid of its members, each grid driven by a
 * fresh TeamUserClockAdapter. The clock-in flag ("1" in is_clock_in) decides the status text and
 * colour and whether the class checkbox can be used. Member selection flags live on the entities
 * and are shared by the class checkbox, the listeners and getSelectedUsersJson.
 */
package com.oblato.ui.adapter.camera;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.t_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.data.mode.camera.TeamClassListEntity;
import com.oblato.data.mode.camera.TeamClassUserEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import app.camera.TeamClockItemClickListener;
import app.camera.TeamSelectAllClickListener;

/**
 * 班组集体打卡列表adapter
 */
public class TeamClockAdapter extends BaseQuickAdapter<TeamClassListEntity, BaseViewHolder> {

    public TeamClockAdapter() {
        super(R.layout.team_clock_item, null);
        b(R.id.ll_footView);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, TeamClassListEntity teamClockBean) {
        holder.setText(R.id.tv_class, teamClockBean.getClass_name());

        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_item);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_class);
        TextView tvClockInStatus = (TextView) holder.getView(R.id.tv_clock_in_status);
        // Flag "1" gives the in-window text in one colour; any other value, null included, gives
        // the not-yet-time text in the theme colour.
        String clockInStatus = null;
        if ("1".equals(teamClockBean.getIs_clock_in())) {
            tvClockInStatus.setTextColor(ContextCompat.getColor(tvClockInStatus.getContext(), R.color.white_opacity_87));
            clockInStatus = "・在打卡时段内";
        } else {
            tvClockInStatus.setTextColor(ContextCompat.getColor(tvClockInStatus.getContext(), R.color.public_theme_color));
            clockInStatus = "・未到打卡时间";
        }
        tvClockInStatus.setText(clockInStatus);
        TeamClassUserEntity teamUserClockBeanList = teamClockBean.getClassUserEntity();
        // The footer appears when fewer members are loaded than the total: 10 listed of 25 shows
        // it, and 25 of 25 hides it.
        if (teamUserClockBeanList.getList().size() < teamUserClockBeanList.getTotal()) {
            holder.getView(R.id.ll_footView).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ll_footView).setVisibility(View.GONE);
        }

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        TeamUserClockAdapter teamClockUserAdapter = new TeamUserClockAdapter();
        recyclerView.setAdapter(teamClockUserAdapter);
        // Each bind adds one spacing decoration, so removing the first one beforehand keeps a
        // recycled grid at a single decoration instead of stacking spacing on every rebind.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // 添加新的 ItemDecoration
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, t_2.a(0.0F), false));
        //设置数据
        if ("1".equals(teamClockBean.getIs_clock_in())) {
            checkBox.setEnabled(true);
            // Any in-window class sets the shared teamClockInEnabled flag to true, and this
            // adapter never sets it back to false.
            checkBox.setChecked(allUsersSelected(teamClockBean));
            teamClockUserAdapter.y(teamClockBean.getClassUserEntity().getList());
            App.appViewModel.teamClockInEnabled.setValue(true);
        } else {
            // Outside the window the checkbox is unchecked and disabled whatever the members'
            // flags say, but the members are still listed.
            checkBox.setChecked(false);
            checkBox.setEnabled(false);
            teamClockUserAdapter.y(teamClockBean.getClassUserEntity().getList());
        }

        // The listeners are built after the data is set and hold this bind's checkbox, class
        // entity and inner adapter.
        teamClockUserAdapter.f = new TeamClockItemClickListener(checkBox, teamClockBean, teamClockUserAdapter);

        linearLayout.setOnClickListener(new TeamSelectAllClickListener(checkBox, teamClockBean, teamClockUserAdapter));

    }

    /**
     * Returns false at the first unselected member and true otherwise, including for a class with
     * no members.
     */
    private static boolean allUsersSelected(TeamClassListEntity group) {
        for (com.oblato.data.mode.camera.TeamClassUserListEntity user : group.getClassUserEntity().getList()) {
            if (!user.isSelected()) return false;
        }
        return true;
    }

    /** The uuids of the members checked in every group, as a JSON array ("[]" when none). */
    public String getSelectedUsersJson() {
        // Walks every class in data order, including classes outside the clock-in window, and
        // collects the uuids of selected members in that order.
        java.util.List<String> uuids = new java.util.ArrayList<>();
        for (TeamClassListEntity group : getData()) {
            for (com.oblato.data.mode.camera.TeamClassUserListEntity user : group.getClassUserEntity().getList()) {
                if (user.isSelected()) uuids.add(user.getUuid());
            }
        }
        return json.JsonUtils.toJson(uuids);
    }
}

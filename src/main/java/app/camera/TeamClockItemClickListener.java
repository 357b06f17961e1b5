/*
 * Toggles one member's selection in a team clock-in list and keeps the select-all check box in
 * step with it. Unless the team entity's is_clock_in value is "1", a tap only shows a toast. After
 * the toggle, the adapter is refreshed and the shared userSelectChanged value is set to true so
 * that its observers can react.
 */
package app.camera;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.App;
import com.oblato.data.mode.camera.TeamClassListEntity;
import com.oblato.data.mode.camera.TeamClassUserListEntity;
import com.oblato.ui.adapter.camera.TeamUserClockAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class TeamClockItemClickListener implements OnItemClickListener {

    public final TeamClassListEntity entity;

    public final TeamUserClockAdapter adapter;

    public final CheckBox checkBox;

    public TeamClockItemClickListener(CheckBox selectAllCb, TeamClassListEntity entity, TeamUserClockAdapter adapter) {
        this.entity = entity;
        this.adapter = adapter;
        this.checkBox = selectAllCb;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
        if (!"1".equals(entity.getIs_clock_in())) {
            ToastUtils.a("不在打卡范围内");
            return;
        }

        // 改变选中状态
        this.adapter.a.get(position).setSelected(!this.adapter.a.get(position).isSelected());

        // 刷新数据
        this.adapter.notifyDataSetChanged();
        // The check box ends up checked only when every user in the team's list is selected,
        // because the loop unchecks it and stops at the first unselected user. An empty list
        // leaves the box as it was. The toggle above reads the adapter's list a, while this loop
        // reads the entity's list.
        for (TeamClassUserListEntity userListEntity : entity.getClassUserEntity().getList()) {
            if (userListEntity.isSelected()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
                break;
            }
        }

        // 更新界面的状态
        App.appViewModel.userSelectChanged.setValue(true);
    }
}

/*
 * Flips the team's select-all check box and copies its new state to every member's selection. This
 * happens only when the team entity's is_clock_in value is "1", and otherwise the listener just
 * shows a toast.
 */
package app.camera;

import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.App;
import com.oblato.data.mode.camera.TeamClassListEntity;
import com.oblato.data.mode.camera.TeamClassUserListEntity;
import com.oblato.ui.adapter.camera.TeamUserClockAdapter;

public final class TeamSelectAllClickListener implements View.OnClickListener {

    public final CheckBox checkBox;

    public final TeamClassListEntity entity;

    public final TeamUserClockAdapter adapter;

    public TeamSelectAllClickListener(CheckBox selectAllCb, TeamClassListEntity data, TeamUserClockAdapter teamUserClockAdapter) {
        this.entity = data;
        this.checkBox = selectAllCb;
        this.adapter = teamUserClockAdapter;
    }

    @Override
    public void onClick(View view) {
        if (!"1".equals(entity.getIs_clock_in())) {
            ToastUtils.a("不在打卡范围内");
            return;
        }

        checkBox.setChecked(!checkBox.isChecked());
        for (TeamClassUserListEntity userListEntity : entity.getClassUserEntity().getList()) {
            userListEntity.setSelected(checkBox.isChecked());
            // The refresh and the userSelectChanged update run once per member inside the loop.
            // With an empty member list, the box still flips but the adapter and the shared value
            // are left untouched.
            adapter.notifyDataSetChanged();

            // 更新界面的状态
            App.appViewModel.userSelectChanged.setValue(true);
        }
    }
}

/*
 * Applies the status picked in the attendance popup to one entity, then refreshes the list that
 * shows it.
 */
package app.camera;

import com.oblato.data.mode.camera.LeaderClockUserListEntity;
import com.oblato.ui.adapter.camera.LeaderItemAdapter;

import picker.PickerCallback;

public final class LeaderStatusSelector implements PickerCallback {

    public final LeaderClockUserListEntity entity;

    public final LeaderItemAdapter adapter;

    public LeaderStatusSelector(LeaderClockUserListEntity entity, LeaderItemAdapter adapter) {
        this.entity = entity;
        this.adapter = adapter;
    }

    @Override
    public void onSelect(int position) {
        String status = "";
        String statusName = "";
        // Index 0 gives status 1, index 1 gives 2, index 2 gives 4 and index 3 gives 5, so picking
        // the third entry stores "4". Any other index leaves both strings empty, which clears the
        // entity's status and name.
        switch (position) {
            case 0:
                status = "1";
                statusName = "请假";
                break;

            case 1:
                status = "2";
                statusName = "出勤";
                break;

            case 2:
                status = "4";
                statusName = "旷工";
                break;

            case 3:
                status = "5";
                statusName = "休息";
                break;

            default:
                break;
        }

        // 更新数据
        entity.setStatus(status);
        entity.setStatus_name(statusName);
        // With a null adapter the entity is still updated, and only the refresh is skipped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}

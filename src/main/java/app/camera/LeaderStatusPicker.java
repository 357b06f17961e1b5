/*
 * Opens a bottom list popup when a row of the leader item list is tapped, so the user can pick an
 * attendance status for that row's entity. Rows whose entity reports isAdd are skipped. The popup
 * takes its context from the leader adapter's j method. The chosen index goes to a
 * LeaderStatusSelector, which writes the status into the entity and refreshes the item adapter.
 */
package app.camera;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.oblato.data.mode.camera.LeaderClockUserListEntity;
import com.oblato.ui.adapter.camera.LeaderAdapter;
import com.oblato.ui.adapter.camera.LeaderItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.util.n_2;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class LeaderStatusPicker implements OnItemClickListener {

    public final LeaderAdapter adapter;
    public final LeaderItemAdapter itemAdapter;

    public LeaderStatusPicker(LeaderAdapter adapter, LeaderItemAdapter itemAdapter) {
        this.adapter = adapter;
        this.itemAdapter = itemAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position is looked up in itemAdapter's list a, and the adapter passed to this
        // callback is not used.
        if (itemAdapter.a.get(position).isAdd()) {
            return;
        }

        showStatusSelectPopupView(
                this.adapter.j(),
                itemAdapter.a.get(position),
                itemAdapter
        );
    }

    //region 人员打卡状态选择界面

    /**
     * @param context       上下文
     * @param model         人员打卡数据
     * @param updateAdapter 选择后需要刷新的列表
     */
    private static void showStatusSelectPopupView(Context context, final LeaderClockUserListEntity model, LeaderItemAdapter updateAdapter) {
        // 底部弹框选择出勤情况
        final String[] strings = new String[]{"改为请假", "改为正常出勤", "改为旷工", "改为休息"};

        // The selector maps the popup index, 0 to 3 in the order of the strings array, to a status
        // code and name.
        LeaderStatusSelector selector = new LeaderStatusSelector(model, updateAdapter);
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.a.r = true;
        builder.a.i = n_2.h(context, 0);
        BottomListPopupView popupView = new BottomListPopupView(builder.b);
        popupView.B = "请选择出勤情况";
        popupView.C = strings;
        popupView.D = null;
        popupView.F = 0;
        popupView.E = selector;
        popupView.a = builder.a;
        popupView.p();
    }

    //endregion

}

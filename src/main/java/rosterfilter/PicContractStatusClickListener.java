package rosterfilter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.oblato.ui.activity.roster.RosterFilterActivity;

/** Roster filter: a choice in the photo (1) or contract (0) status row. */
public final class PicContractStatusClickListener implements OnItemClickListener {
    public final RosterFilterActivity activity;
    public final int row;

    public PicContractStatusClickListener(RosterFilterActivity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        (row == 1 ? activity.picStatusAdapter : activity.contractStatusAdapter).toggleSelection(position);
    }
}

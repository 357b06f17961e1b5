package rosterfilter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.oblato.ui.activity.roster.RosterFilterActivity;

/** Roster filter: a choice in the bank card (1) or health certificate (0) status row. */
public final class BankHealthStatusClickListener implements OnItemClickListener {
    public final RosterFilterActivity activity;
    public final int row;

    public BankHealthStatusClickListener(RosterFilterActivity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        (row == 1 ? activity.bankStatusAdapter : activity.healthStatusAdapter).toggleSelection(position);
    }
}

package rosterfilter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.oblato.ui.activity.roster.RosterFilterActivity;

/** Roster filter: a choice in the credit inquiry (1) or record check (0) row. */
public final class CreditRecordCheckClickListener implements OnItemClickListener {
    public final RosterFilterActivity activity;
    public final int row;

    public CreditRecordCheckClickListener(RosterFilterActivity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        (row == 1 ? activity.creditInquiryAdapter : activity.recordCheckAdapter).toggleSelection(position);
    }
}

package rosterfilter;

import android.widget.TextView;

import com.oblato.ui.activity.roster.RosterFilterActivity;

import listener.ItemSelectListener;

/** Roster filter: the least (isMin) or greatest age picked. */
public final class AgeSelectedListener implements ItemSelectListener {
    public final boolean isMin;
    public final RosterFilterActivity activity;

    public AgeSelectedListener(boolean isMin, RosterFilterActivity activity) {
        this.isMin = isMin;
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String text) {
        TextView target = isMin ? activity.binding.tvMinAgeResult : activity.binding.tvMaxAgeResult;
        target.setText(text + "岁");
        activity.applyFilterStyle(target, true);
    }
}

package rosterfilter;

import android.view.View;

import com.blankj.utilcode.util.x_2;
import com.oblato.app.weight.dialog.CustomTimePickerPopup;
import com.oblato.ui.activity.roster.RosterFilterActivity;

import java.util.Date;

import dialog.DialogUtils;
import picker.DatePickListener;

/** Roster filter: a start-date range of one's own (first day, then last day), in place of the preset ranges. */
public final class StartDateClickListener implements View.OnClickListener {
    public final RosterFilterActivity activity;

    public StartDateClickListener(RosterFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        pick("", first -> pick("", last -> {
            activity.binding.tvStartDateResult.setText(first + "~" + last);
            activity.applyFilterStyle(activity.binding.tvStartDateResult, true);
            activity.startDateAdapter.selectedItems.clear();
            activity.startDateAdapter.notifyDataSetChanged();
        }));
    }

    interface Picked {
        void on(String day);
    }

    void pick(String title, Picked picked) {
        DialogUtils.showTimePicker(activity, title, null, 2000, 2099, null, CustomTimePickerPopup.Mode.YMD, new DatePickListener() {
            @Override
            public void onDateSelected(Date date) {
                picked.on(x_2.a("yyyy-MM-dd", date));
            }

            @Override
            public void onCancel() {
            }
        });
    }
}

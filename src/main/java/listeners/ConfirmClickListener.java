package listeners;

import android.text.TextUtils;
import android.view.View;

import com.oblato.app.App;
import com.oblato.data.mode.roster.RosterFilterData;
import com.oblato.ui.activity.roster.RosterFilterActivity;
import com.oblato.ui.adapter.BaseStringAdapter;

/** Roster filter's confirm: the choices, as the roster reads them (positions from 1), go to the roster and the screen closes. */
public final class ConfirmClickListener implements View.OnClickListener {
    public static final String[] START_DATES = {"lastWeek", "thisWeek", "thisMonth", "nextMonth"};
    public final int resultCode;
    public final RosterFilterActivity activity;

    public ConfirmClickListener(int resultCode, RosterFilterActivity activity) {
        this.resultCode = resultCode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RosterFilterData data = new RosterFilterData();
        data.setSex(choice(activity.sexAdapter));
        data.setMin_age(age(activity.binding.tvMinAgeResult.getText().toString()));
        data.setMax_age(age(activity.binding.tvMaxAgeResult.getText().toString()));
        String range = activity.binding.tvStartDateResult.getText().toString();
        int preset = activity.startDateAdapter.getSelectPosition();
        data.setStart_date(preset >= 0 ? START_DATES[preset] : range.contains("~") ? range.replace("~", "#") : "");
        data.setContract_type(choice(activity.contractTypeAdapter));
        data.setPic_status(choice(activity.picStatusAdapter));
        data.setBank_status(choice(activity.bankStatusAdapter));
        data.setCredit_inquiry_status(choice(activity.creditInquiryAdapter));
        data.setInsure_status(choice(activity.insureAdapter));
        data.setContract_status(choice(activity.contractStatusAdapter));
        data.setHealth_status(choice(activity.healthStatusAdapter));
        data.setRecode_check(choice(activity.recordCheckAdapter));
        App.appViewModel.rosterFilter.setValue(data);
        activity.setResult(resultCode);
        activity.finish();
    }

    static String choice(BaseStringAdapter adapter) {
        int position = adapter.getSelectPosition();
        return position < 0 ? "" : String.valueOf(position + 1);
    }

    static String age(String text) {
        String digits = text.replace("岁", "");
        return TextUtils.isDigitsOnly(digits) ? digits : "";
    }
}

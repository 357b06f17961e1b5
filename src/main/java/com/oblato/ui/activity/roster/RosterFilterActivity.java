/*
 * Builds the roster filter screen. initView fills each option adapter with fixed labels, restores
 * any saved choices from the app-wide rosterFilter value, then attaches the adapters to their
 * recycler views. initListener routes item taps either to a plain toggle or to external listener
 * classes, opens a list dialog for the minimum and maximum age fields, and handles clear and
 * confirm. Saved option codes become adapter positions by subtracting one. The ages and a custom
 * start-date range are restored as styled text instead of adapter selections.
 */
package com.oblato.ui.activity.roster;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.l;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.mode.roster.RosterFilterData;
import com.oblato.databinding.ActivityRosterFilterBinding;
import com.oblato.ui.adapter.BaseStringAdapter;

import dialog.DialogUtils;
import recycler.RecyclerViewBinder;

import rosterfilter.AgeSelectedListener;
import rosterfilter.BankHealthStatusClickListener;
import rosterfilter.CreditRecordCheckClickListener;
import rosterfilter.PicContractStatusClickListener;
import rosterfilter.StartDateClickListener;

import java.util.ArrayList;
import java.util.List;

import me.hgj.mvvmhelper.base.BaseViewModel;

import listeners.ConfirmClickListener;

/**
 * 花名册筛选页
 */
public final class RosterFilterActivity extends
        BaseActivity<BaseViewModel, ActivityRosterFilterBinding> {

    public static final int DEFAULT_INDEX = 0;

    public BaseStringAdapter sexAdapter = new BaseStringAdapter(1);
    public BaseStringAdapter startDateAdapter = new BaseStringAdapter(1);
    public BaseStringAdapter endDateAdapter = new BaseStringAdapter(1);
    public BaseStringAdapter contractTypeAdapter = new BaseStringAdapter(1);
    public BaseStringAdapter picStatusAdapter = new BaseStringAdapter(1);
    public BaseStringAdapter bankStatusAdapter = new BaseStringAdapter(1);
    public BaseStringAdapter creditInquiryAdapter = new BaseStringAdapter(1);
    public BaseStringAdapter insureAdapter = new BaseStringAdapter(1);
    public BaseStringAdapter contractStatusAdapter = new BaseStringAdapter(1);
    public BaseStringAdapter healthStatusAdapter = new BaseStringAdapter(1);
    public BaseStringAdapter recordCheckAdapter = new BaseStringAdapter(1);

    public boolean minAgePicking;
    public boolean maxAgePicking;

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("筛选");

        List<String> genders = new ArrayList<>();
        genders.add("男");
        genders.add("女");
        sexAdapter.setList(genders);

        List<String> dates = new ArrayList<>();
        dates.add("上周");
        dates.add("本周");
        dates.add("本月");
        dates.add("上月");
        startDateAdapter.setList(dates);
        endDateAdapter.setList(dates);

        List<String> contractTypes = new ArrayList<>();
        contractTypes.add("劳务合同");
        contractTypes.add("退休返聘合同");
        contractTypes.add("劳动合同");
        contractTypes.add("兼职合同");
        contractTypeAdapter.setList(contractTypes);

        List<String> completionTypes = new ArrayList<>();
        completionTypes.add("已完善");
        completionTypes.add("未完善");
        picStatusAdapter.setList(completionTypes);
        // The same list instance is handed to all three adapters, so these three sections show
        // identical options.
        healthStatusAdapter.setList(completionTypes);
        recordCheckAdapter.setList(completionTypes);

        List<String> bankStatusTypes = new ArrayList<>();
        bankStatusTypes.add("已完善");
        bankStatusTypes.add("未完善");
        bankStatusAdapter.setList(bankStatusTypes);

        List<String> creditInquiryTypes = new ArrayList<>();
        creditInquiryTypes.add("正常");
        creditInquiryTypes.add("异常");
        creditInquiryAdapter.setList(creditInquiryTypes);

        List<String> insureTypes = new ArrayList<>();
        insureTypes.add("未购买");
        insureTypes.add("已购买");
        insureAdapter.setList(insureTypes);

        List<String> contractStatusTypes = new ArrayList<>();
        contractStatusTypes.add("已完善");
        contractStatusTypes.add("未完善");
        contractStatusTypes.add("签署中");
        contractStatusAdapter.setList(contractStatusTypes);

        // When nothing has been saved, this is null and every section keeps its default,
        // unselected state.
        RosterFilterData filterData = App.appViewModel.rosterFilter.getValue();
        if (filterData != null) {
            l.a("不等于的" + filterData);

            // Each saved option code is a 1-based numeric string, so one is subtracted to get the
            // adapter position. For example, sex "2" gives position 1, which is "女". A non-numeric
            // value would make parseInt throw a NumberFormatException here.
            if (!TextUtils.isEmpty(filterData.getSex())) {
                sexAdapter.toggleSelection(Integer.parseInt(filterData.getSex()) - 1);
            }

            if (!TextUtils.isEmpty(filterData.getMin_age())) {
                // Ages are restored as display text with the "岁" suffix, for example "30" shows as
                // "30岁". showAgePicker strips that suffix again to find the current value.
                binding.tvMinAgeResult.setText(filterData.getMin_age() + "岁");
                applyFilterStyle(binding.tvMinAgeResult, true);
            }
            if (!TextUtils.isEmpty(filterData.getMax_age())) {
                binding.tvMaxAgeResult.setText(filterData.getMax_age() + "岁");
                applyFilterStyle(binding.tvMaxAgeResult, true);
            }

            // Only the start date is restored here. It can be either a custom range or one of four
            // preset keywords.
            if (!TextUtils.isEmpty(filterData.getStart_date())) {
                TextView tvStartDateResult = binding.tvStartDateResult;
                String dateValue = filterData.getStart_date();
                // a custom range holds both dates joined by '#'
                if (dateValue.contains("#")) {
                    // For example, "A#B" is displayed as "A~B". The text is styled as selected
                    // because no preset chip applies.
                    tvStartDateResult.setText(dateValue.replace("#", "~"));
                    applyFilterStyle(tvStartDateResult, true);
                } else {
                    // Each keyword selects the position of a preset chip. A keyword that matches
                    // no case leaves every start-date chip unselected.
                    switch (dateValue) {
                        case "lastWeek":
                            startDateAdapter.toggleSelection(0);
                            break;
                        case "thisWeek":
                            startDateAdapter.toggleSelection(1);
                            break;
                        case "thisMonth":
                            startDateAdapter.toggleSelection(2);
                            break;
                        // The "nextMonth" keyword selects position 3, which is the fourth label in
                        // the dates list.
                        case "nextMonth":
                            startDateAdapter.toggleSelection(3);
                            break;
                    }
                }
            }

            if (!TextUtils.isEmpty(filterData.getContract_type())) {
                contractTypeAdapter.toggleSelection(Integer.parseInt(filterData.getContract_type()) - 1);
            }

            if (!TextUtils.isEmpty(filterData.getPic_status())) {
                picStatusAdapter.toggleSelection(Integer.parseInt(filterData.getPic_status()) - 1);
            }

            if (!TextUtils.isEmpty(filterData.getBank_status())) {
                bankStatusAdapter.toggleSelection(Integer.parseInt(filterData.getBank_status()) - 1);
            }
            if (!TextUtils.isEmpty(filterData.getCredit_inquiry_status())) {
                creditInquiryAdapter.toggleSelection(Integer.parseInt(filterData.getCredit_inquiry_status()) - 1);
            }
            if (!TextUtils.isEmpty(filterData.getContract_status())) {
                contractStatusAdapter.toggleSelection(Integer.parseInt(filterData.getContract_status()) - 1);
            }

            if (!TextUtils.isEmpty(filterData.getHealth_status())) {
                healthStatusAdapter.toggleSelection(Integer.parseInt(filterData.getHealth_status()) - 1);
            }
            if (!TextUtils.isEmpty(filterData.getRecode_check())) {
                recordCheckAdapter.toggleSelection(Integer.parseInt(filterData.getRecode_check()) - 1);
            }
        }


        // Binding happens after the saved selections are applied, so the lists first appear with
        // those choices already toggled.
        RecyclerViewBinder.bind(binding.recyclerviewSex, this, sexAdapter, 2);
        RecyclerViewBinder.bind(binding.recyclerviewStartDate, this, startDateAdapter, 4);
        RecyclerView recyclerviewPicStatus = binding.recyclerviewPic;
        RecyclerViewBinder.bind(recyclerviewPicStatus, this, picStatusAdapter, 3);
        RecyclerView recyclerviewBank = binding.recyclerviewBank;
        RecyclerViewBinder.bind(recyclerviewBank, this, bankStatusAdapter, 3);
        RecyclerView recyclerviewCreditInquiry = binding.recyclerviewCreditInquiry;
        RecyclerViewBinder.bind(recyclerviewCreditInquiry, this, creditInquiryAdapter, 3);
        RecyclerView recyclerviewInsure = binding.recyclerviewInsure;
        RecyclerViewBinder.bind(recyclerviewInsure, this, insureAdapter, 3);
        RecyclerView recyclerviewHealthStatus = binding.recyclerviewHealth;
        RecyclerViewBinder.bind(recyclerviewHealthStatus, this, healthStatusAdapter, 3);
        RecyclerView recyclerviewRecodeCheck = binding.recyclerviewRecordCheck;
        RecyclerViewBinder.bind(recyclerviewRecodeCheck, this, recordCheckAdapter, 3);
    }

    @Override
    public final void initListener() {
        // Assigning f sets the item-tap callback for an adapter. These plain lambdas simply toggle
        // the tapped position.
        sexAdapter.f = (adapter, view, position) -> sexAdapter.toggleSelection(position);
        startDateAdapter.f = (adapter, view, position) -> startDateAdapter.toggleSelection(position);
        contractTypeAdapter.f = (adapter, view, position) -> contractTypeAdapter.toggleSelection(position);
        binding.tvStartDateResult.setOnClickListener(new StartDateClickListener(this));
        binding.tvMinAgeResult.setOnClickListener(v -> showAgePicker(true));
        binding.tvMaxAgeResult.setOnClickListener(v -> showAgePicker(false));

        // Each listener class is shared by two sections and told apart by the int argument: 1 for
        // the first section and 0 for the second.
        picStatusAdapter.f = new PicContractStatusClickListener(this, 1);
        bankStatusAdapter.f = new BankHealthStatusClickListener(this, 1);
        creditInquiryAdapter.f = new CreditRecordCheckClickListener(this, 1);
        insureAdapter.f = (adapter, view, position) -> insureAdapter.toggleSelection(position);
        contractStatusAdapter.f = new PicContractStatusClickListener(this, 0);
        healthStatusAdapter.f = new BankHealthStatusClickListener(this, 0);
        recordCheckAdapter.f = new CreditRecordCheckClickListener(this, 0);

        // Clearing returns result code 2001 with no data and closes the screen. The caller is
        // expected to react to that code.
        binding.tvClear.setOnClickListener(v -> {
            setResult(2001);
            finish();
        });
        // Confirmation is handled entirely by ConfirmClickListener, which receives this activity
        // to read the current selections.
        binding.tvOk.setOnClickListener(new ConfirmClickListener(1, this));
    }

    /**
     * Switches a result TextView between selected styling (white text, selected drawable) and
     * unselected styling (dark text, unselected drawable). The drawables come from DialogUtils.
     */
    public final void applyFilterStyle(TextView target, boolean selected) {
        target.setTextColor(ContextCompat.getColor(this, selected ? R.color.c_ffffff : R.color.c_222222));
        target.setBackground(selected ? DialogUtils.getSelectedDrawable(this) : DialogUtils.getUnselectedDrawable(this));
    }

    /**
     * Builds the age choices, takes the field's current text as the preselected value, and opens
     * the dialog. The chosen value is handled by AgeSelectedListener, which is told whether the
     * minimum or the maximum field was tapped.
     */
    public final void showAgePicker(boolean isMin) {
        List<String> ageList = new ArrayList<>();
        // The range is 18 to 69 inclusive, which is 52 entries, because the upper bound is
        // exclusive.
        for (int i = 18; i < 70; i++) {
            ageList.add(String.valueOf(i));
        }
        String title = isMin ? "请选择最小年龄" : "请选择最大年龄";
        TextView targetText = isMin ? binding.tvMinAgeResult : binding.tvMaxAgeResult;
        // For example, "25岁" becomes "25". If the field still holds placeholder text, that text is
        // passed through unchanged.
        String currentValue = targetText.getText().toString().replace("岁", "");
        DialogUtils.showListDialog(this, title, ageList, currentValue, new AgeSelectedListener(isMin, this));
    }
}

/*
 * Runs a form screen that creates or edits one shift record: a name, a work time range, an
 * optional rest range, and start/end options for the in and out clock windows. initView reads the
 * intent extras and, when a uuid is given, asks the view model for the saved record. It also loads
 * the two option lists from stored JSON and, for a new record only, preselects default options.
 * observeViewModel copies a loaded record into the public fields and labels, and it refreshes the
 * list and closes the screen once a save succeeds. The picker listeners write into the same
 * fields, and the save button turns them into a string map for the view model.
 */
package com.oblato.ui.activity.classes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.dialog.CustomClockDate;
import com.oblato.app.weight.dialog.CustomRestDayWheelPopup;
import com.oblato.data.mode.init.BaseIDNameEntity;
import com.oblato.data.mode.init.ClassTime;
import com.oblato.data.mode.init.OutTime;
import com.oblato.databinding.ActivityAddClassesBinding;
import com.oblato.viewmodel.request.ClassexViewModel;
import com.lxj.xpopup.XPopup;

import json.JsonUtils;

import listener.OnClockSelectListener;
import listener.OnRestDaySelectListener;

import util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the form state in public fields that are shared by the detail observer, the pickers and
 * the save handler, so whichever one wrote last decides what gets saved.
 */
public class AddClassesActivity extends BaseActivity<ClassexViewModel, ActivityAddClassesBinding> {
    /**
     * Option lists parsed from preferences in initView; when either is null, or either of its
     * lists is null, the matching pickers return without opening.
     */
    public ClassTime inClassTime;
    public OutTime outClassTime;

    /**
     * Times come from a picker or from the loaded record; the clear button sets the rest times to
     * "", and they are sent only when both are non-empty.
     */
    public String workStartTime, workEndTime, restStartTime,
            restEndTime;
    /**
     * Day indices are 0 or 1, where 1 is shown as next day; the server values are these plus one,
     * so a value of "2" loads as 1 and index 1 saves as "2". All four default to 0.
     */
    public int workStartDay, workEndDay, restStartDay, restEndDay;
    /**
     * A type is the id of an option entry and is what gets saved; a name is that entry's label and
     * is only used for display and for the picker's initial selection.
     */
    public String inClassStartType, inClassStartName, inClassEndType, inClassEndName, outClassStartType, outClassStartName, outClassEndType, outClassEndName;

    public static final int DEFAULT_INDEX = 0;
    /**
     * A non-empty classUuid switches the screen into edit mode; projectUuid, when non-empty, takes
     * precedence over the project held by the app view model.
     */
    public String classUuid, projectUuid;

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("\u6dfb\u52a0\u73ed\u6b21");
        if (getIntent() != null && getIntent().getExtras() != null) {
            classUuid = getIntent().getExtras().getString("uuid");
            projectUuid = getIntent().getExtras().getString("project_uuid");
            if (!TextUtils.isEmpty(classUuid)) {
                HashMap<String, String> map = new HashMap<>();

                // When no project extra is passed, this falls back to the current project's uuid
                // from the app-wide view model, and the "" + turns that value into a String.
                map.put("project_uuid", TextUtils.isEmpty(projectUuid) ? "" + App.appViewModel.currentProject.getValue().getUuid() :
                        projectUuid);
                map.put("uuid", classUuid + "");
                // The request is asynchronous, and its result arrives through the classDetail
                // observer registered in observeViewModel.
                viewModel.requestClassDetail(map);
                toolbar.setTitle("\u7f16\u8f91\u73ed\u6b21");
            }
        }


        // Both option lists are read from preferences on every start, so edit mode can use them to
        // map saved type ids back to their names.
        String ins = SpUtil.getString("IN_CLASS_TIME_LIST");
        inClassTime = JsonUtils.fromJson(ClassTime.class, ins);
        String outs = SpUtil.getString("OUT_CLASS_TIME_LIST");
        outClassTime = JsonUtils.fromJson(OutTime.class, outs);


        // Defaults apply only to a new record; in edit mode the type and name fields stay unset
        // until the detail observer fills them in.
        if (TextUtils.isEmpty(classUuid)) {
            if (inClassTime != null) {
                // The fourth entry of the before list is used as the default only when there are
                // at least four entries. With fewer, the start name stays null and the check below
                // leaves the label empty.
                if (inClassTime.getBefore_list().size() > 3) {
                    inClassStartType = inClassTime.getBefore_list().get(3).getId();
                    inClassStartName = inClassTime.getBefore_list().get(3).getName();
                }

                if (inClassTime.getAfter_list().size() > 0) {
                    inClassEndType = inClassTime.getAfter_list().get(0).getId();
                    inClassEndName = inClassTime.getAfter_list().get(0).getName();
                }

                if (!TextUtils.isEmpty(inClassStartName) && !TextUtils.isEmpty(inClassEndName)) {
                    // The label is set only when both names exist, and the save button later
                    // checks exactly this label text.
                    binding.itemInClock.setTvRightText(inClassStartName + "-" + inClassEndName);
                }
            }

            if (outClassTime != null) {
                if (outClassTime.getBefore_list().size() > 0) {
                    outClassStartType = outClassTime.getBefore_list().get(0).getId();
                    outClassStartName = outClassTime.getBefore_list().get(0).getName();
                }
                // This mirrors the in-clock defaults, with the indices reversed: the first before
                // entry and the fourth after entry.
                if (outClassTime.getAfter_list().size() > 3) {
                    outClassEndType = outClassTime.getAfter_list().get(3).getId();
                    outClassEndName = outClassTime.getAfter_list().get(3).getName();
                }
                if (!TextUtils.isEmpty(outClassStartName) && !TextUtils.isEmpty(outClassEndName)) {
                    binding.itemOutClock.setTvRightText(outClassStartName + "-" + outClassEndName);
                }
            }
        }


        binding.layoutBottom.button.setText("\u4fdd\u5b58");


    }

    @Override
    public final void observeAppEvents() {
    }

    @Override
    public final void observeViewModel() {
        viewModel.saveSuccess.observe(this, o -> {
            // The shared refresh flag is set before finishing, so a list screen observing it can
            // reload after this one closes.
            App.appViewModel.refreshClassList.setValue(true);
            finish();
        });

        viewModel.classDetail.observe(this, o -> {
            if (o != null) {
                binding.itemClassName.setInputText(o.getClass_name());
                inClassStartType = o.getIn_class_start_type();
                inClassEndType = o.getIn_class_end_type();
                outClassStartType = o.getOut_class_start_type();
                outClassEndType = o.getOut_class_end_type();
                workStartTime = o.getWork_start_time();
                workEndTime = o.getWork_end_time();
                // Integer.parseInt throws on null or non-numeric text. A value of "1" gives day 0
                // and "2" gives day 1, and both the work start and end days come from this same
                // field.
                workStartDay = Integer.parseInt(o.getWork_time_is_today()) - 1;
                workEndDay = Integer.parseInt(o.getWork_time_is_today()) - 1;
                binding.itemWorkTime.setTvRightText(workStartTime + "-" + workEndTime);
                restStartTime = o.getRest_start_time();
                restEndTime = o.getRest_end_time();
                restStartDay = Integer.parseInt(o.getRest_start_time_is_today()) - 1;
                restEndDay = Integer.parseInt(o.getRest_end_time_is_today()) - 1;
                // When either rest time is empty, the rest label keeps its placeholder and the
                // clear icon stays hidden.
                if (!TextUtils.isEmpty(o.getRest_start_time()) && !TextUtils.isEmpty(o.getRest_end_time())) {
                    binding.tvRestTime.setText(o.getRest_start_time() + "-" + o.getRest_end_time());
                    binding.tvRestTime.setTextColor(ContextCompat.getColor(AddClassesActivity.this, R.color.default_text));
                    binding.ivClearRest.setVisibility(View.VISIBLE);
                }

                // Each saved type id is matched to an entry's id to find its display name. The
                // first match wins, and when none matches the name keeps its previous value.
                if (inClassTime != null) {
                    for (int i = 0; i < inClassTime.getBefore_list().size(); i++) {
                        if (inClassStartType.equals(inClassTime.getBefore_list().get(i).getId())) {
                            inClassStartName = inClassTime.getBefore_list().get(i).getName();
                            break;
                        }

                    }

                    for (int i = 0; i < inClassTime.getAfter_list().size(); i++) {
                        if (inClassEndType.equals(inClassTime.getAfter_list().get(i).getId())) {
                            inClassEndName = inClassTime.getAfter_list().get(i).getName();
                            break;
                        }
                    }

                    binding.itemInClock.setTvRightText(inClassStartName + "-" + inClassEndName);
                }

                if (outClassTime != null) {
                    for (int i = 0; i < outClassTime.getBefore_list().size(); i++) {
                        if (outClassStartType.equals(outClassTime.getBefore_list().get(i).getId())) {
                            outClassStartName = outClassTime.getBefore_list().get(i).getName();
                            break;
                        }

                    }

                    for (int i = 0; i < outClassTime.getAfter_list().size(); i++) {
                        if (outClassEndType.equals(outClassTime.getAfter_list().get(i).getId())) {
                            outClassEndName = outClassTime.getAfter_list().get(i).getName();
                            break;
                        }
                    }

                    binding.itemOutClock.setTvRightText(outClassStartName + "-" + outClassEndName);
                }

            }
        });

    }

    @Override
    public final void initListener() {

        binding.itemWorkTime.setOnClickListener(view -> {
            if (inClassTime == null || inClassTime.getAfter_list() == null || inClassTime.getBefore_list() == null) {
                return;
            }
            // The boolean argument is false here and true for the rest picker. The current day
            // indices and times are passed in so the picker can start from the current values.
            new XPopup.Builder(this).
                    asCustom(new CustomRestDayWheelPopup(this, false, workStartDay, workStartTime, workEndDay,
                            workEndTime, new OnRestDaySelectListener() {
                        @Override
                        public void onSelect(int startIndex, int endIndex, String sName, String eName) {
                            // The picked values replace the stored ones. The label puts a fixed
                            // prefix before each time whose day index is 1, so a 0/1 pick of
                            // "22:00" and "06:00" becomes "22:00-" + prefix + "06:00".
                            workStartTime = sName;
                            workEndTime = eName;
                            workStartDay = startIndex;
                            workEndDay = endIndex;
                            StringBuilder sb = new StringBuilder();
                            // a day index of 1 marks a time on the next day
                            if (workStartDay == 1) {
                                sb.append("\u6b21");
                            }
                            sb.append(sName)
                                    .append("-");
                            if (workEndDay == 1) {
                                sb.append("\u6b21");
                            }
                            sb.append(eName);

                            binding.itemWorkTime.setTvRightText(sb.toString());
                        }
                    })).show();
        });


        binding.llRestTime.setOnClickListener(view -> {
            // The rest picker is guarded by the out-clock option lists, not the in-clock ones.
            if (outClassTime == null || outClassTime.getAfter_list() == null || outClassTime.getBefore_list() == null) {
                return;
            }
            new XPopup.Builder(this).
                    asCustom(new CustomRestDayWheelPopup(this, true, restStartDay, restStartTime, restEndDay,
                            restEndTime, new OnRestDaySelectListener() {
                        @Override
                        public void onSelect(int sIndex, int eIndex, String sName, String eName) {
                            restStartTime = sName;
                            restEndTime = eName;
                            restStartDay = sIndex;
                            restEndDay = eIndex;
                            StringBuilder sb = new StringBuilder();
                            if (restStartDay == 1) {
                                sb.append("\u6b21");
                            }
                            sb.append(sName)
                                    .append("-");
                            if (restEndDay == 1) {
                                sb.append("\u6b21");
                            }
                            sb.append(eName);
                            binding.tvRestTime.setText(sb.toString());
                            binding.tvRestTime.setTextColor(ContextCompat.getColor(AddClassesActivity.this,
                                    R.color.default_text));
                            binding.ivClearRest.setVisibility(View.VISIBLE);
                        }
                    })).show();
        });


        binding.itemInClock.setOnClickListener(view -> {
            if (inClassTime == null || inClassTime.getAfter_list() == null || inClassTime.getBefore_list() == null) {
                return;
            }
            // The picker receives the entry names in list order and returns positions. Those
            // positions index the same before and after lists to get back both the id and the
            // name.
            new XPopup.Builder(this).
                    asCustom(new CustomClockDate(this, namesOf(this, inClassTime.getBefore_list()), namesOf(this,
                            inClassTime.getAfter_list()), inClassStartName, inClassEndName, new OnClockSelectListener() {
                        @Override
                        public void onSelect(int startIndex, int endIndex) {
                            // The type ids are kept for saving and the names for the label, and
                            // both come from the same indices so they stay paired.
                            inClassStartType = inClassTime.getBefore_list().get(startIndex).getId();
                            inClassEndType = inClassTime.getAfter_list().get(endIndex).getId();

                            inClassStartName = inClassTime.getBefore_list().get(startIndex).getName();
                            inClassEndName = inClassTime.getAfter_list().get(endIndex).getName();
                            binding.itemInClock.setTvRightText(inClassStartName + "-" + inClassEndName);
                        }
                    })).show();

        });

        binding.itemOutClock.setOnClickListener(view -> {
            if (outClassTime == null || outClassTime.getAfter_list() == null || outClassTime.getBefore_list() == null) {
                return;
            }
            if (outClassTime == null || outClassTime.getAfter_list() == null || outClassTime.getBefore_list() == null) {
                return;
            }
            new XPopup.Builder(this).
                    asCustom(new CustomClockDate(this, namesOf(this, outClassTime.getBefore_list()), namesOf(this,
                            outClassTime.getAfter_list()), outClassStartName, outClassEndName, new OnClockSelectListener() {
                        @Override
                        public void onSelect(int startIndex, int endIndex) {
                            // This works like the in-clock picker, but against the out-clock lists
                            // and fields.
                            outClassStartType = outClassTime.getBefore_list().get(startIndex).getId();
                            outClassEndType = outClassTime.getAfter_list().get(endIndex).getId();

                            outClassStartName = outClassTime.getBefore_list().get(startIndex).getName();
                            outClassEndName = outClassTime.getAfter_list().get(endIndex).getName();
                            binding.itemOutClock.setTvRightText(outClassStartName + "-" + outClassEndName);
                        }
                    })).show();
        });

        binding.ivClearRest.setOnClickListener(view -> {
            // Clearing restores the placeholder text and colour and empties the times, but
            // restStartDay and restEndDay keep their values and are still sent on save.
            binding.tvRestTime.setText("\u8bf7\u9009\u62e9");
            binding.tvRestTime.setTextColor(ContextCompat.getColor(this, R.color.default_gray));
            restStartTime = "";
            restEndTime = "";
            binding.ivClearRest.setVisibility(View.GONE);
        });

        // Validation runs in a fixed order and stops at the first failure, showing its message.
        // Apart from the name, it checks the label text rather than the fields behind it.
        binding.layoutBottom.button.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.itemClassName.getInputText())) {
                ToastUtils.a("\u8bf7\u8f93\u5165\u73ed\u6b21\u540d\u79f0");
                return;
            }
            if (TextUtils.isEmpty(binding.itemWorkTime.getTvRight())) {
                ToastUtils.a("\u8bf7\u9009\u62e9\u4e0a\u4e0b\u73ed\u65f6\u95f4\u6bb5");
                return;
            }

            if (TextUtils.isEmpty(binding.itemInClock.getTvRight())) {
                ToastUtils.a("\u8bf7\u9009\u62e9\u4e0a\u73ed\u6253\u5361");
                return;
            }

            if (TextUtils.isEmpty(binding.itemOutClock.getTvRight())) {
                ToastUtils.a("\u8bf7\u9009\u62e9\u4e0b\u73ed\u6253\u5361");
                return;
            }

            HashMap<String, String> map = new HashMap<>();
            // This project fallback reads the user's project from userInfo, while the detail
            // request in initView falls back to currentProject.
            map.put("project_uuid", TextUtils.isEmpty(projectUuid) ? "" + App.appViewModel.userInfo.getValue().getProject().getUuid() :
                    projectUuid);

            // Including the uuid is what makes the save an edit of the existing record rather than
            // a new one.
            if (!TextUtils.isEmpty(classUuid)) {
                map.put("uuid", classUuid + "");
            }
            map.put("class_name", "" + binding.itemClassName.getInputText());
            map.put("work_start_time", workStartTime + "");
            map.put("work_end_time", workEndTime + "");
            // For work time only the end day is sent, as index plus one: a next-day end (index 1)
            // sends "2".
            map.put("work_time_is_today", (workEndDay + 1) + "");
            // The rest day flags are sent even when the rest times are omitted or cleared.
            map.put("rest_start_time_is_today", (restStartDay + 1) + "");
            map.put("rest_end_time_is_today", (restEndDay + 1) + "");

            // Both rest times must be set for either of them to be sent.
            if (!TextUtils.isEmpty(restStartTime) && !TextUtils.isEmpty(restEndTime)) {
                map.put("rest_start_time", restStartTime + "");
                map.put("rest_end_time", restEndTime + "");
            }

            // Each type key is left out when empty, for example when a default could not be picked
            // because an option list was too short.
            if (!TextUtils.isEmpty(inClassStartType)) {
                map.put("in_class_start_type", inClassStartType + "");
            }
            if (!TextUtils.isEmpty(inClassEndType)) {
                map.put("in_class_end_type", inClassEndType + "");
            }
            if (!TextUtils.isEmpty(outClassStartType)) {
                map.put("out_class_start_type", outClassStartType + "");
            }
            if (!TextUtils.isEmpty(outClassEndType)) {
                map.put("out_class_end_type", outClassEndType + "");
            }


            // On success the saveSuccess observer refreshes the list and closes this screen.
            viewModel.saveClass(map);
        });
    }

    /**
     * Copies each entry's name in list order, so position i in the result matches entry i, which
     * the clock pickers rely on when they return indices.
     */
    public static ArrayList<String> namesOf(AddClassesActivity activity, List<BaseIDNameEntity> list) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (BaseIDNameEntity bean : list) {
            arrayList.add(bean.getName());
        }
        return arrayList;
    }
}

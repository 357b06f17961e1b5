/*
 * Creates or edits a work group from its name, work days, shift, attendance method, clock-in
 * addresses and leaders. initView builds the two choice grids. When the screen is opened with both
 * a group uuid and a project uuid, it requests the group's details, and observeViewModel writes
 * them back into the form and the uuid fields. The shift, address and leader pickers are separate
 * screens; their results return through LiveData on App.appViewModel, observed in
 * observeAppEvents. The bottom button validates the form, builds a string map and calls saveGroup;
 * a save result triggers a group-list refresh and closes the screen.
 */
package com.oblato.ui.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.mode.address.AddressDetailEntity;
import com.oblato.data.mode.address.AddressListEntity;
import com.oblato.data.mode.classes.ClassesListEntity;
import com.oblato.data.mode.roster.RosterList;
import com.oblato.databinding.ActivityAddGroupBinding;
import com.oblato.ui.activity.address.AddressManagerActivity;
import com.oblato.ui.activity.classes.ClassesMangerActivity;
import com.oblato.ui.activity.personnel.SelectPersonnelActivity;
import com.oblato.ui.adapter.BaseStringAdapter;
import com.oblato.viewmodel.request.GroupViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import navigation.ActivityNavigator;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class AddGroupActivity extends BaseActivity<GroupViewModel, ActivityAddGroupBinding> {

    public static final int defaultIndex=0;

    public BaseStringAdapter workDayAdapter;
    public BaseStringAdapter attendanceAdapter;

    //小组UUID
    public String groupUuid;
    //项目UUID
    public String projectUuid;
    //班次UUID
    public String classUuid;
    //所属地址UUID
    public String addressUuids="";
    //组长UUID
    public String leaderUuids="";

    /**
     * Each observer is tied to this activity's lifecycle, and LiveData hands a newly active
     * observer its latest value, so a value set before this screen opened is delivered here as
     * well.
     */
    @Override
    public void observeAppEvents() {
        App.appViewModel.selectedClasses.observe(this, new Observer<ClassesListEntity>() {
            @Override
            public void onChanged(ClassesListEntity classesListEntity) {
                // Stores the picked shift's uuid for the save request and shows its name in the
                // shift row.
                classUuid = classesListEntity.getUuid();
                binding.itemClasses.setTvRightText(classesListEntity.getClass_name());
            }
        });

        App.appViewModel.addressUnlimited.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Null rather than "" marks "no address limit": the save then leaves out
                // address_uuid_list entirely, while "" sends the key with an empty value.
                addressUuids = null;
                binding.tvAddress.setText("不限制");
                binding.tvAddress.setTextColor(ContextCompat.getColor(AddGroupActivity.this, R.color.color_5382F4));
            }
        });

        App.appViewModel.selectedAddressList.observe(this, new Observer<List<AddressListEntity>>() {
            @Override
            public void onChanged(List<AddressListEntity> addressListEntityList) {
                StringBuilder stringBuilder=new StringBuilder();
                StringBuilder stringBuilderUuids=new StringBuilder();
                // Keeps only entries whose isChoice is true; for chosen A (u1) and B (u2), the
                // loop builds "A\nB\n" and "u1,u2,", and the trims below give "A\nB" and "u1,u2".
                for(int i=0;i<addressListEntityList.size();i++){
                    if(addressListEntityList.get(i).isChoice()){
                        stringBuilder.append(addressListEntityList.get(i).getAddress());
                        stringBuilder.append("\n");

                        stringBuilderUuids.append(addressListEntityList.get(i).getUuid());
                        stringBuilderUuids.append(",");
                    }
                }
                // When nothing is chosen, both builders stay empty, so addressUuids becomes "" and
                // the address label is blank.
                if(stringBuilder.length()>0){
                    stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("\n"));
                }
                if(stringBuilderUuids.length()>0){
                    stringBuilderUuids.deleteCharAt(stringBuilderUuids.length()-1);
                }
                addressUuids=stringBuilderUuids.toString();

                binding.tvAddress.setText(stringBuilder.toString());
                binding.tvAddress.setTextColor(ContextCompat.getColor(AddGroupActivity.this, R.color.color_5382F4));
            }
        });

        App.appViewModel.selectedPersonnel.observe(this, new Observer<List<RosterList>>() {
            @Override
            public void onChanged(List<RosterList> personnelEntityList) {
                StringBuilder stringBuilder=new StringBuilder();
                StringBuilder stringBuilderUuids=new StringBuilder();
                // Each name is followed by ",\n", so for Ann and Bob the text is "Ann,\nBob,\n";
                // removing the last comma and then the last newline leaves "Ann,\nBob".
                for (int i = 0; i < personnelEntityList.size(); i++) {
                    stringBuilder.append(personnelEntityList.get(i).getUser_name());
                    stringBuilder.append(",");
                    stringBuilder.append("\n");

                    stringBuilderUuids.append(personnelEntityList.get(i).getUuid());
                    stringBuilderUuids.append(",");

                }
                if(stringBuilder.length()>0){
                    stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
                    stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("\n"));
                }
                if(stringBuilderUuids.length()>0){
                    stringBuilderUuids.deleteCharAt(stringBuilderUuids.length()-1);
                }
                leaderUuids=stringBuilderUuids.toString();
                if(stringBuilder.length()>0){
                    binding.itemLeader.setTvRightText(stringBuilder.toString());
                }else{
                    binding.itemLeader.setTvRightText("");
                }
            }
        });
    }

    @Override
    public void initListener() {
        binding.itemClasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current shift and project uuids; the picked shift comes back through
                // selectedClasses, not as an activity result.
                Bundle bundle=new Bundle();
                bundle.putBoolean("isSelected",true);
                bundle.putString("classes_uuid",classUuid);
                bundle.putString("project_uuid",projectUuid);
                ActivityNavigator.startActivity(ClassesMangerActivity.class,bundle);
            }
        });

        binding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Sends the current comma-joined addressUuids, which is null after "no limit" was
                // chosen, together with the fixed multiple flag.
                bundle.putInt("multiple",2);
                bundle.putString("uuids",addressUuids);
                bundle.putString("project_uuid",projectUuid);
                ActivityNavigator.startActivity(AddressManagerActivity.class,bundle);
            }
        });

        binding.itemLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("multiple",2);
                // role_id and multiple are fixed values; the picked people return through
                // selectedPersonnel.
                bundle.putInt("role_id",4);
                bundle.putString("uuids",leaderUuids);
                bundle.putString("project_uuid",projectUuid);
                ActivityNavigator.startActivity(SelectPersonnelActivity.class,bundle);
            }
        });

        // Needs initView to have created both adapters before this runs.
        workDayAdapter.f=new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                workDayAdapter.toggleSelection(position);
            }

        };

        attendanceAdapter.f=new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                attendanceAdapter.toggleSelection(position);
                // Position 0 is clock-in, which shows the address row; any other position resets
                // addressUuids to "", restores the placeholder text and colour, and hides the row.
                if(position==0){
                    binding.llAddress.setVisibility(View.VISIBLE);
                    binding.lineAddress.setVisibility(View.VISIBLE);
                }else{
                    addressUuids="";
                    binding.tvAddress.setText("请选择");
                    binding.tvAddress.setTextColor(ContextCompat.getColor(AddGroupActivity.this, R.color.color_40526A));
                    binding.llAddress.setVisibility(View.GONE);
                    binding.lineAddress.setVisibility(View.GONE);
                }
            }

        };

        binding.layoutBottom.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order, and the first one that fails calls ToastUtils.a with
                // its message and returns without saving.
                if(TextUtils.isEmpty(binding.inputGroupName.getInputText())) {
                    ToastUtils.a("请输入小组名称");
                    return;
                }

                if(workDayAdapter.selectedItems.size()==0) {
                    ToastUtils.a("请选择工作日");
                    return;
                }

                // The shift is checked by the text shown in the row, not by classUuid.
                if(TextUtils.isEmpty(binding.itemClasses.getTvRight())) {
                    ToastUtils.a("请选择班次");
                    return;
                }

                // The address check applies only when creating, that is, when groupUuid is empty;
                // an edited group skips it.
                if(TextUtils.isEmpty(groupUuid)&&TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
                    ToastUtils.a("请选择打卡地点");
                    return;
                }

                HashMap<String, String> option= new HashMap<String,String>();
                // uuid is sent only when an existing group is being edited, so a new group's
                // request has no uuid key.
                if(!TextUtils.isEmpty(groupUuid)){
                    option.put("uuid","" +groupUuid);
                }
                //项目id
                if(TextUtils.isEmpty(projectUuid)){
                    // With no project uuid from the intent, it falls back to the logged-in user's
                    // project, which needs userInfo to hold a value.
                    option.put("project_uuid","" +App.appViewModel.userInfo.getValue().getProject().getUuid());
                }else{
                    option.put("project_uuid","" +projectUuid);
                }
                //小组名称
                option.put("group_name","" +binding.inputGroupName.getInputText());
                //班次id
                if(!TextUtils.isEmpty(classUuid)){
                    option.put("project_class_uuid","" +classUuid);
                }
                //考核范围(可空)
                if(addressUuids!=null){
                    option.put("address_uuid_list","" +addressUuids);
                }
                //考核日
                StringBuilder stringBuilder=new StringBuilder();
                // Work-day positions 0–6 are sent as 1–7; picking Monday and Friday sends 1 and 5
                // joined by a comma.
                for(int sign:workDayAdapter.selectedItems){
                    stringBuilder.append(sign+1);
                    stringBuilder.append(",");
                }
                if(stringBuilder.length()>0){
                    stringBuilder.deleteCharAt(stringBuilder.length()-1);
                }
                option.put("work_day_list","" +stringBuilder.toString());
                //组长(可空)
                if(leaderUuids!=null){
                    option.put("group_leader_uuid","" +leaderUuids);
                }
                //考核方式 1打卡 2免打卡
                option.put("attendance_method","" +(attendanceAdapter.getSelectPosition() +1));
                viewModel.saveGroup(option);
            }
        });

    }

    @Override
    public void observeViewModel() {
        // A null detail leaves the form untouched.
        viewModel.groupDetail.observe(this, new Observer<AddressDetailEntity>() {
            @Override
            public void onChanged(AddressDetailEntity addressDetailEntity) {
                if(addressDetailEntity!=null){
                    groupUuid=addressDetailEntity.getUuid();
                    classUuid=addressDetailEntity.getProject_class_uuid();
                    binding.inputGroupName.getInputEdit().setText(addressDetailEntity.getGroup_name());
                    if(!TextUtils.isEmpty(addressDetailEntity.getGroup_name())){
                        binding.itemLeader.setTvRightText(addressDetailEntity.getGroup_name());
                    }
                    binding.itemClasses.setTvRightText(addressDetailEntity.getProject_class_name());

                    // Only the exact string "1" selects position 0; any other value, including
                    // null, selects position 1 and clears and hides the address row.
                    if("1".equals(addressDetailEntity.getAttendance_method())){
                        attendanceAdapter.toggleSelection(0);
                    }else{
                        attendanceAdapter.toggleSelection(1);

                        addressUuids="";
                        binding.tvAddress.setText("请选择");
                        binding.tvAddress.setTextColor(ContextCompat.getColor(AddGroupActivity.this, R.color.color_40526A));
                        binding.llAddress.setVisibility(View.GONE);
                        binding.lineAddress.setVisibility(View.GONE);
                    }

                    StringBuilder stringBuilder=new StringBuilder();
                    StringBuilder stringBuilderUuids=new StringBuilder();
                    // Separators go only between items, so no trimming is needed; addresses A and
                    // B give "A\nB" and "u1,u2". This runs for both attendance methods, so
                    // addressUuids is reassigned here after the branch above.
                    for(int i=0;i<addressDetailEntity.getAddress_list().size();i++){
                        stringBuilder.append(addressDetailEntity.getAddress_list().get(i).getAddress());

                        stringBuilderUuids.append(addressDetailEntity.getAddress_list().get(i).getUuid());

                        if(i<addressDetailEntity.getAddress_list().size()-1){
                            stringBuilder.append("\n");
                        }

                        if(i<addressDetailEntity.getAddress_list().size()-1){
                            stringBuilderUuids.append(",");
                        }
                    }
                    addressUuids=stringBuilderUuids.toString();

                    binding.tvAddress.setText(stringBuilder.toString());
                    binding.tvAddress.setTextColor(ContextCompat.getColor(AddGroupActivity.this, R.color.color_5382F4));

                    // Leader names here are joined with "," alone, unlike the ",\n" used when
                    // leaders come from the picker.
                    StringBuilder stringBuilderLeader=new StringBuilder();
                    StringBuilder stringBuilderLeaderUuids=new StringBuilder();
                    for(int i=0;i<addressDetailEntity.getLeader_list().size();i++){
                        stringBuilderLeader.append(addressDetailEntity.getLeader_list().get(i).getUser_name());
                        stringBuilderLeaderUuids.append(addressDetailEntity.getLeader_list().get(i).getUuid());
                        if(i<addressDetailEntity.getLeader_list().size()-1){
                            stringBuilderLeader.append(",");
                            stringBuilderLeaderUuids.append(",");
                        }
                    }
                    leaderUuids=stringBuilderLeaderUuids.toString();
                    binding.itemLeader.setTvRightText(stringBuilderLeader.toString());

                    List<String> weekList = addressDetailEntity.getWork_day_list();

                    // Each day string "1"–"7" maps to grid position 0–6; empty strings are
                    // skipped, and a non-numeric value would throw NumberFormatException from
                    // parseInt.
                    for(String strWeek:weekList){
                        if(!TextUtils.isEmpty(strWeek)){
                            int index=Integer.parseInt(strWeek)-1;
                            workDayAdapter.toggleSelection(index);
                        }
                    }
                }
            }
        });

        viewModel.saveResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                // Any emission counts as success; setting refreshGroupList lets other screens
                // reload before this one closes.
                ToastUtils.a("操作成功");

                App.appViewModel.refreshGroupList.setValue(true);
                finish();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar.setTitle("编辑小组");

        if(getIntent()!=null&&getIntent().getExtras()!=null){
            String uuid=getIntent().getExtras().getString("uuid");
            projectUuid=getIntent().getExtras().getString("project_uuid");

            // The detail is requested only when both extras are non-empty; otherwise the form
            // opens blank for a new group.
            if(!TextUtils.isEmpty(uuid)&&!TextUtils.isEmpty(projectUuid)){
                groupUuid=uuid;
                viewModel.requestGroupDetail(""+uuid,""+projectUuid);
            }
        }

        workDayAdapter = new BaseStringAdapter(defaultIndex);
        attendanceAdapter=new BaseStringAdapter(1);

        // Seven days in four columns lay out as a row of four and a row of three.
        binding.rvWorkDay.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvWorkDay.addItemDecoration(new MyGridSpacingItemDecoration(4, 20, false));
        binding.rvWorkDay.setAdapter(workDayAdapter);

        attendanceAdapter=new BaseStringAdapter(1);

        // Two columns, one for each attendance option.
        binding.rvAttendance.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvAttendance.addItemDecoration(new MyGridSpacingItemDecoration(4, 20, false));
        binding.rvAttendance.setAdapter(attendanceAdapter);

        // The list order fixes the positions, Monday at 0 through Sunday at 6, which the +1 on
        // save and the -1 on load rely on.
        List<String> weekList = new ArrayList<>();
        weekList.add("周一");
        weekList.add("周二");
        weekList.add("周三");
        weekList.add("周四");
        weekList.add("周五");
        weekList.add("周六");
        weekList.add("周日");
        workDayAdapter.y(weekList);

        // Clock-in sits at position 0 and no-clock-in at position 1, which the position check in
        // the attendance click handler and the attendance_method value rely on.
        List<String> attendanceList = new ArrayList<>();
        attendanceList.add("打卡");
        attendanceList.add("免打卡");
        attendanceAdapter.y(attendanceList);
    }

}

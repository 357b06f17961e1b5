/*
 * Lets a foreman review and edit attendance for up to two shifts, each shown in its own list with
 * an add-person header. Data comes from the "leader_clock" extra or, when that is absent, from
 * requestLeaderClock, and fillClasses loads either source into the adapters. Tapping a header
 * records the target shift in selectingClassOne and opens personnel selection; the chosen people
 * return through selectedPersonnel and are appended to that shift. Submitting packs both shifts
 * into a LeaderClockEntity, posts it to leaderClockResult and closes the screen.
 */
package com.oblato.ui.activity.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.mode.camera.LeaderClockEntity;
import com.oblato.data.mode.camera.LeaderClockListEntity;
import com.oblato.data.mode.camera.LeaderClockUserListEntity;
import com.oblato.data.mode.roster.RosterList;
import com.oblato.databinding.ActivityLeaderClockBinding;
import com.oblato.ui.activity.personnel.SelectPersonnelActivity;
import com.oblato.ui.adapter.camera.LeaderItemAdapter;
import com.oblato.viewmodel.request.CameraViewModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import dialog.DialogUtils;
import app.util.ActivityStack;
import app.camera.LeaderStatusSelector;
import navigation.ActivityNavigator;

/**
 * 领班打卡
 */
public class LeaderClockActivity extends BaseActivity<CameraViewModel, ActivityLeaderClockBinding> {

    /**
     * These are the adapters for shift one and shift two. The uuid, time and name strings are set
     * by fillClasses and sent back out on submit.
     */
    public LeaderItemAdapter classOneAdapter, classTwoAdapter;
    public String classOneUuid, classTwoUuid, classOneTime, classTwoTime, classOneName, classTwoName;
    /*添加人员，是班次1还是班次2*/
    public boolean selectingClassOne = true;

    //监听人员选择
    @Override
    public final void observeAppEvents() {
        App.appViewModel.selectedPersonnel.observe(this, (List<RosterList> rosterLists) -> {
            StringBuilder temp = new StringBuilder();
            for (RosterList data : rosterLists) {
                // Only entries marked as chosen are added. Each becomes a new row with status "6"
                // and the label 加班 (overtime). It is flagged with setAdd(true) so the status
                // dialog later skips it.
                if (data.isChoice()) {
                    temp.append(data.getUuid()).append(",");
                    LeaderClockUserListEntity user = new LeaderClockUserListEntity();
                    user.setAvatar(data.getAvatar());
                    user.setUser_name(data.getUser_name());
                    user.setStatus_name("加班");
                    user.setStatus("6");
                    user.setUuid(data.getUuid());
                    user.setJob_name(data.getJob_name());
                    user.setProject_name(data.getProject_short_name());
                    user.setAdd(true);
                    // selectingClassOne was set by the header tap that opened the selector, so the
                    // new rows land in that shift.
                    if (selectingClassOne) {
                        classOneAdapter.a.add(classOneAdapter.a.size(),user);
                    }else {
                        classTwoAdapter.a.add(classTwoAdapter.a.size(),user);
                    }
                }
            }
            // Only the adapter that received new rows is refreshed.
            if (selectingClassOne) {
                classOneAdapter.notifyDataSetChanged();
            }else {
                classTwoAdapter.notifyDataSetChanged();
            }
            if (temp.length() > 0) {
                temp.deleteCharAt(temp.length() - 1);
            }
        });
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("领班打卡");

        //初始化班次1
        View classOneHeader = View.inflate(this, R.layout.layout_leader_add_header, null);
        classOneAdapter = new LeaderItemAdapter();
        binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.firstRecyclerView.setAdapter(classOneAdapter);
        //添加header
        classOneAdapter.x(classOneHeader);

        //初始化班次2
        classTwoAdapter = new LeaderItemAdapter();
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.secondRecyclerView.setAdapter(classTwoAdapter);
        View classTwoHeader = View.inflate(this, R.layout.layout_leader_add_header, null);
        classTwoAdapter.x(classTwoHeader);


        // With no extras at all, neither branch runs and both lists stay as created.
        if (getIntent() != null && getIntent().getExtras() != null) {
            LeaderClockEntity entity = (LeaderClockEntity) getIntent().getExtras().getSerializable("leader_clock");
            if (entity != null) {
                //如果有传数据来，那么就直接展示
                fillClasses(entity);
            } else {
                //否则请求班次数据
                viewModel.requestLeaderClock();
            }
        }
    }

    @Override
    public final void initListener() {
        //提交打卡
        binding.bottomButton.button.setOnClickListener(v -> {

            // Both shift entries are always submitted, even when fillClasses filled only one. In
            // that case the second entry carries null uuid, name and time.
            LeaderClockEntity entity = new LeaderClockEntity();
            ArrayList<LeaderClockListEntity> classLists = new ArrayList<>();
            LeaderClockListEntity classOne = new LeaderClockListEntity();
            classOne.setClass_name(classOneName);
            classOne.setClass_time(classOneTime);
            classOne.setUuid(classOneUuid);
            classOne.setUser_list(classOneAdapter.a);
            LeaderClockListEntity classTwo = new LeaderClockListEntity();
            classTwo.setClass_name(classTwoName);
            classTwo.setClass_time(classTwoTime);
            classTwo.setUuid(classTwoUuid);
            classTwo.setUser_list(classTwoAdapter.a);
            classLists.add(classOne);
            classLists.add(classTwo);
            entity.setClass_list(classLists);

            // The result is handed back through the shared app view model rather than an activity
            // result, and then this screen is closed.
            App.appViewModel.leaderClockResult.setValue(entity);
            ActivityStack.INSTANCE.finishActivity(LeaderClockActivity.class);
        });
        //添加人员
        classOneAdapter.getHeaderLayout().setOnClickListener(v -> {
            // The target shift is recorded before the selector opens, because the selection
            // arrives later through observeAppEvents without saying which shift it is for.
            selectingClassOne = true;
            Bundle bundle = new Bundle();
            bundle.putInt("multiple", 2);
            bundle.putInt("channel", 1);
            bundle.putString("class_uuid",classOneUuid+"");
            bundle.putString("uuids", classOneUuid+"");
            ActivityNavigator.startActivity(SelectPersonnelActivity.class, bundle);
        });

        classTwoAdapter.getHeaderLayout().setOnClickListener(v -> {
            // This does the same as the shift-one header but without the "uuids" extra.
            selectingClassOne = false;
            Bundle bundle = new Bundle();
            bundle.putInt("multiple", 2);
            bundle.putInt("channel", 1);
            bundle.putString("class_uuid",classTwoUuid+"");
            ActivityNavigator.startActivity(SelectPersonnelActivity.class, bundle);
        });

        //班次1的修改
        classOneAdapter.g = (OnItemChildClickListener) (view, position) -> {

            // tv_cd_click deletes the row at position, and tv_isClock opens the status dialog.
            if (view.getId() == R.id.tv_cd_click) {
                classOneAdapter.a.remove(position);
                classOneAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_isClock) {
                // Rows added locally in this screen have no clock status, so their status cannot
                // be changed.
                if (classOneAdapter.a.get(position).isAdd()){
                    //本地添加的人没有打卡状态
                    return;
                }
                LeaderClockUserListEntity entity = classOneAdapter.a.get(position);
                LeaderStatusSelector leaderStatusSelectListener = new LeaderStatusSelector(entity,classOneAdapter);
                // Dialog indexes 0 to 3 map to leave, attendance, absence and missing clock, in
                // that order. The chosen index goes to LeaderStatusSelector along with the row and
                // its adapter.
                String[] status = {"改为休假","改为出勤","改为旷工","改为缺卡"};
                DialogUtils.showListDialog(this,"请选择出勤情况",status,(index, text) -> leaderStatusSelectListener.onSelect(index));
            }
        };

        //班次2的修改
        classTwoAdapter.g = (OnItemChildClickListener) (view, position) -> {

            // This applies the same handling as shift one to classTwoAdapter.
            if (view.getId() == R.id.tv_cd_click) {
                classTwoAdapter.a.remove(position);
                classTwoAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_isClock) {
                if (classTwoAdapter.a.get(position).isAdd()){
                    //本地添加的人没有打卡状态
                    return;
                }
                LeaderClockUserListEntity entity = classTwoAdapter.a.get(position);
                LeaderStatusSelector leaderStatusSelectListener = new LeaderStatusSelector(entity,classTwoAdapter);
                String[] status = {"改为休假","改为出勤","改为旷工","改为缺卡"};
                DialogUtils.showListDialog(this,"请选择出勤情况",status,(index, text) -> leaderStatusSelectListener.onSelect(index));
            }
        };

    }

    @Override
    public final void observeViewModel() {
        // Server data takes the same path as data passed in the intent.
        viewModel.leaderClockEntity.observe(this, (leaderClockEntity) -> {
            fillClasses(leaderClockEntity);
        });
    }

    public final void fillClasses(LeaderClockEntity leaderClockEntity) {
        // The first list entry fills shift one and the second fills shift two; any further entries
        // are ignored. With only one entry, the second header and list keep their layout
        // visibility.
        if (leaderClockEntity.getClass_list().size() >= 1) {
            binding.primaryText.setVisibility(View.VISIBLE);
            binding.primaryText.setText(leaderClockEntity.getClass_list().get(0).getClass_name());
            classOneUuid = leaderClockEntity.getClass_list().get(0).getUuid();
            classOneName = leaderClockEntity.getClass_list().get(0).getClass_name();
            classOneTime = leaderClockEntity.getClass_list().get(0).getClass_time();
            classOneAdapter.setList(leaderClockEntity.getClass_list().get(0).getUser_list());
        }
        if (leaderClockEntity.getClass_list().size() >= 2) {
            binding.secondaryText.setVisibility(View.VISIBLE);
            binding.secondRecyclerView.setVisibility(View.VISIBLE);
            binding.secondaryText.setText(leaderClockEntity.getClass_list().get(1).getClass_name());
            classTwoUuid = leaderClockEntity.getClass_list().get(1).getUuid();
            classTwoName = leaderClockEntity.getClass_list().get(1).getClass_name();
            classTwoTime = leaderClockEntity.getClass_list().get(1).getClass_time();
            classTwoAdapter.setList(leaderClockEntity.getClass_list().get(1).getUser_list());
        }
        // The empty view is hidden once either shift has rows; this method never shows it again.
        if (classOneAdapter.a.size() != 0 || classTwoAdapter.a.size() != 0) {
            binding.emptyLayout.rootView.setVisibility(View.GONE);
        }
    }
}

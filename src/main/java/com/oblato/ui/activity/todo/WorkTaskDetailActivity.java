package com.oblato.ui.activity.todo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import router.PageRequest;
import router.PageRouter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.v_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.databinding.ActivityWorkTaskDetailBinding;
import com.oblato.ui.adapter.BaseMediaGridImageAdapter;
import com.oblato.ui.adapter.todo.TaskImageAdapter;
import com.oblato.viewmodel.request.TodoViewModel;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;
import com.noober.background.drawable.DrawableCreator;

import permission.PermissionCallback;

import java.util.HashMap;

/**
 * 工作任务详情页
 */
public class WorkTaskDetailActivity extends BaseActivity<TodoViewModel, ActivityWorkTaskDetailBinding> {
    public String taskUuid;
    public String taskType;
    public String taskStatus;
    public TaskImageAdapter taskImageAdapter = new TaskImageAdapter();
    public BaseMediaGridImageAdapter dealMediaAdapter;
    public int removePosition;

    public static void openCameraWithPermissions(WorkTaskDetailActivity activity, String uuid) {
        if (!activity.isFinishing()) {
            XXPermissions.with(activity)
                    .permission("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                    .request(new PermissionCallback(activity, uuid));
        }
    }

    @Override
    public final void initViewModelObserver() {
        mViewModel.addImg.observe(this, result -> {
            mViewModel.requestTaskDetail(taskUuid);
            App.appViewModel.updateTodo.setValue(true);
        });
        mViewModel.observerPlandetail.observe(this, result -> {
            mDatabind.tvArea.setText(result.getArea_name());
            mDatabind.tvSubject.setText(result.getWork_content());
            mDatabind.tvItem.setText(result.getProject_name());
            mDatabind.tvEndDate.setText(result.getEnd_date());
            mDatabind.tvHandler.setText(result.getExecute_user_name());
            if ("1".equals(result.getSource_type())) {
                mDatabind.tvSource.setText("巡检工单");
            } else if ("2".equals(result.getSource_type())) {
                mDatabind.tvSource.setText("客户投诉");
            }
            taskImageAdapter.y(result.getMedia_list());
            dealMediaAdapter.mediaList.clear();
            dealMediaAdapter.mediaList.addAll(result.getDeal_media_list());
            dealMediaAdapter.notifyDataSetChanged();

            if ("1".equals(result.getIs_self()) && "20".equals(taskType)) {
                mTopbar.setRightText("编辑");
            }
            taskStatus = result.getTask_status();
            switch (result.getTask_status()) {
                case "1":
                    mDatabind.layoutHandle.btnHandle.setText("已于" + result.getFinished_time() + "处理完毕");
                    mDatabind.layoutHandle.btnHandle.setTextColor(ContextCompat.getColor(this, R.color.color_emphasize));
                    mDatabind.layoutHandle.btnHandle.setBackground(new DrawableCreator.Builder()
                            .setCornersRadius(v_2.a(10))
                            .setSolidColor(ContextCompat.getColor(this, R.color.common_blue))
                            .build());
                    break;
                case "2":
                    mDatabind.layoutHandle.btnHandle.setText("处理完毕");
                    break;
                case "3":
                    mDatabind.layoutHandle.btnHandle.setText("处理完毕");
                    break;
            }
        });
        mViewModel.addTaskDetail.observe(this, result -> {
            ToastUtils.a("操作成功");
            // 移除对应位置的处理资料
            if (removePosition != -1) {
                try {
                    if (dealMediaAdapter.mediaList.size() > removePosition) {
                        dealMediaAdapter.mediaList.remove(removePosition);
                        dealMediaAdapter.notifyItemRemoved(removePosition);
                        dealMediaAdapter.notifyItemRangeChanged(removePosition, dealMediaAdapter.mediaList.size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        mTopbar.setTitle("详情");

        if (getIntent() != null && getIntent().getExtras() != null) {
            taskUuid = getIntent().getExtras().getString("uuid");
            taskType = getIntent().getExtras().getString("task_type");
            mViewModel.requestTaskDetail(taskUuid);
            if (getIntent().getExtras().getBoolean("open_camera")) {
                mTopbar.postDelayed(() -> {
                        openCameraWithPermissions(this, taskUuid);
                }, 100L);
            }
        }
        mDatabind.layoutHandle.tvAddImg.setText("拼图汇报");

        mDatabind.rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        mDatabind.rvImage.addItemDecoration(new MyGridSpacingItemDecoration(4, v_2.a(10), false));
        mDatabind.rvImage.setAdapter(taskImageAdapter);

        dealMediaAdapter = new BaseMediaGridImageAdapter(this);
        dealMediaAdapter.maxCount=9;
        mDatabind.rvMediaDeal.setLayoutManager(new GridLayoutManager(this, 4));
        mDatabind.rvMediaDeal.addItemDecoration(new MyGridSpacingItemDecoration(4, v_2.a(10), false));
        mDatabind.rvMediaDeal.setAdapter(dealMediaAdapter);
    }

    @Override
    public final void initAppObserver() {
        App.appViewModel.updateReporterItem.observe(this, result -> mViewModel.requestTaskDetail(taskUuid));
    }

    @Override
    public final void initListener() {
        mTopbar.setOnRightTextClickListener(view -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uuid", "" + taskUuid);
            PageRequest.PageRequestBuilder builder = new PageRequest.PageRequestBuilder();
            builder.pageName = "workAddTaskPage";
            builder.arguments = params;
            PageRouter.Holder.INSTANCE.open(builder.build());
        });

        dealMediaAdapter.listener=new BaseMediaGridImageAdapter.Listener() {
        };

        mDatabind.layoutHandle.btnHandle.setOnClickListener(view -> {
            if (!"1".equals(taskStatus)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("uuid", "" + taskUuid);
                mViewModel.completeTask(params);
            }
        });

        mDatabind.layoutHandle.tvAddImg.setOnClickListener(view -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("task_uuid", "" + taskUuid);
            if (App.appViewModel != null && App.appViewModel.userEntity.getValue() != null && App.appViewModel.userEntity.getValue().getUser() != null) {
                params.put("reporter_name", "" + App.appViewModel.userEntity.getValue().getUser().getUser_name());
            }
            PageRequest.PageRequestBuilder builder = new PageRequest.PageRequestBuilder();
            builder.pageName = "jigsawPuzzlePage";
            builder.arguments = params;
            PageRouter.Holder.INSTANCE.open(builder.build());
        });
    }
}

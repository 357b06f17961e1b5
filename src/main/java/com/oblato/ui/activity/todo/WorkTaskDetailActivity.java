/*
 * Shows one work task's details and lets the user add a photo report or mark the task done.
 * initView reads the task uuid and type from the intent extras, requests the detail and sets up
 * two four-column image grids. When the detail arrives, observeViewModel fills the labels, both
 * grids and the bottom button, and caches taskStatus, which the handle button checks before
 * completing the task. Adding an image or an app-wide reporter update requests the detail again
 * with the same taskUuid, which every request and page route uses.
 */
package com.oblato.ui.activity.todo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import t8.b_2;
import t8.h_2;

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


import java.util.HashMap;

/**
 * 工作任务详情页
 */
public class WorkTaskDetailActivity extends BaseActivity<TodoViewModel, ActivityWorkTaskDetailBinding> {
    /**
     * Read from the "uuid" extra in initView; with no extras it stays null, and the "" +
     * concatenations below then send the text "null".
     */
    public String taskUuid;
    /**
     * Read from the "task_type" extra; the edit action appears only when this is "20" and the
     * detail reports is_self "1".
     */
    public String taskType;
    /**
     * Status from the latest detail; the handle button sends no completion request while it is
     * "1".
     */
    public String taskStatus;
    /**
     * Built with the field, so it exists before initView attaches it to rvImage.
     */
    public TaskImageAdapter taskImageAdapter = new TaskImageAdapter();
    /**
     * Created in initView; the detail observer and initListener both use it, so it must exist
     * before they run.
     */
    public BaseMediaGridImageAdapter dealMediaAdapter;
    /**
     * Index into dealMediaAdapter.mediaList to drop after addTaskDetail succeeds; -1 skips the
     * removal.
     */
    public int removePosition;

    /**
     * Returns without asking if the activity is finishing. The four permissions are requested
     * together, and full grant simulates a tap on tvAddImg, so the camera path reuses that view's
     * click listener.
     */
    public static void openCameraWithPermissions(WorkTaskDetailActivity activity, String uuid) {
        if (!activity.isFinishing()) {
            XXPermissions.with(activity)
                    .permission("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                    .request((permissions, allGranted) -> {
                        // Denying any one of the permissions gives false here, so only the toast
                        // is shown.
                        if (allGranted) {
                            // 拍照汇报
                            activity.binding.bottomDoubleLongShortButtonLayout.tvAddImg.performClick();
                        } else {
                            ToastUtils.a("使用该功能，需要使用到特定权限，请开启后再使用");
                        }
                    });
        }
    }

    @Override
    public final void observeViewModel() {
        viewModel.addImg.observe(this, result -> {
            viewModel.requestTaskDetail(taskUuid);
            App.appViewModel.updateTodo.setValue(true);
        });
        viewModel.observerPlandetail.observe(this, result -> {
            binding.tvArea.setText(result.getArea_name());
            binding.tvSubject.setText(result.getWork_content());
            binding.tvItem.setText(result.getProject_name());
            binding.tvEndDate.setText(result.getEnd_date());
            binding.tvHandler.setText(result.getExecute_user_name());
            // Source types other than "1" and "2" leave tvSource unchanged, so it keeps its
            // previous text.
            if ("1".equals(result.getSource_type())) {
                binding.tvSource.setText("巡检工单");
            } else if ("2".equals(result.getSource_type())) {
                binding.tvSource.setText("客户投诉");
            }
            taskImageAdapter.y(result.getMedia_list());
            // The adapter's own list is cleared and refilled in place, not replaced, and then
            // fully refreshed.
            dealMediaAdapter.mediaList.clear();
            dealMediaAdapter.mediaList.addAll(result.getDeal_media_list());
            dealMediaAdapter.notifyDataSetChanged();

            if ("1".equals(result.getIs_self()) && "20".equals(taskType)) {
                toolbar.setRightText("编辑");
            }
            // Cached before the switch so that the handle button always checks the newest status.
            taskStatus = result.getTask_status();
            switch (result.getTask_status()) {
                case "1":
                    // Status "1" puts the finish time in the label and restyles the button.
                    // Statuses "2" and "3" only change the text, so that style stays if the status
                    // later changes.
                    binding.bottomDoubleLongShortButtonLayout.btnHandle.setText("已于" + result.getFinished_time() + "处理完毕");
                    binding.bottomDoubleLongShortButtonLayout.btnHandle.setTextColor(ContextCompat.getColor(this, R.color.color_emphasize));
                    binding.bottomDoubleLongShortButtonLayout.btnHandle.setBackground(new DrawableCreator.Builder()
                            .setCornersRadius(v_2.a(10))
                            .setSolidColor(ContextCompat.getColor(this, R.color.common_blue))
                            .build());
                    break;
                case "2":
                    binding.bottomDoubleLongShortButtonLayout.btnHandle.setText("处理完毕");
                    break;
                case "3":
                    binding.bottomDoubleLongShortButtonLayout.btnHandle.setText("处理完毕");
                    break;
            }
        });
        viewModel.addTaskDetail.observe(this, result -> {
            ToastUtils.a("操作成功");
            // 移除对应位置的处理资料
            if (removePosition != -1) {
                try {
                    // The size check prevents an out-of-range remove. Notifying the range from the
                    // removed index to the end rebinds later cells, whose positions shift down by
                    // one.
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
    public final void initView(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("详情");

        // Without extras no detail is requested and taskUuid stays null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            taskUuid = getIntent().getExtras().getString("uuid");
            taskType = getIntent().getExtras().getString("task_type");
            viewModel.requestTaskDetail(taskUuid);
            if (getIntent().getExtras().getBoolean("open_camera")) {
                // Posted with a 100 ms delay instead of run at once, so it executes after the
                // current initView call has returned.
                toolbar.postDelayed(() -> {
                        openCameraWithPermissions(this, taskUuid);
                }, 100L);
            }
        }
        binding.bottomDoubleLongShortButtonLayout.tvAddImg.setText("拼图汇报");

        // Both grids use four columns with the same spacing decoration.
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvImage.addItemDecoration(new MyGridSpacingItemDecoration(4, v_2.a(10), false));
        binding.rvImage.setAdapter(taskImageAdapter);

        dealMediaAdapter = new BaseMediaGridImageAdapter(this);
        dealMediaAdapter.maxCount=9;
        binding.rvMediaDeal.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvMediaDeal.addItemDecoration(new MyGridSpacingItemDecoration(4, v_2.a(10), false));
        binding.rvMediaDeal.setAdapter(dealMediaAdapter);
    }

    @Override
    public final void observeAppEvents() {
        // A reporter update raised elsewhere in the app reloads this task's detail.
        App.appViewModel.updateReporterItem.observe(this, result -> viewModel.requestTaskDetail(taskUuid));
    }

    @Override
    public final void initListener() {
        // Opens "workAddTaskPage" with the task uuid. The builder takes the page name and the
        // parameter map, and the built result is passed to b_2.b_3.a.c.
        toolbar.setOnRightTextClickListener(view -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uuid", "" + taskUuid);
            h_2.a_2 builder = new h_2.a_2();
            builder.a = "workAddTaskPage";
            builder.b = params;
            b_2.b_3.a.c(builder.a());
        });

        dealMediaAdapter.listener=new BaseMediaGridImageAdapter.Listener() {
        };

        binding.bottomDoubleLongShortButtonLayout.btnHandle.setOnClickListener(view -> {
            // A null status, before the detail loads, passes this check, because "1".equals(null)
            // is false.
            if (!"1".equals(taskStatus)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("uuid", "" + taskUuid);
                viewModel.completeTask(params);
            }
        });

        binding.bottomDoubleLongShortButtonLayout.tvAddImg.setOnClickListener(view -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("task_uuid", "" + taskUuid);
            // reporter_name is added only when the whole chain down to the user is non-null;
            // otherwise the page gets task_uuid alone.
            if (App.appViewModel != null && App.appViewModel.userInfo.getValue() != null && App.appViewModel.userInfo.getValue().getUser() != null) {
                params.put("reporter_name", "" + App.appViewModel.userInfo.getValue().getUser().getUser_name());
            }
            h_2.a_2 builder = new h_2.a_2();
            builder.a = "jigsawPuzzlePage";
            builder.b = params;
            b_2.b_3.a.c(builder.a());
        });
    }
}

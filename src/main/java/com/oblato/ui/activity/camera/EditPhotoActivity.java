/*
 * Shows a just-captured photo (channel 1) or video (channel 2) for review, then saves, exports or
 * shares it and stores an upload record for it in a local database. initView reads the intent
 * extras and the shared watermark data from App.appViewModel, sets up either the draw board or the
 * video view, and maps act_type to checkType. It also asks the view model for team classes and
 * today's tasks, whose LiveData results are handled in observeViewModel. The button handlers and
 * the static savePhoto and saveWaterPhotoRecord read the fields that initView fills, so they rely
 * on it having run first. saveWaterPhotoRecord takes the selected task and the selected team
 * members from the two adapters.
 */
package com.oblato.ui.activity.camera;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.listeners.DrawBoardListener;
import app.camera.listeners.PlayCompletionListener;
import app.camera.listeners.VideoCompressCallback;
import app.media.FileSaveUtils;
import app.media.FileUploader;
import app.media.ViewHideOnAnimationEnd;
import app.media.WatermarkDrawer;
import app.security.util.DeviceSecurityHelper;
import app.startup.StoragePaths;
import app.ui.popup.TipViewFactory;
import app.util.ActivityStack;

import app.dradavo.WaterPhotoUploader;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.l_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.data.initconfig.WaterMarkBitmapData;
import com.oblato.data.mode.camera.WaterUploadSection;
import com.oblato.data.mode.camera.TeamClassEntity;
import com.oblato.data.mode.camera.TeamClassListEntity;
import com.oblato.data.mode.camera.TeamClassUserListEntity;
import com.oblato.data.mode.camera.TodayTaskEntity;
import com.oblato.data.mode.camera.TodayTaskEntityList;
import com.oblato.data.mode.camera.TodoTitleEntity;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.databinding.ActivityEditPhotoBinding;
import com.oblato.ui.adapter.camera.TaskAdapter;
import com.oblato.ui.adapter.camera.TeamClockAdapter;
import com.oblato.viewmodel.request.CameraViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.just.agentweb.R;
import com.king.drawboard.view.DrawBoardView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import share.ShareManager;
import share.ShareParams;

import statusbar.SystemBarStyler;

import utils.ShareHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import me.hgj.mvvmhelper.util.XLog;

public class EditPhotoActivity extends BaseActivity<CameraViewModel, ActivityEditPhotoBinding> {
    public String TAG = "EditPhotoActivity";
    /**
     * Unwatermarked photo from the shared watermark data; savePhoto writes it as the "origina.jpg"
     * file, and onDestroy recycles it.
     */
    public Bitmap originalBitmap;
    public Bitmap waterBitmap;
    /**
     * Passed with waterBitmap, customLogoBitmap and customPos to WatermarkDrawer.addWatermark each
     * time a final image is composed.
     */
    public Bitmap keyBitmap;
    public Bitmap customLogoBitmap;
    public int customPos;
    /**
     * Set from the "channel" extra: 1 selects the photo layout, 2 the video layout, and any other
     * value only shows a toast.
     */
    public int channel;
    public String videoPath;
    /**
     * Capture time in milliseconds, held as text; saveWaterPhotoRecord parses it with
     * Long.parseLong, so it must be a decimal long, and an empty value is replaced with "0" first.
     */
    public String takePhotoMills;

    public String actType;
    public String projectUuid;
    /**
     * Act type sent in the upload record: 1 for "打卡", 2 for "集体打卡", 3 for "工作拍照", -1 for any other
     * act_type, which then requires a task. It keeps 2 when the intent has no extras.
     */
    public int checkType = 2;
    public WaterMarkBitmapData waterMarkData;
    public TeamClockAdapter teamClockAdapter;
    public TaskAdapter taskAdapter;
    public ArrayList list = new ArrayList<>();

    @Override
    public final boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Nothing in this block runs without extras, so channel stays 0 and neither the photo nor
        // the video layout is configured here.
        if (getIntent() != null && getIntent().getExtras() != null) {
            channel = getIntent().getExtras().getInt("channel");//通道参数
            takePhotoMills = getIntent().getExtras().getString("takePhotoMills");
            actType = getIntent().getExtras().getString("act_type");
            projectUuid = getIntent().getExtras().getString("project_uuid");
            // Only "集体打卡" requests the team class list; the default branch hides the team list and
            // shows the task panel, and checkType -1 later makes loadTodayTasks fetch tasks.
            switch (actType) {
                case "打卡":
                    checkType = 1;
                    binding.tvTitle.setText("打卡");
                    binding.layoutBottomPanel.setVisibility(View.INVISIBLE);
                    break;
                case "工作拍照":
                    checkType = 3;
                    binding.layoutBottomPanel.setVisibility(View.INVISIBLE);
                    binding.tvTitle.setText("工作拍照");
                    break;
                case "集体打卡":
                    checkType = 2;
                    binding.tvTitle.setText("集体打卡");
                    viewModel.requestTeamClassList(projectUuid);
                    break;
                default:
                    checkType = -1;
                    binding.tvTitle.setText(actType);
                    binding.recyclerTeam.setVisibility(View.GONE);
                    binding.layoutTask.setVisibility(View.VISIBLE);
                    break;
            }
            l_2.b("我来编辑界面了 时间戳是： " + takePhotoMills);
            // The watermark data is only taken if the app view model still holds it; onDestroy and
            // saveWaterPhotoRecord set it back to null.
            if (App.appViewModel.waterMarkData.getValue() != null) {
                waterMarkData = App.appViewModel.waterMarkData.getValue();
            }
            if (1 == channel) {
                binding.drawBoard.setZoomEnabled(false);
                binding.drawBoard.setLineStrokeWidth(8.0F);
                binding.drawBoard.setOnDrawListener(new DrawBoardListener(this));
                if (waterMarkData != null) {
                    originalBitmap = waterMarkData.getOriginalBitmap();
                    binding.drawBoard.setImageBitmap(waterMarkData.getOriginalBitmap());
                    waterBitmap = waterMarkData.getWaterBitmap();
                    keyBitmap = waterMarkData.getKeyBitmap();
                    if (waterMarkData.getCustomLogoBitmap() != null) {
                        customLogoBitmap = waterMarkData.getCustomLogoBitmap();
                    }
                    customPos = waterMarkData.getCustomPos();

                    // 缩放后的水印交给画板预览
                    DrawBoardView drawBoard = binding.drawBoard;
                    // The draw board gets copies at 0.6 scale (watermark) and 0.8 scale (key and
                    // logo) for preview, while the full-size bitmaps stay in the fields for
                    // composing the saved image.
                    Bitmap scaledWaterBitmap = i_2.c(waterMarkData.getWaterBitmap(), 0.6F, 0.6F);
                    // When the stored "IS_SHOW_INFO_BITMAP" flag is false (it defaults to true),
                    // the board gets null instead of a scaled key bitmap.
                    Bitmap scaledKeyBitmap = DeviceSecurityHelper.getBoolean("IS_SHOW_INFO_BITMAP", true)
                            ? i_2.c(waterMarkData.getKeyBitmap(), 0.8F, 0.8F) : null;
                    Bitmap scaledLogoBitmap = i_2.c(customLogoBitmap, 0.8F, 0.8F);
                    int pos = waterMarkData.getCustomPos();
                    drawBoard.z0 = scaledWaterBitmap;
                    drawBoard.A0 = scaledKeyBitmap;
                    drawBoard.B0 = scaledLogoBitmap;
                    drawBoard.C0 = pos;
                }

                binding.layoutPhoto.setVisibility(View.VISIBLE);
                binding.layoutVideo.setVisibility(View.GONE);
            } else if (2 == channel) {
                binding.layoutPhoto.setVisibility(View.GONE);
                binding.layoutVideo.setVisibility(View.VISIBLE);
                // The video path is kept in videoPath because savePhoto builds the thumbnail from
                // it and the save and share buttons export that file.
                videoPath = getIntent().getExtras().getString("video_path");
                binding.videoView.setVideoPath(videoPath);
                binding.videoView.start();
                //播放结束的监听
                binding.videoView.setOnCompletionListener(new PlayCompletionListener(this));
            } else {
                ToastUtils.a("未拿到任何数据");
            }
        }
        // The project drawer button is shown only when at least one of the three StoragePaths
        // permission flags is set; its click handler checks the same flags again.
        if (StoragePaths.hasCompanyPermission || StoragePaths.hasRegionPermission || StoragePaths.hasProjectPermission) {
            binding.layoutProjectDrawer.setVisibility(View.VISIBLE);
        } else {
            binding.layoutProjectDrawer.setVisibility(View.GONE);
        }
        loadTodayTasks();
        taskAdapter = new TaskAdapter();
        binding.recyclerTask.setAdapter(taskAdapter);
        binding.recyclerTask.setLayoutManager(new LinearLayoutManager(this));

        // 任务列表的空布局
        RecyclerView recyclerView = taskAdapter.i;
        if (recyclerView != null) {
            // The empty layout is attached only if taskAdapter.i is already non-null at this
            // point; otherwise the task list gets no empty view here.
            View emptyView = LayoutInflater.from(recyclerView.getContext()).inflate(2131558563, recyclerView, false);
            taskAdapter.w(emptyView);
        }

        teamClockAdapter = new TeamClockAdapter();
        binding.recyclerTeam.setAdapter(teamClockAdapter);
        binding.recyclerTeam.setLayoutManager(new LinearLayoutManager(this));
        // The team list shows the "暂无人员" tip while it has no classes, and the attendance count
        // starts at 0 until userSelectChanged fires.
        teamClockAdapter.w(TipViewFactory.createTipView("暂无人员"));
        showCheckedCount(0);


    }

    /**
     * Colours only the number inside the attendance text. For example, 12 gives "实际出勤 12 人";
     * indexOf("12") finds index 5 because the prefix has no digits, so the span covers 5 to 7.
     */
    public final void showCheckedCount(int checkedCount) {
        String countText = "实际出勤 " + checkedCount + " 人";
        SpannableString spannableString = new SpannableString(countText);
        int startIndex = countText.indexOf(String.valueOf(checkedCount));
        int endIndex = startIndex + String.valueOf(checkedCount)
                .length();
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, 2131099692)), startIndex,
                endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAttendanceCount.setText(spannableString);
    }

    /**
     * 状态栏配置
     */
    @Override
    public final void initStatusBar() {
        super.initStatusBar();
        SystemBarStyler styler = SystemBarStyler.with(this);
        styler.statusBarColor(com.oblato.R.color.color_black_30);
        styler.navigationBarColor(R.color.white);
        styler.titleBar(binding.layoutTitle);
        styler.init();
    }

    /**
     * 开启事件监听
     */
    @Override
    public final void initListener() {
        // A tap on a class footer (ll_footView) requests the next page of that class's members:
        // the current page from getClassUserEntity plus 1, with the class item passed along so the
        // result can be matched to it.
        teamClockAdapter.g = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull View view, int position) {
                if (view.getId() == com.oblato.R.id.ll_footView) {
                    viewModel.requestTeamClassUserList(teamClockAdapter.a.get(position)
                                    .getUuid(),
                            teamClockAdapter.a.get(position)
                                    .getClassUserEntity()
                                    .getPage() + 1,
                            teamClockAdapter.a.get(position));
                }
            }
        };
        taskAdapter.f = new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (((WaterUploadSection) taskAdapter.a.get(position))
                        .getObject() instanceof TodayTaskEntityList) {
                    TodayTaskEntityList res = ((TodayTaskEntityList) (((WaterUploadSection) taskAdapter.a.get(position)).getObject()));
                    taskAdapter.selectedUuid = res.getUuid();
                    taskAdapter.notifyDataSetChanged();
                }
            }
        };

        /**
         * 消除涂鸦
         */
        binding.llClearDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes the board's drawing data and redraws it, then slides the clear button
                // right by its own width over 500 ms and passes it to ViewHideOnAnimationEnd.
                DrawBoardView drawBoard = binding.drawBoard;
                drawBoard.h.drawColor(0, PorterDuff.Mode.CLEAR);
                drawBoard.m0.clear();
                drawBoard.n0.clear();
                drawBoard.invalidate();
                LinearLayout mainFontLinLay = binding.llClearDraw;
                ObjectAnimator animator = ObjectAnimator.ofFloat(mainFontLinLay, "translationX",
                        0, mainFontLinLay.getWidth());
                animator.setDuration(500);
                animator.addListener(new ViewHideOnAnimationEnd(mainFontLinLay));
                animator.start();
            }
        });
        //暂停
        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing shows the play icon; resuming clears the icon by setting image resource
                // 0.
                if (binding.videoView.isPlaying()) {
                    binding.ivPlay.setImageResource(com.oblato.R.mipmap.icon_video_play);
                    binding.videoView.pause();
                } else {
                    binding.videoView.start();
                    binding.ivPlay.setImageResource(0);
                }
            }
        });
        //完成
        binding.btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For task-based act types (checkType -1), nothing is saved until a task row has
                // been selected; saveWaterPhotoRecord checks the same condition again.
                if (checkType == -1 && TextUtils.isEmpty(taskAdapter.selectedUuid)) {
                    ToastUtils.a("请选择任务");
                    return;
                }
                savePhoto(EditPhotoActivity.this);
                //关闭编辑页面
                ActivityStack.finishActivity(EditPhotoActivity.class);
            }
        });
        binding.btnSave.setOnClickListener(v -> {
            // For photos, composes the watermark again from the current board and exports the file
            // from i_2.b; for video, exports the recorded file if a path exists. Both paths then
            // run savePhoto before finishing.
            if (1 == (channel)) {
                Bitmap addWatermarkBitmap = WatermarkDrawer.addWatermark(waterBitmap,
                        binding.drawBoard.c(), keyBitmap, customLogoBitmap, customPos);
                File compresss = i_2.b(addWatermarkBitmap, "", Bitmap.CompressFormat.JPEG);
                FileSaveUtils.exportImage(EditPhotoActivity.this, compresss);

            } else if (!TextUtils.isEmpty(videoPath)) {
                //视屏
                FileSaveUtils.exportVideo(EditPhotoActivity.this, new File(videoPath));
            }
            savePhoto(EditPhotoActivity.this);
            EditPhotoActivity.this.finish();

        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null composed bitmap only shows "无效的图片", but savePhoto and finish still run
                // after the if block.
                if (1 == (channel)) {
                    Bitmap addWaterMarkBitmap = WatermarkDrawer.addWatermark(waterBitmap,
                            binding.drawBoard.c(),
                            keyBitmap, customLogoBitmap, customPos);
                    if (addWaterMarkBitmap != null) {
                        ShareParams params = new ShareParams();
                        params.source = addWaterMarkBitmap;
                        ShareManager.getInstance()
                                .share(params, 1, EditPhotoActivity.this);

                    } else {
                        ToastUtils.a("无效的图片");
                    }

                } else if (!TextUtils.isEmpty(videoPath)) {
                    //视屏
                    FileSaveUtils.exportVideo(EditPhotoActivity.this, new File(videoPath));
                    ShareHelper.shareVideo(EditPhotoActivity.this, new File(videoPath));
                }
                savePhoto(EditPhotoActivity.this);
                EditPhotoActivity.this.finish();
            }
        });
        //返回
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPhotoActivity.this.finish();
            }
        });
        binding.btnProjectDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission check is repeated so that the drawer only opens under the same
                // condition that made the button visible.
                if (StoragePaths.hasCompanyPermission || StoragePaths.hasRegionPermission || StoragePaths.hasProjectPermission) {
                    XPopup.Builder builder = new XPopup.Builder(EditPhotoActivity.this);
                    builder.a.p = false;
                    BasePopupView popupView = new PagerDrawerPopup(EditPhotoActivity.this);
                    popupView.a = builder.a;
                    popupView.p();
                }
            }
        });

    }

    /**
     * 保存图片或视频封面并提交
     */
    public static void savePhoto(EditPhotoActivity context) {
        // Composes the watermarked bitmap, then writes three JPEGs to StoragePaths.imagesDir: the
        // watermarked image, a thumbnail made by reloading that saved file, and the original. The
        // reload needs saveFile to be written first. Each name takes a fresh currentTimeMillis,
        // and the suffixes keep the names apart even when the millis match.
        if (1 == (context.channel)) {
            Bitmap create = WatermarkDrawer.addWatermark(context.waterBitmap,
                    context.binding.drawBoard.c(),
                    context.keyBitmap,
                    context.customLogoBitmap, context.customPos);
            String imagesDir = StoragePaths.imagesDir;
            //带有水印的图片
            File saveFile = context.saveBitmapToFile(create,
                    imagesDir,
                    System.currentTimeMillis() + ".jpg");
            //缩略图
            File savePhoto2File = context.saveBitmapToFile(WatermarkDrawer.loadBitmapFromFile(
                            saveFile.getAbsolutePath()),
                    imagesDir,
                    System.currentTimeMillis() + "thumb.jpg");

            //无水印的图片，原图
            File saveTakeFile = context.saveBitmapToFile(context.originalBitmap,
                    imagesDir,
                    System.currentTimeMillis() + "origina.jpg");

            // Compression of the watermarked file is handed to FileUploader with
            // ImageCompressCallback, which receives the original file, the thumbnail file and the
            // composed bitmap.
            FileUploader.compress(context, saveFile.getAbsolutePath(), new ImageCompressCallback(context, saveTakeFile, savePhoto2File, create));

        } else if (2 == (context.channel)) {
            //视屏
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(context.videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
            if (bitmap != null) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap,
                        90,
                        160, 2);
            }

            File saveFile = context.saveBitmapToFile(bitmap,
                    StoragePaths.imagesDir,
                    System.currentTimeMillis() + "video_thumb.jpg");
            FileUploader.compress(context, saveFile.getAbsolutePath(), new VideoCompressCallback(context));
        }
    }

    /**
     * 保存图片
     */
    public final File saveBitmapToFile(Bitmap bitmap,
                                       String path,
                                       String fileName) {
        // The directory and file name are joined by plain concatenation, so path must already end
        // with a separator; the returned File points at that same joined path.
        File file = new File(path + fileName);
        String filePath = path + fileName;
        i_2.a(bitmap,
                g_2.e(filePath),
                Bitmap.CompressFormat.JPEG);
        return file;
    }

    public static void saveWaterPhotoRecord(EditPhotoActivity context,
                                            int messageType,
                                            String path,
                                            String originPath,
                                            String thumbPath) {
        // Without watermark data nothing is recorded and no message is shown.
        if (context.waterMarkData != null) {
            if (TextUtils.isEmpty(context.takePhotoMills)) {
                context.takePhotoMills = String.valueOf(0);
            }
            // A record is written when the act type is fixed (not -1), or when it is task-based
            // and a task is selected; otherwise only the "请选择任务" toast appears.
            if (context.checkType != -1 || !TextUtils.isEmpty(context.taskAdapter.selectedUuid)) {
                WaterPhotoUploader uploader = WaterPhotoUploader.getInstance();
                String project_uuid = context.projectUuid;
                String task_uuid = context.taskAdapter.selectedUuid;
                int act_type = context.checkType;
                double lat = context.waterMarkData.getLat();
                double lnt = context.waterMarkData.getLnt();
                String address = context.waterMarkData.getAddress();
                String photo_water_path = path;
                String photo_origin_path = originPath;
                String photo_thumb_path = thumbPath;

                // 收集所有选中人员的uuid
                ArrayList<String> list = new ArrayList<>();
                // Collects the uuid of every selected member across all loaded classes, in adapter
                // order.
                Iterator<TeamClassListEntity> classIterator = context.teamClockAdapter.a.iterator();
                while (classIterator.hasNext()) {
                    TeamClassListEntity classItem = classIterator.next();
                    for (TeamClassUserListEntity userItem : classItem.getClassUserEntity().getList()) {
                        if (userItem.isSelected()) {
                            list.add(userItem.getUuid());
                        }
                    }
                }
                StringBuilder userUuidBuilder = new StringBuilder();
                Iterator<String> uuidIterator = list.iterator();
                // Joins the uuids with commas and no trailing separator: ["a","b","c"] gives
                // "a,b,c", and an empty list gives "".
                if (uuidIterator.hasNext()) {
                    while (true) {
                        userUuidBuilder.append(uuidIterator.next());
                        if (!uuidIterator.hasNext()) {
                            break;
                        }
                        userUuidBuilder.append(",");
                    }
                }
                String user_uuid_list = userUuidBuilder.toString();

                // The parsed capture time becomes both the record timestamp and its security code
                // text, so a takePhotoMills of "0" stores 0 and "0".
                long takeCreateMills = Long.parseLong(context.takePhotoMills);
                // If the uploader has no context, only a log line is written and no row is
                // inserted, but waterMarkData is still cleared below.
                if (uploader.context == null) {
                    XLog.a("Context is null", "ServerReporter", 5);
                } else {
                    WaterPhotoData data = new WaterPhotoData();
                    data.setProject_uuid(project_uuid);
                    data.setTask_uuid(task_uuid);
                    data.setAct_type(act_type);
                    data.setMessage_type(messageType);
                    data.setLat(lat);
                    data.setLnt(lnt);
                    data.setAddress(address);
                    data.setPhoto_water_path(photo_water_path);
                    data.setPhoto_origin_path(photo_origin_path);
                    data.setPhoto_thumb_path(photo_thumb_path);
                    data.setUser_uuid_list(user_uuid_list);
                    data.setNow_current_time_millis(takeCreateMills);
                    data.setSecurity_code("" + takeCreateMills);
                    // New rows start with upload status 0. uploadLocalEvent is then set to true
                    // only for act type 1 and false for the others.
                    data.setUpload_status(0);
                    WatermarkPhotoDatabaseManager.getInstance(uploader.context).insertWaterPhoto(data);
                    if (act_type == 1) {
                        App.appViewModel.uploadLocalEvent.setValue(true);
                    } else {
                        App.appViewModel.uploadLocalEvent.setValue(false);
                    }
                }
                // Clearing the shared data stops a later EditPhotoActivity from picking up this
                // capture's watermark and location.
                App.appViewModel.waterMarkData.setValue(null);
            } else {
                ToastUtils.a("请选择任务");
            }
        }
    }


    /**
     * 监听全局数据变化
     */
    @Override
    public final void observeAppEvents() {
        // A project change updates projectUuid when the value is non-null, then reloads the
        // project name and, for task-based types, today's tasks for that project.
        App.appViewModel.currentProject.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                ProjectMangerList project = (ProjectMangerList) o;
                if (project != null) {
                    projectUuid = project.getUuid();
                }
                loadTodayTasks();
            }
        });
        App.appViewModel.userSelectChanged.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean selectChanged = (Boolean) o;
                int checkedCount = 0;
                // Recounts from scratch across every class and member on each event, so the shown
                // total always matches the adapter's current selection state.
                for (int i = 0; i < teamClockAdapter.a.size(); i++) {
                    for (int j = 0; j < teamClockAdapter.a.get(i)
                            .getClassUserEntity()
                            .getList()
                            .size(); j++) {
                        if (teamClockAdapter.a.get(i)
                                .getClassUserEntity()
                                .getList()
                                .get(j)
                                .isSelected()) {
                            checkedCount++;
                        }
                    }
                }
                showCheckedCount(checkedCount);
            }
        });

    }

    @Override
    public final void observeViewModel() {
        viewModel.getTeamClass().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                TeamClassEntity classEntity = (TeamClassEntity) o;
                // Each class in the result triggers a separate request for page 1 of its members;
                // the member results arrive one by one through getTeamClassList.
                if (classEntity.getList().size() > 0) {
                    for (TeamClassListEntity classItem : classEntity.getList()) {
                        viewModel.requestTeamClassUserList(classItem.getUuid(), 1, classItem);
                    }
                }
            }
        });
        viewModel.getTeamClassList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                TeamClassListEntity classEntity = (TeamClassListEntity) o;
                // contains uses the entity's equals, so a class that comes back again (for example
                // a later member page) is not appended twice, but the list is still refreshed.
                if (!teamClockAdapter.a.contains(classEntity)) teamClockAdapter.c(classEntity);
                teamClockAdapter.notifyDataSetChanged();
                // 班组成员加载后默认勾选，刷新实际出勤人数
                App.appViewModel.userSelectChanged.setValue(true);
            }
        });
        // Builds a sectioned list: a "待办：" header only if there are open tasks, then those tasks,
        // then a "今日办结任务：" header only if there are finished tasks, then those. For example, 2
        // open and 0 finished tasks give 3 rows.
        viewModel.getTodayTask().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                TodayTaskEntity taskEntity = (TodayTaskEntity) o;
                ArrayList list = new ArrayList<>();
                if (taskEntity.getTodo_task_list().size() > 0) {
                    list.add(new WaterUploadSection(true, new TodoTitleEntity("待办：", "")));

                }
                for (TodayTaskEntityList taskItem : taskEntity.getTodo_task_list()) {
                    list.add(new WaterUploadSection(false, taskItem));
                }
                if (taskEntity.getFinished_task_list().size() > 0) {
                    list.add(new WaterUploadSection(true, new TodoTitleEntity("今日办结任务：", "已办结的任务还可以追加图片")));

                }
                for (TodayTaskEntityList taskItem : taskEntity.getFinished_task_list()) {
                    list.add(new WaterUploadSection(false, taskItem));
                }
                taskAdapter.y(list);
            }
        });

    }

    /**
     * Shows the current project's short name, or hides the view when the name is empty; the view
     * is left as is when there is no current project.
     */
    public final void loadTodayTasks() {
        if (App.appViewModel.currentProject.getValue() != null) {
            ProjectMangerList projectMangerList = App.appViewModel.currentProject.getValue();
            if (!TextUtils.isEmpty(projectMangerList.getProject_short_name())) {
                binding.tvProjectName.setVisibility(View.VISIBLE);
                binding.tvProjectName.setText(projectMangerList.getProject_short_name());
            } else {
                binding.tvProjectName.setVisibility(View.GONE);
            }

        }
        if (checkType == -1) {
            // Maps the task-based act types to the type codes "2", "1", "3" and "20"; any other
            // act_type with checkType -1 requests no tasks.
            switch (actType) {
                case "巡检":
                    viewModel.getToDayTask("2", projectUuid);
                    break;
                case "清洁":
                    viewModel.getToDayTask("1", projectUuid);
                    break;
                case "培训":
                    viewModel.getToDayTask("3", projectUuid);
                    break;
                case "办结工单":
                    viewModel.getToDayTask("20", projectUuid);
                    break;
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The three bitmaps are recycled only if present and not yet recycled, which avoids
        // recycling the same bitmap twice.
        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            originalBitmap.recycle();
        }
        if (waterBitmap != null && !waterBitmap.isRecycled()) {
            waterBitmap.recycle();
        }
        if (keyBitmap != null && !keyBitmap.isRecycled()) {
            keyBitmap.recycle();
        }
        // The shared watermark data is also cleared here, for when the activity closes without
        // saving.
        App.appViewModel.waterMarkData.setValue(null);
        binding.videoView.suspend();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Video playback follows the lifecycle: paused in onPause, resumed in onResume, stopped in
        // onStop, and suspended in onDestroy.
        binding.videoView.pause();

    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (binding.videoView != null) binding.videoView.stopPlayback();
    }
}

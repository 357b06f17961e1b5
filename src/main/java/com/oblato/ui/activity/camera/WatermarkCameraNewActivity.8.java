/*
 * Runs a watermark camera screen. It resolves the current project from the shared view model or
 * from stored user info, requests the camera, clock-in, project and address settings, and builds
 * the tag bar that picks the capture type and camera facing. processCapturedImage decodes a
 * captured frame, draws the watermark layout and the anti-fake view onto it, and saves watermark,
 * original and thumbnail files into a CaptureResult. A WiFi check can replace the coordinates and
 * address with a matched work address. A cleanup pass deletes local photo and offline approval
 * records that were never uploaded and are older than seven days.
 */
package com.oblato.ui.activity.camera;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.blankj.utilcode.util.g0_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.p_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.weight.recycler.TagRecyclerHelper;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.OfflineClockInApproveDataDatabaseManager;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.data.mode.camera.UserDkConfigEntity;
import com.oblato.data.mode.camera.UserDkConfigWorkAddressListEntity;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.databinding.ActivityWatermarkCameraNewBinding;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.ui.adapter.watermark.WaterClockAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.otaliastudios.cameraview.controls.Facing;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.startup.StoragePaths;
import config.ConfigKeys;
import helper.WatermarkRenderer;
import helper.WifiLocationChecker;
import listener.CameraStateListener;
import network.NetworkStateEvent;

import rf.b_2;

import util.ImageUtil;
import util.SpUtil;
import util.ToastUtil;

// 水印相机页面
public class WatermarkCameraNewActivity extends BaseActivity<CameraViewNewModel, ActivityWatermarkCameraNewBinding> implements CameraStateListener {

    public String logTag = "WatermarkCameraNewActivity";

    // =====================  水印 & 标签 =====================
    public View antiFakeView = null;           // 防伪码水印
    public TagRecyclerHelper recyclerHelper;        // 标签
    /**
     * Created once with the activity and handed to every TagRecyclerHelper built in
     * initTagRecycler, so all tag bars share this one adapter.
     */
    public WaterClockAdapter clockAdapter = new WaterClockAdapter();

    /**
     * Holds the tag labels that initTagRecycler rebuilds and passes to the tag helper, not file
     * paths.
     */
    public List<String> pendingPhotoPaths = new ArrayList<>();              // 标签列表

    // =====================  状态变量 =====================
    public boolean dataChecked = false;        // 数据检查完成标志
    /**
     * Stays empty after a failed lookup in loadProjectInfo, so the next call to that method tries
     * the whole lookup chain again.
     */
    public String projectUuid;                 // 项目UUID
    public String accountId;
    public String addressText;
    /**
     * Passed to WatermarkRenderer.drawWatermark with every capture.
     */
    public int captureCount = 0;

    // =====================  异步任务 =====================

    public rf.a disposables;



    public int retryCount = 0;

    public long captureTime = 0;

    /**
     * Both stay 0 until the WiFi check or other location code sets them.
     */
    public double latitude = 0, longitude = 0;

    /**
     * Placeholder text that setupAntiFakeView shows until a real address is set.
     */
    public String address = "获取定位地址中...";

    /**
     * A value of 0 means no start was recorded, and recordApprovalUploadSuccessEvent then reports
     * a duration of 0.
     */
    public long approvalUploadStartTime;        // 离线审批开始上传的时间

    public int tagPosition;

    /**
     * Only the WiFi check shown here writes this flag: it is true when the match came from the
     * clock-in address list and false when the match came from another list or the check failed.
     */
    public boolean capturing;                   // WiFi位置是否在clock_in_address_list中对比成功

    public boolean cleanupRunning;



    // =====================  WiFi位置对比相关方法 =====================

    /**
     * 开始WiFi位置对比验证
     */
    public final void startWifiLocationCheck() {
        p_2.k(logTag, "开始执行WiFi位置对比");

        // Cleared before the asynchronous check, so a result from an earlier run can't stand while
        // the new one is pending.
        capturing = false;

        // The listener runs when the checker reports, possibly after this method has returned, and
        // then overwrites the shared location fields.
        WifiLocationChecker.check(this,projectUuid,latitude,longitude,new WifiLocationChecker.WifiCheckListener() {
            @Override
            public void onSuccess(UserDkConfigWorkAddressListEntity matchedWorkAddress, boolean isInClockInList) {
                p_2.k(getLogTag(WatermarkCameraNewActivity.this), "WiFi位置对比成功: " + WifiLocationChecker.getSsid() +
                        ", 是否在clock_in_address_list中对比成功: " + isInClockInList);

                // The flag is set before parsing, so it keeps the match source even if the
                // coordinates below fail to parse.
                setCapturing(WatermarkCameraNewActivity.this, isInClockInList);
                // 更新当前位置信息
                try {
                    // Both coordinates are parsed before any setter runs, so a non-numeric lat or
                    // lnt throws into the catch and leaves latitude, longitude and address
                    // unchanged.
                    double lat = Double.parseDouble(matchedWorkAddress.getLat());
                    double lng = Double.parseDouble(matchedWorkAddress.getLnt());
                    String address = matchedWorkAddress.getAddress();

                    // 更新位置信息
                    setLatitude(WatermarkCameraNewActivity.this, lat);
                    setLongitude(WatermarkCameraNewActivity.this, lng);
                    setAddress(WatermarkCameraNewActivity.this, address);
                    WatermarkCameraNewActivity activity = WatermarkCameraNewActivity.this;
                    // The display text is copied from the address just set, so the two always
                    // match after a successful update.
                    setAddressText(activity, getAddress(activity));

                    p_2.k(getLogTag(WatermarkCameraNewActivity.this), "已更新位置信息 - 纬度: " + getLatitude(WatermarkCameraNewActivity.this)
                            + ", 经度: " + getLongitude(WatermarkCameraNewActivity.this) +
                            ", 地址: " + getAddress(WatermarkCameraNewActivity.this) + ", 对比来源: " +
                            (isInClockInList ? "clock_in_address_list" : "work_address_list"));
                } catch (Exception e) {
                    // Any parse failure is only logged, and the previous location stays in use.
                    p_2.k(getLogTag(WatermarkCameraNewActivity.this), "更新WiFi位置信息异常: " + e.getMessage());
                }
            }

            @Override
            public void onFailed(String reason) {
                p_2.k(getLogTag(WatermarkCameraNewActivity.this), "WiFi位置对比失败: " + reason);
                // Only the flag changes on failure, and the existing coordinates and address are
                // kept.
                setCapturing(WatermarkCameraNewActivity.this, false);

            }
        });
    }


    /**
     * 根据类型更新摄像头朝向
     */
    public final void updateCameraFacing(String type) {
        // Only the clock-in tag follows StoragePaths.sampleLevel. Modes 1 and 3 pick the front
        // camera, 2 and 4 the back, and any other value leaves the facing unchanged.
        if ("打卡".equals(type)) {
            // 打卡类型时根据配置设置前后摄像头
            switch (StoragePaths.sampleLevel) {
                case 1:
                    binding.cameraView.setFacing(Facing.FRONT);
                    break;
                case 2:
                    binding.cameraView.setFacing(Facing.BACK);
                    break;
                case 3:
                    binding.cameraView.setFacing(Facing.FRONT);
                    break;
                case 4:
                    binding.cameraView.setFacing(Facing.BACK);
                    break;
            }
        } else {
            // 非打卡类型统一使用后置
            binding.cameraView.setFacing(Facing.BACK);
        }
    }

    /**
     * 加载项目信息
     * 1. 优先从全局项目信息获取
     * 2. 然后从本地存储的用户信息中获取项目信息
     * 3. 最后请求项目相关数据
     */
    public final void loadProjectInfo() {
        // 1. 初始化项目信息
        if (TextUtils.isEmpty(projectUuid)) {
            // These stay null or empty unless one of the two sources below provides a non-empty
            // uuid, and that is what the check after them tests.
            ProjectMangerList projectInfo = null;
            String uuid = "";
            String projectName = "";

            // 1. 优先从全局信息获取项目
            if (App.appViewModel.currentProject.getValue()!= null) {
                // The current project in the shared view model is tried first. A project with an
                // empty uuid leaves uuid empty, which sends control to the stored user info.
                projectInfo = App.appViewModel.currentProject.getValue();
                p_2.k("方案2: 从全局项目信息获取: " + projectInfo.toString());

                if (!TextUtils.isEmpty(projectInfo.getUuid())) {
                    uuid = projectInfo.getUuid();
                    // The short name is preferred. For example, a short name "A" and a full name
                    // "Alpha" give "A", and an empty short name gives "Alpha".
                    projectName = !TextUtils.isEmpty(projectInfo.getProject_short_name())
                            ? projectInfo.getProject_short_name() : projectInfo.getProject_name();
                }
            }

            // 2. 如果方案2失败，尝试从本地存储恢复用户信息
            if (projectInfo == null || TextUtils.isEmpty(uuid)) {
                p_2.k("方案3: 从本地存储获取用户信息中的项目");
                // Falls back to the user info JSON saved under ConfigKeys.USER_INFO. An empty
                // string skips parsing.
                String userStr = SpUtil.getString(ConfigKeys.USER_INFO,"");

                if (!TextUtils.isEmpty(userStr)) {
                    try {
                        // Any parse error is caught and logged, which leaves projectInfo and uuid
                        // as they were and leads to the failure branch below.
                        UserInfo userInfo = new l9.d_2().h(userStr, UserInfo.class);
                        if (userInfo != null && userInfo.getProject() != null && !TextUtils.isEmpty(userInfo.getProject().getUuid())) {
                            projectInfo = userInfo.getProject();
                            uuid = userInfo.getProject().getUuid();
                            projectName = !TextUtils.isEmpty(userInfo.getProject().getProject_short_name())
                                    ? userInfo.getProject().getProject_short_name() : userInfo.getProject().getProject_name();

                            // 更新全局缓存
                            App.appViewModel.currentProject.setValue(projectInfo);

                            p_2.k("从本地存储恢复项目信息并更新全局: " + projectInfo.toString());
                        }
                    } catch (Exception e) {
                        p_2.k("解析本地用户信息失败: " + e.getMessage());
                    }
                }
            }

            // Success needs both a project object and a non-empty uuid, and only then is
            // projectUuid assigned.
            if (projectInfo != null && !TextUtils.isEmpty(uuid)) {
                // 确保项目名称不为空
                if (TextUtils.isEmpty(projectName)) {
                    // Reached when both names were empty at selection time, so the label falls
                    // back to the full name or to the literal "未知项目".
                    projectName = !TextUtils.isEmpty(projectInfo.getProject_name())
                            ? projectInfo.getProject_name() : "未知项目";
                }

                binding.tvProjectName.setText(projectName);

                // 设置项目UUID
                projectUuid = uuid;

                p_2.k("项目信息设置成功 - 项目名: " + projectName + ", UUID: " + uuid);
            } else {
                p_2.k("警告: 无法获取项目信息，这可能导致保洁员员无法打卡");
                binding.tvProjectName.setText("获取项目信息失败");
                // Setting an empty string instead of null keeps the TextUtils.isEmpty checks here
                // and in later calls consistent.
                projectUuid = "";

                // 如果是保洁员且无法获取项目信息，重新获取用户信息
                if (StoragePaths.isCleaner) {
                    p_2.k("保洁员员无法获取项目信息，尝试重新获取用户信息");
                    // 触发重新获取用户信息
                    viewModel.requestUserInfo();
                    ToastUtil.show("正在获取项目信息，请稍候...");
                }
            }
        }

        // 2. 请求相机配置
        viewModel.requestCameraSettings();
        // Camera settings and clock-in config are requested on every call, even when no project
        // could be found.
        viewModel.requestClockInConfig();

        // 3. 有项目时请求项目相关数据
        if (!TextUtils.isEmpty(projectUuid)) {
            // Project config needs a uuid, so it is skipped when the lookup failed.
            viewModel.requestProjectConfig(projectUuid);
            // The address list is requested only when accountId is empty, the same condition under
            // which initTagRecycler builds the tag bar.
            if (TextUtils.isEmpty(accountId)) {
                viewModel.requestAddressList();
            }
        }
    }

    /**
     * 处理拍摄结果
     */
    public final CaptureResult processCapturedImage(com.otaliastudios.cameraview.a result) {
        // Any exception during decode, overlay or saving is caught below: the user gets a toast
        // and the method returns null, so callers must handle null.
        try {
            // 1. 生成原始Bitmap
            Bitmap originalBitmap = WatermarkRenderer.decodeBitmap(
                    result.a(),
                    result.c(),
                    result.b()
            );

            // A null, recycled or zero-sized decode ends processing before any file is written.
            if (originalBitmap == null || originalBitmap.isRecycled() ||
                    originalBitmap.getWidth() <= 0 || originalBitmap.getHeight() <= 0) {
                p_2.k(logTag, "原图无效，无法处理");
                ToastUtil.show("图片处理失败，请重试");
                return null;
            }

            p_2.k("合成之前 原图的 的大小 -- w = " + originalBitmap.getWidth() + " , h = " + originalBitmap.getHeight());


            // 直接使用WatermarkRenderer合成水印
            Bitmap watermarkBitmap = WatermarkRenderer.drawWatermark(
                    this,
                    l_2.j(binding.llWatermark),
                    originalBitmap,
                    l_2.j(antiFakeView),
                    getLogoBitmap(),
                    captureCount
            );

            // 如果水印合成失败，使用原图
            if (watermarkBitmap == null || watermarkBitmap.isRecycled() ||
                    watermarkBitmap.getWidth() <= 0 || watermarkBitmap.getHeight() <= 0) {
                // The original bitmap is reused as the watermark bitmap, so in that case both
                // CaptureResult bitmaps are the same object.
                p_2.k(logTag, "水印合成失败，使用原图");
                watermarkBitmap = originalBitmap;
            }

            // All three files go into the same configured directory, named by a millisecond
            // timestamp and a suffix.
            String fileSavePath = StoragePaths.photoDir;

            // 2. 保存所有图片
            File watermarkFile = saveBitmapToFile(watermarkBitmap, fileSavePath,
                    System.currentTimeMillis() + "_water.jpg");
            // Each file name takes its own System.currentTimeMillis() call, so the three prefixes
            // can differ by a few milliseconds.
            File originalFile = saveBitmapToFile(originalBitmap, fileSavePath,
                    System.currentTimeMillis() + "_original.jpg");

            File thumbFile;
            // The thumbnail is built by reading back the saved watermark file, so the watermark
            // file must be written before this step.
            Bitmap thumbBitmap = ImageUtil.compressImage(watermarkFile.getAbsolutePath(), 200);
            thumbFile = saveBitmapToFile(thumbBitmap, fileSavePath,
                    System.currentTimeMillis() + "_thumb.jpg");


            // 3. 返回结果
            return new CaptureResult(originalBitmap, watermarkBitmap,
                    watermarkFile, originalFile, thumbFile);

        } catch (Exception e) {
            // The same toast as the invalid-decode case, so the user sees one message for every
            // failure.
            p_2.k(logTag, "图片处理异常: " + e.getMessage());
            ToastUtil.show("图片处理失败，请重试");
            return null;
        }
    }

    /**
     * 网络状态监听
     */
    @Override
    public void onNetworkStateChanged(@NonNull NetworkStateEvent event) {
        // The base class handles the event first. After that, only a change to connected triggers
        // work here, and a disconnect does nothing extra.
        super.onNetworkStateChanged(event);
        if (event.isConnected()) {
            // 网络恢复，重新初始化关键组件
            p_2.k(logTag, "网络恢复，开始重新初始化关键组件");
            // Reinitialization runs before loadDataIds, keeping this order on every reconnect.
            reinitAfterNetworkRecovery();
            loadDataIds();
        }
    }


    /**
     * 删除超过7天仍未上传的本地水印照片数据和离线审批数据
     */
    public final void cleanExpiredLocalData() {
        // While the flag is set, a new call returns at once and nothing is checked.
        if (cleanupRunning) return;
        try {
            p_2.k(logTag, "========== 开始检查本地未上传数据（超过7天自动删除） ==========");

            // 获取当前系统时间
            long currentTimeMillis = TimeManager.getInstance().getCurrentTimeMillis();
            // The current time comes from TimeManager rather than System.currentTimeMillis(), and
            // the same value is used for the cutoff below.
            String currentTimeStr = g0_2.h(currentTimeMillis);
            p_2.k(logTag, "当前系统时间: " + currentTimeStr + " (时间戳: " + currentTimeMillis + ")");

            // 计算7天前的时间戳（毫秒）
            long sevenDaysAgoMillis = currentTimeMillis - (7L * 24 * 60 * 60 * 1000);


            // 删除计数
            int deletedClockInCount = 0;
            // deletedOfflineCount counts removed photo records and deletedClockInCount counts
            // removed approval records, and the summary log prints them under those labels.
            int deletedOfflineCount = 0;

            // 1. 删除超过7天的水印照片数据
                List<WaterPhotoData> waterPhotoList = WatermarkPhotoDatabaseManager.getInstance(this).queryAll();
                // A null or empty result skips this stage without error.
                if (waterPhotoList != null && !waterPhotoList.isEmpty()) {
                    for (WaterPhotoData item : waterPhotoList) {
                        if (item != null) {
                            // 只检查未上传的数据（上传状态不是3）
                            if (item.getUpload_status() != 3) {
                                // Photo records store their time in milliseconds and need no
                                // conversion.
                                long photoTimeMillis = item.getNow_current_time_millis();
                                // Example: a current time of 1,700,000,000,000 ms gives a cutoff
                                // of 1,699,395,200,000 ms (seven days is 604,800,000 ms). A time
                                // of 0 or less never matches, so records with no time are kept.
                                if (photoTimeMillis > 0 && photoTimeMillis < sevenDaysAgoMillis) {
                                    // The event record is deleted right after the photo record,
                                    // keyed by act type and security code.
                                    WatermarkPhotoDatabaseManager.getInstance(this).deleteWaterPhoto(item);
                                    deletedOfflineCount++;
                                    // 同时删除离线打卡事件记录
                                    com.oblato.app.event.manager.EventRecordManager.getInstance().deleteExpiredData(item.getAct_type(), item.getSecurity_code());
                                    p_2.k(logTag, "删除超过7天的水印照片数据: id=" + item.getId() + ", 时间=" + g0_2.h(photoTimeMillis));
                                }
                            }
                        }
                    }
                }


            // 2. 删除超过7天的离线审批数据
                List<OfflineClockInApproveData> offlineApproveList = OfflineClockInApproveDataDatabaseManager.getInstance(this).queryAll();
                if (offlineApproveList != null && !offlineApproveList.isEmpty()) {
                    for (OfflineClockInApproveData item : offlineApproveList) {
                        if (item != null) {
                            // The approval time is taken as seconds and scaled to milliseconds
                            // before it is compared with the same cutoff as the photos.
                            long photoTimeMillis = parseTakePhotoTime(item) * 1000; // 转换为毫秒
                            if (photoTimeMillis > 0 && photoTimeMillis < sevenDaysAgoMillis) {
                            // The matching event record is deleted with act type -1 and the
                            // record's operating time as the key.
                            OfflineClockInApproveDataDatabaseManager.getInstance(this).deleteOfflineClockInApproveData(item);
                            deletedClockInCount++;
                            // 同时删除离线审批事件记录
                            com.oblato.app.event.manager.EventRecordManager.getInstance().deleteExpiredData(-1, item.getOperatingTime());
                            p_2.k(logTag, "删除超过7天的离线审批数据: id=" + item.getId() + ", 时间=" + g0_2.h(photoTimeMillis));
                        }
                        }
                    }
                }

            // The flag is set on success and on failure alike, so it means the check ran, not that
            // it succeeded.
            dataChecked = true;
            // The summary is logged only when at least one record was removed.
            if (deletedClockInCount > 0 || deletedOfflineCount > 0) {
                p_2.k(logTag, "========== 删除完成：水印照片 " + deletedOfflineCount + " 条，离线审批 " + deletedClockInCount + " 条 ==========");
            } else {
                p_2.k(logTag, "========== 未发现超过7天的未上传数据 ==========");
            }
        } catch (Exception e) {
            p_2.k(logTag, "检查并删除过期数据异常: " + e.getMessage());
            e.printStackTrace();
            // Even after an exception part-way through, records already deleted stay deleted and
            // the flag is still set.
            dataChecked = true;
        }
    }

    /**
     * 初始化标签
     */
    public final void initTagRecycler() {
        try{
            p_2.k("来设置 initTag了");
            // When accountId is set, the tag bar is neither rebuilt nor shown.
            if(TextUtils.isEmpty(accountId)){
                // The list is cleared first, so repeated calls don't add duplicate tags.
                pendingPhotoPaths.clear();

                // The clock-in tag is always first. Example: work photo on, group clock-in on and
                // isCleaner true give ["打卡", "工作拍照"].
                pendingPhotoPaths.add("打卡");

                if(StoragePaths.workPhotoEnabled){
                    pendingPhotoPaths.add("工作拍照");
                }
                // 开启集体打卡且不是保洁员时才显示集体打卡
                if(StoragePaths.canGroupClockIn && !StoragePaths.isCleaner){
                    // Cleaners never get the group clock-in tag, even when the feature is enabled.
                    pendingPhotoPaths.add("集体打卡");
                }

                // If any view or the adapter is missing, a log entry is the only result, and the
                // tags stay in pendingPhotoPaths without being shown.
                if(binding != null && binding.rvTag != null && binding.tagLayout != null && clockAdapter != null) {
                    // A new helper replaces any earlier one on every successful call.
                    recyclerHelper = new TagRecyclerHelper(binding.rvTag,binding.tagLayout, clockAdapter);
                    // Exceptions from a selection are caught inside the listener, so a failing
                    // selection can't escape the helper's callback.
                    recyclerHelper.setOnTagSelectListener(new TagRecyclerHelper.OnTagSelectListener() {
                        @Override
                        public void onSelect(String type) {
                            try{
                                onTagSelected(WatermarkCameraNewActivity.this, type);
                            } catch (Exception e) {
                                p_2.k("标签选择回调异常: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    });
                    // init runs before setData and show, so the helper is set up before it
                    // receives the labels.
                    recyclerHelper.init();
                    recyclerHelper.setData(pendingPhotoPaths);
                    recyclerHelper.show();
                } else {
                    p_2.k("initTagRecycler: 必要的视图或适配器为null，跳过初始化");
                }
            }
        } catch (Exception e) {
            p_2.k("initTagRecycler异常: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 生成视频缩略图并缓存到本地
     *
     * @param videoFile 视频文件
     */
    public final void generateVideoThumbnail(File videoFile) {
        // Any exception, including a null videoFile, is logged and ends the method with no upload.
        try {
            // 生成视频缩略图
            Bitmap thumbnailBitmap = ImageUtil.createVideoThumbnail(
                    videoFile.getAbsolutePath(),
                    90,
                    160,
                    1
            );

            // If no thumbnail can be created, the method returns early, so no upload runs for this
            // video.
            if (thumbnailBitmap == null) {
                p_2.k(logTag, "生成视频缩略图失败");
                return;
            }

            // 保存缩略图到本地

            String fileSavePath = StoragePaths.photoDir;

            // The timestamp prefix keeps names distinct across calls, and the suffix follows it
            // with no separator.
            String thumbFilename = System.currentTimeMillis() + "video_thumb.jpg";
            File thumbFile = ImageUtil.saveBitmap(thumbnailBitmap, fileSavePath, thumbFilename);


            // Upload starts only when the saved thumbnail file exists, and it receives both the
            // thumbnail and the video file.
            if (thumbFile != null && thumbFile.exists()) {
                compressThumbnailAndUpload(thumbFile, videoFile);
            } else {
                p_2.k(logTag, "保存缩略图文件失败");
            }

        } catch (Exception e) {
            p_2.k(logTag, "处理视频缩略图异常: " + e.getMessage());
        }
    }
    /**
     * Runs checkAndDeleteExpiredData through the chained scheduling calls below. Its result goes
     * to ignoreThrowable and any error goes to onExpiredCheckError.
     */
    public final void runAsyncTask() {
        final WatermarkCameraNewActivity activity = this;
        b_2 asyncTask = qf.c.k(() -> {
            return activity.checkAndDeleteExpiredData();
        }).x(eg.a.b())
                .q(pf.b_2.c())
                .u(o -> {ignoreThrowable(o);}, e -> {
                    activity.onExpiredCheckError(e);
                });
        // The returned handle is stored only when both it and the container exist. Otherwise it is
        // not tracked.
        if (disposables != null && asyncTask != null){
            disposables.a(asyncTask);
        }
    }

    /**
     * Builds the overlay state used by later captures: processCapturedImage passes antiFakeView to
     * the watermark renderer.
     */
    public final void setupAntiFakeView(){

        // Inflated with no parent, so the view is not added to the screen layout.
        antiFakeView = getLayoutInflater().inflate(R.layout.view_anti_fake, null);
        TextView tv = antiFakeView.findViewById(R.id.tv_time);
        // The code is the current millisecond time, fixed when this method runs.
        tv.setText("防伪码 " + System.currentTimeMillis());

        // Shows the address field as it is now, which is the placeholder unless a location has
        // already been set.
        showAddressText(address);

        initTagRecycler();

        // Applies the stored clock-in config at once when one exists, with the first argument set
        // to true.
        String dkConfig = SpUtil.getString(ConfigKeys.USER_DK_CONFIG);
        if (!TextUtils.isEmpty(dkConfig)){
            UserDkConfigEntity entity = new l9.d_2().h(dkConfig, UserDkConfigEntity.class);
            handleDkConfig(true, entity);
        }
    }

    /**
     * 记录离线审批上传成功事件
     */
    public final void recordApprovalUploadSuccessEvent() {
        try {
            // Example: a start of 10,000 ms and a current time of 12,500 ms give a duration of
            // 2,500 ms. With no start recorded the duration is 0.
            long duration = approvalUploadStartTime > 0L ? System.currentTimeMillis() - approvalUploadStartTime : 0L;
            EventRecordManager.getInstance().recordUploadClockApprovalSuccess(
                    g0_2.h(TimeManager.getInstance().getCurrentTimeMillis()), duration);
            // Reset after reporting, so a second report without a new start time gives a duration
            // of 0.
            approvalUploadStartTime = 0L;
        } catch (Exception e) {
            p_2.k("recordApprovalUploadSuccessEvent error: " + e.getMessage());
        }
    }

    /**
     * 拍摄结果封装类
     */
    public static class CaptureResult {
        /**
         * The five fields are final and set only by the constructor.
         */
        public final Bitmap originalBitmap;      // 原始拍摄图片
        public final Bitmap watermarkBitmap;     // 水印合成图（合成失败时为原图）
        public final File watermarkFile;         // 水印图文件
        /**
         * processCapturedImage passes the original image file in this position.
         */
        public final File watermarkFile2;        // 原图文件
        public final File thumbFile;            // 缩略图文件

        public CaptureResult(Bitmap originalBitmap, Bitmap watermarkBitmap, File watermarkFile, File watermarkFile2, File thumbFile) {
            // The references are stored as passed in. The bitmaps are not copied, so callers share
            // them with this object.
            this.originalBitmap = originalBitmap;
            this.watermarkBitmap = watermarkBitmap;
            this.watermarkFile = watermarkFile;
            this.watermarkFile2 = watermarkFile2;
            this.thumbFile = thumbFile;
        }
    }

}

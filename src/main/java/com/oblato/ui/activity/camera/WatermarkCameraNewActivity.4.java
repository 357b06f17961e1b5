/*
 * Runs a watermark camera screen that verifies clock-in or photo conditions, reports failures in
 * dialogs and uploads the captured files. Verification goes through CaptureLauncher, chosen by
 * ClockMode. Failures arrive as a numeric error index and a title, and isDkApply picks one of two
 * dialogs. Their buttons either send the user to system settings or the clock approval page
 * through handleVerifyError, or retry by calling the retry prepare, locate and verify helpers in
 * that order. After capture, dispatchCaptureResult picks task, clock or plain photo handling, and
 * uploads run as one CosUploader batch. Fields such as latitude, longitude, address, kqDate and
 * allowOutsideClock carry location and rule state between these steps.
 */
package com.oblato.ui.activity.camera;
import android.text.TextUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.g0_2;
import com.blankj.utilcode.util.q_2;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.data.mode.camera.UserDkConfigClockInTimeListEntity;
import com.oblato.databinding.ActivityWatermarkCameraNewBinding;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.ui.adapter.watermark.WaterClockAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.CameraPageCallback;
import listener.CancelListener;
import listener.ConfirmListener;

import capture.CaptureLauncher;
import capture.WaterCameraView;

import config.EnvConfig;

import dialog.DialogUtil;

import loading.LoadingDialog;

import rf.b_2;

import util.ToastUtil;

import upload.CosUploader;

/**
 * Views are reached through mBinding, which is cast to ActivityWatermarkCameraNewBinding at each
 * use.
 */
public class WatermarkCameraNewActivity extends BaseActivity<CameraViewNewModel, ActivityWatermarkCameraNewBinding> implements CameraPageCallback {

    public WaterCameraView cameraView;
    //任务相关参数
    public String accountId;
    /**
     * Attendance date handed to CaptureLauncher.checkClockCondition when verifying in CLOCK mode.
     */
    public String kqDate;
    /**
     * Cleared to null at the start of every verifyClockCondition call, so a value from an earlier
     * check never survives a new one.
     */
    public String matchedClockTime;
    /**
     * Also cleared to null by verifyClockCondition before each check.
     */
    public UserDkConfigClockInTimeListEntity clockInTimeConfig;//打卡规则
    public String logTag = "WatermarkCameraNewActivity";//打印日志的tag
    public WaterClockAdapter clockAdapter = new WaterClockAdapter();
    public boolean isCameraReady = false;
    public int retryCount = 0;
    /**
     * Both coordinates stay 0.0 until a location is stored. They go to checkClockCondition and are
     * appended to the address text outside the release environment.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    /**
     * Placeholder text shown until a real address is stored. The current value is also passed to
     * checkClockCondition.
     */
    public String address = "获取定位地址中...";
    /**
     * Final with no initializer, so every constructor must assign it.
     */
    public final int maxRetryCount;
    public boolean isStorageReady;
    /**
     * May be null. refreshClockList only adds its subscription handle when this is set.
     */
    public rf.a compositeDisposable;
    /**
     * Only changes button labels. In the apply dialog, true puts "重试" on confirm and false puts it
     * on cancel. In the retry dialog, true relabels confirm as "我知道了".
     */
    public boolean retryOnConfirm;
    /**
     * Read only by showClockErrorDialog to choose between the apply dialog and the retry-only
     * dialog.
     */
    public boolean isDkApply; // 为 true 时错误弹框可提交打卡申请
    /**
     * Enables the outside-clock prompt for error index 4 in the apply dialog and is forwarded to
     * checkClockCondition.
     */
    public boolean allowOutsideClock;

    /**
     * CLOCK verifies through checkClockCondition. WORK_PHOTO and GROUP_CLOCK both use
     * checkPhotoCondition.
     */
    public enum ClockMode {
        CLOCK,
        WORK_PHOTO,
        GROUP_CLOCK
    }

    /**
     * Sets the anti-fake label to "防伪码:" followed by g0_2.e(). If the address view exists, only a
     * log line with the current address is written and its text is not changed here. Any exception
     * is caught and logged, so the screen keeps running.
     */
    public final void updateViewVideoWater() {
        try {
            // 更新防伪码
            if (((ActivityWatermarkCameraNewBinding) binding).tvAntiFakeCode != null) {
                ((ActivityWatermarkCameraNewBinding) binding).tvAntiFakeCode.setText("防伪码:" + g0_2.e());

            }
            // 更新地址（如果布局中存在地址控件）
            if (((ActivityWatermarkCameraNewBinding) binding).tvVideoAddress != null) {
                LogUtils.k(logTag, "更新视频水印地址: " + address);
            }

            LogUtils.k(logTag, "视频水印内容更新完成");
        } catch (Exception e) {
            LogUtils.k(logTag, "更新视频水印内容异常: " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Maps an error index to an action. Index 1 opens Wi‑Fi settings and 2 opens location
     * settings. Indexes 3 to 8 record a submit-approval event with s and the clock type, then open
     * the approval page with clockInTime. Indexes 1, 2 and unknown values instead record a retry
     * click. For example, index 5 (outside clock hours) goes to approval.
     */
    public final void handleVerifyError(int index, String s, long clockInTime) {
        LogUtils.k(logTag, "处理验证错误 - 错误类型: " + index + ", 错误信息: " + s);
        // Decides the final branch. Only cases 3 to 8 set it true.
        boolean shouldNavigateToApprove = false; // 标记是否需要跳转到打卡申请页面

        switch (index) {
            case 1:
                // 网络错误，跳转到WiFi设置界面
                LogUtils.k(logTag, "网络错误：未开流量，也未链接WiFi，跳转到WiFi设置界面");
                DialogUtil.toWifiSetting(WatermarkCameraNewActivity.this);
                shouldNavigateToApprove = false; // 网络问题不跳转申请页面
                break;
             case 2:
                // 未开启位置服务，跳转到系统的位置设置界面
                LogUtils.k(logTag, "定位权限错误：未开启位置服务，跳转到定位设置界面");
                DialogUtil.toLocationSetting(WatermarkCameraNewActivity.this);
                shouldNavigateToApprove = false; // 定位权限问题不跳转申请页面
                break;
             case 3:
                // 定位异常，需要提交打卡申请
                LogUtils.k(logTag, "定位状态错误：定位异常，建议等待定位完成");
                shouldNavigateToApprove = true; // 定位异常跳转申请页面
                break;
             case 4:
                // 不在打卡位置，需要提交打卡申请
                LogUtils.k(logTag, "打卡位置错误：不在打卡位置，建议移动到打卡范围内");
                shouldNavigateToApprove = true; // 打卡位置错误跳转申请页面
                break;
             case 5: // 不在打卡时间
                LogUtils.k(logTag, "时间范围错误：不在打卡时段，建议在打卡时间内操作");
                shouldNavigateToApprove = true; // 时间范围错误跳转申请页面
                break;
             case 6:
                // 定位异常，并且不在打卡时段
                LogUtils.k(logTag, "复合错误：定位异常，且不在打卡时段，建议检查定位和打卡时间");
                shouldNavigateToApprove = true; // 定位异常跳转申请页面
                break;
             case 7:
                // 不在打卡位置，并且不在打卡时段
                LogUtils.k(logTag, "复合错误：不在打卡位置，且不在打卡时段，建议移动到打卡位置并在打卡时间内操作");
                shouldNavigateToApprove = true;
                break;
             case 8:
                // 本地没有缓存的打卡规则
                LogUtils.k(logTag, "复合错误：本地没有缓存的打卡规则");
                shouldNavigateToApprove = true;
                break;
             default:
                LogUtils.k(logTag, "未知错误类型: " + index);
                break;
        }

         // 如果需要跳转到打卡申请页面，直接跳转
        if (shouldNavigateToApprove) {
            // The event is recorded before navigating, so it is logged even if the approval page
            // replaces this screen.
            EventRecordManager.getInstance().recordClickSubmitClockApproval(s, getClockTypeText());

            navigateToApprove(s, clockInTime);
        }  else {
            // 记录重试按钮
            EventRecordManager.getInstance().recordClickRetryButton();
        }
    }

    /**
     * Outside the release environment the coordinates are appended for debugging. For example,
     * address "A" at 31.2, 121.5 shows "A;31.2,121.5". In release only the address is shown.
     */
    public final void updateAddressText(String addressText) {
        // 环境不一致时在地址后附加经纬度
        if (!EnvConfig.currentEnv.equals(EnvConfig.releaseEnv)) {
            ((ActivityWatermarkCameraNewBinding) binding).watermarkLayout.getTvAddress().setText(addressText + ";" + latitude + "," + longitude);
        } else {
            ((ActivityWatermarkCameraNewBinding) binding).watermarkLayout.getTvAddress().setText(addressText);
        }
    }

    /**
     * isDkApply alone picks the dialog. The apply dialog can lead to a clock approval request, and
     * the retry dialog only retries or opens settings.
     */
    public final void showClockErrorDialog(String title, int index, long clockInTime) {
        if (isDkApply) {
            showApplyErrorDialog(title, index, clockInTime);
        } else {
            showRetryErrorDialog(title, index, clockInTime);
        }
    }

    /**
     * 后台加载打卡列表，主线程回调结果
     */
    public final void refreshClockList() {
        // The list is produced by loadClockList, and the result or error goes to onClockListLoaded
        // or onClockListLoadFailed.
        WatermarkCameraNewActivity activity = this;
        b_2 disposable = qf.c.k(() -> activity.loadClockList()).x(eg.a.b()).q(pf.b_2.c())
                .u(list -> activity.onClockListLoaded(list), e -> activity.onClockListLoadFailed(e));
        rf.a disposables = compositeDisposable;
        // When compositeDisposable is null, the subscription is not tracked by it.
        if (disposables != null && disposable != null) {
            disposables.a(disposable);
        }
    }

    /**
     * 错误提示弹框（可提交打卡申请）
     */
    public final void showApplyErrorDialog(String title, int index, long clockInTime) {
        // A location error (index 4) with outside clocking allowed gets its own two-button prompt
        // instead of the generic dialog.
        if (index == 4 && allowOutsideClock) {
            DialogUtil.showConfirmDialog(this, title, "您不在系统设定的位置，是否使用外勤打卡", "取消", "确定", new CancelListener() {
                @Override
                public void onCancel() {
                    LogUtils.k(WatermarkCameraNewActivity.callGetLogTag(WatermarkCameraNewActivity.this), "用户取消外勤打卡");
                    // Cancelling explicitly clears the outside-clock flag.
                    WatermarkCameraNewActivity.callSetOutsideClock(WatermarkCameraNewActivity.this, false);
                }
            }, new ConfirmListener() {
                @Override
                public void onConfirm() {
                    LogUtils.k(WatermarkCameraNewActivity.callGetLogTag(WatermarkCameraNewActivity.this), "用户确认外勤打卡，继续执行拍照/录像操作");
                    // An empty result means the current time matches no attendance slot. Capture
                    // is then refused and the outside flag keeps its previous value.
                    String matchedKqDate = CaptureLauncher.getMatchedKqDateForCurrentTime();
                    if (TextUtils.isEmpty(matchedKqDate)) {
                        ToastUtil.show("不在打卡时间段内，无法外勤打卡");
                        LogUtils.k(WatermarkCameraNewActivity.callGetLogTag(WatermarkCameraNewActivity.this), "外勤打卡拦截：matchedKqDate 为空");
                        return;
                    }
                    // The flag and matched date are stored before capture continues, so the
                    // capture step sees both.
                    WatermarkCameraNewActivity.callSetOutsideClock(WatermarkCameraNewActivity.this, true);
                    WatermarkCameraNewActivity.callSetMatchedKqDate(WatermarkCameraNewActivity.this, matchedKqDate);
                    WatermarkCameraNewActivity.callContinueCapture(WatermarkCameraNewActivity.this);
                }
            });
            // The prompt is logged with an empty detail, and the return skips the generic dialog
            // below.
            EventRecordManager.getInstance().recordClockPrompt(title, "");
            return;
        }
        // Default labels. The branches below may overwrite either one.
        String cancelText = "我知道了";
        String confirmText = "提打卡申请";
        String content;
        // For errors other than network (1) and location service (2), retryOnConfirm decides which
        // side reads "重试". With true the buttons are "我知道了"/"重试", and with false they are
        // "重试"/"提打卡申请". Index 8 gets the longer message about turning on mobile data.
        if (index != 1 && index != 2) {
            if (retryOnConfirm) {
                confirmText = "重试";
            } else {
                cancelText = "重试";
            }
            content = index == 8
                    ? "您可到室外等网络好的地方开启流量，然后再重试，或提交打卡申请"
                    : "请到室外等网络好的环境重试，或提打卡申请";
        } else {
            // For index 1 or 2, confirm becomes "去开启". Cancel becomes "提打卡申请" in CLOCK mode,
            // "忽略，并继续" when q_2.j() is true in other modes, and otherwise stays "我知道了".
            if (getClockMode() == ClockMode.CLOCK) {
                cancelText = "提打卡申请";
            } else if (q_2.j()) {
                cancelText = "忽略，并继续";
            }
            confirmText = "去开启";
            content = "请开启后，再返回本界面";
        }
        // The prompt is logged with clockInTime, index and scene, for example "clockInTime=0,
        // index=4, scene=…".
        EventRecordManager.getInstance().recordClockPrompt(title, "clockInTime=" + clockInTime + ", index=" + index + ", scene=" + getClockTypeText());
        DialogUtil.showConfirmDialog(this, title, content, cancelText, confirmText, new CancelListener() {
            @Override
            public void onCancel() {
                // The cancel action depends on the index, not on the label shown.
                int errorIndex = index;
                if (errorIndex != 1 && errorIndex != 2) {
                    EventRecordManager.getInstance().recordClickRetryButton();
                    // The busy check stops a second retry from starting while one is in progress.
                    if (WatermarkCameraNewActivity.callIsBusy(WatermarkCameraNewActivity.this)) {
                        return;
                    }
                    // The retry steps run in this fixed order: prepare, locate, then verify.
                    WatermarkCameraNewActivity.callRetryPrepare(WatermarkCameraNewActivity.this);
                    WatermarkCameraNewActivity.callRetryLocate(WatermarkCameraNewActivity.this);
                    WatermarkCameraNewActivity.callRetryVerify(WatermarkCameraNewActivity.this);
                } else {
                    if (WatermarkCameraNewActivity.callIsBusy(WatermarkCameraNewActivity.this)) {
                        return;
                    }
                    // For index 1 or 2 the cancel action matches the label chosen above. CLOCK
                    // mode records the event and opens approval. Other modes continue capture only
                    // when q_2.j() is true and otherwise just close.
                    switch (WatermarkCameraNewActivity.callGetClockMode(WatermarkCameraNewActivity.this)) {
                        case CLOCK:
                            EventRecordManager.getInstance().recordClickSubmitClockApproval(title,
                                    WatermarkCameraNewActivity.callGetClockTypeText(WatermarkCameraNewActivity.this));
                            WatermarkCameraNewActivity.callNavigateToApprove(WatermarkCameraNewActivity.this, title, clockInTime);
                            break;
                        default:
                            if (q_2.j()) {
                                WatermarkCameraNewActivity.callContinueCapture(WatermarkCameraNewActivity.this);
                            }
                            break;
                    }
                }
            }
        }, new ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirm always delegates with the same index. Index 1 opens Wi‑Fi settings, 2
                // opens location settings, and 3 to 8 record the event and open approval.
                WatermarkCameraNewActivity.callHandleVerifyError(WatermarkCameraNewActivity.this, index, title, clockInTime);
            }
        });
    }

    /**
     * 批量上传水印图、原图和缩略图
     */
    public final void uploadCaptureFiles(int messageType, String waterPath, String originalPath, String thumbPath) {
        // The loading dialog is dismissed in this method only when the batch does not fully
        // succeed.
        LoadingDialog.show(this, "上传中");
        // list and types are parallel lists, so entry i of each describes the same file.
        // messageType 2 uploads two files (water, thumb). Any other value uploads three (water,
        // original, thumb).
        List list = new ArrayList<>();
        List types = new ArrayList<>();
        list.add(waterPath);
        types.add("water");
        if (2 == messageType) {
            list.add(thumbPath);
            types.add("thumb");
        } else {
            list.add(originalPath);
            types.add("original");
            list.add(thumbPath);
            types.add("thumb");
        }
        // 上传结果地址：0 水印图，1 原图，2 缩略图
        String[] uploadedUrls = new String[3];
        // A one-element array lets the anonymous callback change the count. Both success and
        // failure increment it.
        int[] finishedCount = {0};
        list.size();
        LogUtils.k(logTag, "🔵 [WatermarkCamera] ========== 开始批量上传 ==========");
        LogUtils.k(logTag, "🔵 [WatermarkCamera] messageType=" + messageType + ", 文件数量=" + list.size());
        for (int index = 0; index < list.size(); index++) {
            LogUtils.k(logTag, "🔵 [WatermarkCamera]   [" + index + "] type=" + (String) types.get(index) + ", path="
                    + (String) list.get(index));
        }
        // All files go under the "camera/" prefix, and types travels with them so each item
        // callback reports its type.
        CosUploader.uploadBatch(list, "camera/", types, new CosUploader.BatchUploadCallback() {
            @Override
            public void onProgress(int completed, int total, double progress) {
                LogUtils.k(WatermarkCameraNewActivity.callGetLogTag(WatermarkCameraNewActivity.this),
                        "批量上传进度：completed=" + completed + "/" + total + ", progress="
                        + progress * 100.0 + "%");
            }

            @Override
            public void onItemSuccess(int index, String type, String url, String extra) {
                LogUtils.k(WatermarkCameraNewActivity.callGetLogTag(WatermarkCameraNewActivity.this),
                        "批量上传成功：index=" + index + ", type=" + type + ", url=" + url);
                // Unknown types are counted but not stored.
                if ("water".equals(type)) {
                    uploadedUrls[0] = url;
                } else if ("original".equals(type)) {
                    uploadedUrls[1] = url;
                } else if ("thumb".equals(type)) {
                    uploadedUrls[2] = url;
                }
                finishedCount[0]++;
            }

            @Override
            public void onComplete(List<String> urls, int successCount, int totalCount) {
                LogUtils.k(WatermarkCameraNewActivity.callGetLogTag(WatermarkCameraNewActivity.this),
                        "批量上传完成：successCount=" + successCount + "/" + totalCount);
                // Submission happens only when every item succeeded. Any slot still null is
                // replaced by an empty string.
                if (successCount == totalCount) {
                    String[] results = uploadedUrls;
                    String waterUrl = results[0];
                    String empty = "";
                    if (waterUrl == null) {
                        waterUrl = "";
                    }
                    String originalUrl = results[1];
                    if (originalUrl == null) {
                        originalUrl = "";
                    }
                    String thumbResult = results[2];
                    String thumbUrl = thumbResult != null ? thumbResult : empty;
                    // 没有原图时用水印图代替
                    String originalOrWaterUrl = originalUrl == null || originalUrl.isEmpty() ? waterUrl : originalUrl;
                    WatermarkCameraNewActivity.callSubmitUploadResult(WatermarkCameraNewActivity.this, messageType, waterUrl, originalOrWaterUrl, thumbUrl);
                } else {
                    // On partial failure nothing is submitted, and the toast shows the counts, for
                    // example "上传失败，成功 2/3".
                    LoadingDialog.dismiss(WatermarkCameraNewActivity.this);
                    ToastUtil.show("上传失败，成功 " + successCount + "/" + totalCount);
                }
            }

            @Override
            public void onItemFailure(int index, String type, String error) {
                LogUtils.k(WatermarkCameraNewActivity.callGetLogTag(WatermarkCameraNewActivity.this),
                        "批量上传失败：index=" + index + ", type=" + type + ", error=" + error);
                finishedCount[0]++;
            }
        });
    }

    /**
     * 错误提示弹框（仅重试或去开启）
     */
    public final void showRetryErrorDialog(String title, int index, long clockInTime) {
        // Here the outside-clock prompt depends on the exact title text, not on allowOutsideClock.
        // Unlike the apply dialog, it never writes the outside-clock flag.
        if (index == 4 && "是否使用外勤打卡？".equals(title)) {
            DialogUtil.showConfirmDialog(this, title, "您不在系统设定的位置，是否使用外勤打卡", "取消", "确定", new CancelListener() {
                @Override
                public void onCancel() {
                    LogUtils.k(WatermarkCameraNewActivity.callGetLogTag(WatermarkCameraNewActivity.this), "用户取消外勤打卡");
                }
            }, new ConfirmListener() {
                @Override
                public void onConfirm() {
                    LogUtils.k(WatermarkCameraNewActivity.callGetLogTag(WatermarkCameraNewActivity.this), "用户确认外勤打卡，继续执行拍照/录像操作");
                    String matchedKqDate = CaptureLauncher.getMatchedKqDateForCurrentTime();
                    // With no matching attendance slot the capture is refused, and matchedKqDate
                    // stays unchanged.
                    if (TextUtils.isEmpty(matchedKqDate)) {
                        ToastUtil.show("不在打卡时间段内，无法外勤打卡");
                        LogUtils.k(WatermarkCameraNewActivity.callGetLogTag(WatermarkCameraNewActivity.this), "外勤打卡拦截：matchedKqDate 为空");
                        return;
                    }
                    // The matched date is stored before capture continues.
                    WatermarkCameraNewActivity.callSetMatchedKqDate(WatermarkCameraNewActivity.this, matchedKqDate);
                    WatermarkCameraNewActivity.callContinueCapture(WatermarkCameraNewActivity.this);
                }
            });
            EventRecordManager.getInstance().recordClockPrompt(title, "");
            return;
        }
        String content;
        String confirmText;
        // Index 8 always offers "重试". Other non-settings errors show "我知道了" when retryOnConfirm is
        // true, but their confirm action below still retries. Index 1 and 2 offer "去开启".
        if (index != 1 && index != 2) {
            if (index == 8) {
                content = "您可到室外等网络好的地方开启流量，然后再重试";
                confirmText = "重试";
            } else {
                confirmText = retryOnConfirm ? "我知道了" : "重试";
                content = "请到室外等网络好的环境重试";
            }
        } else {
            confirmText = "去开启";
            content = "请开启后，再返回本界面";
        }
        EventRecordManager.getInstance().recordClockPrompt(title, "clockInTime=" + clockInTime + ", index=" + index + ", scene=" + getClockTypeText());
        // Only the confirm button has an action. The cancel callback does nothing.
        DialogUtil.showConfirmDialog(this, title, content, "", confirmText, new CancelListener() {
            @Override
            public void onCancel() {}
        }, new ConfirmListener() {
            @Override
            public void onConfirm() {
                int errorIndex = index;
                // For errors other than 1 and 2, confirm records a retry click and, unless busy,
                // runs prepare, locate and verify in that order.
                if (errorIndex != 1 && errorIndex != 2) {
                    EventRecordManager.getInstance().recordClickRetryButton();
                    if (!WatermarkCameraNewActivity.callIsBusy(WatermarkCameraNewActivity.this)) {
                        WatermarkCameraNewActivity.callRetryPrepare(WatermarkCameraNewActivity.this);
                        WatermarkCameraNewActivity.callRetryLocate(WatermarkCameraNewActivity.this);
                        WatermarkCameraNewActivity.callRetryVerify(WatermarkCameraNewActivity.this);
                    }
                } else {
                    // For index 1 or 2, confirm opens the matching system settings through
                    // handleVerifyError. That method also records a retry click, because these
                    // indexes never go to approval.
                    WatermarkCameraNewActivity.callHandleVerifyError(WatermarkCameraNewActivity.this, errorIndex, title, clockInTime);
                }
            }
        });
    }

    /**
     * 按模式校验打卡或拍照条件
     */
    public final void verifyClockCondition(ClockMode mode, CaptureLauncher.VerifyCallback callback) {
        // Results of the previous check are cleared before the new one starts.
        matchedClockTime = null;
        clockInTimeConfig = null;
        if (mode == ClockMode.CLOCK) {
            // CLOCK mode checks time, position and address against the rules, using TimeManager's
            // current time rather than reading the clock directly.
            long currentTime = TimeManager.getInstance().getCurrentTime();
            CaptureLauncher.checkClockCondition(this, true, kqDate, latitude, longitude, address, currentTime, callback, allowOutsideClock, 0.0, 0.0);
        } else {
            // Other modes only run the photo condition check, with no location or time.
            CaptureLauncher.checkPhotoCondition(this, callback);
        }
    }

    /**
     * 分发拍摄结果：任务模式、打卡模式或普通拍摄
     */
    public final void dispatchCaptureResult(boolean isVideo, com.otaliastudios.cameraview.a result, File sourceFile) {
        // A non-empty accountId means task mode, which takes precedence over both clock and plain
        // photo handling.
        if (!TextUtils.isEmpty(accountId)) {
            LogUtils.k(logTag, "任务模式，开始处理任务操作");
            handleTaskCapture(isVideo, result, sourceFile);
            return;
        }
        if (!isClockMode()) {
            handlePhotoCapture(isVideo, result, sourceFile);
        } else {
            handleClockCapture(isVideo, result, sourceFile);
        }
    }

    /**
     * GPS 坐标转换为高德坐标
     */
    public final LatLng gpsToAmap(LatLng latLng) {
        // A new converter is built on every call. The input is declared as GPS coordinates and the
        // converted point is returned.
        CoordinateConverter converter = new CoordinateConverter(this);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(latLng);
        return converter.convert();
    }

}

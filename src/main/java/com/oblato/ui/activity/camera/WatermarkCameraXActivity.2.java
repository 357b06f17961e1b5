/*
 * Drives a watermark camera screen that runs in two flows: normal capture, and a collective task
 * when collectiveTaskUuid is non-empty. Start-up work is chained through mainHandler. Expired-data
 * cleanup reloads the watermark and starts two scans, and each scan reads stored photo or patrol
 * records off the main thread, then posts the batch back to fill an upload queue. Invalid-record
 * cleanup posts its result and then runs the capture task. In a collective task, a captured photo
 * or video becomes a PendingCollectiveMedia, which compressAndUploadCollectiveMedia later
 * compresses and uploads under a given uuid.
 */
package com.oblato.ui.activity.camera;
import a4.ExifHelper;
import a4.ImageUtil;
import util.ToastUtil;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.d0_2;
import com.blankj.utilcode.util.p_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.dao.PatrolData;
import com.oblato.data.dao.PatrolDataDatabaseManager;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;
import com.oblato.data.mode.camera.PendingCollectiveMedia;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.databinding.ActivityCameraxWatermarkBinding;
import com.oblato.ui.activity.main.MainActivity;
import com.oblato.ui.activity.me.MyCenterActivity;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.oblato.widget.wheel.CustomWheelView;
import com.umeng.analytics.MobclickAgent;

import f4.MediaFileNames;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import la.d_2;
import la.u_2;

import nh.AppContextProvider;
import s4.CameraController;
import s4.CameraOverlayHelper;
import s4.CaptureHelper;
import s4.ExpiredDataCleaner;
import s4.InvalidRecordCleaner;
import s4.MediaCompressor;

import th.DebugLog;

import u3.Router;
import w4.PatrolUploadManager;
import w4.WaterUploadController;
import app.startup.StoragePaths;

public class WatermarkCameraXActivity extends BaseActivity<CameraViewNewModel, ActivityCameraxWatermarkBinding>
        implements CameraOverlayHelper.OverlayListener {
    /**
     * Exposed as a field but read here only through getCaptureHelper(), which records whether the
     * pending-upload scan has finished.
     */
    public CaptureHelper captureHelper;
    /**
     * A null controller, or one with no camera, makes startCollectiveCapture treat the camera as
     * not ready.
     */
    public CameraController cameraController;
    /**
     * startCollectiveCapture sets this to 0 just before it triggers the capture button.
     */
    public long lastClickTime;
    public CustomWheelView wheelView;
    /**
     * Set by handleCollectivePhotoFile (type 1) or handleCollectiveVideoFile (type 2) and read by
     * compressAndUploadCollectiveMedia; null means no collective media is waiting.
     */
    public PendingCollectiveMedia pendingCollectiveMedia;
    public String projectUuid;
    // Non-empty when the camera was opened for a collective task
    public String collectiveTaskUuid;
    public String projectName;
    public TextView antiFakeCodeView;
    /**
     * A value of 3 hides the collective action layout in updateViewsForProjectState.
     */
    public int launchMode = 0;
    public boolean isFromStartTaskFlow = false;
    /**
     * Values 1 to 4 each pick a placement in applyPreviewLayoutParams; any other value, including
     * the default 0, gets the same placement as 2.
     */
    public int watermarkPosition = 0;
    public int lensFacing = 0;
    public int lastFocusIndex = -1;
    /**
     * cleanExpiredData resets it before every run, so one instance serves repeated cleanups.
     */
    public final ExpiredDataCleaner expiredDataCleaner;
    /**
     * Background tasks post their results through this handler, so list handling and view updates
     * happen on its thread.
     */
    public final Handler mainHandler;

    /**
     * Reports the result of a capture: either a ready watermarked file, or a failure with no file.
     */
    public interface CaptureCallback {
        void onFileReady(@NonNull File waterFile);

        void onFailed();
    }

    /**
     * The Boolean argument is ignored; any emitted value triggers a watermark reload.
     */
    private void onResumeRefresh(Boolean value) {
        loadWatermarkAsync();
    }

    /**
     * An empty name leaves the old label on screen, but the uuid is still replaced. The wheel
     * reset and the info lookup are called after that assignment.
     */
    private void switchProject(String uuid, String name) {
        MobclickAgent.onEvent(this, "watermark_camera_click_switch_project");
        if (!TextUtils.isEmpty(name)) {
            if (binding.tvProjectName != null) {
                binding.tvProjectName.setText(name);
            }
        }
        projectUuid = uuid;
        resetProjectWheel();
        resolveProjectInfo();
    }

    /**
     * This handler finishes the screen through the cleanup path; it takes no photo.
     */
    private void onShutterClick(View view) {
        finishWithCleanup();
    }

    /**
     * Every link from the app view model to the user is null-checked, and any exception is caught,
     * so a missing login simply does nothing.
     */
    private void onAttendanceClick(View view) {
        try {
            if (App.appViewModel != null && App.appViewModel.userInfo != null
                    && App.appViewModel.userInfo.getValue() != null) {
                UserInfo userInfo = App.appViewModel.userInfo.getValue();
                if (userInfo.getUser() != null) {
                    MobclickAgent.onEvent(this, "watermark_camera_view_attendance");
                    Router.openAttendance(userInfo.getUser().getUuid(), userInfo.getUser().getUser_name());
                }
            }
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity", "goto attendance error: " + e.getMessage());
        }
    }

    /**
     * Outside clock-in mode, or with any mode other than 3 or 4, the camera is switched. Modes 3
     * and 4 show a toast and return without switching. A failed switch is caught and reported with
     * a toast.
     */
    private void onSwitchCameraClick(View view) {
        MobclickAgent.onEvent(this, "watermark_camera_switch_front_rear_camera");
        try {
            if (isClockInMode()) {
                // Clock-in may require a fixed camera: 3 = front only, 4 = rear only
                int cameraMode = StoragePaths.sampleLevel;
                if (cameraMode == 3) {
                    ToastUtil.show("\u6253\u5361\u65f6\u5fc5\u987b\u7528\u524d\u7f6e\u6444\u50cf\u5934");
                    return;
                }
                if (cameraMode == 4) {
                    ToastUtil.show("\u6253\u5361\u65f6\u5fc5\u987b\u7528\u540e\u7f6e\u6444\u50cf\u5934");
                    return;
                }
            }
            switchCamera();
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity", "\u5207\u6362\u6444\u50cf\u5934\u5931\u8d25: " + e.getMessage());
            ToastUtil.show("\u5207\u6362\u6444\u50cf\u5934\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }
    }

    private void onFlashSettingClick(View view) {
        MobclickAgent.onEvent(this, "watermark_camera_click_toggle_flash_setting");
        updateFlashState();
    }

    /**
     * True only for a one-element list whose element equals the fixed label. An empty list or a
     * list of two or more elements gives false.
     */
    public static boolean isCheckInOnly(@NonNull List<String> modes) {
        return modes.size() == 1 && "\u6253\u5361".equals(modes.get(0));
    }

    private void onAlbumClick(View view) {
        MobclickAgent.onEvent(this, "watermark_camera_view_album");
        com.blankj.utilcode.util.a.i(WaterUploadRecordActivity.class);
    }

    private void onMoreSettingsClick(View view) {
        MobclickAgent.onEvent(this, "watermark_camera_click_more_settings");
        com.blankj.utilcode.util.a.i(MyCenterActivity.class);
    }

    /**
     * The reporter name is added only when the whole user chain is present; otherwise the page
     * opens with an empty argument map.
     */
    private void onCollageClick(View view) {
        MobclickAgent.onEvent(this, "watermark_camera_click_collage_function");
        HashMap<String, Object> arguments = new HashMap<>();
        try {
            if (App.appViewModel != null && App.appViewModel.userInfo != null
                    && App.appViewModel.userInfo.getValue() != null
                    && App.appViewModel.userInfo.getValue().getUser() != null) {
                arguments.put("reporter_name", "" + App.appViewModel.userInfo.getValue().getUser().getUser_name());
            }
        } catch (Exception ignore) {
            // ignore
        }
        // Open the jigsaw puzzle page
        d_2.g().h(new u_2.b_2().i("jigsawPuzzlePage").f(arguments).g());
    }

    /**
     * The analytics event uses the application's base context rather than this activity.
     */
    private void onSubmitApplicationClick(View view) {
        MobclickAgent.onEvent(AppContextProvider.Companion.getApplication().getBaseContext(), "home_click_submit_application");
        observeApproveTemplates();
    }

    // Photo record (act type 1 or 2) not yet linked to a work circle
    public static boolean isUnlinkedPhotoRecord(@Nullable WaterPhotoData data) {
        // Null gives false. For example, act type 2 with an empty work-circle uuid gives true,
        // while act type 3 gives false here.
        return data != null && (data.getAct_type() == 1 || data.getAct_type() == 2)
                && TextUtils.isEmpty(data.getWorking_circle_uuid());
    }

    /**
     * A daemon thread does not keep the process alive, and the fixed name tells this worker apart
     * in thread dumps.
     */
    public static Thread newUploadBadgeThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "WatermarkIvUploadBadge");
        thread.setDaemon(true);
        return thread;
    }

    // Patrol record (act type 3) not yet linked to a work circle
    public static boolean isUnlinkedPatrolRecord(@Nullable WaterPhotoData data) {
        // Null gives false. Only act type 3 with an empty work-circle uuid gives true.
        return data != null && data.getAct_type() == 3 && TextUtils.isEmpty(data.getWorking_circle_uuid());
    }

    /**
     * Built as a daemon with a fixed name, the same way as the upload badge thread.
     */
    public static Thread newWorkPhotoProcessThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "WatermarkWorkPhotoProcess");
        thread.setDaemon(true);
        return thread;
    }

    private void selectWheelItem(int index) {
        wheelView.setSeletion(index);
    }

    /**
     * This may run after the screen is gone, so it checks destruction and null views and swallows
     * any error.
     */
    private void hideProgressView() {
        try {
            if (!isDestroyed()) {
                if (binding != null && binding.progressView != null) {
                    binding.progressView.setVisibility(View.GONE);
                }
            }
        } catch (Exception ignore) {
            // ignore
        }
    }

    /**
     * After the badge is raised above its siblings, its size is recomputed.
     */
    private void bringBadgeToFront() {
        if (binding.logoBadge != null) {
            binding.logoBadge.bringToFront();
            updateLogoSize();
        }
    }

    /**
     * Index 0 is the wheel's first entry; the other wheel helpers pass a caller-chosen index.
     */
    private void resetWheelSelection() {
        wheelView.setSeletion(0);
    }

    private void scrollWheelTo(int index) {
        wheelView.setSeletion(index);
    }

    /**
     * Skipped while the activity is finishing or destroyed, because it is also called from an
     * animation end action that can fire late.
     */
    private void hideView(View view) {
        if (!isFinishing() && !isDestroyed()) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The navigation flag is cleared in its own try, so a failure there still lets the pager index
     * be set and the screen close. A new MainActivity is started with the index as an extra only
     * when the check returns false. In every successful case this screen then finishes with no
     * transition animation.
     */
    private void backToMainPager(int index, View view) {
        try {
            App.appViewModel.cameraNavigationFlag.setValue(Boolean.FALSE);
        } catch (Exception ignore) {
            // ignore
        }
        try {
            App.appViewModel.currentPage.setValue(index);
            if (!com.blankj.utilcode.util.a.f(MainActivity.class)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("extra_initial_main_pager_index", index);
                startActivity(intent);
            }
            finish();
            overridePendingTransition(0, 0);
            DebugLog.print("WatermarkCameraXActivity \u8fd4\u56deMainActivity\uff0c\u4f4d\u7f6e\u7d22\u5f15: " + index);
        } catch (Exception e) {
            DebugLog.print("WatermarkCameraXActivity backMainView\u70b9\u51fb\u5f02\u5e38: " + e.getMessage());
        }
    }

    /**
     * Fades to transparent over 130 ms, then hides the view through hideView, which checks the
     * activity state again at that later time.
     */
    private void fadeOutView(View view) {
        if (!isFinishing() && !isDestroyed()) {
            view.animate().alpha(0.0F).setDuration(130L).setInterpolator(new DecelerateInterpolator())
                    .withEndAction(() -> hideView(view)).start();
        }
    }

    private void onWheelPositionSelected(int index) {
        scrollToPosition(index);
    }

    /**
     * The bottom layout is updated first, then the preview rotation, then the logo is resized
     * against the new layout.
     */
    private void onModeChanged(int index) {
        updateBottomLayout(index);
        adjustPreviewRotation(index);
        updateLogoSize();
    }

    /**
     * Runs on the main handler with the batch read in the background. The queue is cleared before
     * enqueueing, so it holds exactly this batch. Null entries are skipped, and an empty list
     * leaves the manager untouched.
     */
    private void uploadPatrolPending(List<PatrolData> records) {
        if (!isFinishing() && !isDestroyed() && !records.isEmpty()) {
            try {
                PatrolUploadManager uploadManager = PatrolUploadManager.getInstance(this);
                uploadManager.prepare();
                uploadManager.clearQueue();
                for (PatrolData data : records) {
                    if (data != null) {
                        uploadManager.enqueue(data);
                    }
                }
                uploadManager.start();
            } catch (Exception e) {
                p_2.k("WatermarkCameraXActivity",
                        "checkAndUploadPatrolPendingOnEnter \u5904\u7406\u5f02\u5e38: " + e.getMessage());
            }
        }
    }

    /**
     * Each retry passes the attempt count up by one, so capturePhoto can see how many tries have
     * run.
     */
    private void retryCapturePhoto(String name, CaptureCallback callback, int retry, boolean flag) {
        capturePhoto(name, callback, retry + 1, flag);
    }

    // Runs off the main thread: reads stored patrol records, then uploads them on the main thread
    private void checkAndUploadPatrolPendingOnEnter() {
        // A failed query leaves this list empty, and the empty list is still posted.
        List<PatrolData> records = new ArrayList<>();
        try {
            List<PatrolData> stored = PatrolDataDatabaseManager.getInstance(this).queryAll();
            if (stored != null) {
                records.addAll(stored);
            }
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity",
                    "checkAndUploadPatrolPendingOnEnter \u6570\u636e\u5e93\u67e5\u8be2\u5f02\u5e38: " + e.getMessage());
        }
        mainHandler.post(() -> uploadPatrolPending(records));
    }

    private void onVideoCoverCompressed(String uuid, PendingCollectiveMedia media) {
        uploadCollectiveMedia(uuid, media);
    }

    /**
     * An empty batch only marks the pending check as done. Otherwise the queue is cleared and
     * refilled, and each progress callback reloads the watermark. If an exception is thrown first,
     * the pending-checked flag is left as it was.
     */
    private void uploadPendingRecords(List<WaterPhotoData> records) {
        if (!isFinishing() && !isDestroyed()) {
            try {
                if (records.isEmpty()) {
                    getCaptureHelper().setPendingChecked(true);
                    return;
                }
                WaterUploadController uploadController = WaterUploadController.getInstance(this);
                uploadController.setOnUploadListener((success, count) -> onUploadProgress(success, count));
                uploadController.prepare();
                uploadController.clearQueue();
                for (WaterPhotoData data : records) {
                    uploadController.enqueue(data);
                }
                getCaptureHelper().setPendingChecked(true);
            } catch (Exception e) {
                p_2.k("WatermarkCameraXActivity",
                        "checkAndUploadPendingRecordsOnEnter \u5904\u7406\u5f02\u5e38: " + e.getMessage());
            }
        }
    }

    public static void showVideoCoverErrorToast() {
        ToastUtil.show("\u89c6\u9891\u5c01\u9762\u538b\u7f29\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    // Runs off the main thread: collects records not yet uploaded (status 3 means done)
    private void checkAndUploadPendingRecordsOnEnter() {
        List<WaterPhotoData> records = new ArrayList<>();
        try {
            List<WaterPhotoData> stored = WatermarkPhotoDatabaseManager.getInstance(this).queryAll();
            if (stored != null) {
                for (WaterPhotoData data : stored) {
                    // Null entries and entries with status 3 are skipped. For example, statuses 0,
                    // 3 and 1 give a batch of two records.
                    if (data != null && data.getUpload_status() != 3) {
                        records.add(data);
                    }
                }
            }
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity",
                    "checkAndUploadPendingRecordsOnEnter \u6570\u636e\u5e93\u67e5\u8be2\u5f02\u5e38: " + e.getMessage());
        }
        mainHandler.post(() -> uploadPendingRecords(records));
    }

    private void onPhotosCompressed(String uuid, PendingCollectiveMedia media) {
        uploadCollectiveMedia(uuid, media);
    }

    /**
     * Both arguments are ignored; every progress event reloads the watermark.
     */
    private void onUploadProgress(boolean success, int count) {
        loadWatermarkAsync();
    }

    public static void showImageCompressErrorMessage() {
        ToastUtil.show("\u56fe\u7247\u538b\u7f29\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    /**
     * The capture task starts only after the cleanup result arrives, and only while the activity
     * is still alive.
     */
    private void onInvalidRecordsCleaned(InvalidRecordCleaner.Result result) {
        if (!isFinishing() && !isDestroyed()) {
            p_2.k("WatermarkCameraXActivity",
                    "\u6e05\u7406\u65e0\u6548\u8bb0\u5f55\u5b8c\u6210\uff1a\u6c34\u5370\u5220\u9664 " + result.watermarkCount
                    + " \u6761\uff0c\u5ba1\u6279\u5220\u9664 " + result.approveCount + " \u6761\uff0c\u5de1\u68c0\u5220\u9664 " + result.patrolCount
                    + " \u6761");
            runCaptureTask();
        }
    }

    private void uploadPatrolFiles(File waterFile, File originalFile, File thumbFile) {
        uploadPatrolPhoto(waterFile.getAbsolutePath(), originalFile.getAbsolutePath(), thumbFile.getAbsolutePath());
    }

    /**
     * A thrown cleanup is replaced by an empty result, so the callback and the capture task still
     * run. The result is copied into a final local so the posted lambda can capture it.
     */
    private void cleanInvalidRecords() {
        InvalidRecordCleaner.Result result;
        try {
            result = InvalidRecordCleaner.clean(this);
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity",
                    "\u6e05\u7406\u672c\u5730\u65e0\u6548\u8bb0\u5f55\u5f02\u5e38: " + e.getMessage());
            result = new InvalidRecordCleaner.Result(0, 0);
        }
        InvalidRecordCleaner.Result cleanResult = result;
        mainHandler.post(() -> onInvalidRecordsCleaned(cleanResult));
    }

    public static void showImageCompressFailedToast() {
        ToastUtil.show("\u56fe\u7247\u538b\u7f29\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    /**
     * The watermark reload and both pending-upload scans begin only after the expired-data cleanup
     * has finished.
     */
    private void onExpiredDataCleaned() {
        if (!isFinishing() && !isDestroyed()) {
            loadWatermarkAsync();
            startPendingRecordsCheck();
            startPatrolPendingCheck();
        }
    }

    /**
     * With a ready camera, the capture is triggered through the capture button, or
     * tryResumePending runs if the button is missing. A camera that is not ready shows a toast and
     * clears the task fields. If the activity is finishing, the fields are cleared without a
     * toast.
     */
    private void startCollectiveCapture() {
        if (!isFinishing() && !isDestroyed()) {
            CameraController controller = cameraController;
            if (controller != null && controller.getCamera() != null) {
                lastClickTime = 0L;
                if (binding != null && binding.captureButton != null) {
                    binding.captureButton.performCapture();
                } else {
                    tryResumePending();
                }
                return;
            }
            ToastUtil.show("\u76f8\u673a\u5c1a\u672a\u5c31\u7eea\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            clearTaskFields();
            return;
        }
        clearTaskFields();
    }

    /**
     * The handler post runs whether or not cleanup threw, so the follow-up loading always happens.
     */
    private void cleanExpiredData() {
        try {
            expiredDataCleaner.reset();
            expiredDataCleaner.cleanExpired(this);
        } catch (Exception e) {
            p_2.k("WatermarkCameraXActivity", "\u8fc7\u671f\u6570\u636e\u6e05\u7406\u5f02\u5e38: " + e.getMessage());
        }
        mainHandler.post(() -> onExpiredDataCleaned());
    }

    private void applyCurrentLensFacing() {
        applyLensFacing(lensFacing);
    }

    /**
     * Sets the bottom mode panel height: 48dp in collective mode, 100dp otherwise.
     */
    public final void setBottomBarHeight(boolean isCollective) {
        if (binding != null && binding.modePanel != null) {
            ViewGroup.LayoutParams layoutParams = binding.modePanel.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            // Null layout params cause an early return, so the height change is skipped.
            layoutParams.height = d0_2.a(isCollective ? 48.0F : 100.0F);
            binding.modePanel.setLayoutParams(layoutParams);
        }
    }

    /**
     * Processes a photo taken in a collective task. If decoding fails, a toast is shown and the
     * pending media is left unchanged. Any later exception is caught, a toast is shown, and the
     * previous pending media stays in place.
     */
    public final void handleCollectivePhotoFile(@NonNull File file) {
        try {
            inflateAntiFakeCodeView();
            TextView codeView = this.antiFakeCodeView;
            if (codeView != null) {
                // The anti-fake code view gets the current time in milliseconds, so each capture
                // shows a fresh value.
                codeView.setText("\u9632\u4f2a\u7801:" + System.currentTimeMillis());
            }
            Bitmap bitmap = ImageUtil.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                ToastUtil.show("\u56fe\u7247\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                return;
            }
            // The first result is saved as the original; a second watermark pass over it produces
            // the watermarked image.
            Bitmap originalBitmap = applyWatermark(bitmap);
            Bitmap waterBitmap = applyWatermarkToBitmap(originalBitmap);
            // One timestamp feeds one base name, so the watermarked, original and thumbnail files
            // share a name stem.
            long currentTimeMillis = System.currentTimeMillis();
            boolean highQuality = MediaFileNames.isHighQuality();
            String baseName = MediaFileNames.baseName(file, currentTimeMillis);
            File waterFile = saveBitmap(waterBitmap, MediaFileNames.waterName(baseName, highQuality));
            File originalFile = saveBitmap(originalBitmap, MediaFileNames.originalName(baseName, highQuality));
            // The thumbnail is read back from the saved watermarked file, so that file must be
            // written first.
            File thumbFile = saveBitmap(ImageUtil.createThumbnail(waterFile.getAbsolutePath(), 200),
                    MediaFileNames.thumbName(baseName, highQuality));
            // Metadata is copied from the watermarked file onto the original.
            ExifHelper.copyExif(waterFile, originalFile);
            // Type 1 marks a photo; the popup that follows acts on this pending media.
            pendingCollectiveMedia = new PendingCollectiveMedia(1, waterFile.getAbsolutePath(), originalFile.getAbsolutePath(),
                    thumbFile.getAbsolutePath());
            showCollectiveClockPopup();
        } catch (Exception e) {
            ToastUtil.show("\u56fe\u7247\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            p_2.k("WatermarkCameraXActivity", "handleCollectivePhotoFile error: " + e.getMessage());
        }
    }

    // Compresses the pending media (type 2 is video), then uploads it
    public final void compressAndUploadCollectiveMedia(@NonNull String uuid) {
        // The field is read once into a local, and both success callbacks capture that local along
        // with the uuid.
        PendingCollectiveMedia media = this.pendingCollectiveMedia;
        if (media == null) {
            ToastUtil.show("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
            return;
        }
        // For a video only the cover thumbnail is compressed; for any other type the watermarked,
        // original and thumbnail files are all compressed. Either success path uploads, and either
        // failure path shows its own toast.
        if (media.messageType == 2) {
            MediaCompressor.compressVideoCover(this, new File(media.thumbPath),
                    () -> onVideoCoverCompressed(uuid, media), () -> showVideoCoverErrorToast());
        } else {
            MediaCompressor.compressPhotos(this, new File(media.waterPath), new File(media.originalPath),
                    new File(media.thumbPath), () -> onPhotosCompressed(uuid, media), () -> showImageCompressErrorMessage());
        }
    }

    /**
     * Only adds constraints and margins to the params it is given. Position 1 is top-left, 3 is
     * centered on all four parent edges, and 4 is top-right. Position 2 and every other value
     * anchor bottom-left above the same sibling view.
     */
    public final void applyPreviewLayoutParams(ConstraintLayout.LayoutParams params) {
        int position = watermarkPosition;
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    if (position != 4) {
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        params.bottomToTop = 2131363537;
                        params.leftMargin = d0_2.a(10.0F);
                        params.bottomMargin = d0_2.a(10.0F);
                    } else {
                        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        params.rightMargin = d0_2.a(50.0F);
                        params.topMargin = d0_2.a(120.0F);
                    }
                } else {
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                }
            } else {
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                params.bottomToTop = 2131363537;
                params.leftMargin = d0_2.a(10.0F);
                params.bottomMargin = d0_2.a(10.0F);
            }
        } else {
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.leftMargin = d0_2.a(20.0F);
            params.topMargin = d0_2.a(130.0F);
        }
    }

    /**
     * Chooses between the collective layout and the normal layout from collectiveTaskUuid. The
     * collective branch returns early, so the mode button list is refreshed only in the normal
     * flow.
     */
    public final void updateViewsForProjectState() {
        if (binding == null) {
            return;
        }
        if (!TextUtils.isEmpty(collectiveTaskUuid)) {
            // Collective task: keep only the controls the task needs
            binding.collectiveBar.setVisibility(View.VISIBLE);
            binding.flashIcon.setVisibility(View.GONE);
            binding.gridIcon.setVisibility(View.GONE);
            binding.timerIcon.setVisibility(View.GONE);
            binding.wideIcon.setVisibility(View.GONE);
            binding.switchProjectButton.setVisibility(View.GONE);
            if (binding.continuousIcon != null) {
                binding.continuousIcon.setVisibility(View.GONE);
            }
            View parent;
            // The container around the wide icon is hidden as well, so its whole row goes away.
            if (binding.wideIcon != null) {
                parent = (View) binding.wideIcon.getParent();
            } else {
                parent = null;
            }
            if (parent != null) {
                parent.setVisibility(View.GONE);
            }
            binding.watermarkPanel.setVisibility(View.GONE);
            binding.modeWheelLayout.setVisibility(View.GONE);
            updateWideButtonVisibility();
            try {
                binding.middlePanel.getRoot().setVisibility(View.GONE);
            } catch (Exception ignore) {
                // ignore
            }
            // These icons are set INVISIBLE rather than GONE, so they keep their space in the
            // layout.
            binding.albumIcon.setVisibility(View.INVISIBLE);
            binding.settingsIcon.setVisibility(View.INVISIBLE);
            binding.switchCameraIcon.setVisibility(View.INVISIBLE);
            binding.collageIcon.setVisibility(View.INVISIBLE);
            if (launchMode == 3) {
                binding.collectiveActionLayout.setVisibility(View.GONE);
            } else {
                binding.collectiveActionLayout.setVisibility(View.VISIBLE);
            }
            setBottomBarHeight(true);
            setPreviewTopLayout(true);
            return;
        }
        // The normal branch restores the collective bar, the watermark panel and the middle panel,
        // then resizes the bottom bar and preview for that layout.
        binding.collectiveBar.setVisibility(View.GONE);
        binding.watermarkPanel.setVisibility(View.VISIBLE);
        try {
            binding.middlePanel.getRoot().setVisibility(View.VISIBLE);
        } catch (Exception ignore) {
            // ignore
        }
        setBottomBarHeight(false);
        setPreviewTopLayout(false);
        updateModeButton(getModeList());
    }

    /**
     * Processes a video taken in a collective task. A 200 by 200 cover is made from it, and if
     * that fails a toast is shown and the pending media is left unchanged.
     */
    public final void handleCollectiveVideoFile(@NonNull File file) {
        try {
            Bitmap bitmap = ImageUtil.createVideoThumbnail(file.getAbsolutePath(), 200, 200, 1);
            if (bitmap == null) {
                ToastUtil.show("\u751f\u6210\u89c6\u9891\u5c01\u9762\u5931\u8d25");
                return;
            }
            File coverFile = saveBitmap(bitmap, MediaFileNames.videoCoverName(bitmap, System.currentTimeMillis()));
            // Type 2 marks a video. The watermarked and original paths both point to the video
            // file, so only the cover is a separate file.
            pendingCollectiveMedia = new PendingCollectiveMedia(2, file.getAbsolutePath(), file.getAbsolutePath(), coverFile.getAbsolutePath());
            showCollectiveClockPopup();
        } catch (Exception e) {
            ToastUtil.show("\u5f55\u50cf\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            p_2.k("WatermarkCameraXActivity", "handleCollectiveVideoFile error: " + e.getMessage());
        }
    }
}

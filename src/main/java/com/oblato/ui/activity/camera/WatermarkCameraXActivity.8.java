/*
 * Runs a CameraX watermark camera screen. initView wires view models, the mode list, the capture
 * button, permissions, location, time and the shutter sound in a fixed order, then registers a
 * local broadcast receiver. Photo captures are launched through CaptureLauncher and uploaded with
 * the current project and area fields. Recordings are routed by the current mode to group,
 * inspection or other handlers. The public fields hold state shared by these callbacks, including
 * area selection, GPS results, capture flags and the shutter sound lifecycle, and a network
 * reconnect restarts the upload recovery flow and the worker task.
 */
package com.oblato.ui.activity.camera;
import utils.BitmapUtil;
import utils.PhotoFileUtil;
import utils.PhotoTextParser;
import util.ToastUtil;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.LogUtils;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.event.manager.EventRecordManager;
import com.oblato.app.weight.dialog.PagerApprovePopup;
import com.oblato.data.dao.RecentPhotosData;
import com.oblato.data.dao.RecentPhotosDataDatabaseManager;
import com.oblato.data.mode.camera.PendingWorkPhoto;
import com.oblato.data.mode.todo.TemplateCategoriesEntity;
import com.oblato.databinding.ActivityCameraxWatermarkBinding;
import com.oblato.ui.activity.StartActivity;
import com.oblato.ui.activity.camera.camerax.CameraModeAdapter;
import com.oblato.ui.activity.camera.camerax.dialog.NoWaterLocationQuickSelectPopup;
import com.oblato.ui.activity.camera.camerax.dialog.WorkPhotoInspectionPopup;
import com.oblato.ui.activity.camera.controller.TimeManager;
import com.oblato.ui.adapter.camera.RecentPhotoAdapter;
import com.oblato.viewmodel.request.CameraViewNewModel;
import com.oblato.viewmodel.request.HomeVideModel;
import com.oblato.viewmodel.request.WorkPhotoInspectionViewModel;
import com.oblato.widget.wheel.CustomWheelView;
import com.lxj.xpopup.XPopup;

import location.GpsLocator;

import filename.PhotoFileNames;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stack.ActivityStack;
import cameracore.ActivityTracker;
import cameracore.CameraController;
import cameracore.OverlayEngine;
import cameracore.UploadRecoveryFlow;

import network.NetworkStateEvent;

import capture.CaptureLauncher;

import config.EnvConfig;

/**
 * 水印相机界面，基于 CameraX
 */
public class WatermarkCameraXActivity extends BaseActivity<CameraViewNewModel, ActivityCameraxWatermarkBinding> implements OverlayEngine.OverlayListener {

  /**
   * Created in initView through ViewModelProvider, so it is null until initView runs, and
   * requestAreaInspection relies on it being set.
   */
  public WorkPhotoInspectionViewModel inspectionViewModel;

  public int currentIndex = 0;

  // 相机控制器
  public CameraController cameraController;

  /**
   * Starts as 打卡 and is replaced by 任务 in initView when isTaskMode is set. isClockInMode and
   * supportsVideo compare against it to choose behaviour.
   */
  public String clockType = "打卡";
  public int modeIndex = 0;
  public CameraModeAdapter modeAdapter;
  public CustomWheelView wheelView;

  /**
   * When true, isClockInMode is false, supportsVideo is true and refreshCameraModes does nothing.
   */
  public boolean isTaskMode = false;

  // 状态标志
  public boolean isCapturing;   // 录像中
  /**
   * Last connectivity state seen by onNetworkStatusChanged. Only a false-to-true change starts
   * uploads, so repeated connected events do not restart them.
   */
  public boolean lastNetworkConnected;
  public boolean isBusy;
  /**
   * Set only after the thumbnail list has its adapter and data, so setupRecentPhotos does its
   * setup once. If setup throws, the flag stays false.
   */
  public boolean recentPhotosReady;
  /**
   * Makes observeApproveTemplates attach its LiveData observer once per activity. Later calls only
   * reload the data.
   */
  public boolean approvePopupShown;
  /**
   * Cleared on every rejected path of requestAreaInspection so a stale photo is not kept.
   */
  public PendingWorkPhoto pendingPhoto;                    // 临时缓存待入库数据

  // GPS定位相关

  public GpsLocator gpsLocator;       // GPS工具类
  /**
   * Passed to CaptureLauncher.launch when a capture starts. Until a fix arrives, 0.0 and the
   * placeholder address are what get sent.
   */
  public double latitude = 0.0;                // 最终纬度
  public double longitude = 0.0;               // 最终经度
  public String addressText = "获取定位地址中...";                // 最终地址文本
  public double accuracy2 = 0.0;              // 定位精度

  // 存储定位任务（用于取消）
  public Runnable gpsTimeoutTask;
  /**
   * Posted on timeoutHandler, while gpsTimeoutTask lives on mainHandler. Each stop method removes
   * its task from its own handler and nulls the field, so a second stop does nothing.
   */
  public Runnable locationTimeoutTask;

  /**
   * mainHandler carries gpsTimeoutTask, timeoutHandler carries locationTimeoutTask, and
   * mainHandler2 carries the shutter-sound runnables. A runnable must be removed from the same
   * handler it was posted to.
   */
  public final Handler mainHandler;
  public final Handler timeoutHandler;
  public final Handler mainHandler2;

  /**
   * Volatile, so a bitmap written on one thread is visible to reads on another.
   */
  public volatile Bitmap lastBitmap;

  /**
   * Stamped from TimeManager just before a capture launches and read back in the upload callback.
   * The upload therefore carries the time the shot was requested.
   */
  public long captureTime = 0L;   //拍照时间
  /**
   * Keeps the last non-negative lens index. applyPreviewRotation leaves it unchanged when no
   * controller exists and the index is -1.
   */
  public int cameraLens = 0;
  public int lastFocusIndex = -1;
  public int jpegQuality = 100;
  /**
   * Set only when previewView exists, so a call made before the view is bound can still attach the
   * listener later.
   */
  public boolean layoutListenerAdded = false;

  /**
   * Receives the camera result from onActivityResult for request code 27169.
   */
  public WorkPhotoInspectionPopup inspectionPopup;

  public String projectUuid;                                // 项目uuid
  @Nullable
  public String buildingName;                               // 楼栋名称
  @Nullable
  public String inspectionTitle;                            // 巡检项标题
  @Nullable
  public String cleanAreaUuid;
  public final List<String> areaList;
  /**
   * Index into areaList. moveToNextArea clamps it to the list and stops at the last entry instead
   * of wrapping.
   */
  public int areaIndex;
  /**
   * Both area flags are checked before inspection requests and area advancing. Selection must be
   * enabled and not locked.
   */
  public boolean areaSelectionEnabled;
  public boolean areaSelectionLocked;
  /**
   * Records this activity before each capture launch and is cleared when the upload flow starts.
   */
  public final ActivityTracker activityTracker;

  /**
   * Non-null means inflateAntiFakeCodeView has already inflated the overlay.
   */
  public View overlayView;
  public TextView antiFakeCodeView;

  // 快门声音
  public MediaActionSound shutterSound;
  public boolean isSoundLoaded;
  /**
   * Prevents a second load while one is pending. It is reset on a load failure and by
   * releaseShutterSound.
   */
  public boolean isSoundLoading;
  /**
   * One-shot flag: playPendingShutterSound consumes it, so each set plays at most one click.
   */
  public boolean isAutoCapturing;
  /**
   * restartRunnable is posted 400 ms after loading starts and checkRestartRunnable at 2000 ms.
   * releaseShutterSound removes both.
   */
  public final Runnable restartRunnable;
  public final Runnable checkRestartRunnable;

  /**
   * Registered in initView with LocalBroadcastManager for the patrol uploading-UI hide action.
   */
  public final BroadcastReceiver localReceiver;

  /**
   * Carries the per-capture bitmaps and transform values that renderWatermark draws onto the
   * photo.
   */
  public static final class PhotoBundle {
    @Nullable
    public Bitmap thumbnailBitmap;
    @Nullable
    public Bitmap mapBitmap;
    @Nullable
    public Bitmap photoBitmap;

    public int rotation;
    public float scaleFactor;
  }

  /**
   * Reasons for pausing and resuming the preview overlay. observeApproveTemplates pauses with
   * APPROVE_SUBMIT and resumes with the same reason when its popup is dismissed.
   */
  public enum CameraPreviewOverlayPauseReason {
    PATROL_INSPECTION, GROUP_SELECT, NETWORK_DIAGNOSIS, APPROVE_SUBMIT
  }

  /**
   * Checks, in order, the project, the area flags, the index range and the resolved area uuid,
   * then loads inspection items. Every failed check shows a toast and drops pendingPhoto. For
   * example, 3 areas with areaIndex 3 fail the range check and end at the "select location" toast.
   */
  public final void requestAreaInspection() {
    if (TextUtils.isEmpty(projectUuid)) {
      ToastUtil.show("请先选择项目");
      pendingPhoto = null;
      return;
    }
    if (!areaSelectionEnabled || areaSelectionLocked) {
      ToastUtil.show("本项目未设置清洁区域，请联系区域经理设置");
      pendingPhoto = null;
      return;
    }
    if (!areaList.isEmpty() && areaIndex >= 0 && areaIndex < areaList.size()) {
      String areaName = areaList.get(areaIndex);
      // Resolved from the building name and area name. An empty result means the areas have not
      // loaded yet.
      String areaUuid = NoWaterLocationQuickSelectPopup.resolveAreaUuid(buildingName, areaName);
      if (TextUtils.isEmpty(areaUuid)) {
        ToastUtil.show("无法识别当前巡检位置，请等待区域加载完成或重新选择");
        pendingPhoto = null;
        return;
      }
      inspectionViewModel.loadInspectionItems(areaUuid);
      return;
    }
    ToastUtil.show("请先选择巡检位置");
    pendingPhoto = null;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    // Runs first, so StartActivity is finished before the rest of setup.
    handleDeferredStart();

    // Event-recording failures are swallowed so they cannot abort camera setup.
    try {
      EventRecordManager.getInstance().recordEnterCameraInterface("用户进入 CameraX 水印相机");
    } catch (Exception e) {
    }


    viewModel.prepare();

    readIntentExtras();


    // Created before observeViewModels so the observers have a model to attach to.
    inspectionViewModel = new ViewModelProvider(this).get(WorkPhotoInspectionViewModel.class);
    observeViewModels();


    setupCaptureListener();
    if (binding.captureButton != null) {

      // Recording stops at 60 s. Clips under 2 s are also rejected again in onRecordFinished.
      binding.captureButton.setDuration(60_000);    // 60秒
      binding.captureButton.setMinDuration(2_000);  // 2秒

      if (isApproveSubmitMode()) {
        clearPreviewBitmap();

      }
    }

    setupModeList();

    // The task override runs after applyIntentCameraMode, so in task mode clockType becomes 任务
    // before switchMode.
    applyIntentCameraMode();

    if (isTaskMode) {
      clockType = "任务";

    }
    switchMode(clockType);
    showProjectName();
    bindModeButtons();
    updateProjectPicker();

    // Button features depend on clockType and isTaskMode, so they are computed after switchMode.
    updateButtonVisibility();
    updateViewsForProjectState();
    updateButtonFeatures();
    requestCameraPermission();

    runWorkerTask();

    resolveProjectInfo();
    requestLocationPermission();

    initTimeManager(false);

    getCaptureHelper().start();


    initShutterSound();

    LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, new IntentFilter("com.oblato.patrol.ACTION_HIDE_WORK_PATROL_UPLOADING_UI"));


    uploadCustomEvents();


  }


  /**
   * Adds a single listener that forwards every preview size change to onLayoutChanged. Calls after
   * the first successful attach do nothing.
   */
  public final void attachLayoutChangeListener() {
    if (layoutListenerAdded)
      return;
    if (binding != null && binding.previewView != null) {
      layoutListenerAdded = true;

      // 监听视图大小变化
      binding.previewView.addOnLayoutChangeListener((v, left, top, right, bottom,
                                                       oldLeft, oldTop, oldRight, oldBottom) -> {
        onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
      });
    }
  }

  /* ====================== 流程 ====================== */

  @NonNull
  public final CaptureResult processWorkPhotoOnBackground(@NonNull File bitmap,
                                                          @Nullable String caption,
                                                          @Nullable String category,
                                                          @NonNull PhotoBundle photoBundle) {
    // Decodes the captured file, resolves the caption, applies the watermark and renders the
    // bundle. It then writes three files: the rendered album image, the watermarked original and a
    // thumbnail built from the album file. Any exception becomes the same failure result as a
    // decode failure, so callers never receive a thrown error.
    try {
      Bitmap captured = BitmapUtil.decodeFile(bitmap.getAbsolutePath());


      if (captured == null) return CaptureResult.failure("图片处理失败，请重试");
      // An explicit caption wins. Otherwise the text is decoded from the captured bitmap itself.
      String buildingTime = !TextUtils.isEmpty(caption) ? caption : PhotoTextParser.decodeText(captured);

      Bitmap watermarkedBitmap = applyWatermark(captured);

      Bitmap finalBitmap = renderWatermark(watermarkedBitmap, photoBundle);

      long saveTimestamp = System.currentTimeMillis();
      // The naming mode and base name are fixed once per shot, so all three files share them.
      boolean useRandomName = PhotoFileNames.useRandomName();
      String baseName = PhotoFileNames.baseName(bitmap, saveTimestamp);
      String watermarkName = PhotoFileNames.watermarkName(baseName, useRandomName);
      File albumFile = saveBitmap(finalBitmap, watermarkName);
      String originalName = PhotoFileNames.originalName(baseName, useRandomName);
      File originalFile = saveBitmap(watermarkedBitmap, originalName);
      String thumbnailName = PhotoFileNames.thumbnailName(baseName, useRandomName);
      // The thumbnail is built from the saved album file, so it shows the rendered watermark.
      File thumbnailFile = saveBitmap(BitmapUtil.createThumbnail(albumFile.getAbsolutePath(), 200), thumbnailName);
      PhotoFileUtil.copyAttributes(albumFile, originalFile);


      // The category falls back to text parsed from buildingTime. When nothing resolves, the plain
      // success result without info is returned.
      String resolvedCategory = !TextUtils.isEmpty(category) ? category : PhotoTextParser.parseText(buildingTime);
      // A null buildingTime is passed on as an empty string.
      return !TextUtils.isEmpty(resolvedCategory) ? CaptureResult.successWithInfo(albumFile, originalFile, thumbnailFile, buildingTime != null ? buildingTime : "", resolvedCategory) : CaptureResult.success(albumFile, originalFile, thumbnailFile);

    } catch (Exception e) {
      LogUtils.k("WatermarkCameraXActivity", "processWorkPhotoOnBackground error: " + e.getMessage());
      return CaptureResult.failure("图片处理失败，请重试");
    }
  }

  /**
   * Approve-submit mode and a missing controller both show a toast and unhide the preview, and
   * only the approve path also resets the button. The capturing flag is cleared in both the finish
   * and the error callback.
   */
  public final void startVideoRecording() {
    if (isApproveSubmitMode()) {
      ToastUtil.show("打卡审批仅支持拍照");
      setPreviewHidden(false);

      if (binding != null && binding.captureButton != null) {
        binding.captureButton.reset();
      }
      return;
    }
    CameraController c = cameraController;
    if (c == null) {
      ToastUtil.show("相机尚未就绪");
      setPreviewHidden(false);
      return;
    }
    c.startRecording(new CameraController.RecordCallback() {
      @Override
      public void onRecordFinished(@NonNull File outputFile, long durationMs) {
        WatermarkCameraXActivity.setCapturing(WatermarkCameraXActivity.this, false);
        // A 1500 ms clip is deleted with a toast, while a 2000 ms clip is kept and processed.
        if (durationMs < 2_000L) {
          outputFile.delete();
          ToastUtil.show("录制时间太短");
          return;
        }
        WatermarkCameraXActivity.markCaptureSucceeded(WatermarkCameraXActivity.this);
        // The mode is read when recording finishes, not when it starts, so the mode at finish time
        // picks the handler.
        if ("集体打卡".equals(WatermarkCameraXActivity.getCurrentMode(WatermarkCameraXActivity.this))) {
          WatermarkCameraXActivity.processGroupClockPhoto(WatermarkCameraXActivity.this, outputFile);
        } else if ("巡检/拍照".equals(WatermarkCameraXActivity.getCurrentMode(WatermarkCameraXActivity.this))
            || "无码巡检".equals(WatermarkCameraXActivity.getCurrentMode(WatermarkCameraXActivity.this))) {
          WatermarkCameraXActivity.processInspectionPhoto(WatermarkCameraXActivity.this, outputFile);
        } else {
          WatermarkCameraXActivity.processOtherPhoto(WatermarkCameraXActivity.this, outputFile);
        }
      }

      @Override
      public void onRecordError(int errorCode) {
        // On error only the flag is cleared. Any output file is left untouched.
        WatermarkCameraXActivity.setCapturing(WatermarkCameraXActivity.this, false);

      }
    });
  }


  /**
   * Sets up the horizontal thumbnail list once, with a click handler and the first data load.
   * Exceptions leave recentPhotosReady false, so a later call tries again.
   */
  public final void setupRecentPhotos() {
    if (recentPhotosReady)
      return;
    if (binding == null || binding.middlePanel == null)
      return;

    try {
      RecyclerView rv = binding.middlePanel.thumbnailList;
      if (rv == null)
        return;

      rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


      rv.setAdapter(recentPhotoAdapter = new RecentPhotoAdapter());

      // The lambda forwards adapter, view and position to openRecentPhotoPreview.
      recentPhotoAdapter.p0((adapter, view, position) -> openRecentPhotoPreview(adapter, view, position));

      loadRecentPhotos();
      recentPhotosReady = true;

    } catch (Exception e) {
    }
  }

  public RecentPhotoAdapter recentPhotoAdapter;

  /**
   * True only for 打卡 outside task mode.
   */
  public final boolean isClockInMode() {
    return "打卡".equals(clockType) && !isTaskMode;
  }

  public final void resetCamera() {
    refreshPreviewLayout();
  }


  /* ====================== UI ====================== */

  public final void requestWatermarkLocation() {


    // Tracks the activity, then refuses to capture until the controller exposes an ImageCapture.
    // The upload callback reads project and area fields at callback time, so changes made during
    // capture are included.
    activityTracker.track(this);

    CameraController controller = cameraController;
    // A null controller and a controller without ImageCapture are treated the same.
    if ((controller != null ? controller.getImageCapture() : null) == null) {
      ToastUtil.show("相机尚未就绪，请稍后重试");
      return;
    }
    captureTime = TimeManager.getInstance().getCurrentTimeMillis();

    CaptureLauncher.launch(this, projectUuid, latitude, longitude, addressText, captureTime, new CaptureLauncher.CaptureCallback() {
      @Override
      public void onCaptured(String filePath, int index, long time) {
        WatermarkCameraXActivity.getClockInUploader(WatermarkCameraXActivity.this).uploadClockIn(filePath, index, time, true,
            WatermarkCameraXActivity.getProjectUuid(WatermarkCameraXActivity.this),
            WatermarkCameraXActivity.isAreaSelectionLocked(WatermarkCameraXActivity.this),
            WatermarkCameraXActivity.getBuildingName(WatermarkCameraXActivity.this),
            WatermarkCameraXActivity.getInspectionTitle(WatermarkCameraXActivity.this),
            WatermarkCameraXActivity.getCleanAreaUuid(WatermarkCameraXActivity.this),
            WatermarkCameraXActivity.getCaptureTime(WatermarkCameraXActivity.this));

      }

      @Override
      public void onFailed(@Nullable String errorMsg) {

        WatermarkCameraXActivity.handleWatermarkFailure(WatermarkCameraXActivity.this);
      }
    });


  }


  /**
   * Inflates the clock-in overlay once and stamps the code text with the current millisecond time.
   * Inflation errors are swallowed, leaving overlayView null so a later call retries.
   */
  public final void inflateAntiFakeCodeView() {
    if (overlayView != null)
      return;
    try {

      overlayView = LayoutInflater.from(this).inflate(R.layout.layout_clock_in, null, false);

      antiFakeCodeView = overlayView.findViewById(R.id.antiFakeCodeText);

      if (antiFakeCodeView != null) {
        antiFakeCodeView.setText("防伪码:" + System.currentTimeMillis());
      }

    } catch (Exception e) {

    }
  }

  /**
   * Ready means a controller exists and its state is 0.
   */
  public final boolean isCameraReady() {
    CameraController c = cameraController;
    return c != null && c.getState() == 0;
  }

  /**
   * Restarts an existing controller with stop then start. Without a controller it requests camera
   * permission instead.
   */
  public final void startCamera() {
    if (isFinishing() || isDestroyed())
      return;

    CameraController c = cameraController;
    if (c != null) {
      c.stop();
      c.start();
    } else {
      requestCameraPermission();
    }
  }


  // 停止GPS定位
  public final void stopGpsLocation() {
    if (gpsLocator != null) {
      gpsLocator.stop();
      LogUtils.k("WatermarkCameraXActivity", "已停止GPS定位");
    }
  }


  /**
   * Loads the shutter click once; the two checks block a second load while one is pending or done.
   * On an exception both fields are reset so a later call can retry.
   */
  public final void initShutterSound() {
    if (isFinishing() || isDestroyed())
      return;
    if (shutterSound != null || isSoundLoading)
      return;

    isSoundLoading = true;

    try {
      shutterSound = new MediaActionSound();
      shutterSound.load(MediaActionSound.SHUTTER_CLICK);

      mainHandler2.postDelayed(restartRunnable, 400);

      mainHandler2.postDelayed(checkRestartRunnable, 2000);

    } catch (Exception e) {
      isSoundLoading = false;
      shutterSound = null;
    }
  }

  /**
   * Approve-submit mode is checked first, then task mode, then the three video-capable modes. For
   * example, 打卡 outside task mode returns false.
   */
  public final boolean supportsVideo() {
    if (isApproveSubmitMode())
      return false;
    if (isTaskMode)
      return true;
    return "巡检/拍照".equals(clockType) || "无码巡检".equals(clockType) || "集体打卡".equals(clockType);
  }

  /**
   * Rebuilds the modes, the mode button and the selection from one list. It is skipped before
   * modeAdapter exists and in task mode.
   */
  public final void refreshCameraModes() {
    if (modeAdapter == null || isTaskMode)
      return;
    ArrayList<String> modeList = getModeList();
    modeAdapter.setModes(modeList);
    updateModeButton(modeList);
    selectModeItem(resolveSelectedItem(modeList));
  }

  /**
   * 停止定位超时定时器
   */
  public final void stopLocationTimeout() {
    if (locationTimeoutTask != null) {
      timeoutHandler.removeCallbacks(locationTimeoutTask);
      locationTimeoutTask = null;
      LogUtils.k("WatermarkCameraXActivity", "已停止定位超时定时器");
    }
  }

  /**
   * In clock mode, requestFinish runs before finish.
   */
  public final void finishWithCleanup() {
    if (isClockMode()) {
      requestFinish();
    }
    finish();
  }

  /**
   * Queries the current user's latest photos and gives them to the adapter if one exists.
   * refreshRecentPhotoEntry runs even without an adapter, and database errors are swallowed.
   */
  public final void loadRecentPhotos() {
    try {
      List<RecentPhotosData> list = RecentPhotosDataDatabaseManager.getInstance(this).queryLatestListByCurrentUser();

      if (recentPhotoAdapter != null) {
        recentPhotoAdapter.k0(list);
      }
      refreshRecentPhotoEntry();

    } catch (Exception e) {

    }
  }

  /**
   * 停止定位定时器
   */
  public final void stopLocationTimer() {
    if (gpsTimeoutTask != null) {
      mainHandler.removeCallbacks(gpsTimeoutTask);
      gpsTimeoutTask = null;
      LogUtils.k("WatermarkCameraXActivity", "已停止定位定时器");
    }


  }

  // ==================== 网络状态变化 ====================

  @Override
  public void onNetworkStateChanged(@NonNull NetworkStateEvent event) {
    boolean isConnected = event.isConnected();
    // Because lastNetworkConnected starts false, the first connected event also triggers uploads.
    if (isConnected && !lastNetworkConnected) {
      startUploadFlow();
      runWorkerTask();
      App.appViewModel.uploadLocalEvent.postValue(Boolean.TRUE);
      // The toast appears only outside the release environment.
      if (!EnvConfig.currentEnv.equals(EnvConfig.ENV_RELEASE)) {
        ToastUtil.show("开始上传本地数据");
      }
    }
    lastNetworkConnected = isConnected;
  }

  /**
   * 处理延迟启动
   */
  public final void handleDeferredStart() {
    // Runs only when the intent carries extra_defer_start_finish set to true.
    if (getIntent() != null && getIntent().getBooleanExtra("extra_defer_start_finish", false)) {

      ActivityStack.finishActivity(StartActivity.class);
    }
  }

  public final void resetAreaSelection() {
    updateAudioInfoPlaceholder();
  }

  public final void pauseCamera() {
    CameraController c = cameraController;
    if (c != null) {
      c.pause();
    }
  }

  public final void resetCaptureFlags() {
    isBusy = false;
    isCapturing = false;
  }

  /**
   * Clears tracked activities before starting the recovery flow. Its callbacks reset the preview,
   * reactivate the capture session, request recovery and notify that clock-in is done.
   */
  public final void startUploadFlow() {
    activityTracker.clear();


    new UploadRecoveryFlow("WatermarkCameraXActivity", new UploadRecoveryFlow.Callback() {
      @Override
      public void onRetry() {
        WatermarkCameraXActivity.resetPreviewOnRetry(WatermarkCameraXActivity.this);
      }

      @Override
      public void onResumeSession() {
        WatermarkCameraXActivity.getCaptureSession(WatermarkCameraXActivity.this).setActive(true);
      }

      @Override
      public void onRecover() {
        WatermarkCameraXActivity.onRecoverRequested(WatermarkCameraXActivity.this);
      }

      @Override
      public void onFinished() {
        WatermarkCameraXActivity.notifyClockInDone(WatermarkCameraXActivity.this);
      }
    }).start();
  }

  /**
   * Selected items are bold, 15 sp, white, on the selected shape. Other items are normal weight,
   * 14 sp, on the button background.
   */
  public final void styleAreaItem(@Nullable TextView view, boolean selected) {
    if (view == null)
      return;
    view.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
    view.setTextSize(selected ? 15.0f : 14.0f);
    view.setTextColor(ContextCompat.getColor(this, selected ? com.just.agentweb.R.color.white : R.color.text_second));
    view.setBackgroundResource(selected ? R.drawable.shape_approve_city_selected : R.drawable.shape_work_apply_button_bg_selector);
  }

  public final void playPendingShutterSound() {
    if (!isAutoCapturing || shutterSound == null) {
      return;
    }
    // The flag is consumed before the mute check, so a muted device still clears the pending
    // click.
    isAutoCapturing = false;

    // 静音检测
    if (!isSoundAudible()) {
      return; // 静音 → 不播放快门
    }

    try {
      shutterSound.play(MediaActionSound.SHUTTER_CLICK);
    } catch (Exception e) {
    }
  }

  /**
   * Removes the scheduled runnables before releasing, so they cannot run against a released sound.
   * All flags are reset so initShutterSound can load again.
   */
  public final void releaseShutterSound() {
    mainHandler2.removeCallbacks(restartRunnable);
    mainHandler2.removeCallbacks(checkRestartRunnable);

    isAutoCapturing = false;
    if (shutterSound != null) {
      try {
        shutterSound.release();
      } catch (Exception e) {
      }
      shutterSound = null;
    }
    isSoundLoaded = false;
    isSoundLoading = false;
  }

  public final void updateButtonFeatures() {
    if (binding != null && binding.captureButton != null) {
      // The value follows supportsVideo only when this method runs, so it must be called again
      // after clockType or isTaskMode changes.
      binding.captureButton.setButtonFeatures(supportsVideo() ? 259 : 257);
    }
  }

  /**
   * Advances from the wheel's index, clamped to the list. With 4 areas and the wheel at 1,
   * areaIndex becomes 2 and the wheel is posted to 2. With the wheel at 3, or at 7 clamped to 3,
   * areaIndex stays 3 with no wrap.
   */
  public final void moveToNextArea() {
    if (!areaSelectionEnabled || areaSelectionLocked || areaList.isEmpty())
      return;
    int current = areaIndex;

    if (wheelView != null) {
      current = wheelView.getSeletedIndex();
    }
    current = Math.max(0, Math.min(current, areaList.size() - 1));
    if (current >= areaList.size() - 1) {
      areaIndex = current;
      return;
    }
    areaIndex = current + 1;
    if (wheelView != null) {
      final int target = areaIndex;
      wheelView.post(() -> selectWheelItem(target));
    }
  }


  /**
   * Returns -1 when no controller exists.
   */
  public final int getCameraLensIndex() {
    CameraController c = cameraController;
    return c == null ? -1 : c.getLensFacing();
  }

  public final void observeApproveTemplates() {
    HomeVideModel vm = new ViewModelProvider(this).get(HomeVideModel.class);
    // The observer is attached only once, but loadTemplateCategories runs on every call.
    if (!approvePopupShown) {
      approvePopupShown = true;
      vm.getTemplateCategories().observe(this, new Observer<TemplateCategoriesEntity>() {
        @Override
        public void onChanged(TemplateCategoriesEntity templateCategoriesEntity) {
          // Null data, a null list or a finishing activity skips the popup.
          if (templateCategoriesEntity == null || templateCategoriesEntity.getList() == null || isFinishing()) {
            return;
          }
          WatermarkCameraXActivity.pausePreviewOverlay(WatermarkCameraXActivity.this, CameraPreviewOverlayPauseReason.APPROVE_SUBMIT);
          PagerApprovePopup pop2 = new PagerApprovePopup(WatermarkCameraXActivity.this, templateCategoriesEntity.getList());
          pop2.setOnDismissCallback(() -> {
            WatermarkCameraXActivity.resumePreviewOverlay(WatermarkCameraXActivity.this, CameraPreviewOverlayPauseReason.APPROVE_SUBMIT);
          });
          new XPopup.Builder(WatermarkCameraXActivity.this).asCustom(pop2).show();
        }
      });
    }
    vm.loadTemplateCategories();
  }

  /**
   * Caches the lens index and resolves a zoom index for it. A non-negative index is applied via
   * post on previewView, or on the root view when previewView is absent.
   */
  public final void applyPreviewRotation() {
    if (binding == null) return;
    int cameraLensIndex = getCameraLensIndex();
    if (cameraLensIndex >= 0) {
      cameraLens = cameraLensIndex;
    }
    final int zoomIndex = resolveZoomIndex(cameraLensIndex);

    if (zoomIndex < 0)
      return;

    View targetView = binding.previewView != null ? binding.previewView : binding.getRoot();
    if (targetView == null)
      return;

    targetView.post(() -> applyZoomIndex(zoomIndex));


  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 27169 is handled. resultCode -1 is Activity.RESULT_OK and reaches the open
    // inspection popup as a boolean.
    if (requestCode == 27169) {
      boolean ok = resultCode == -1;
      WorkPhotoInspectionPopup popup = this.inspectionPopup;
      if (popup != null) {
        popup.onCameraResult(ok);
      }
    }
  }

}

package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.oblato.app.weight.camera.CaptureButton;
import com.oblato.app.weight.camera.CaptureFocuseView;
import com.oblato.app.weight.camera.WaterMaskView;
import com.otaliastudios.cameraview.CameraView;

import com.oblato.R;

/** Binding of activity_watermark_camera_new: the views WatermarkCameraNewActivity reads, found by id. */
public class ActivityWatermarkCameraNewBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CaptureFocuseView focusView;

  @NonNull
  public final CaptureButton captureLayout;

  @NonNull
  public final WaterMaskView timeView;

  @NonNull
  public final WaterMaskView timeViewSecondary;

  @NonNull
  public final FrameLayout flFocusOverlay;

  @NonNull
  public final FrameLayout flVideoWatermark;

  @NonNull
  public final FrameLayout flWatermarkPreview;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUploadStatus;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSecurityCode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvAntiFakeCode;

  @NonNull
  public final TextView tvVideoAddress;

  @NonNull
  public final View albumTab;

  @NonNull
  public final View homeTab;

  @NonNull
  public final View reportTab;

  @NonNull
  public final View safetyTab;

  @NonNull
  public final View clockInButton;

  @NonNull
  public final View closeEntryView;

  @NonNull
  public final View flashEntry;

  @NonNull
  public final View ratioEntry;

  @NonNull
  public final View watermarkEntry;

  @NonNull
  public final View toolEntryView;

  @NonNull
  public final View topMenuView;

  @NonNull
  public final View sideMenuView;

  @NonNull
  public final View switchFacingButton;

  @NonNull
  public final View shutterButton;

  @NonNull
  public final View modeSwitchView;

  @NonNull
  public final View layoutBottomInfo;

  @NonNull
  public final View layoutPhotoExtras;

  @NonNull
  public final View layoutPhotoTools;

  @NonNull
  public final View layoutPhotoWatermark;

  @NonNull
  public final View layoutRecordTime;

  @NonNull
  public final View layoutTip;

  @NonNull
  public final View layoutVideoWatermark;

  @NonNull
  public final View viewPhotoIndicator;

  @NonNull
  public final View tagLayout;

  @NonNull
  public final View tabMode0;

  @NonNull
  public final View tabMode1;

  @NonNull
  public final View tabMode3;

  @NonNull
  public final View tabMode4;

  @NonNull
  public final View btnAlbum;

  @NonNull
  public final View btnAttendance;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnJigsaw;

  @NonNull
  public final View btnMore;

  @NonNull
  public final View btnSwitchCamera;

  @NonNull
  public final View btnSwitchProject;

  @NonNull
  public final View btnUploadRecord;

  @NonNull
  public final View recordingIndicator;

  @NonNull
  public final View tipView;

  @NonNull
  public final View statusBarView;

  public ActivityWatermarkCameraNewBinding(@NonNull View root) {
    super(null, root, 0);
    cameraView = root.findViewById(R.id.camera_view);
    focusView = root.findViewById(R.id.focus_view);
    captureLayout = root.findViewById(R.id.capture_layout);
    timeView = root.findViewById(R.id.time_view);
    timeViewSecondary = root.findViewById(R.id.time_view_secondary);
    flFocusOverlay = root.findViewById(R.id.fl_focus_overlay);
    flVideoWatermark = root.findViewById(R.id.fl_video_watermark);
    flWatermarkPreview = root.findViewById(R.id.fl_watermark_preview);
    ivLogo = root.findViewById(R.id.iv_logo);
    ivUploadStatus = root.findViewById(R.id.iv_upload_status);
    ivFlash = root.findViewById(R.id.iv_flash);
    progressBar = root.findViewById(R.id.progress_bar);
    rvTag = root.findViewById(R.id.rv_tag);
    tvProjectName = root.findViewById(R.id.tv_project_name);
    tvRecordTime = root.findViewById(R.id.tv_record_time);
    tvSecurityCode = root.findViewById(R.id.tv_security_code);
    tvTip = root.findViewById(R.id.tv_tip);
    tvAntiFakeCode = root.findViewById(R.id.tv_anti_fake_code);
    tvVideoAddress = root.findViewById(R.id.tv_video_address);
    albumTab = root.findViewById(R.id.album_tab);
    homeTab = root.findViewById(R.id.home_tab);
    reportTab = root.findViewById(R.id.report_tab);
    safetyTab = root.findViewById(R.id.safety_tab);
    clockInButton = root.findViewById(R.id.clock_in_button);
    closeEntryView = root.findViewById(R.id.close_entry_view);
    flashEntry = root.findViewById(R.id.flash_entry);
    ratioEntry = root.findViewById(R.id.ratio_entry);
    watermarkEntry = root.findViewById(R.id.watermark_entry);
    toolEntryView = root.findViewById(R.id.tool_entry_view);
    topMenuView = root.findViewById(R.id.top_menu_view);
    sideMenuView = root.findViewById(R.id.side_menu_view);
    switchFacingButton = root.findViewById(R.id.switch_facing_button);
    shutterButton = root.findViewById(R.id.shutter_button);
    modeSwitchView = root.findViewById(R.id.mode_switch_view);
    layoutBottomInfo = root.findViewById(R.id.layout_bottom_info);
    layoutPhotoExtras = root.findViewById(R.id.layout_photo_extras);
    layoutPhotoTools = root.findViewById(R.id.layout_photo_tools);
    layoutPhotoWatermark = root.findViewById(R.id.layout_photo_watermark);
    layoutRecordTime = root.findViewById(R.id.layout_record_time);
    layoutTip = root.findViewById(R.id.layout_tip);
    layoutVideoWatermark = root.findViewById(R.id.layout_video_watermark);
    viewPhotoIndicator = root.findViewById(R.id.view_photo_indicator);
    tagLayout = root.findViewById(R.id.tag_layout);
    tabMode0 = root.findViewById(R.id.tab_mode_0);
    tabMode1 = root.findViewById(R.id.tab_mode_1);
    tabMode3 = root.findViewById(R.id.tab_mode_3);
    tabMode4 = root.findViewById(R.id.tab_mode_4);
    btnAlbum = root.findViewById(R.id.btn_album);
    btnAttendance = root.findViewById(R.id.btn_attendance);
    btnBack = root.findViewById(R.id.btn_back);
    btnJigsaw = root.findViewById(R.id.btn_jigsaw);
    btnMore = root.findViewById(R.id.btn_more);
    btnSwitchCamera = root.findViewById(R.id.btn_switch_camera);
    btnSwitchProject = root.findViewById(R.id.btn_switch_project);
    btnUploadRecord = root.findViewById(R.id.btn_upload_record);
    recordingIndicator = root.findViewById(R.id.recording_indicator);
    tipView = root.findViewById(R.id.tip_view);
    statusBarView = root.findViewById(R.id.status_bar_view);
  }

  @NonNull
  public static ActivityWatermarkCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkCameraNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return new ActivityWatermarkCameraNewBinding(inflater.inflate(R.layout.activity_watermark_camera_new, root, attachToRoot));
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.oblato.app.weight.camera.CaptureFocuseView;
import com.oblato.app.weight.camera.WaterMaskView;
import com.oblato.app.weight.recycler.GalleryRecyclerView;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CaptureFocuseView focusView;

  @NonNull
  public final ConstraintLayout coverView;

  @NonNull
  public final FrameLayout captureLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout recordingLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final GalleryRecyclerView rvClockType;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvSecurityCode;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final WaterMaskView watermarkView;

  @NonNull
  public final WaterMaskView secondWatermarkView;

  @NonNull
  public final View cameraMask;

  @NonNull
  public final View clBottom;

  @NonNull
  public final View clockInTipView;

  @NonNull
  public final ImageView ivClockIndicator;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProjectArrow;

  @NonNull
  public final LinearLayout llAttendance;

  @NonNull
  public final LinearLayout llBigScreen;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llGuideLine;

  @NonNull
  public final LinearLayout llJigsaw;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llPhotoRecords;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llUploadResult;

  @NonNull
  public final LinearLayout llWorkSheet;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvUploadResult;


  public ActivityCameraBinding(Object _bindingComponent, View _root, CameraView cameraView, CaptureFocuseView focusView, ConstraintLayout coverView, FrameLayout captureLayout, ImageView imageView1, ImageView ivBack, ImageView imageView2, ImageView ivFlash, ImageView imageView3, ImageView imageView4, ImageView ivSwitch, ImageView imageView5, ImageView imageView6, LinearLayout recordingLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, ProgressBar uploadProgress, GalleryRecyclerView rvClockType, RelativeLayout relativeLayout, TextView textView1, TextView tvRecordTime, TextView textView2, TextView tvSecurityCode, TextView textView3, WaterMaskView watermarkView, WaterMaskView secondWatermarkView,
      View cameraMask, View clBottom, View clockInTipView, ImageView ivClockIndicator, ImageView ivLogo, ImageView ivProjectArrow, LinearLayout llAttendance, LinearLayout llBigScreen, LinearLayout llData, LinearLayout llGuideLine, LinearLayout llJigsaw, LinearLayout llMine, LinearLayout llPhotoRecords, LinearLayout llProject, LinearLayout llUploadResult, LinearLayout llWorkSheet, TextView tvProjectName, TextView tvUploadResult) {
    super(_bindingComponent, _root, 0);
    this.cameraView = cameraView;
    this.focusView = focusView;
    this.coverView = coverView;
    this.captureLayout = captureLayout;
    this.imageView1 = imageView1;
    this.ivBack = ivBack;
    this.imageView2 = imageView2;
    this.ivFlash = ivFlash;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivSwitch = ivSwitch;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.recordingLayout = recordingLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.uploadProgress = uploadProgress;
    this.rvClockType = rvClockType;
    this.relativeLayout = relativeLayout;
    this.textView1 = textView1;
    this.tvRecordTime = tvRecordTime;
    this.textView2 = textView2;
    this.tvSecurityCode = tvSecurityCode;
    this.textView3 = textView3;
    this.watermarkView = watermarkView;
    this.secondWatermarkView = secondWatermarkView;
    this.cameraMask = cameraMask;
    this.clBottom = clBottom;
    this.clockInTipView = clockInTipView;
    this.ivClockIndicator = ivClockIndicator;
    this.ivLogo = ivLogo;
    this.ivProjectArrow = ivProjectArrow;
    this.llAttendance = llAttendance;
    this.llBigScreen = llBigScreen;
    this.llData = llData;
    this.llGuideLine = llGuideLine;
    this.llJigsaw = llJigsaw;
    this.llMine = llMine;
    this.llPhotoRecords = llPhotoRecords;
    this.llProject = llProject;
    this.llUploadResult = llUploadResult;
    this.llWorkSheet = llWorkSheet;
    this.tvProjectName = tvProjectName;
    this.tvUploadResult = tvUploadResult;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, com.oblato.R.layout.activity_camera, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, com.oblato.R.layout.activity_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return (ActivityCameraBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_camera);
  }
}

package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.oblato.app.weight.camera.WaterMaskView;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraSmipleBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout coverView;

  @NonNull
  public final TextView tvSecurityCode;

  @NonNull
  public final WaterMaskView secondWatermarkView;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final WaterMaskView watermarkView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout recordingLayout;

  @NonNull
  public final FrameLayout captureLayout;

  public ActivityCameraSmipleBinding(Object _bindingComponent, View _root, CameraView cameraView, ConstraintLayout coverView, TextView tvSecurityCode, WaterMaskView secondWatermarkView, TextView tvRecordTime, WaterMaskView watermarkView, LinearLayout bottomLayout, ImageView ivSwitch, ImageView btnAction, ImageView ivFlash, ImageView ivBack, LinearLayout recordingLayout, FrameLayout captureLayout) {
    super(_bindingComponent, _root, 0);
    this.cameraView = cameraView;
    this.coverView = coverView;
    this.tvSecurityCode = tvSecurityCode;
    this.secondWatermarkView = secondWatermarkView;
    this.tvRecordTime = tvRecordTime;
    this.watermarkView = watermarkView;
    this.bottomLayout = bottomLayout;
    this.ivSwitch = ivSwitch;
    this.btnAction = btnAction;
    this.ivFlash = ivFlash;
    this.ivBack = ivBack;
    this.recordingLayout = recordingLayout;
    this.captureLayout = captureLayout;
  }

  @NonNull
  public static ActivityCameraSmipleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCameraSmipleBinding>inflateInternal(inflater, com.oblato.R.layout.activity_camera_smiple, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraSmipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraSmipleBinding>inflateInternal(inflater, com.oblato.R.layout.activity_camera_smiple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCameraSmipleBinding bind(@NonNull View view) {
    return (ActivityCameraSmipleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_camera_smiple);
  }
}

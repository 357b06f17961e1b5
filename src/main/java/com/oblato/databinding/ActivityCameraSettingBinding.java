package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class ActivityCameraSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Switch firstSwitch;

  @NonNull
  public final Switch secondSwitch;

  @NonNull
  public final Switch thirdSwitch;

  public ActivityCameraSettingBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, Switch firstSwitch, Switch secondSwitch,
      Switch thirdSwitch) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
  }

  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCameraSettingBinding>inflateInternal(inflater, R.layout.activity_camera_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraSettingBinding>inflateInternal(inflater, R.layout.activity_camera_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCameraSettingBinding bind(@NonNull View view) {
    return (ActivityCameraSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_setting);
  }
}

package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioButton;

  @NonNull
  public final LinearLayout cameraButton;

  @NonNull
  public final LinearLayout locationButton;

  @NonNull
  public final LinearLayout storageButton;

  @NonNull
  public final TextView audioStatus;

  @NonNull
  public final TextView cameraStatus;

  @NonNull
  public final TextView locationStatus;

  @NonNull
  public final TextView storageStatus;

  public ActivityCheckPermissionBinding(Object _bindingComponent, View _root, LinearLayout audioButton, LinearLayout cameraButton, LinearLayout locationButton, LinearLayout storageButton, TextView audioStatus, TextView cameraStatus, TextView locationStatus, TextView storageStatus) {
    super(_bindingComponent, _root, 0);
    this.audioButton = audioButton;
    this.cameraButton = cameraButton;
    this.locationButton = locationButton;
    this.storageButton = storageButton;
    this.audioStatus = audioStatus;
    this.cameraStatus = cameraStatus;
    this.locationStatus = locationStatus;
    this.storageStatus = storageStatus;
  }

  @NonNull
  public static ActivityCheckPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCheckPermissionBinding>inflateInternal(inflater, com.oblato.R.layout.activity_check_permission, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCheckPermissionBinding>inflateInternal(inflater, com.oblato.R.layout.activity_check_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckPermissionBinding bind(@NonNull View view) {
    return (ActivityCheckPermissionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_check_permission);
  }
}

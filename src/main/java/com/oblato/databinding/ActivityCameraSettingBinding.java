/*
 * Typed view holder for the activity_camera_setting layout. It exposes a LinearLayout and three
 * Switch controls as final fields. It observes nothing and has no includes; the static methods
 * inflate the layout or bind an existing view, and return the concrete subclass through
 * ViewDataBinding.
 */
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
  public final LinearLayout saveOriginLayout;

  @NonNull
  public final Switch markSwitch;

  @NonNull
  public final Switch saveOriginSwitch;

  @NonNull
  public final Switch saveToPhoneSwitch;

  public ActivityCameraSettingBinding(Object _bindingComponent, View _root,
      LinearLayout saveOriginLayout, Switch markSwitch, Switch saveOriginSwitch,
      Switch saveToPhoneSwitch) {
    // No observed local fields, so the binding never pushes changes into these views; screen code
    // reads and sets the switches directly.
    super(_bindingComponent, _root, 0);
    this.saveOriginLayout = saveOriginLayout;
    this.markSwitch = markSwitch;
    this.saveOriginSwitch = saveOriginSwitch;
    this.saveToPhoneSwitch = saveToPhoneSwitch;
  }

  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root to a window or parent.
    return ViewDataBinding.<ActivityCameraSettingBinding>inflateInternal(inflater, R.layout.activity_camera_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root at once; root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<ActivityCameraSettingBinding>inflateInternal(inflater, R.layout.activity_camera_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCameraSettingBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (ActivityCameraSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_setting);
  }
}

/*
 * Declares the typed face of the uploading-state layout: a tab strip, a list, and an included
 * bottom button layout exposed as its own binding. All inflate and bind overloads pass through
 * ViewDataBinding with this layout id, and the ones without a component argument fall back to
 * DataBindingUtil's default component. The concrete subclass fills the fields and keeps the nested
 * binding in step with this one.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWaterUploadUploadingBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included layout rather than a view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final BottomDoubleShortLongButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final RecyclerView uploadList;

  @NonNull
  public final TabLayout uploadTabs;

  public FragmentWaterUploadUploadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomDoubleShortLongButtonLayoutBinding bottomButtonLayout,
      RecyclerView uploadList, TabLayout uploadTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonLayout = bottomButtonLayout;
    this.uploadList = uploadList;
    this.uploadTabs = uploadTabs;
  }

  @NonNull
  public static FragmentWaterUploadUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this call runs exactly like the deprecated form that names
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterUploadUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterUploadUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id, which is the concrete
    // subclass of this type.
    return ViewDataBinding.<FragmentWaterUploadUploadingBinding>inflateInternal(inflater, com.oblato.R.layout.fragment_water_upload_uploading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWaterUploadUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root starts with no layout params from a
    // container.
    return ViewDataBinding.<FragmentWaterUploadUploadingBinding>inflateInternal(inflater, com.oblato.R.layout.fragment_water_upload_uploading, null, false, component);
  }

  public static FragmentWaterUploadUploadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterUploadUploadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this same layout, because the binding class is
    // chosen by the layout id passed here.
    return (FragmentWaterUploadUploadingBinding)ViewDataBinding.bind(component, view, com.oblato.R.layout.fragment_water_upload_uploading);
  }
}

/*
 * Holds the one container view of a layout and provides static factories for its binding. The
 * inflate overloads create a new view tree from the layout id, with or without a parent, and bind
 * wraps an existing tree; each uses the default binding component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCleanReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityCleanReportBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    // The 0 means no local observable fields, so the base class sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static ActivityCleanReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving it to the caller to place the root view in a hierarchy.
    return ViewDataBinding.<ActivityCleanReportBinding>inflateInternal(inflater, 2131558453, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCleanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivityCleanReportBinding>inflateInternal(inflater, 2131558453, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCleanReportBinding bind(@NonNull View view) {
    // Relies on the same layout id as inflate, so a tree from that layout produces this binding
    // type for the cast.
    return (ActivityCleanReportBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558453);
  }
}

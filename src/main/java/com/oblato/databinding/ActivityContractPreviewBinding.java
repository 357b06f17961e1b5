/*
 * Declares the FrameLayout container of one layout together with the static methods that create
 * its binding. inflate builds the views from the layout id, optionally inside a parent, and bind
 * attaches to views already inflated, both through the default binding component.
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

public abstract class ActivityContractPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityContractPreviewBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    // Zero local fields are registered for observation by the base class.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static ActivityContractPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityContractPreviewBinding>inflateInternal(inflater, 2131558454, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies the layout params applied to the inflated
    // root.
    return ViewDataBinding.<ActivityContractPreviewBinding>inflateInternal(inflater, 2131558454, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContractPreviewBinding bind(@NonNull View view) {
    // The layout id passed here is the same one inflate uses, which keeps the cast to this type
    // valid.
    return (ActivityContractPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558454);
  }
}

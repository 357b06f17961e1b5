/*
 * Declares the typed face of a data-binding layout made of a content frame and a text view. Every
 * inflate and bind overload funnels into ViewDataBinding, which builds the tree and returns the
 * concrete binding for this layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component. The fields are set once in the constructor and only give
 * access to the views.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWaterUploadUploadedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView uploadedText;

  public FragmentWaterUploadUploadedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, TextView uploadedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.uploadedText = uploadedText;
  }

  @NonNull
  public static FragmentWaterUploadUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps every call on the same path as the deprecated overload
    // that takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterUploadUploadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterUploadUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding object the data-binding
    // library registers for it, which is why the cast to this type holds.
    return ViewDataBinding.<FragmentWaterUploadUploadedBinding>inflateInternal(inflater, com.oblato.R.layout.fragment_water_upload_uploaded, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWaterUploadUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root receives no
    // layout params from a container.
    return ViewDataBinding.<FragmentWaterUploadUploadedBinding>inflateInternal(inflater, com.oblato.R.layout.fragment_water_upload_uploaded, null, false, component);
  }

  public static FragmentWaterUploadUploadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterUploadUploadedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout. ViewDataBinding.bind chooses
    // the binding class from the layout id given here.
    return (FragmentWaterUploadUploadedBinding)ViewDataBinding.bind(component, view, com.oblato.R.layout.fragment_water_upload_uploaded);
  }
}

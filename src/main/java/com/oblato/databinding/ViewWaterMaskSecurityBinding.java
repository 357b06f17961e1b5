/*
 * Abstract data binding for the secure watermark layout. Both inflate overloads and bind delegate
 * to ViewDataBinding with the default binding component and cast the result, leaving the view
 * mapping to the generated Impl subclass.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class ViewWaterMaskSecurityBinding extends ViewDataBinding {
  @NonNull
  public static ViewWaterMaskSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return (ViewWaterMaskSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_water_mask_security, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWaterMaskSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ViewWaterMaskSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_water_mask_security, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewWaterMaskSecurityBinding bind(@NonNull View view) {
    // The layout id here matches both inflate overloads, so binding an existing view and inflating
    // a new one give the same binding type.
    return (ViewWaterMaskSecurityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_water_mask_security);
  }

  public ViewWaterMaskSecurityBinding(Object _bindingComponent, View _root) {
    // Passing zero tells the superclass there are no observable local fields, so only
    // invalidateAll schedules a rebind.
    super(_bindingComponent, _root, 0);
  }
}

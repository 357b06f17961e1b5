/*
 * Abstract binding for layout_custom_photo with no exposed views or variables. Callers get an
 * instance from either inflate overload, one of which may attach to a given root, or from bind on
 * an existing view. All three are resolved by the data-binding library with the default component.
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

public abstract class LayoutCustomPhotoBinding extends ViewDataBinding {

  @NonNull
  public static LayoutCustomPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutCustomPhotoBinding>inflateInternal(inflater, R.layout.layout_custom_photo, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutCustomPhotoBinding>inflateInternal(inflater, R.layout.layout_custom_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCustomPhotoBinding bind(@NonNull View view) {
    return (LayoutCustomPhotoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_custom_photo);
  }

  public LayoutCustomPhotoBinding(Object _bindingComponent, View _root) {
    // The count is zero because no fields are observed.
    super(_bindingComponent, _root, 0);
  }
}

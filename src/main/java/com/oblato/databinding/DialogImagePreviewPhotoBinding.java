/*
 * Abstract data-binding type for a dialog layout whose views are built by ViewDataBinding. Both
 * inflate and bind pass the same layout resource id with the default binding component, and they
 * return whatever concrete subclass that machinery creates for the layout.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImagePreviewPhotoBinding extends ViewDataBinding {

  public DialogImagePreviewPhotoBinding(Object _bindingComponent, View _root) {
    // The trailing 0 is the count of observed local fields.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogImagePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogImagePreviewPhotoBinding>inflateInternal(inflater, 2131558553, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImagePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogImagePreviewPhotoBinding>inflateInternal(inflater, 2131558553, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogImagePreviewPhotoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (DialogImagePreviewPhotoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558553);
  }
}

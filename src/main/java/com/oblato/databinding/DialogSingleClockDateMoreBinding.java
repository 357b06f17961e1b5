/*
 * Abstract data-binding type for a dialog layout that includes a nested layout. The factories give
 * ViewDataBinding the layout resource id and the default binding component, and they return the
 * concrete binding it creates.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSingleClockDateMoreBinding extends ViewDataBinding {

  public DialogSingleClockDateMoreBinding(Object _bindingComponent, View _root) {
    // 0 observed local fields; the nested binding is handled by the Impl subclass.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogSingleClockDateMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSingleClockDateMoreBinding>inflateInternal(inflater, 2131558559, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSingleClockDateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case it supplies no layout params and nothing is attached.
    return ViewDataBinding.<DialogSingleClockDateMoreBinding>inflateInternal(inflater, 2131558559, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSingleClockDateMoreBinding bind(@NonNull View view) {
    return (DialogSingleClockDateMoreBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558559);
  }
}

/*
 * Abstract binding for a layout that exposes no views or fields. Its three static factories
 * produce an instance either by inflating the layout, with or without a parent, or by attaching to
 * a view that is already inflated. All three go through ViewDataBinding with the same layout
 * constant and the default binding component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartBinding extends ViewDataBinding {
  /**
   * Passes 0 as the local field count because this binding observes no fields.
   */
  public ActivityStartBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, 2131558481, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, 2131558481, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return (ActivityStartBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558481);
  }
}

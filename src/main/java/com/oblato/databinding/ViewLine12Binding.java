/*
 * Data binding base for a layout given by a fixed integer instead of an R constant, with the view
 * mapping left to the generated subclass. All three factory methods go through ViewDataBinding
 * with the default component, so that integer must be the same in each of them.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLine12Binding extends ViewDataBinding {
  @NonNull
  public static ViewLine12Binding inflate(@NonNull LayoutInflater inflater) {
    return (ViewLine12Binding)ViewDataBinding.inflateInternal(inflater, 2131558853, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLine12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ViewLine12Binding)ViewDataBinding.inflateInternal(inflater, 2131558853, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLine12Binding bind(@NonNull View view) {
    return (ViewLine12Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558853);
  }

  public ViewLine12Binding(Object _bindingComponent, View _root) {
    // Passing zero tells the superclass there are no observable local fields, so no field change
    // can trigger a rebind.
    super(_bindingComponent, _root, 0);
  }
}

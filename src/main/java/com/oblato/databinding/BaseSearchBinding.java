/*
 * Abstract binding for a layout that exposes no views or fields. Its two inflate overloads and its
 * bind method all reach ViewDataBinding with one shared layout constant and the default binding
 * component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSearchBinding extends ViewDataBinding {
  public BaseSearchBinding(Object _bindingComponent, View _root) {
    // The local field count is 0 because nothing here is observed.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static BaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseSearchBinding>inflateInternal(inflater, 2131558489, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseSearchBinding>inflateInternal(inflater, 2131558489, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseSearchBinding bind(@NonNull View view) {
    return (BaseSearchBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558489);
  }
}

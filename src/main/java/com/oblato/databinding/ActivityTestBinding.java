/*
 * Abstract binding for a layout that exposes no views or fields. Its inflate and bind factories
 * all delegate to ViewDataBinding with one shared layout constant and the default binding
 * component, so an instance can come from fresh inflation or from an existing view.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding {
  public ActivityTestBinding(Object _bindingComponent, View _root) {
    // Passes 0 as the local field count, since nothing here is observed.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, 2131558482, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, 2131558482, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return (ActivityTestBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558482);
  }
}

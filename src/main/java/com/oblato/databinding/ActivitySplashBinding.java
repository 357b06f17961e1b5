/*
 * Abstract data binding for a layout that exposes no child views, only the root. Its factories
 * either inflate the layout or bind an existing view through the library's default component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public ActivitySplashBinding(Object _bindingComponent, View _root) {
    // No views and zero local fields are passed, so the binding holds only the root.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set, the result is added to root. The single-argument overload passes null
    // and false and returns a view that is not attached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, 2131558480, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, 2131558480, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // This layout id matches both inflate overloads, so every factory resolves to the same
    // concrete class.
    return (ActivitySplashBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558480);
  }
}

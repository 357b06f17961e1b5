/*
 * Exposes a single FrameLayout field for one layout and offers three ways to obtain the binding:
 * two inflate overloads that create the view tree from the layout id, and bind, which wraps a tree
 * already inflated. All three use the default binding component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClaimsProcessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityClaimsProcessBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    // Passing 0 declares that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static ActivityClaimsProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return ViewDataBinding.<ActivityClaimsProcessBinding>inflateInternal(inflater, 2131558452, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClaimsProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivityClaimsProcessBinding>inflateInternal(inflater, 2131558452, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClaimsProcessBinding bind(@NonNull View view) {
    // The layout id matches the one the inflate methods use, which is what makes the cast to this
    // type hold.
    return (ActivityClaimsProcessBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558452);
  }
}

/*
 * Holds a single FrameLayout container for one layout and exposes static factories for the
 * binding. inflate creates a fresh view tree from the layout id, either detached or under a
 * parent, while bind wraps views already inflated; every path uses the default binding component.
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

public abstract class ActivityCorporateRechargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityCorporateRechargeBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    // The 0 is the number of local fields the binding observes; none are observed.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static ActivityCorporateRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; attaching the root to a container is left to the caller.
    return ViewDataBinding.<ActivityCorporateRechargeBinding>inflateInternal(inflater, 2131558456, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCorporateRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false only borrows parent's layout params.
    return ViewDataBinding.<ActivityCorporateRechargeBinding>inflateInternal(inflater, 2131558456, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCorporateRechargeBinding bind(@NonNull View view) {
    // Using the same layout id as inflate keeps the result castable to this binding type.
    return (ActivityCorporateRechargeBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558456);
  }
}

/*
 * Keeps one FrameLayout container for a layout and offers static ways to get its binding. The two
 * inflate methods create the view tree from the layout id, one detached and one with a parent, and
 * bind wraps a tree that already exists, all using the default binding component.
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

public abstract class ActivityContractSignWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityContractSignWebBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    // Tells the base class there are no local observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static ActivityContractSignWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-supplied layout params and is not
    // attached.
    return ViewDataBinding.<ActivityContractSignWebBinding>inflateInternal(inflater, 2131558455, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractSignWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ActivityContractSignWebBinding>inflateInternal(inflater, 2131558455, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContractSignWebBinding bind(@NonNull View view) {
    // Shares the layout id with inflate, so a tree from that layout yields this binding type and
    // the cast succeeds.
    return (ActivityContractSignWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558455);
  }
}

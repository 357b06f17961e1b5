/*
 * Exposes one typed reference, a FrameLayout, for the layout named by a fixed id. The static
 * inflate and bind helpers pass that id to ViewDataBinding and cast the result to this type, and
 * ActivityBaseH5BindingImpl fills the field through the constructor.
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

public abstract class ActivityBaseH5Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public ActivityBaseH5Binding(Object _bindingComponent, View _root,
      FrameLayout frameLayout) {
    // 0 observable local fields, so nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityBaseH5Binding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityBaseH5Binding)ViewDataBinding.inflateInternal(inflater, 2131558447, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityBaseH5Binding)ViewDataBinding.inflateInternal(inflater, 2131558447, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must already have been inflated from that same layout id.
   */
  public static ActivityBaseH5Binding bind(@NonNull View view) {
    return (ActivityBaseH5Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558447);
  }
}

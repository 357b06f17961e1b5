/*
 * Abstract binding for a layout that exposes its root LinearLayout and a TextView as final fields
 * set once by the constructor. Its static inflate and bind factories all delegate to
 * ViewDataBinding with one shared layout constant and the default binding component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView button;

  public BottomButtonLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout buttonLayout, TextView button) {
    // The local field count is 0 because no fields are observed.
    super(_bindingComponent, _root, 0);
    this.buttonLayout = buttonLayout;
    this.button = button;
  }

  @NonNull
  public static BottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BottomButtonLayoutBinding>inflateInternal(inflater, 2131558491, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BottomButtonLayoutBinding>inflateInternal(inflater, 2131558491, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomButtonLayoutBinding bind(@NonNull View view) {
    return (BottomButtonLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558491);
  }
}

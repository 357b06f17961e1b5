package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A utility class that provides view references from a layout variable
 * to the one in the binding
 */
public abstract class ItemRosterRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View separatorView;

  /**
   * Inflate a binding view from a layout's LayoutInflater
   */
  @NonNull
  public static ItemRosterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemRosterRowBinding) ViewDataBinding.inflateInternal(inflater, 2131558642, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a binding view from a layout's LayoutInflater and a nullable parent
   * view
   */
  @NonNull
  public static ItemRosterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (ItemRosterRowBinding) ViewDataBinding.inflateInternal(inflater, 2131558642, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public ItemRosterRowBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout,
      View separatorView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
  }

  /**
   * Bind a view to a binding
   */
  public static ItemRosterRowBinding bind(@NonNull View v) {
    return (ItemRosterRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), v, 2131558642);
  }
}

package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A utility class that provides view references from a layout variable
 * to the one in the binding
 */
public abstract class ItemRosterBinding extends ViewDataBinding {
  /**
   * Inflate a binding view from a layout's LayoutInflater
   */
  @NonNull
  public static ItemRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemRosterBinding) ViewDataBinding.inflateInternal(inflater, 2131558641, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a binding view from a layout's LayoutInflater and a nullable parent
   * view
   */
  @NonNull
  public static ItemRosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (ItemRosterBinding) ViewDataBinding.inflateInternal(inflater, 2131558641, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public ItemRosterBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  /**
   * Bind a view to a binding
   */
  public static ItemRosterBinding bind(@NonNull View v) {
    return (ItemRosterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), v, 2131558641);
  }
}

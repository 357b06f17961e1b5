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
public abstract class ItemTodoItemBinding extends ViewDataBinding {
  /**
   * Inflate a binding view from a layout's LayoutInflater
   */
  @NonNull
  public static ItemTodoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemTodoItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558646, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a binding view from a layout's LayoutInflater and a nullable parent
   * view
   */
  @NonNull
  public static ItemTodoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (ItemTodoItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558646, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public ItemTodoItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  /**
   * Bind a view to a binding
   */
  public static ItemTodoItemBinding bind(@NonNull View v) {
    return (ItemTodoItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), v, 2131558646);
  }
}

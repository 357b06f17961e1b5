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
public abstract class ItemTodoItemPlanBinding extends ViewDataBinding {
  /**
   * Inflate a binding view from a layout's LayoutInflater
   */
  @NonNull
  public static ItemTodoItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemTodoItemPlanBinding) ViewDataBinding.inflateInternal(inflater, 2131558647, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a binding view from a layout's LayoutInflater and a nullable parent
   * view
   */
  @NonNull
  public static ItemTodoItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (ItemTodoItemPlanBinding) ViewDataBinding.inflateInternal(inflater, 2131558647, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public ItemTodoItemPlanBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  /**
   * Bind a view to a binding
   */
  public static ItemTodoItemPlanBinding bind(@NonNull View v) {
    return (ItemTodoItemPlanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), v, 2131558647);
  }
}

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
public abstract class ItemTodoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final View topSeparator;

  /**
   * Inflate a binding view from a layout's LayoutInflater
   */
  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemTodoBinding) ViewDataBinding.inflateInternal(inflater, 2131558645, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a binding view from a layout's LayoutInflater and a nullable parent
   * view
   */
  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (ItemTodoBinding) ViewDataBinding.inflateInternal(inflater, 2131558645, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public ItemTodoBinding(Object _bindingComponent, View _root, View bottomSeparator,
      View topSeparator) {
    super(_bindingComponent, _root, 0);
    this.bottomSeparator = bottomSeparator;
    this.topSeparator = topSeparator;
  }

  /**
   * Bind a view to a binding
   */
  public static ItemTodoBinding bind(@NonNull View v) {
    return (ItemTodoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), v, 2131558645);
  }
}

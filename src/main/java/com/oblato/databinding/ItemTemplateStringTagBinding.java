package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A utility class that provides view references from a layout variable
 * to the one in the binding
 */
public abstract class ItemTemplateStringTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Inflate a binding view from a layout's LayoutInflater
   */
  @NonNull
  public static ItemTemplateStringTagBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemTemplateStringTagBinding) ViewDataBinding.inflateInternal(inflater, 2131558644, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a binding view from a layout's LayoutInflater and a nullable parent
   * view
   */
  @NonNull
  public static ItemTemplateStringTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (ItemTemplateStringTagBinding) ViewDataBinding.inflateInternal(inflater, 2131558644, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public ItemTemplateStringTagBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  /**
   * Bind a view to a binding
   */
  public static ItemTemplateStringTagBinding bind(@NonNull View v) {
    return (ItemTemplateStringTagBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), v,
        2131558644);
  }
}

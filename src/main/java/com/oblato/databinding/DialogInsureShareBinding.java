/*
 * Abstract data-binding type for another dialog layout. Its factories delegate to ViewDataBinding
 * with one layout resource id and the default binding component, and they return the concrete
 * binding created for that layout.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInsureShareBinding extends ViewDataBinding {

  public DialogInsureShareBinding(Object _bindingComponent, View _root) {
    // The last argument is 0 because there are no observable local fields.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogInsureShareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogInsureShareBinding>inflateInternal(inflater, 2131558556, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInsureShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot true adds the inflated view to it.
    return ViewDataBinding.<DialogInsureShareBinding>inflateInternal(inflater, 2131558556, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInsureShareBinding bind(@NonNull View view) {
    return (DialogInsureShareBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558556);
  }
}

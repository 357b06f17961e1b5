/*
 * Abstract data binding base for the compact chat message layout. Its static inflate and bind
 * methods pass the same layout resource and the default DataBindingComponent to ViewDataBinding.
 * Subclasses such as ItemChatMessageCompactBindingImpl supply the binding logic.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatMessageCompactBinding extends ViewDataBinding {
  @NonNull
  public static ItemChatMessageCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChatMessageCompactBinding>inflateInternal(inflater, 2131558618, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMessageCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return ViewDataBinding.<ItemChatMessageCompactBinding>inflateInternal(inflater, 2131558618, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatMessageCompactBinding bind(@NonNull View view) {
    // view should be the root of a layout inflated from this resource; the result is cast to this
    // binding type.
    return (ItemChatMessageCompactBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558618);
  }

  public ItemChatMessageCompactBinding(Object _bindingComponent, View _root) {
    // Passing 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
  }
}

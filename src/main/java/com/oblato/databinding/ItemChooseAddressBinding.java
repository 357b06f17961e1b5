/*
 * Abstract data binding base for the choose-address item layout. Its static inflate and bind
 * factories all pass one layout resource and the default DataBindingComponent to ViewDataBinding.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChooseAddressBinding>inflateInternal(inflater, 2131558621, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so no container supplies layout parameters.
    return ViewDataBinding.<ItemChooseAddressBinding>inflateInternal(inflater, 2131558621, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChooseAddressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the returned binding is cast to this type.
    return (ItemChooseAddressBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558621);
  }

  public ItemChooseAddressBinding(Object _bindingComponent, View _root) {
    // Passing 0 local fields means nothing observable is tracked.
    super(_bindingComponent, _root, 0);
  }
}

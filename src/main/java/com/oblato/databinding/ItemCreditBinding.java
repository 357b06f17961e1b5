/*
 * Declares the abstract binding type for the item_credit layout, with no exposed views. The static
 * methods inflate that layout or bind an existing view to it, using the default binding component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class ItemCreditBinding extends ViewDataBinding {
  public ItemCreditBinding(Object _bindingComponent, View _root) {
    // 0 local fields, so no change listeners are registered.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new view unattached.
    return ViewDataBinding.<ItemCreditBinding>inflateInternal(inflater, R.layout.item_credit, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemCreditBinding>inflateInternal(inflater, R.layout.item_credit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCreditBinding bind(@NonNull View view) {
    // Casts the binding that the lookup creates for the item_credit layout id.
    return (ItemCreditBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_credit);
  }
}

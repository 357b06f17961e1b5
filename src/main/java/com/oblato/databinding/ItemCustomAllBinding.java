/*
 * Declares the abstract binding type for the item_custom_all layout, with no exposed child views.
 * The static methods either inflate that layout or attach a binding to a view already inflated
 * from it, always with the default binding component.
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

public abstract class ItemCustomAllBinding extends ViewDataBinding {
  public ItemCustomAllBinding(Object _bindingComponent, View _root) {
    // The 0 means no local fields are observed.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemCustomAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned view.
    return ViewDataBinding.<ItemCustomAllBinding>inflateInternal(inflater, R.layout.item_custom_all, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCustomAllBinding>inflateInternal(inflater, R.layout.item_custom_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCustomAllBinding bind(@NonNull View view) {
    // Uses the item_custom_all layout id to choose the binding class, then casts it.
    return (ItemCustomAllBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_custom_all);
  }
}

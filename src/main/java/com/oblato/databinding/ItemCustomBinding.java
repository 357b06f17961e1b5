/*
 * Declares the abstract binding type for the item_custom layout, with no exposed child views. The
 * static methods inflate that layout or attach a binding to an existing view, using the default
 * binding component.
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

public abstract class ItemCustomBinding extends ViewDataBinding {
  public ItemCustomBinding(Object _bindingComponent, View _root) {
    // 0 local observable fields, so no listeners are created.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated root unattached.
    return ViewDataBinding.<ItemCustomBinding>inflateInternal(inflater, R.layout.item_custom, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemCustomBinding>inflateInternal(inflater, R.layout.item_custom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCustomBinding bind(@NonNull View view) {
    // Casts the binding the lookup creates for the item_custom layout id.
    return (ItemCustomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_custom);
  }
}

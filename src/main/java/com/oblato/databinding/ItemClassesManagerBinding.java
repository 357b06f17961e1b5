/*
 * Declares the abstract binding type for the item_classes_manager layout: one public child view
 * plus static factories. Both inflate overloads call inflateInternal with the same layout id and
 * the default binding component, and bind attaches a binding to a view that is already inflated.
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

public abstract class ItemClassesManagerBinding extends ViewDataBinding {
  @NonNull
  public final View containedView;

  public ItemClassesManagerBinding(Object _bindingComponent, View _root,
      View containedView) {
    // The 0 means the binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.containedView = containedView;
  }

  @NonNull
  public static ItemClassesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view is not attached anywhere.
    return ViewDataBinding.<ItemClassesManagerBinding>inflateInternal(inflater, R.layout.item_classes_manager, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemClassesManagerBinding>inflateInternal(inflater, R.layout.item_classes_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClassesManagerBinding bind(@NonNull View view) {
    // The layout id tells the lookup which binding class to build for this view.
    return (ItemClassesManagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_classes_manager);
  }
}

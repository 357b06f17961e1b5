/*
 * Declares the typed view holder for the activity_address_manager layout. It exposes two included
 * layout bindings as final fields, plus static factories that either inflate the layout or attach
 * to a view that is already inflated. A concrete subclass obtained through ViewDataBinding fills
 * the fields and does the binding work.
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

public abstract class ActivityAddressManagerBinding extends ViewDataBinding {
  @NonNull
  public final BottomDoubleButtonLayoutBinding bottomDoubleButtonLayout;

  @NonNull
  public final LayoutBaseListBinding layoutBaseList;

  public ActivityAddressManagerBinding(Object _bindingComponent, View _root,
      BottomDoubleButtonLayoutBinding bottomDoubleButtonLayout,
      LayoutBaseListBinding layoutBaseList) {
    // The 2 is the count of locally observed fields. The subclass's onFieldChange handles ids 0
    // and 1, one for each included binding.
    super(_bindingComponent, _root, 2);
    this.bottomDoubleButtonLayout = bottomDoubleButtonLayout;
    this.layoutBaseList = layoutBaseList;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller must add the returned root view
    // itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_address_manager instead of inflating a new tree.
   */
  public static ActivityAddressManagerBinding bind(@NonNull View view) {
    return (ActivityAddressManagerBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_address_manager);
  }
}

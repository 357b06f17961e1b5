/*
 * Abstract data binding that exposes a single RecyclerView from its layout. It is created either
 * by inflating the layout through the factory overloads or by binding an existing view through the
 * default component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView companyList;

  public ActivitySelectCompanyBinding(Object _bindingComponent, View _root,
      RecyclerView companyList) {
    // Zero local observable fields, so no change listeners are created.
    super(_bindingComponent, _root, 0);
    this.companyList = companyList;
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The single-argument overload passes null and false and returns a view that is not attached,
    // and all three factories share one layout id.
    return ViewDataBinding.<ActivitySelectCompanyBinding>inflateInternal(inflater, 2131558477, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySelectCompanyBinding>inflateInternal(inflater, 2131558477, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectCompanyBinding bind(@NonNull View view) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (ActivitySelectCompanyBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558477);
  }
}

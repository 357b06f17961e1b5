/*
 * Declares the abstract binding type for the item_company_project_contacts layout, with no exposed
 * child views. The static methods either inflate that layout or attach a binding to a view already
 * inflated from it, always using the default binding component.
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

public abstract class ItemCompanyProjectContactsBinding extends ViewDataBinding {
  public ItemCompanyProjectContactsBinding(Object _bindingComponent, View _root) {
    // 0 local observable fields, so no change listeners are created.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemCompanyProjectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<ItemCompanyProjectContactsBinding>inflateInternal(inflater, R.layout.item_company_project_contacts, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompanyProjectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemCompanyProjectContactsBinding>inflateInternal(inflater, R.layout.item_company_project_contacts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCompanyProjectContactsBinding bind(@NonNull View view) {
    // Looks up the binding through the layout id and casts it to this type.
    return (ItemCompanyProjectContactsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_company_project_contacts);
  }
}

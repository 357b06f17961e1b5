/*
 * Declares the abstract binding type for the item_company_project_group layout, exposing one child
 * view as containedView. Both inflate overloads call inflateInternal with this layout id and the
 * default binding component, and bind attaches a binding to a view that already exists.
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

public abstract class ItemCompanyProjectGroupBinding extends ViewDataBinding {
  @NonNull
  public final View containedView;

  public ItemCompanyProjectGroupBinding(Object _bindingComponent, View _root,
      View containedView) {
    // The 0 means no local fields are observed.
    super(_bindingComponent, _root, 0);
    this.containedView = containedView;
  }

  @NonNull
  public static ItemCompanyProjectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no parent.
    return ViewDataBinding.<ItemCompanyProjectGroupBinding>inflateInternal(inflater, R.layout.item_company_project_group, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompanyProjectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCompanyProjectGroupBinding>inflateInternal(inflater, R.layout.item_company_project_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCompanyProjectGroupBinding bind(@NonNull View view) {
    // The layout id picks which binding class the lookup creates.
    return (ItemCompanyProjectGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_company_project_group);
  }
}

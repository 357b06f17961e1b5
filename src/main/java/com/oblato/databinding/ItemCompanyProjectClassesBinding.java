/*
 * Declares the abstract binding type for the item_company_project_classes layout, which exposes no
 * child views. Its static methods inflate that layout or bind an existing view to it, all with the
 * default binding component.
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

public abstract class ItemCompanyProjectClassesBinding extends ViewDataBinding {
  public ItemCompanyProjectClassesBinding(Object _bindingComponent, View _root) {
    // The 0 means no local fields are observed.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemCompanyProjectClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view has no parent.
    return ViewDataBinding.<ItemCompanyProjectClassesBinding>inflateInternal(inflater, R.layout.item_company_project_classes, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompanyProjectClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemCompanyProjectClassesBinding>inflateInternal(inflater, R.layout.item_company_project_classes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCompanyProjectClassesBinding bind(@NonNull View view) {
    // The layout id selects the binding class to create for this view.
    return (ItemCompanyProjectClassesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_company_project_classes);
  }
}

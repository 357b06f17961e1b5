/*
 * Typed view holder for the activity_common_contact_management layout, with the same shape as the
 * classes manager holder. It exposes a bottom button include and a list include as final fields.
 * The static inflate and bind methods obtain the concrete subclass from ViewDataBinding for this
 * layout id.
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

public abstract class ActivityCommonContactManagementBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final LayoutBaseListBinding layoutBaseList;

  public ActivityCommonContactManagementBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomButtonLayout,
      LayoutBaseListBinding layoutBaseList) {
    // Two observed local fields, one per included binding.
    super(_bindingComponent, _root, 2);
    this.bottomButtonLayout = bottomButtonLayout;
    this.layoutBaseList = layoutBaseList;
  }

  @NonNull
  public static ActivityCommonContactManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the caller attaches the root.
    return ViewDataBinding.<ActivityCommonContactManagementBinding>inflateInternal(inflater, R.layout.activity_common_contact_management, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonContactManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated root element.
    return ViewDataBinding.<ActivityCommonContactManagementBinding>inflateInternal(inflater, R.layout.activity_common_contact_management, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonContactManagementBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout instead of inflating a new one.
    return (ActivityCommonContactManagementBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_contact_management);
  }
}

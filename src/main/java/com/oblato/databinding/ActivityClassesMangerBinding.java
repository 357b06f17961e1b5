/*
 * Typed view holder for the activity_classes_manger layout. It exposes two included bindings, a
 * bottom button layout and a list layout, as final fields. The static methods inflate or bind the
 * layout through ViewDataBinding and return the concrete subclass.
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

public abstract class ActivityClassesMangerBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final LayoutBaseListBinding layoutBaseList;

  public ActivityClassesMangerBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomButtonLayout, LayoutBaseListBinding layoutBaseList) {
    // Two observed local fields, one per included binding, matching ids 0 and 1 in the subclass's
    // onFieldChange.
    super(_bindingComponent, _root, 2);
    this.bottomButtonLayout = bottomButtonLayout;
    this.layoutBaseList = layoutBaseList;
  }

  @NonNull
  public static ActivityClassesMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityClassesMangerBinding>inflateInternal(inflater, R.layout.activity_classes_manger, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassesMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityClassesMangerBinding>inflateInternal(inflater, R.layout.activity_classes_manger, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_classes_manger.
   */
  public static ActivityClassesMangerBinding bind(@NonNull View view) {
    return (ActivityClassesMangerBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_classes_manger);
  }
}

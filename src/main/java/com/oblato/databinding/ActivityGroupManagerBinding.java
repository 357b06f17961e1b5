/*
 * Declares the group manager screen's binding with handles to an included bottom button binding
 * and an included base list binding, plus static helpers that inflate or bind the group manager
 * layout through the default component. The 2 passed to super reserves two observed local fields,
 * one for each included child.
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

public abstract class ActivityGroupManagerBinding extends ViewDataBinding {

  @NonNull
  public final BottomButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final LayoutBaseListBinding baseListLayout;

  public ActivityGroupManagerBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomButtonLayout,
      LayoutBaseListBinding baseListLayout) {
    super(_bindingComponent, _root, 2);
    this.bottomButtonLayout = bottomButtonLayout;
    this.baseListLayout = baseListLayout;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left unattached; the caller adds the root view to its
    // hierarchy.
    return ViewDataBinding.<ActivityGroupManagerBinding>inflateInternal(inflater, R.layout.activity_group_manager, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityGroupManagerBinding>inflateInternal(inflater, R.layout.activity_group_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupManagerBinding bind(@NonNull View view) {
    // Looks the binding up or builds it for a view inflated from the group manager layout; the
    // cast fails for any other layout.
    return (ActivityGroupManagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_group_manager);
  }
}

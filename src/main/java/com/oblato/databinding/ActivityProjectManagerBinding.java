/*
 * Declares the project manager layout's two nested bindings, a bottom button layout and a base
 * list layout, together with static factories that inflate or bind activity_project_manager with
 * the default DataBindingComponent. The constructor stores the bindings the implementation has
 * already built.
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

public abstract class ActivityProjectManagerBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding bottomButton;

  @NonNull
  public final LayoutBaseListBinding baseList;

  public ActivityProjectManagerBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomButton, LayoutBaseListBinding baseList) {
    // Two local fields: the implementation handles the bottom button as id 0 and the base list as
    // id 1.
    super(_bindingComponent, _root, 2);
    this.bottomButton = bottomButton;
    this.baseList = baseList;
  }

  @NonNull
  public static ActivityProjectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves attaching the tree to the caller.
    return ViewDataBinding.<ActivityProjectManagerBinding>inflateInternal(inflater, R.layout.activity_project_manager, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityProjectManagerBinding>inflateInternal(inflater, R.layout.activity_project_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProjectManagerBinding bind(@NonNull View view) {
    // The view must be the root of an activity_project_manager tree; the result is cast to this
    // type.
    return (ActivityProjectManagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_project_manager);
  }
}

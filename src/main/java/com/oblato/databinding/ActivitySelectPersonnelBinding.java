/*
 * Declares the typed handle for activity_select_personnel: two nested bindings for included
 * layouts and one RecyclerView, all stored by the constructor. Static inflate and bind methods go
 * through the default binding component.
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

public abstract class ActivitySelectPersonnelBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final LayoutBaseListBinding baseListLayout;

  @NonNull
  public final RecyclerView personnelList;

  public ActivitySelectPersonnelBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomButtonLayout,
      LayoutBaseListBinding baseListLayout, RecyclerView personnelList) {
    // Two local field slots, matching ids 0 for bottomButtonLayout and 1 for baseListLayout in the
    // subclass's onFieldChange.
    super(_bindingComponent, _root, 2);
    this.bottomButtonLayout = bottomButtonLayout;
    this.baseListLayout = baseListLayout;
    this.personnelList = personnelList;
  }

  /**
   * Inflates unattached and with no parent; the three-argument overload takes a container.
   */
  @NonNull
  public static ActivitySelectPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySelectPersonnelBinding>inflateInternal(inflater, com.oblato.R.layout.activity_select_personnel, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySelectPersonnelBinding>inflateInternal(inflater, com.oblato.R.layout.activity_select_personnel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from this layout.
   */
  public static ActivitySelectPersonnelBinding bind(@NonNull View view) {
    return (ActivitySelectPersonnelBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_select_personnel);
  }
}

/*
 * Declares the depart screen's binding, with an included base list binding and a RecyclerView,
 * plus static helpers that inflate or bind the depart layout through the default component. The 1
 * passed to super reserves one observed local field, which the subclass uses for the base list
 * child.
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

import com.oblato.R;

public abstract class ActivityDepartBinding extends ViewDataBinding {

  @NonNull
  public final LayoutBaseListBinding baseListLayout;

  @NonNull
  public final RecyclerView departRecyclerView;

  public ActivityDepartBinding(Object _bindingComponent, View _root,
      LayoutBaseListBinding baseListLayout, RecyclerView departRecyclerView) {
    super(_bindingComponent, _root, 1);
    this.baseListLayout = baseListLayout;
    this.departRecyclerView = departRecyclerView;
  }

  @NonNull
  public static ActivityDepartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller must add the root view itself.
    return ViewDataBinding.<ActivityDepartBinding>inflateInternal(inflater, R.layout.activity_depart, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDepartBinding>inflateInternal(inflater, R.layout.activity_depart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDepartBinding bind(@NonNull View view) {
    // Expects a view inflated from the depart layout; any other view fails the cast.
    return (ActivityDepartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_depart);
  }
}

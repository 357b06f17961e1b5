/*
 * Declares a fragment layout's handles: two image views, a relative layout, a text view and an
 * included base-list binding. It also provides the inflate and bind entry points, which all
 * resolve one layout resource id through ViewDataBinding with the default binding component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStagingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LayoutBaseListBinding layoutBaseList;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  public FragmentStagingBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, LayoutBaseListBinding layoutBaseList,
      RelativeLayout relativeLayout, TextView textView) {
    // Reserves one local field slot, matching the base-list id 0 the subclass handles in
    // onFieldChange.
    super(_bindingComponent, _root, 1);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.layoutBaseList = layoutBaseList;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @NonNull
  public static FragmentStagingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout parameters are not applied against a
    // container.
    return ViewDataBinding.<FragmentStagingBinding>inflateInternal(inflater, 2131558581, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStagingBinding>inflateInternal(inflater, 2131558581, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from this same layout.
   */
  public static FragmentStagingBinding bind(@NonNull View view) {
    return (FragmentStagingBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558581);
  }
}

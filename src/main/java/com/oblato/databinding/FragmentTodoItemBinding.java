/*
 * Declares a layout's handles: two image views, a recycler view and an included base-list binding.
 * It also provides the inflate and bind entry points, all tied to one layout resource id and the
 * default binding component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTodoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LayoutBaseListBinding layoutBaseList;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentTodoItemBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, LayoutBaseListBinding layoutBaseList,
      RecyclerView recyclerView) {
    // Reserves one local field slot, matching the base-list id 0 the subclass handles.
    super(_bindingComponent, _root, 1);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.layoutBaseList = layoutBaseList;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTodoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentTodoItemBinding>inflateInternal(inflater, 2131558583, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTodoItemBinding>inflateInternal(inflater, 2131558583, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from this same layout.
   */
  public static FragmentTodoItemBinding bind(@NonNull View view) {
    return (FragmentTodoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558583);
  }
}

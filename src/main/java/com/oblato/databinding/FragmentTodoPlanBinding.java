/*
 * Typed handle for the fragment_todo_plan layout, exposing an ImageView, the included
 * layout_base_list binding and a RecyclerView. Callers get an instance from the static inflate or
 * bind methods, which go through the default DataBindingComponent and cast the result. The three
 * fields are final and assigned once by the subclass constructor.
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

import com.oblato.R;

public abstract class FragmentTodoPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutBaseListBinding layoutBaseList;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentTodoPlanBinding(Object _bindingComponent, View _root,
      ImageView imageView, LayoutBaseListBinding layoutBaseList, RecyclerView recyclerView) {
    // One local field observer slot is reserved; it is used for the included list binding.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.layoutBaseList = layoutBaseList;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTodoPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentTodoPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_todo_plan, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return (FragmentTodoPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_todo_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTodoPlanBinding bind(@NonNull View view) {
    // Inflates nothing; it maps a view tree that already came from this layout.
    return (FragmentTodoPlanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_todo_plan);
  }
}

/*
 * Typed handle for the fragment_todo_item_child layout, exposing only its included
 * layout_base_list binding; the static factories inflate or bind that layout through the default
 * DataBindingComponent and cast the library's result to this type.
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

public abstract class FragmentTodoItemChildBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseListBinding layoutBaseList;

  public FragmentTodoItemChildBinding(Object _bindingComponent, View _root,
      LayoutBaseListBinding layoutBaseList) {
    // The 1 reserves one local field observer slot, which the subclass uses as id 0 for changes
    // coming from the included list binding.
    super(_bindingComponent, _root, 1);
    this.layoutBaseList = layoutBaseList;
  }

  @NonNull
  public static FragmentTodoItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentTodoItemChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_todo_item_child, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodoItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (FragmentTodoItemChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_todo_item_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTodoItemChildBinding bind(@NonNull View view) {
    // Creates no views: it maps an existing tree that was inflated from this layout.
    return (FragmentTodoItemChildBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_todo_item_child);
  }
}

/*
 * Typed handle for the fragment_todo_plan_word_child layout, exposing only the included
 * layout_base_list binding; the static inflate and bind methods create or attach to that layout
 * through the default DataBindingComponent and cast the result to this type.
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

public abstract class FragmentTodoPlanWordChildBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseListBinding layoutBaseList;

  public FragmentTodoPlanWordChildBinding(Object _bindingComponent, View _root,
      LayoutBaseListBinding layoutBaseList) {
    // One local field observer slot is reserved, used as id 0 for changes from the included list
    // binding.
    super(_bindingComponent, _root, 1);
    this.layoutBaseList = layoutBaseList;
  }

  @NonNull
  public static FragmentTodoPlanWordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentTodoPlanWordChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_todo_plan_word_child, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodoPlanWordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return (FragmentTodoPlanWordChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_todo_plan_word_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTodoPlanWordChildBinding bind(@NonNull View view) {
    // Creates no views; it maps a tree already inflated from this layout.
    return (FragmentTodoPlanWordChildBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_todo_plan_word_child);
  }
}

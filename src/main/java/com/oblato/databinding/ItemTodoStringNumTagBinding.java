/*
 * Abstract data-binding type for the item_todo_string_num_tag layout, exposing no views or
 * variables. Both inflate overloads build the binding through the library's inflateInternal with
 * this layout id and the default component, the one-argument form using no parent and not
 * attaching. bind wraps a view that was already inflated from this layout.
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

public abstract class ItemTodoStringNumTagBinding extends ViewDataBinding {

  @NonNull
  public static ItemTodoStringNumTagBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTodoStringNumTagBinding>inflateInternal(inflater, R.layout.item_todo_string_num_tag, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTodoStringNumTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTodoStringNumTagBinding>inflateInternal(inflater, R.layout.item_todo_string_num_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTodoStringNumTagBinding bind(@NonNull View view) {
    return (ItemTodoStringNumTagBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_todo_string_num_tag);
  }

  public ItemTodoStringNumTagBinding(Object _bindingComponent, View _root) {
    // The zero is the number of observed local fields, and this layout has none.
    super(_bindingComponent, _root, 0);
  }
}

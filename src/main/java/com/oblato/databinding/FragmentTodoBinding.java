/*
 * Declares a fragment layout's two handles, a RecyclerView and a ViewPager2. It also provides
 * inflate and bind entry points that resolve its layout resource id through ViewDataBinding with
 * the default binding component.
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
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentTodoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentTodoBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ViewPager2 viewPager) {
    // Zero local fields are reserved, consistent with the subclass's onFieldChange returning false
    // for every input.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentTodoBinding>inflateInternal(inflater, 2131558582, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTodoBinding>inflateInternal(inflater, 2131558582, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from this same layout.
   */
  public static FragmentTodoBinding bind(@NonNull View view) {
    return (FragmentTodoBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558582);
  }
}

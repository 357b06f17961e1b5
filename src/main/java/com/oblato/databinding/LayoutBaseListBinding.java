/*
 * Abstract binding for layout_base_list that exposes the list's RecyclerView and the
 * SmartRefreshLayout around it. Both are final fields, set once by the subclass constructor.
 * Inflation and bind go through the data-binding library with this layout id and the default
 * component, and the zero passed to super means no fields are observed.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutBaseListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Callers supply both views. The concrete class passes the refresh layout from the root slot and
   * the recycler from slot 1.
   */
  public LayoutBaseListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutBaseListBinding>inflateInternal(inflater, R.layout.layout_base_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutBaseListBinding>inflateInternal(inflater, R.layout.layout_base_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBaseListBinding bind(@NonNull View view) {
    return (LayoutBaseListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_base_list);
  }
}

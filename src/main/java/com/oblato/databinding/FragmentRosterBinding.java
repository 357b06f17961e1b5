/*
 * Declares typed handles for a fragment layout: a search box, search-type and project-search
 * labels, four image views, three linear layouts, a recycler view and an included base-list
 * binding. It also provides the static entry points that inflate or bind that layout. Both inflate
 * overloads and bind go through ViewDataBinding with the default binding component and the same
 * layout resource id, so the object returned is the subclass registered for that id.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRosterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnDownload;

  /**
   * This handle is the included layout's own binding, not a plain view.
   */
  @NonNull
  public final LayoutBaseListBinding layoutList;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llProjectSearch;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvProjectSearch;

  /**
   * Only stores what it is handed; locating the views in the layout happens in the subclass
   * through mapBindings.
   */
  public FragmentRosterBinding(Object _bindingComponent, View _root,
      EditText etSearch, TextView tvSearchType, ImageView ivFilter, ImageView ivMenu,
      ImageView btnAdd, ImageView btnDownload, LayoutBaseListBinding layoutList,
      LinearLayout llMenu, LinearLayout llProjectSearch, LinearLayout titleBar,
      RecyclerView rvProject, TextView tvProjectSearch) {
    // Reserves one local field slot, matching the single localFieldId 0 the subclass handles in
    // onFieldChange.
    super(_bindingComponent, _root, 1);
    this.etSearch = etSearch;
    this.tvSearchType = tvSearchType;
    this.ivFilter = ivFilter;
    this.ivMenu = ivMenu;
    this.btnAdd = btnAdd;
    this.btnDownload = btnDownload;
    this.layoutList = layoutList;
    this.llMenu = llMenu;
    this.llProjectSearch = llProjectSearch;
    this.titleBar = titleBar;
    this.rvProject = rvProject;
    this.tvProjectSearch = tvProjectSearch;
  }

  @NonNull
  public static FragmentRosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentRosterBinding>inflateInternal(inflater, 2131558580, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRosterBinding>inflateInternal(inflater, 2131558580, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRosterBinding bind(@NonNull View view) {
    return (FragmentRosterBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558580);
  }
}

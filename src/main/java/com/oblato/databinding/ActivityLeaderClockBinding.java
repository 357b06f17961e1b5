/*
 * Declares typed handles for the leader clock layout: one nested bottom button binding, an
 * empty-state binding, two lists and two text views. It also provides static entry points that
 * inflate or bind activity_leader_clock. The constructor receives views the implementation has
 * already located and stores them in final fields, so callers read views directly instead of
 * searching by id. Every factory here uses the default DataBindingComponent.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;

public abstract class ActivityLeaderClockBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding bottomButton;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ActivityLeaderClockBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomButton, LayoutEmptyBinding emptyLayout,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TextView primaryText,
      TextView secondaryText) {
    // The 1 is the number of observed local fields; the implementation watches only the bottom
    // button binding, as localFieldId 0.
    super(_bindingComponent, _root, 1);
    this.bottomButton = bottomButton;
    // The implementation passes null here when the empty view is absent from the tree.
    this.emptyLayout = emptyLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static ActivityLeaderClockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree, and the caller must add it or
    // set it as the content view.
    return ViewDataBinding.<ActivityLeaderClockBinding>inflateInternal(inflater, R.layout.activity_leader_clock, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaderClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return ViewDataBinding.<ActivityLeaderClockBinding>inflateInternal(inflater, R.layout.activity_leader_clock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeaderClockBinding bind(@NonNull View view) {
    // The view must be the root of an activity_leader_clock tree; the result is cast to this type.
    return (ActivityLeaderClockBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_leader_clock);
  }
}

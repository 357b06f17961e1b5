/*
 * Exposes the views of the activity_add_group layout, plus its one nested button binding, as final
 * public fields set once by a subclass constructor. Callers get an instance either by inflating
 * the layout with one of two overloads or by binding to a tree already inflated from it. Every
 * path uses the default binding component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.app.weight.WithBaseItemView;

public abstract class ActivityAddGroupBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding layoutBottom;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView rvWorkDay;

  @NonNull
  public final RecyclerView rvAttendance;

  @NonNull
  public final TextView tvAddress;

  /**
   * lineAddress is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineAddress;

  @NonNull
  public final TextView groupSubtitleText;

  @NonNull
  public final WithBaseItemView itemClasses;

  @NonNull
  public final WithBaseItemView itemLeader;

  @NonNull
  public final WithBaseItemView inputGroupName;

  public ActivityAddGroupBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding layoutBottom, LinearLayout llAddress,
      RecyclerView rvWorkDay, RecyclerView rvAttendance, TextView tvAddress,
      View lineAddress, TextView groupSubtitleText, WithBaseItemView itemClasses,
      WithBaseItemView itemLeader, WithBaseItemView inputGroupName) {
    // One local observable field, matching the single nested binding that the subclass watches as
    // field id 0.
    super(_bindingComponent, _root, 1);
    this.layoutBottom = layoutBottom;
    this.llAddress = llAddress;
    this.rvWorkDay = rvWorkDay;
    this.rvAttendance = rvAttendance;
    this.tvAddress = tvAddress;
    this.lineAddress = lineAddress;
    this.groupSubtitleText = groupSubtitleText;
    this.itemClasses = itemClasses;
    this.itemLeader = itemLeader;
    this.inputGroupName = inputGroupName;
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is not attached and gets no parent layout
    // params.
    return (ActivityAddGroupBinding)inflateInternal(inflater, R.layout.activity_add_group, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given and attachToParent is false, the parent is used only to build the
    // root's layout params.
    return (ActivityAddGroupBinding)inflateInternal(inflater, R.layout.activity_add_group, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the binding for an existing view tree from activity_add_group, instead of inflating a
   * new one.
   */
  public static ActivityAddGroupBinding bind(@NonNull View view) {
    return (ActivityAddGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_group);
  }
}

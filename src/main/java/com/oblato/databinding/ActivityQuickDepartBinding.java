/*
 * Declares the typed handle for the activity_quick_depart layout. Its public final fields hold the
 * views and nested bindings that a subclass resolves from the inflated tree. The static inflate
 * and bind methods create or attach an instance through the data binding library's default
 * component. Callers read the fields once inflate or bind returns, and the constructor only stores
 * what it is given.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.app.weight.WithBaseItemView;

public abstract class ActivityQuickDepartBinding extends ViewDataBinding {
  /**
   * bottomLayout, picLayout and remarkLayout are bindings of included layouts rather than views,
   * so their own fields reach the views inside each include.
   */
  @NonNull
  public final BottomButtonLayoutBinding bottomLayout;

  @NonNull
  public final LinearLayout contractTypeLayout;

  @NonNull
  public final BaseUploadPicLayoutBinding picLayout;

  @NonNull
  public final RecyclerView contractTypeRecycler;

  @NonNull
  public final BaseRemarkLayoutBinding remarkLayout;

  @NonNull
  public final WithBaseItemView leaveDateItem;

  @NonNull
  public final WithBaseItemView leaveTypeItem;

  @NonNull
  public final WithBaseItemView projectItem;

  @NonNull
  public final WithBaseItemView nameItem;

  @NonNull
  public final WithBaseItemView jobItem;

  @NonNull
  public final WithBaseItemView startDateItem;

  public ActivityQuickDepartBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomLayout, LinearLayout contractTypeLayout,
      BaseUploadPicLayoutBinding picLayout, RecyclerView contractTypeRecycler,
      BaseRemarkLayoutBinding remarkLayout, WithBaseItemView leaveDateItem,
      WithBaseItemView leaveTypeItem, WithBaseItemView projectItem,
      WithBaseItemView nameItem, WithBaseItemView jobItem,
      WithBaseItemView startDateItem) {
    // The third argument, 3, sizes the base class's table of observed local fields; it matches the
    // local field ids 0 to 2 that the subclass's onFieldChange dispatches on.
    super(_bindingComponent, _root, 3);
    this.bottomLayout = bottomLayout;
    this.contractTypeLayout = contractTypeLayout;
    this.picLayout = picLayout;
    this.contractTypeRecycler = contractTypeRecycler;
    this.remarkLayout = remarkLayout;
    this.leaveDateItem = leaveDateItem;
    this.leaveTypeItem = leaveTypeItem;
    this.projectItem = projectItem;
    this.nameItem = nameItem;
    this.jobItem = jobItem;
    this.startDateItem = startDateItem;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * three-argument overload takes a parent.
   */
  @NonNull
  public static ActivityQuickDepartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityQuickDepartBinding>inflateInternal(inflater, com.oblato.R.layout.activity_quick_depart, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuickDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityQuickDepartBinding>inflateInternal(inflater, com.oblato.R.layout.activity_quick_depart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityQuickDepartBinding bind(@NonNull View view) {
    return (ActivityQuickDepartBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_quick_depart);
  }
}

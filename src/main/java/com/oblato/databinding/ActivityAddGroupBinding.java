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
  public final BottomButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final TextView groupTitleText;

  @NonNull
  public final View groupDivider;

  @NonNull
  public final TextView groupSubtitleText;

  @NonNull
  public final WithBaseItemView groupItemView1;

  @NonNull
  public final WithBaseItemView groupItemView2;

  @NonNull
  public final WithBaseItemView groupItemView3;

  public ActivityAddGroupBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomButtonLayout, LinearLayout groupContainer,
      RecyclerView groupRecyclerView, RecyclerView memberRecyclerView, TextView groupTitleText,
      View groupDivider, TextView groupSubtitleText, WithBaseItemView groupItemView1,
      WithBaseItemView groupItemView2, WithBaseItemView groupItemView3) {
    super(_bindingComponent, _root, 1);
    this.bottomButtonLayout = bottomButtonLayout;
    this.groupContainer = groupContainer;
    this.groupRecyclerView = groupRecyclerView;
    this.memberRecyclerView = memberRecyclerView;
    this.groupTitleText = groupTitleText;
    this.groupDivider = groupDivider;
    this.groupSubtitleText = groupSubtitleText;
    this.groupItemView1 = groupItemView1;
    this.groupItemView2 = groupItemView2;
    this.groupItemView3 = groupItemView3;
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityAddGroupBinding)inflateInternal(inflater, R.layout.activity_add_group, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (ActivityAddGroupBinding)inflateInternal(inflater, R.layout.activity_add_group, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddGroupBinding bind(@NonNull View view) {
    return (ActivityAddGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_group);
  }
}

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
  @NonNull
  public final BottomButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final BaseUploadPicLayoutBinding uploadPicLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseRemarkLayoutBinding remarkLayout;

  @NonNull
  public final WithBaseItemView firstItemView;

  @NonNull
  public final WithBaseItemView secondItemView;

  @NonNull
  public final WithBaseItemView thirdItemView;

  @NonNull
  public final WithBaseItemView fourthItemView;

  @NonNull
  public final WithBaseItemView fifthItemView;

  @NonNull
  public final WithBaseItemView sixthItemView;

  public ActivityQuickDepartBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomButtonLayout, LinearLayout listContainer,
      BaseUploadPicLayoutBinding uploadPicLayout, RecyclerView recyclerView,
      BaseRemarkLayoutBinding remarkLayout, WithBaseItemView firstItemView,
      WithBaseItemView secondItemView, WithBaseItemView thirdItemView,
      WithBaseItemView fourthItemView, WithBaseItemView fifthItemView,
      WithBaseItemView sixthItemView) {
    super(_bindingComponent, _root, 3);
    this.bottomButtonLayout = bottomButtonLayout;
    this.listContainer = listContainer;
    this.uploadPicLayout = uploadPicLayout;
    this.recyclerView = recyclerView;
    this.remarkLayout = remarkLayout;
    this.firstItemView = firstItemView;
    this.secondItemView = secondItemView;
    this.thirdItemView = thirdItemView;
    this.fourthItemView = fourthItemView;
    this.fifthItemView = fifthItemView;
    this.sixthItemView = sixthItemView;
  }

  @NonNull
  public static ActivityQuickDepartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityQuickDepartBinding>inflateInternal(inflater, com.oblato.R.layout.activity_quick_depart, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuickDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityQuickDepartBinding>inflateInternal(inflater, com.oblato.R.layout.activity_quick_depart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuickDepartBinding bind(@NonNull View view) {
    return (ActivityQuickDepartBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_quick_depart);
  }
}

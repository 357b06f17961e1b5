package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;
import com.oblato.app.weight.WithBaseItemView;

public abstract class ActivityAddClassesBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding layoutBottom;

  @NonNull
  public final ImageView ivClearRest;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final WithBaseItemView itemWorkTime;

  @NonNull
  public final WithBaseItemView itemClassName;

  @NonNull
  public final LinearLayout llRestTime;

  @NonNull
  public final WithBaseItemView itemInClock;

  @NonNull
  public final WithBaseItemView itemOutClock;

  public ActivityAddClassesBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding layoutBottom, ImageView ivClearRest, TextView tvRestTime,
      WithBaseItemView itemWorkTime, WithBaseItemView itemClassName, LinearLayout llRestTime,
      WithBaseItemView itemInClock, WithBaseItemView itemOutClock) {
    super(_bindingComponent, _root, 1);
    this.layoutBottom = layoutBottom;
    this.ivClearRest = ivClearRest;
    this.tvRestTime = tvRestTime;
    this.itemWorkTime = itemWorkTime;
    this.itemClassName = itemClassName;
    this.llRestTime = llRestTime;
    this.itemInClock = itemInClock;
    this.itemOutClock = itemOutClock;
  }

  @NonNull
  public static ActivityAddClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityAddClassesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_classes, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAddClassesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_classes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddClassesBinding bind(@NonNull View view) {
    return (ActivityAddClassesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_add_classes);
  }
}

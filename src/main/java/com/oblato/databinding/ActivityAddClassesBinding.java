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
  public final BottomButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WithBaseItemView itemView1;

  @NonNull
  public final WithBaseItemView itemView2;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final WithBaseItemView itemView3;

  @NonNull
  public final WithBaseItemView itemView4;

  public ActivityAddClassesBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomButtonLayout, ImageView imageView, TextView titleView,
      WithBaseItemView itemView1, WithBaseItemView itemView2, LinearLayout listLayout,
      WithBaseItemView itemView3, WithBaseItemView itemView4) {
    super(_bindingComponent, _root, 1);
    this.bottomButtonLayout = bottomButtonLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.listLayout = listLayout;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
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

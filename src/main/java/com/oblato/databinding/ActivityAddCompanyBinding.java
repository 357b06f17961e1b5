package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;
import com.oblato.app.weight.WithBaseItemView;

public abstract class ActivityAddCompanyBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final WithBaseItemView itemView1;

  @NonNull
  public final WithBaseItemView itemView2;

  @NonNull
  public final WithBaseItemView itemView3;

  @NonNull
  public final WithBaseItemView itemView4;

  @NonNull
  public final WithBaseItemView itemView5;

  public ActivityAddCompanyBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomButtonLayout, WithBaseItemView itemView1,
      WithBaseItemView itemView2, WithBaseItemView itemView3, WithBaseItemView itemView4,
      WithBaseItemView itemView5) {
    super(_bindingComponent, _root, 1);
    this.bottomButtonLayout = bottomButtonLayout;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
    this.itemView5 = itemView5;
  }

  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityAddCompanyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_company, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAddCompanyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_company, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddCompanyBinding bind(@NonNull View view) {
    return (ActivityAddCompanyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_add_company);
  }
}

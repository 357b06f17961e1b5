package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCustomDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addProjectButton;

  @NonNull
  public final TextView dialButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvCustomFullName;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvRemark;

  public ActivityCustomDetailBinding(Object _bindingComponent, View _root, TextView addProjectButton, TextView dialButton, ImageView editButton, RecyclerView recyclerView, TextView tvAddress, TextView tvCity, TextView tvContactMobile, TextView tvContactPerson, TextView tvCustomFullName, TextView tvCustomName, TextView tvRemark) {
    super(_bindingComponent, _root, 1);
    this.addProjectButton = addProjectButton;
    this.dialButton = dialButton;
    this.editButton = editButton;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvContactMobile = tvContactMobile;
    this.tvContactPerson = tvContactPerson;
    this.tvCustomFullName = tvCustomFullName;
    this.tvCustomName = tvCustomName;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCustomDetailBinding>inflateInternal(inflater, com.oblato.R.layout.activity_custom_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCustomDetailBinding>inflateInternal(inflater, com.oblato.R.layout.activity_custom_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCustomDetailBinding bind(@NonNull View view) {
    return (ActivityCustomDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_custom_detail);
  }
}

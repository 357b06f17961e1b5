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

public abstract class DialogSystemAlertPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public DialogSystemAlertPopBinding(Object _bindingComponent, View _root, ImageView ivImage, TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSystemAlertPopBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSystemAlertPopBinding>inflateInternal(inflater, com.oblato.R.layout.dialog_system_alert_pop, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSystemAlertPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSystemAlertPopBinding>inflateInternal(inflater, com.oblato.R.layout.dialog_system_alert_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSystemAlertPopBinding bind(@NonNull View view) {
    return (DialogSystemAlertPopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.dialog_system_alert_pop);
  }
}

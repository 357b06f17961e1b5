package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonnelDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addStaffButton;

  @NonNull
  public final TextView contractButton;

  @NonNull
  public final TextView creditInquiryButton;

  @NonNull
  public final TextView memberInfoButton;

  @NonNull
  public final TextView photosButton;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView shortcutButton;

  public ActivityPersonnelDetailBinding(Object _bindingComponent, View _root, FrameLayout addStaffButton, TextView contractButton, TextView creditInquiryButton, TextView memberInfoButton, TextView photosButton, FrameLayout rootView, TextView shortcutButton) {
    super(_bindingComponent, _root, 1);
    this.addStaffButton = addStaffButton;
    this.contractButton = contractButton;
    this.creditInquiryButton = creditInquiryButton;
    this.memberInfoButton = memberInfoButton;
    this.photosButton = photosButton;
    this.rootView = rootView;
    this.shortcutButton = shortcutButton;
  }

  @NonNull
  public static ActivityPersonnelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPersonnelDetailBinding>inflateInternal(inflater, com.oblato.R.layout.activity_personnel_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonnelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPersonnelDetailBinding>inflateInternal(inflater, com.oblato.R.layout.activity_personnel_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonnelDetailBinding bind(@NonNull View view) {
    return (ActivityPersonnelDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_personnel_detail);
  }
}

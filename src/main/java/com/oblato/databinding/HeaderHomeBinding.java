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
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView riskStatusImage;

  @NonNull
  public final LinearLayout complaintLayout;

  @NonNull
  public final LinearLayout noRiskTipLayout;

  @NonNull
  public final LinearLayout noWorkOrderLayout;

  @NonNull
  public final LinearLayout postponeLayout;

  @NonNull
  public final LinearLayout qualityLayout;

  @NonNull
  public final RecyclerView riskRecyclerView;

  @NonNull
  public final TextView noWorkOrderTotalText;

  @NonNull
  public final TextView postponeTotalText;

  @NonNull
  public final TextView complaintTotalText;

  @NonNull
  public final TextView riskLayout;

  @NonNull
  public final TextView riskTipText;

  @NonNull
  public final View riskTipLayout;

  public HeaderHomeBinding(Object _bindingComponent, View _root, ImageView riskStatusImage, LinearLayout complaintLayout, LinearLayout noRiskTipLayout, LinearLayout noWorkOrderLayout, LinearLayout postponeLayout, LinearLayout qualityLayout, RecyclerView riskRecyclerView, TextView noWorkOrderTotalText, TextView postponeTotalText, TextView complaintTotalText, TextView riskLayout, TextView riskTipText, View riskTipLayout) {
    super(_bindingComponent, _root, 0);
    this.riskStatusImage = riskStatusImage;
    this.complaintLayout = complaintLayout;
    this.noRiskTipLayout = noRiskTipLayout;
    this.noWorkOrderLayout = noWorkOrderLayout;
    this.postponeLayout = postponeLayout;
    this.qualityLayout = qualityLayout;
    this.riskRecyclerView = riskRecyclerView;
    this.noWorkOrderTotalText = noWorkOrderTotalText;
    this.postponeTotalText = postponeTotalText;
    this.complaintTotalText = complaintTotalText;
    this.riskLayout = riskLayout;
    this.riskTipText = riskTipText;
    this.riskTipLayout = riskTipLayout;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, com.oblato.R.layout.header_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, com.oblato.R.layout.header_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderHomeBinding bind(@NonNull View view) {
    return (HeaderHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.header_home);
  }
}

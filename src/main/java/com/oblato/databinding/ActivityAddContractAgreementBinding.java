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

import com.oblato.R;
import com.oblato.app.weight.WithBaseItemView;

public abstract class ActivityAddContractAgreementBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding bottomLayout;

  @NonNull
  public final LinearLayout llContractType;

  @NonNull
  public final LinearLayout llSubLabel;

  @NonNull
  public final BaseUploadPicLayoutBinding picLayout;

  @NonNull
  public final RecyclerView recyclerContractType;

  @NonNull
  public final RecyclerView recyclerSubLabel;

  @NonNull
  public final BaseRemarkLayoutBinding remarkLayout;

  @NonNull
  public final WithBaseItemView itemEndDate;

  @NonNull
  public final WithBaseItemView itemStartDate;

  @NonNull
  public final WithBaseItemView itemLeaveDate;

  @NonNull
  public final WithBaseItemView itemLeaveType;

  public ActivityAddContractAgreementBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomLayout, LinearLayout llContractType,
      LinearLayout llSubLabel, BaseUploadPicLayoutBinding picLayout,
      RecyclerView recyclerContractType, RecyclerView recyclerSubLabel, BaseRemarkLayoutBinding remarkLayout,
      WithBaseItemView itemEndDate, WithBaseItemView itemStartDate, WithBaseItemView itemLeaveDate,
      WithBaseItemView itemLeaveType) {
    super(_bindingComponent, _root, 3);
    this.bottomLayout = bottomLayout;
    this.llContractType = llContractType;
    this.llSubLabel = llSubLabel;
    this.picLayout = picLayout;
    this.recyclerContractType = recyclerContractType;
    this.recyclerSubLabel = recyclerSubLabel;
    this.remarkLayout = remarkLayout;
    this.itemEndDate = itemEndDate;
    this.itemStartDate = itemStartDate;
    this.itemLeaveDate = itemLeaveDate;
    this.itemLeaveType = itemLeaveType;
  }

  @NonNull
  public static ActivityAddContractAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityAddContractAgreementBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_contract_agreement, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddContractAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAddContractAgreementBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_contract_agreement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddContractAgreementBinding bind(@NonNull View view) {
    return (ActivityAddContractAgreementBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_add_contract_agreement);
  }
}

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
  public final BottomButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final BaseUploadPicLayoutBinding uploadPicLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final BaseRemarkLayoutBinding remarkLayout;

  @NonNull
  public final WithBaseItemView itemView1;

  @NonNull
  public final WithBaseItemView itemView2;

  @NonNull
  public final WithBaseItemView itemView3;

  @NonNull
  public final WithBaseItemView itemView4;

  public ActivityAddContractAgreementBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomButtonLayout, LinearLayout leftLayout,
      LinearLayout rightLayout, BaseUploadPicLayoutBinding uploadPicLayout,
      RecyclerView recyclerView1, RecyclerView recyclerView2, BaseRemarkLayoutBinding remarkLayout,
      WithBaseItemView itemView1, WithBaseItemView itemView2, WithBaseItemView itemView3,
      WithBaseItemView itemView4) {
    super(_bindingComponent, _root, 3);
    this.bottomButtonLayout = bottomButtonLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.uploadPicLayout = uploadPicLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.remarkLayout = remarkLayout;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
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

package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWorkTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final BottomDoubleLongShortButtonLayoutBinding bottomDoubleLongShortButtonLayout;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvMediaDeal;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHandler;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSubject;

  public ActivityWorkTaskDetailBinding(Object _bindingComponent, View _root, BottomDoubleLongShortButtonLayoutBinding bottomDoubleLongShortButtonLayout, RecyclerView rvImage, RecyclerView rvMediaDeal, TextView tvArea, TextView tvEndDate, TextView tvHandler, TextView tvItem, TextView tvSource, TextView tvSubject) {
    super(_bindingComponent, _root, 1);
    this.bottomDoubleLongShortButtonLayout = bottomDoubleLongShortButtonLayout;
    this.rvImage = rvImage;
    this.rvMediaDeal = rvMediaDeal;
    this.tvArea = tvArea;
    this.tvEndDate = tvEndDate;
    this.tvHandler = tvHandler;
    this.tvItem = tvItem;
    this.tvSource = tvSource;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static ActivityWorkTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWorkTaskDetailBinding>inflateInternal(inflater, com.oblato.R.layout.activity_work_task_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWorkTaskDetailBinding>inflateInternal(inflater, com.oblato.R.layout.activity_work_task_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWorkTaskDetailBinding bind(@NonNull View view) {
    return (ActivityWorkTaskDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_work_task_detail);
  }
}

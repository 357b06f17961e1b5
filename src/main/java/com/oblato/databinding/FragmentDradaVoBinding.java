package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDradaVoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout attendance;

  @NonNull
  public final LinearLayout attendanceDetail;

  @NonNull
  public final FrameLayout attendanceShortcut;

  @NonNull
  public final ImageView backTop;

  @NonNull
  public final ImageView attendanceStat;

  @NonNull
  public final ImageView attendanceSummary;

  @NonNull
  public final TextView allTotalText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout jigsawPuzzle;

  @NonNull
  public final LinearLayout scanQr;

  @NonNull
  public final LinearLayout cleanReport;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout noticeMessage;

  @NonNull
  public final LinearLayout overviewLayout;

  @NonNull
  public final LinearLayout projectSelect;

  @NonNull
  public final LinearLayout staffCenter;

  @NonNull
  public final ProgressBar workProgress;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView staffResign;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView abnormalTotalText;

  @NonNull
  public final TextView actualAttendanceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView workSummaryText;

  @NonNull
  public final TextView overtimeTotalText;

  @NonNull
  public final TextView workOrder;

  public FragmentDradaVoBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, LinearLayout attendance, LinearLayout attendanceDetail, FrameLayout attendanceShortcut, ImageView backTop, ImageView attendanceStat, ImageView attendanceSummary, TextView allTotalText, LinearLayout emptyView, LinearLayout jigsawPuzzle, LinearLayout scanQr, LinearLayout cleanReport, LinearLayout topBar, LinearLayout noticeMessage, LinearLayout overviewLayout, LinearLayout projectSelect, LinearLayout staffCenter, ProgressBar workProgress, RecyclerView chatRecycler, RecyclerView tagRecycler, SmartRefreshLayout refreshLayout, ImageView staffResign, TextView projectNameText, TextView abnormalTotalText, TextView actualAttendanceText, TextView dateText, TextView workSummaryText, TextView overtimeTotalText, TextView workOrder) {
    super(_bindingComponent, _root, 1);
    this.appBarLayout = appBarLayout;
    this.attendance = attendance;
    this.attendanceDetail = attendanceDetail;
    this.attendanceShortcut = attendanceShortcut;
    this.backTop = backTop;
    this.attendanceStat = attendanceStat;
    this.attendanceSummary = attendanceSummary;
    this.allTotalText = allTotalText;
    this.emptyView = emptyView;
    this.jigsawPuzzle = jigsawPuzzle;
    this.scanQr = scanQr;
    this.cleanReport = cleanReport;
    this.topBar = topBar;
    this.noticeMessage = noticeMessage;
    this.overviewLayout = overviewLayout;
    this.projectSelect = projectSelect;
    this.staffCenter = staffCenter;
    this.workProgress = workProgress;
    this.chatRecycler = chatRecycler;
    this.tagRecycler = tagRecycler;
    this.refreshLayout = refreshLayout;
    this.staffResign = staffResign;
    this.projectNameText = projectNameText;
    this.abnormalTotalText = abnormalTotalText;
    this.actualAttendanceText = actualAttendanceText;
    this.dateText = dateText;
    this.workSummaryText = workSummaryText;
    this.overtimeTotalText = overtimeTotalText;
    this.workOrder = workOrder;
  }

  @NonNull
  public static FragmentDradaVoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDradaVoBinding>inflateInternal(inflater, com.oblato.R.layout.fragment_work_circle, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDradaVoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDradaVoBinding>inflateInternal(inflater, com.oblato.R.layout.fragment_work_circle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDradaVoBinding bind(@NonNull View view) {
    return (FragmentDradaVoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.fragment_work_circle);
  }
}

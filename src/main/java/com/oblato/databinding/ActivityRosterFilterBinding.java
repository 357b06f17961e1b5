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

public abstract class ActivityRosterFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final RecyclerView fourthRecyclerView;

  @NonNull
  public final RecyclerView fifthRecyclerView;

  @NonNull
  public final RecyclerView sixthRecyclerView;

  @NonNull
  public final RecyclerView seventhRecyclerView;

  @NonNull
  public final RecyclerView eighthRecyclerView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  public ActivityRosterFilterBinding(Object _bindingComponent, View _root,
      TextView firstTextView, TextView secondTextView, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView,
      RecyclerView fourthRecyclerView, RecyclerView fifthRecyclerView,
      RecyclerView sixthRecyclerView, RecyclerView seventhRecyclerView,
      RecyclerView eighthRecyclerView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView) {
    super(_bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.fourthRecyclerView = fourthRecyclerView;
    this.fifthRecyclerView = fifthRecyclerView;
    this.sixthRecyclerView = sixthRecyclerView;
    this.seventhRecyclerView = seventhRecyclerView;
    this.eighthRecyclerView = eighthRecyclerView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  @NonNull
  public static ActivityRosterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRosterFilterBinding>inflateInternal(inflater, com.oblato.R.layout.activity_roster_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRosterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRosterFilterBinding>inflateInternal(inflater, com.oblato.R.layout.activity_roster_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRosterFilterBinding bind(@NonNull View view) {
    return (ActivityRosterFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_roster_filter);
  }
}

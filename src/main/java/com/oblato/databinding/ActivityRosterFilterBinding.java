/*
 * Declares the typed handle for the activity_roster_filter layout: two action TextViews, eight
 * RecyclerViews and three result TextViews. The constructor stores all of them once, and callers
 * then read them. Static inflate and bind methods create or attach an instance through the default
 * binding component.
 */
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
  public final TextView tvClear;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final RecyclerView recyclerviewBank;

  @NonNull
  public final RecyclerView recyclerviewCreditInquiry;

  @NonNull
  public final RecyclerView recyclerviewHealth;

  @NonNull
  public final RecyclerView recyclerviewInsure;

  @NonNull
  public final RecyclerView recyclerviewPic;

  @NonNull
  public final RecyclerView recyclerviewRecordCheck;

  @NonNull
  public final RecyclerView recyclerviewSex;

  @NonNull
  public final RecyclerView recyclerviewStartDate;

  @NonNull
  public final TextView tvMaxAgeResult;

  @NonNull
  public final TextView tvMinAgeResult;

  @NonNull
  public final TextView tvStartDateResult;

  /**
   * The parameter order is the contract with the subclass, which passes views by slot; swapping
   * two parameters of the same type would still compile but wire the wrong views.
   */
  public ActivityRosterFilterBinding(Object _bindingComponent, View _root,
      TextView tvClear, TextView tvOk, RecyclerView recyclerviewBank,
      RecyclerView recyclerviewCreditInquiry, RecyclerView recyclerviewHealth,
      RecyclerView recyclerviewInsure, RecyclerView recyclerviewPic,
      RecyclerView recyclerviewRecordCheck, RecyclerView recyclerviewSex,
      RecyclerView recyclerviewStartDate, TextView tvMaxAgeResult, TextView tvMinAgeResult,
      TextView tvStartDateResult) {
    // Zero local fields: nothing in this layout is observed, so the subclass's onFieldChange
    // always returns false.
    super(_bindingComponent, _root, 0);
    this.tvClear = tvClear;
    this.tvOk = tvOk;
    this.recyclerviewBank = recyclerviewBank;
    this.recyclerviewCreditInquiry = recyclerviewCreditInquiry;
    this.recyclerviewHealth = recyclerviewHealth;
    this.recyclerviewInsure = recyclerviewInsure;
    this.recyclerviewPic = recyclerviewPic;
    this.recyclerviewRecordCheck = recyclerviewRecordCheck;
    this.recyclerviewSex = recyclerviewSex;
    this.recyclerviewStartDate = recyclerviewStartDate;
    this.tvMaxAgeResult = tvMaxAgeResult;
    this.tvMinAgeResult = tvMinAgeResult;
    this.tvStartDateResult = tvStartDateResult;
  }

  /**
   * Inflates without a parent, so no container layout params apply and the root stays unattached.
   */
  @NonNull
  public static ActivityRosterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRosterFilterBinding>inflateInternal(inflater, com.oblato.R.layout.activity_roster_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; with a null root, attachToRoot
   * has no effect.
   */
  @NonNull
  public static ActivityRosterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRosterFilterBinding>inflateInternal(inflater, com.oblato.R.layout.activity_roster_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static ActivityRosterFilterBinding bind(@NonNull View view) {
    return (ActivityRosterFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_roster_filter);
  }
}

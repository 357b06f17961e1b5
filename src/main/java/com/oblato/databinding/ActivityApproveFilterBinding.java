/*
 * Typed view holder for the activity_approve_filter layout. It exposes four TextViews, a
 * LinearLayout and two RecyclerViews as final fields, for screen code to fill and wire. It has no
 * included layouts and no observed fields, so the binding only gives typed access to views. The
 * static inflate and bind methods return the concrete subclass through ViewDataBinding.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;

public abstract class ActivityApproveFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  public ActivityApproveFilterBinding(Object _bindingComponent, View _root,
      TextView firstTextView, TextView secondTextView,
      LinearLayout linearLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      TextView thirdTextView, TextView fourthTextView) {
    // Zero local observed fields, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.linearLayout = linearLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public static ActivityApproveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which stays null unless the application
    // has set one.
    return ViewDataBinding.<ActivityApproveFilterBinding>inflateInternal(inflater, R.layout.activity_approve_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApproveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument form above is this call with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityApproveFilterBinding>inflateInternal(inflater, R.layout.activity_approve_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApproveFilterBinding bind(@NonNull View view) {
    // Attaches to an existing view rather than inflating; the caller supplies a view inflated from
    // this layout.
    return (ActivityApproveFilterBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_approve_filter);
  }
}

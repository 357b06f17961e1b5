/*
 * Declares the format screen's binding with two RecyclerView handles, set once in the constructor,
 * plus static helpers that inflate or bind the format layout through the default component. The 0
 * passed to super means the layout observes no local fields.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;

public abstract class ActivityFormatBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  public ActivityFormatBinding(Object _bindingComponent, View _root,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
    super(_bindingComponent, _root, 0);
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached and not attached to a parent; the caller places the root view itself.
    return ViewDataBinding.<ActivityFormatBinding>inflateInternal(inflater, R.layout.activity_format, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFormatBinding>inflateInternal(inflater, R.layout.activity_format, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFormatBinding bind(@NonNull View view) {
    // The view must come from the format layout for the cast to succeed.
    return (ActivityFormatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_format);
  }
}

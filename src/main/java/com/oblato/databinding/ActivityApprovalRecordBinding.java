/*
 * Typed view holder for the activity_approval_record layout. It exposes an EditText, two
 * ImageViews and the binding of an included list layout as final fields. The static inflate and
 * bind methods return instances through ViewDataBinding, and the concrete subclass fills these
 * fields from the inflated tree.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class ActivityApprovalRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LayoutBaseListBinding layoutBaseList;

  public ActivityApprovalRecordBinding(Object _bindingComponent, View _root,
      EditText editText, ImageView firstImageView, ImageView secondImageView,
      LayoutBaseListBinding layoutBaseList) {
    // One locally observed field: the included layoutBaseList, which the subclass watches as local
    // field 0.
    super(_bindingComponent, _root, 1);
    this.editText = editText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.layoutBaseList = layoutBaseList;
  }

  @NonNull
  public static ActivityApprovalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not resolved against any
    // container, and the caller attaches the root view.
    return ViewDataBinding.<ActivityApprovalRecordBinding>inflateInternal(inflater, R.layout.activity_approval_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApprovalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root immediately. With false, root is used
    // only to supply layout params.
    return ViewDataBinding.<ActivityApprovalRecordBinding>inflateInternal(inflater, R.layout.activity_approval_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApprovalRecordBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from activity_approval_record instead of inflating a new
    // one.
    return (ActivityApprovalRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_approval_record);
  }
}

/*
 * Abstract binding for a layout that exposes its root LinearLayout, two TextViews and a
 * RecyclerView as final fields assigned once by the constructor. The static inflate and bind
 * factories delegate to ViewDataBinding with the same layout constant and the default binding
 * component, so an instance can come from fresh inflation or from an existing view.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseUploadPicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout uploadPicLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RecyclerView recyclerView;

  public BaseUploadPicLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout uploadPicLayout, TextView tvTitle, TextView tvHint, RecyclerView recyclerView) {
    // Passes 0 as the local field count because no fields are observed.
    super(_bindingComponent, _root, 0);
    this.uploadPicLayout = uploadPicLayout;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaseUploadPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseUploadPicLayoutBinding>inflateInternal(inflater, 2131558490, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseUploadPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseUploadPicLayoutBinding>inflateInternal(inflater, 2131558490, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseUploadPicLayoutBinding bind(@NonNull View view) {
    return (BaseUploadPicLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558490);
  }
}

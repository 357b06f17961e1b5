/*
 * Abstract binding for a layout that holds an included bottom button binding and a RecyclerView.
 * Both are exposed as final fields set once by the constructor. The static inflate and bind
 * factories all route through ViewDataBinding with the same layout constant and the default
 * binding component.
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

public abstract class ActivityWaterUploadRecordBinding extends ViewDataBinding {
  @NonNull
  public final BottomDoubleShortLongButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityWaterUploadRecordBinding(Object _bindingComponent, View _root,
      BottomDoubleShortLongButtonLayoutBinding bottomButtonLayout,
      RecyclerView recyclerView) {
    // Declares one local field; the concrete class handles local field id 0 as the included
    // binding.
    super(_bindingComponent, _root, 1);
    this.bottomButtonLayout = bottomButtonLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityWaterUploadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWaterUploadRecordBinding>inflateInternal(inflater, 2131558486, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaterUploadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWaterUploadRecordBinding>inflateInternal(inflater, 2131558486, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWaterUploadRecordBinding bind(@NonNull View view) {
    return (ActivityWaterUploadRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558486);
  }
}

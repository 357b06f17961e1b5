/*
 * Abstract data-binding entry point for item_water_upload_title. The inflate overloads delegate to
 * the library's inflateInternal with this layout id and the default component; the form without a
 * root neither attaches nor uses a parent. bind wraps a view that was already inflated from this
 * layout.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class ItemWaterUploadTitleBinding extends ViewDataBinding {

  @NonNull
  public static ItemWaterUploadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemWaterUploadTitleBinding>inflateInternal(inflater, R.layout.item_water_upload_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWaterUploadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWaterUploadTitleBinding>inflateInternal(inflater, R.layout.item_water_upload_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWaterUploadTitleBinding bind(@NonNull View view) {
    return (ItemWaterUploadTitleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_water_upload_title);
  }

  public ItemWaterUploadTitleBinding(Object _bindingComponent, View _root) {
    // Zero local fields means nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
  }
}

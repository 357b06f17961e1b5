package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLookAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityLookAddressBinding(Object _bindingComponent, View _root, LinearLayout llEmpty, MapView mapView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.llEmpty = llEmpty;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityLookAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLookAddressBinding>inflateInternal(inflater, com.oblato.R.layout.activity_look_address, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLookAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLookAddressBinding>inflateInternal(inflater, com.oblato.R.layout.activity_look_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLookAddressBinding bind(@NonNull View view) {
    return ViewDataBinding.<ActivityLookAddressBinding>bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_look_address);
  }
}

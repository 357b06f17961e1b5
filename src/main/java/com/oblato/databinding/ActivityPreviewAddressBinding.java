/*
 * Abstract data binding that exposes a MapView, a LinearLayout container and two TextViews from
 * one layout. The static factories either inflate that layout or bind an existing view, and the
 * data binding library supplies the concrete subclass through the default component.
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

import com.amap.api.maps.MapView;

public abstract class ActivityPreviewAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView phoneTextView;

  /**
   * The subclass must pass its mapped views in this argument order, which is not the order of
   * their slots.
   */
  public ActivityPreviewAddressBinding(Object _bindingComponent, View _root,
      LinearLayout addressContainer, MapView mapView, TextView addressTextView,
      TextView phoneTextView) {
    // Zero local fields means nothing in this binding is observed for changes.
    super(_bindingComponent, _root, 0);
    this.addressContainer = addressContainer;
    this.mapView = mapView;
    this.addressTextView = addressTextView;
    this.phoneTextView = phoneTextView;
  }

  @NonNull
  public static ActivityPreviewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set, the view is added to root. The single-argument overload passes null
    // and false and returns a view that is not attached.
    return ViewDataBinding.<ActivityPreviewAddressBinding>inflateInternal(inflater, 2131558475, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPreviewAddressBinding>inflateInternal(inflater, 2131558475, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPreviewAddressBinding bind(@NonNull View view) {
    // Uses the same layout id as both inflate overloads and casts whatever the library returns for
    // it.
    return (ActivityPreviewAddressBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558475);
  }
}

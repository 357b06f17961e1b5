/*
 * Exposes final, typed references to the views of one layout: an edit text, two frame layouts, an
 * image, a linear layout, a map view, a plain content view, a RecyclerView and two text views. The
 * static inflate and bind methods pass a fixed layout id to ViewDataBinding and cast the result to
 * this type. A subclass such as ActivityAddAddressBindingImpl supplies the views through the
 * constructor.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ActivityAddAddressBinding(Object _bindingComponent, View _root,
      EditText editText, FrameLayout frameLayout1, FrameLayout frameLayout2, ImageView imageView,
      LinearLayout linearLayout, MapView mapView, View contentView, RecyclerView recyclerView,
      TextView textView1, TextView textView2) {
    // The 0 is the count of observable local fields, so this binding watches no observable data.
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.mapView = mapView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root view is not added to any
    // container. The caller must add it, for example with setContentView(binding.getRoot()).
    return (ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater, 2131558445, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater, 2131558445, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, which must come from the same layout id because the result is
   * cast to this type.
   */
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return (ActivityAddAddressBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558445);
  }
}

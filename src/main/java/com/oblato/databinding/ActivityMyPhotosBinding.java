/*
 * Gives typed access to one FrameLayout in a layout. The static factories either inflate that
 * layout or bind a view that already exists, and the data binding library supplies the concrete
 * instance through the default component.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyPhotosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout photoFrame;

  public ActivityMyPhotosBinding(Object _bindingComponent, View _root, FrameLayout photoFrame) {
    // Passing 0 tells the base class that this binding observes no local fields, so it sets up no
    // change listeners.
    super(_bindingComponent, _root, 0);
    this.photoFrame = photoFrame;
  }

  @NonNull
  public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // All three factories use this same layout id, and it must stay identical in each of them.
    return ViewDataBinding.<ActivityMyPhotosBinding>inflateInternal(inflater, 2131558469, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMyPhotosBinding>inflateInternal(inflater, 2131558469, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library returns a binding of this type for this layout id.
   */
  public static ActivityMyPhotosBinding bind(@NonNull View view) {
    return (ActivityMyPhotosBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558469);
  }
}

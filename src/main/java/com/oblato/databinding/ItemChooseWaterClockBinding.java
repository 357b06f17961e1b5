/*
 * Abstract data binding base for the choose-water-clock item that exposes its one bound view as
 * textView. The static factories pass one layout resource and the default DataBindingComponent to
 * ViewDataBinding. Subclasses supply the TextView through the constructor.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseWaterClockBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass passes in the layout root itself.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public static ItemChooseWaterClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChooseWaterClockBinding>inflateInternal(inflater, 2131558623, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseWaterClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return ViewDataBinding.<ItemChooseWaterClockBinding>inflateInternal(inflater, 2131558623, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChooseWaterClockBinding bind(@NonNull View view) {
    // view must come from this layout; the result is cast to this type.
    return (ItemChooseWaterClockBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558623);
  }

  public ItemChooseWaterClockBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}

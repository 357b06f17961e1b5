/*
 * Abstract data-binding type for a larger date-picking dialog layout. Its inflate overloads and
 * bind send one shared layout id and the default binding component to ViewDataBinding, which
 * returns the concrete binding.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogClockDateMoreBinding extends ViewDataBinding {
  @NonNull
  public static DialogClockDateMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the view is created unattached, and its layout parameters come from
    // the layout only.
    return ViewDataBinding.<DialogClockDateMoreBinding>inflateInternal(inflater, 2131558549, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClockDateMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
    // Same layout id as the other overload. The caller decides whether the result is attached to
    // root.
    return ViewDataBinding.<DialogClockDateMoreBinding>inflateInternal(inflater, 2131558549, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public DialogClockDateMoreBinding(Object _bindingComponent, View _root) {
    // A field count of 0 means no observable fields are registered for change tracking.
    super(_bindingComponent, _root, 0);
  }

  public static DialogClockDateMoreBinding bind(@NonNull View view) {
    // Works on an already inflated view. The cast relies on that view coming from this layout id.
    return (DialogClockDateMoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558549);
  }
}

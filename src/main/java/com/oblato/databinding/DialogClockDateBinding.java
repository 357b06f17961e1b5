/*
 * Abstract data-binding type for a date-picking dialog layout. The inflate overloads and bind all
 * pass one layout id and the default binding component to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogClockDateBinding extends ViewDataBinding {
  @NonNull
  public static DialogClockDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view stands alone and takes its layout parameters from the
    // layout file only.
    return ViewDataBinding.<DialogClockDateBinding>inflateInternal(inflater, 2131558548, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClockDateBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
    return ViewDataBinding.<DialogClockDateBinding>inflateInternal(inflater, 2131558548, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public DialogClockDateBinding(Object _bindingComponent, View _root) {
    // The third argument, 0, means this binding observes no local fields.
    super(_bindingComponent, _root, 0);
  }

  public static DialogClockDateBinding bind(@NonNull View view) {
    // The returned object is cast to this type, which holds for views inflated from this same
    // layout id.
    return (DialogClockDateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558548);
  }
}

/*
 * Abstract data-binding entry point for the approve pager dialog layout. Every factory goes
 * through ViewDataBinding with the same layout id and the default binding component.
 * DialogApprovePagerBindingImpl in this package extends it.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogApprovePagerBinding extends ViewDataBinding {
  public DialogApprovePagerBinding(Object _bindingComponent, View _root) {
    // 0 is the number of observable local fields, matching an implementation whose onFieldChange
    // never reacts.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogApprovePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated detached.
    return ViewDataBinding.<DialogApprovePagerBinding>inflateInternal(inflater, 2131558539, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogApprovePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogApprovePagerBinding>inflateInternal(inflater, 2131558539, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogApprovePagerBinding bind(@NonNull View view) {
    // Gets the binding for a view already inflated from this layout id, then casts it to this
    // type.
    return (DialogApprovePagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558539);
  }
}

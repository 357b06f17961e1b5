/*
 * Abstract data-binding type for one dialog layout. Each static factory passes the same layout
 * resource id and the default binding component to ViewDataBinding, which inflates or looks up the
 * view and returns the matching concrete binding, so callers never construct one directly.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogContractShareBinding extends ViewDataBinding {

  public DialogContractShareBinding(Object _bindingComponent, View _root) {
    // The trailing 0 tells the superclass this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogContractShareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogContractShareBinding>inflateInternal(inflater, 2131558551, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContractShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<DialogContractShareBinding>inflateInternal(inflater, 2131558551, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogContractShareBinding bind(@NonNull View view) {
    return (DialogContractShareBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558551);
  }
}

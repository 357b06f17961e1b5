/*
 * Abstract data-binding type for one dialog layout. Both inflate overloads and bind pass the same
 * layout id and the default binding component to ViewDataBinding, which creates the concrete
 * binding for that layout. Callers therefore get a binding without naming the implementing class.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBottomStringBinding extends ViewDataBinding {
  @NonNull
  public static DialogBaseBottomStringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached anywhere, and layout parameters come from the layout
    // alone.
    return ViewDataBinding.<DialogBaseBottomStringBinding>inflateInternal(inflater, 2131558543, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseBottomStringBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
    return ViewDataBinding.<DialogBaseBottomStringBinding>inflateInternal(inflater, 2131558543, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Zero is passed as the count of observed local fields, so this binding tracks no field changes.
   */
  public DialogBaseBottomStringBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  /**
   * The result is cast to this type, so the view must come from the same layout id that inflate
   * uses.
   */
  public static DialogBaseBottomStringBinding bind(@NonNull View view) {
    return (DialogBaseBottomStringBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558543);
  }
}

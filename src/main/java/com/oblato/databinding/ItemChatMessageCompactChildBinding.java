/*
 * Abstract data binding base for the compact chat message child layout. Each static factory passes
 * the same layout resource and the default DataBindingComponent to ViewDataBinding, which builds
 * the concrete subclass.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatMessageCompactChildBinding extends ViewDataBinding {
  @NonNull
  public static ItemChatMessageCompactChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChatMessageCompactChildBinding>inflateInternal(inflater, 2131558619, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMessageCompactChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return ViewDataBinding.<ItemChatMessageCompactChildBinding>inflateInternal(inflater, 2131558619, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatMessageCompactChildBinding bind(@NonNull View view) {
    // view should be the root of a layout inflated from this resource; the result is cast to this
    // binding type.
    return (ItemChatMessageCompactChildBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558619);
  }

  public ItemChatMessageCompactChildBinding(Object _bindingComponent, View _root) {
    // Passing 0 local field IDs means no observable fields are registered.
    super(_bindingComponent, _root, 0);
  }
}

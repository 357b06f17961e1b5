/*
 * Abstract binding for the layou_titilebar_view layout, exposing no views or variables of its own.
 * The inflate overloads and bind each go through the data-binding library with this layout id and
 * the default component, while the concrete class supplies the rebind logic.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;

public abstract class LayouTitilebarViewBinding extends ViewDataBinding {

  @NonNull
  public static LayouTitilebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayouTitilebarViewBinding>inflateInternal(inflater, R.layout.layou_titilebar_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayouTitilebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayouTitilebarViewBinding>inflateInternal(inflater, R.layout.layou_titilebar_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayouTitilebarViewBinding bind(@NonNull View view) {
    return (LayouTitilebarViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layou_titilebar_view);
  }

  public LayouTitilebarViewBinding(Object _bindingComponent, View _root) {
    // Passing 0 means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
  }
}

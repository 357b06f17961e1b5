/*
 * Abstract data binding for the view_line layout. Its factory methods inflate or bind through
 * ViewDataBinding with the default component and cast the result to this type; the generated Impl
 * subclass provides the instance.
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

public abstract class ViewLineBinding extends ViewDataBinding {
  @NonNull
  public static ViewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return (ViewLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_line, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ViewLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_line, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLineBinding bind(@NonNull View view) {
    // The layout id here matches the one in both inflate overloads, so binding an existing view
    // and inflating a new one give the same binding type.
    return (ViewLineBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_line);
  }

  public ViewLineBinding(Object _bindingComponent, View _root) {
    // Passing zero tells the superclass that this layout has no observable local fields to track.
    super(_bindingComponent, _root, 0);
  }
}

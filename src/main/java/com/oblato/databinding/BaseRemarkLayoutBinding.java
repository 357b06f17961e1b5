package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRemarkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView countText;

  public BaseRemarkLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout remarkLayout, EditText editText, TextView countText) {
    super(_bindingComponent, _root, 0);
    this.remarkLayout = remarkLayout;
    this.editText = editText;
    this.countText = countText;
  }

  @NonNull
  public static BaseRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseRemarkLayoutBinding>inflateInternal(inflater, 2131558488, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseRemarkLayoutBinding>inflateInternal(inflater, 2131558488, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseRemarkLayoutBinding bind(@NonNull View view) {
    return (BaseRemarkLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558488);
  }
}

package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTodoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final EditText d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  public ActivityTodoDetailBinding(Object _bindingComponent, View _root, TextView a, TextView b, LinearLayout c, EditText d, ImageView e, LinearLayout f, LinearLayout g, LinearLayout h, TextView i, TextView j, TextView k) {
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }

  @NonNull
  public static ActivityTodoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTodoDetailBinding>inflateInternal(inflater, com.oblato.R.layout.activity_todo_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTodoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTodoDetailBinding>inflateInternal(inflater, com.oblato.R.layout.activity_todo_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTodoDetailBinding bind(@NonNull View view) {
    return (ActivityTodoDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_todo_detail);
  }
}

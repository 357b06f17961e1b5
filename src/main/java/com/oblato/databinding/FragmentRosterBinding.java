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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRosterBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LayoutBaseListBinding layoutBaseList;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondText;

  public FragmentRosterBinding(Object _bindingComponent, View _root,
      EditText editText, TextView firstText, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, LayoutBaseListBinding layoutBaseList,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      RecyclerView recyclerView, TextView secondText) {
    super(_bindingComponent, _root, 1);
    this.editText = editText;
    this.firstText = firstText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.layoutBaseList = layoutBaseList;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.recyclerView = recyclerView;
    this.secondText = secondText;
  }

  @NonNull
  public static FragmentRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRosterBinding>inflateInternal(inflater, 2131558580, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRosterBinding>inflateInternal(inflater, 2131558580, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRosterBinding bind(@NonNull View view) {
    return (FragmentRosterBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558580);
  }
}

package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.oblato.app.weight.HandwritingBoardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignHandBackBinding extends ViewDataBinding {
  @NonNull
  public final HandwritingBoardView handwritingBoard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  public ActivitySignHandBackBinding(Object _bindingComponent, View _root, HandwritingBoardView handwritingBoard, ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
    super(_bindingComponent, _root, 0);
    this.handwritingBoard = handwritingBoard;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
  }

  @NonNull
  public static ActivitySignHandBackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySignHandBackBinding>inflateInternal(inflater, com.oblato.R.layout.activity_sign_hand_back, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignHandBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySignHandBackBinding>inflateInternal(inflater, com.oblato.R.layout.activity_sign_hand_back, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySignHandBackBinding bind(@NonNull View view) {
    return ViewDataBinding.<ActivitySignHandBackBinding>bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_sign_hand_back);
  }
}

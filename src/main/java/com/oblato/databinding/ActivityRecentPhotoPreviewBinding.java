package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecentPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  public ActivityRecentPhotoPreviewBinding(Object _bindingComponent, View _root, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @NonNull
  public static ActivityRecentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRecentPhotoPreviewBinding>inflateInternal(inflater, com.oblato.R.layout.activity_recent_photo_preview, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRecentPhotoPreviewBinding>inflateInternal(inflater, com.oblato.R.layout.activity_recent_photo_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecentPhotoPreviewBinding bind(@NonNull View view) {
    return ViewDataBinding.<ActivityRecentPhotoPreviewBinding>bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_recent_photo_preview);
  }
}

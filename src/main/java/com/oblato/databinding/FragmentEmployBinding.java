package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;
import com.oblato.app.weight.WithBaseItemView;

public abstract class FragmentEmployBinding extends ViewDataBinding {
  @NonNull
  public final BottomDoubleShortLongButtonLayoutBinding bottomButtons;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WithBaseItemView firstItem;

  @NonNull
  public final WithBaseItemView secondItem;

  @NonNull
  public final WithBaseItemView thirdItem;

  @NonNull
  public final WithBaseItemView fourthItem;

  @NonNull
  public final WithBaseItemView fifthItem;

  public FragmentEmployBinding(Object _bindingComponent, View _root,
      BottomDoubleShortLongButtonLayoutBinding bottomButtons, ImageView avatarImage,
      TextView nameText, LinearLayout contentLayout, WithBaseItemView firstItem,
      WithBaseItemView secondItem, WithBaseItemView thirdItem, WithBaseItemView fourthItem,
      WithBaseItemView fifthItem) {
    super(_bindingComponent, _root, 1);
    this.bottomButtons = bottomButtons;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
  }

  @NonNull
  public static FragmentEmployBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentEmployBinding>inflateInternal(inflater, R.layout.fragment_employ, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentEmployBinding>inflateInternal(inflater, R.layout.fragment_employ, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmployBinding bind(@NonNull View view) {
    return (FragmentEmployBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_employ);
  }
}

/*
 * Declares the included button bar, card image and three item views of the fragment_bank_card
 * layout, plus the static entry points that create its binding. inflate and bind delegate to
 * ViewDataBinding with the default component. That produces the concrete subclass, which fills
 * these final fields once in its constructor.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblato.R;
import com.oblato.app.weight.WithBaseItemView;

public abstract class FragmentBankCardBinding extends ViewDataBinding {
  @NonNull
  public final BottomDoubleShortLongButtonLayoutBinding bottomButtons;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final WithBaseItemView firstItem;

  @NonNull
  public final WithBaseItemView secondItem;

  @NonNull
  public final WithBaseItemView thirdItem;

  public FragmentBankCardBinding(Object _bindingComponent, View _root,
      BottomDoubleShortLongButtonLayoutBinding bottomButtons, ImageView cardImage,
      WithBaseItemView firstItem, WithBaseItemView secondItem, WithBaseItemView thirdItem) {
    // One observed local field, which the implementation uses for bottomButtons.
    super(_bindingComponent, _root, 1);
    this.bottomButtons = bottomButtons;
    this.cardImage = cardImage;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FragmentBankCardBinding>inflateInternal(inflater, R.layout.fragment_bank_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<FragmentBankCardBinding>inflateInternal(inflater, R.layout.fragment_bank_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBankCardBinding bind(@NonNull View view) {
    // Binds an existing view of this layout and casts the library's result to this type.
    return (FragmentBankCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bank_card);
  }
}

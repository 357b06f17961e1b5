/*
 * Declares the included button bar and four item views of the fragment_contact layout, plus the
 * static entry points that build its binding. Both inflate overloads and bind go through
 * ViewDataBinding with the default component. The concrete subclass assigns each final field once
 * from the mapped slots.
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
import com.oblato.app.weight.WithBaseItemView;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final BottomDoubleShortLongButtonLayoutBinding bottomButtons;

  @NonNull
  public final WithBaseItemView firstItem;

  @NonNull
  public final WithBaseItemView secondItem;

  @NonNull
  public final WithBaseItemView thirdItem;

  @NonNull
  public final WithBaseItemView fourthItem;

  public FragmentContactBinding(Object _bindingComponent, View _root,
      BottomDoubleShortLongButtonLayoutBinding bottomButtons, WithBaseItemView firstItem,
      WithBaseItemView secondItem, WithBaseItemView thirdItem, WithBaseItemView fourthItem) {
    // One observed local field, which the implementation uses for bottomButtons.
    super(_bindingComponent, _root, 1);
    this.bottomButtons = bottomButtons;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    // Binds an existing view of this layout and casts the library's result to this type.
    return (FragmentContactBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact);
  }
}

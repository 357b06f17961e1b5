/*
 * Declares the fields of the fragment_employ layout: an included bottomBar, a group LinearLayout
 * with its TextView and ImageView, and five item views. It also provides static entry points that
 * create the binding. inflate and bind delegate to ViewDataBinding with the default component, and
 * the concrete subclass assigns each final field once in its constructor.
 */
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
  /**
   * The one included layout's binding among these fields, rather than a View.
   */
  @NonNull
  public final BottomDoubleShortLongButtonLayoutBinding bottomBar;

  @NonNull
  public final ImageView ivClearGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final WithBaseItemView itemSuperior;

  @NonNull
  public final WithBaseItemView itemJob;

  @NonNull
  public final WithBaseItemView itemProject;

  @NonNull
  public final WithBaseItemView itemEntryDate;

  @NonNull
  public final WithBaseItemView itemPermission;

  public FragmentEmployBinding(Object _bindingComponent, View _root,
      BottomDoubleShortLongButtonLayoutBinding bottomBar, ImageView ivClearGroup,
      TextView tvGroupName, LinearLayout layoutGroup, WithBaseItemView itemSuperior,
      WithBaseItemView itemJob, WithBaseItemView itemProject, WithBaseItemView itemEntryDate,
      WithBaseItemView itemPermission) {
    // One observed local field; bottomBar is the only included binding among these fields.
    super(_bindingComponent, _root, 1);
    this.bottomBar = bottomBar;
    this.ivClearGroup = ivClearGroup;
    this.tvGroupName = tvGroupName;
    this.layoutGroup = layoutGroup;
    this.itemSuperior = itemSuperior;
    this.itemJob = itemJob;
    this.itemProject = itemProject;
    this.itemEntryDate = itemEntryDate;
    this.itemPermission = itemPermission;
  }

  @NonNull
  public static FragmentEmployBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FragmentEmployBinding>inflateInternal(inflater, R.layout.fragment_employ, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<FragmentEmployBinding>inflateInternal(inflater, R.layout.fragment_employ, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmployBinding bind(@NonNull View view) {
    // Binds an existing view of this layout and casts the library's result to this type.
    return (FragmentEmployBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_employ);
  }
}

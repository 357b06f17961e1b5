/*
 * Holds direct references to the views and nested bindings of the activity_add_custom layout, and
 * offers three ways to get an instance. The two inflate overloads build a new view tree, while
 * bind attaches to a tree that already exists. Each path goes through ViewDataBinding with the
 * default binding component. A concrete subclass supplies every field value once, through the
 * constructor.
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

public abstract class ActivityAddCustomBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final BaseRemarkLayoutBinding baseRemarkLayout;

  @NonNull
  public final WithBaseItemView customItemView1;

  @NonNull
  public final WithBaseItemView customItemView2;

  @NonNull
  public final WithBaseItemView customItemView3;

  @NonNull
  public final WithBaseItemView customItemView4;

  @NonNull
  public final WithBaseItemView customItemView5;

  @NonNull
  public final WithBaseItemView customItemView6;

  /**
   * The fields are final and assigned only here, so they keep pointing at the same views and
   * bindings for the life of this object.
   */
  public ActivityAddCustomBinding(Object _bindingComponent, View _root,
      BottomButtonLayoutBinding bottomButtonLayout, BaseRemarkLayoutBinding baseRemarkLayout,
      WithBaseItemView customItemView1, WithBaseItemView customItemView2,
      WithBaseItemView customItemView3, WithBaseItemView customItemView4,
      WithBaseItemView customItemView5, WithBaseItemView customItemView6) {
    // The last argument is the count of local observable fields. 2 matches the two nested bindings
    // that the subclass tracks as field ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.bottomButtonLayout = bottomButtonLayout;
    this.baseRemarkLayout = baseRemarkLayout;
    this.customItemView1 = customItemView1;
    this.customItemView2 = customItemView2;
    this.customItemView3 = customItemView3;
    this.customItemView4 = customItemView4;
    this.customItemView5 = customItemView5;
    this.customItemView6 = customItemView6;
  }

  @NonNull
  public static ActivityAddCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is not attached and gets no
    // layout params from any container.
    return (ActivityAddCustomBinding)inflateInternal(inflater, R.layout.activity_add_custom, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given and attachToParent is false, the parent only supplies the root's layout
    // params. If it is true, the root is also added to the parent.
    return (ActivityAddCustomBinding)inflateInternal(inflater, R.layout.activity_add_custom, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view that was already inflated from activity_add_custom, instead of
   * inflating a new tree.
   */
  public static ActivityAddCustomBinding bind(@NonNull View view) {
    return (ActivityAddCustomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_custom);
  }
}

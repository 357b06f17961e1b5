/*
 * Holds final references to the views of the activity_add_project_compan layout. These include
 * three nested bindings, for the button bar, the remark box and the picture upload area, and eight
 * WithBaseItemView rows. A subclass fills every field once through the constructor. Callers get an
 * instance by inflating the layout with one of two overloads, or by binding to a tree already
 * inflated from it, each time with the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.app.weight.WithBaseItemView;

public abstract class ActivityAddProjectCompanBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Nested layouts are exposed as binding objects, not views; reach their views through their own
   * fields or getRoot.
   */
  @NonNull
  public final BottomButtonLayoutBinding bottomButtonLayout;

  @NonNull
  public final RecyclerView companyRecyclerView;

  @NonNull
  public final BaseRemarkLayoutBinding baseRemarkLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final BaseUploadPicLayoutBinding baseUploadPicLayout;

  @NonNull
  public final WithBaseItemView companyItemView1;

  @NonNull
  public final WithBaseItemView companyItemView2;

  @NonNull
  public final WithBaseItemView companyItemView3;

  @NonNull
  public final WithBaseItemView companyItemView4;

  @NonNull
  public final WithBaseItemView companyItemView5;

  @NonNull
  public final WithBaseItemView companyItemView6;

  @NonNull
  public final WithBaseItemView companyItemView7;

  /**
   * The constructor takes itemContainer between companyItemView7 and companyItemView8, so
   * positional arguments must follow that exact order.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final WithBaseItemView companyItemView8;

  public ActivityAddProjectCompanBinding(Object _bindingComponent, View _root,
      TextView titleText, BottomButtonLayoutBinding bottomButtonLayout,
      RecyclerView companyRecyclerView, BaseRemarkLayoutBinding baseRemarkLayout,
      ImageView logoImage, TextView hintText, BaseUploadPicLayoutBinding baseUploadPicLayout,
      WithBaseItemView companyItemView1, WithBaseItemView companyItemView2,
      WithBaseItemView companyItemView3, WithBaseItemView companyItemView4,
      WithBaseItemView companyItemView5, WithBaseItemView companyItemView6,
      WithBaseItemView companyItemView7, LinearLayout itemContainer,
      WithBaseItemView companyItemView8) {
    // Three local observable fields, one for each nested binding the subclass tracks as field ids
    // 0 to 2.
    super(_bindingComponent, _root, 3);
    this.titleText = titleText;
    this.bottomButtonLayout = bottomButtonLayout;
    this.companyRecyclerView = companyRecyclerView;
    this.baseRemarkLayout = baseRemarkLayout;
    this.logoImage = logoImage;
    this.hintText = hintText;
    this.baseUploadPicLayout = baseUploadPicLayout;
    this.companyItemView1 = companyItemView1;
    this.companyItemView2 = companyItemView2;
    this.companyItemView3 = companyItemView3;
    this.companyItemView4 = companyItemView4;
    this.companyItemView5 = companyItemView5;
    this.companyItemView6 = companyItemView6;
    this.companyItemView7 = companyItemView7;
    this.itemContainer = itemContainer;
    this.companyItemView8 = companyItemView8;
  }

  @NonNull
  public static ActivityAddProjectCompanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without parent layout params.
    return (ActivityAddProjectCompanBinding)inflateInternal(inflater, R.layout.activity_add_project_compan, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddProjectCompanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent only supplies layout params; with true,
    // the root is also added to it.
    return (ActivityAddProjectCompanBinding)inflateInternal(inflater, R.layout.activity_add_project_compan, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Obtains the binding of an existing activity_add_project_compan tree rather than inflating a
   * new one.
   */
  public static ActivityAddProjectCompanBinding bind(@NonNull View view) {
    return (ActivityAddProjectCompanBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_add_project_compan);
  }
}

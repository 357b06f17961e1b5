/*
 * Gives typed access to the step indicator and view pager of the activity_add_project layout, both
 * set once through the constructor. Instances are created by inflating that layout or by binding
 * to an already inflated tree.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.oblato.R;
import com.shuhart.stepview.StepView;

public abstract class ActivityAddProjectBinding extends ViewDataBinding {
  @NonNull
  public final StepView stepView;

  @NonNull
  public final ViewPager2 projectViewPager;

  public ActivityAddProjectBinding(Object _bindingComponent, View _root,
      StepView stepView, ViewPager2 projectViewPager) {
    // Zero local observable fields, because this layout has no nested bindings or observed values
    // to track.
    super(_bindingComponent, _root, 0);
    this.stepView = stepView;
    this.projectViewPager = projectViewPager;
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root carries no parent layout params.
    return (ActivityAddProjectBinding)inflateInternal(inflater, R.layout.activity_add_project, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (ActivityAddProjectBinding)inflateInternal(inflater, R.layout.activity_add_project, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an existing activity_add_project tree instead of inflating a new one.
   */
  public static ActivityAddProjectBinding bind(@NonNull View view) {
    return (ActivityAddProjectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_project);
  }
}

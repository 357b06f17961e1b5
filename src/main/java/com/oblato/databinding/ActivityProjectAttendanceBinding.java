/*
 * Declares typed handles for the project attendance screen: a header row with left and right
 * images, a TabLayout and a ViewPager. It also provides static factories that inflate or bind
 * activity_project_attendance with the default DataBindingComponent. The constructor stores views
 * the implementation has already located, so callers can wire the tabs to the pager without id
 * lookups.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.oblato.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityProjectAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityProjectAttendanceBinding(Object _bindingComponent, View _root,
      ImageView leftImage, ImageView rightImage, LinearLayout headerLayout,
      TabLayout tabLayout, ViewPager viewPager) {
    // 0 local fields: nothing here is observed, so only invalidateAll can schedule a pass.
    super(_bindingComponent, _root, 0);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityProjectAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree for the caller to attach.
    return ViewDataBinding.<ActivityProjectAttendanceBinding>inflateInternal(inflater, R.layout.activity_project_attendance, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root before the binding is returned.
    return ViewDataBinding.<ActivityProjectAttendanceBinding>inflateInternal(inflater, R.layout.activity_project_attendance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProjectAttendanceBinding bind(@NonNull View view) {
    // The view must be the root of an activity_project_attendance tree; the result is cast to this
    // type.
    return (ActivityProjectAttendanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_project_attendance);
  }
}

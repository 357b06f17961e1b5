/*
 * Declares typed handles for the my-attendance layout: a nested calendar header binding, a content
 * container, the attendance list and a summary text view. It also provides static factories that
 * inflate or bind activity_my_attendance with the default DataBindingComponent. The constructor
 * stores views the implementation has already located into final fields, so callers reach them
 * without id lookups.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;

public abstract class ActivityMyAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final HeaderMyAttendanceBinding layoutCalendar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView attendanceList;

  @NonNull
  public final TextView summaryText;

  public ActivityMyAttendanceBinding(Object _bindingComponent, View _root,
      HeaderMyAttendanceBinding layoutCalendar, LinearLayout contentLayout,
      RecyclerView attendanceList, TextView summaryText) {
    // One observed local field, the header binding, which the implementation handles as
    // localFieldId 0.
    super(_bindingComponent, _root, 1);
    this.layoutCalendar = layoutCalendar;
    this.contentLayout = contentLayout;
    this.attendanceList = attendanceList;
    this.summaryText = summaryText;
  }

  @NonNull
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller gets a detached tree to attach or set
    // as content.
    return ViewDataBinding.<ActivityMyAttendanceBinding>inflateInternal(inflater, R.layout.activity_my_attendance, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root before the binding is returned.
    return ViewDataBinding.<ActivityMyAttendanceBinding>inflateInternal(inflater, R.layout.activity_my_attendance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyAttendanceBinding bind(@NonNull View view) {
    // The view must be the root of an activity_my_attendance tree; the result is cast to this
    // type.
    return (ActivityMyAttendanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_attendance);
  }
}

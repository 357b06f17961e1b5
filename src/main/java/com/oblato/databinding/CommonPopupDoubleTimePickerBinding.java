/*
 * Inflates or wraps the double time-picker popup layout, and checks that it holds six WheelView
 * children and two LinearLayout children before returning a binding. Both inflate overloads end in
 * bind. bind looks up the required ids in a fixed order and throws on the first one it cannot
 * find. Only the root LinearLayout is kept; the children it finds are checked but not stored.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

public final class CommonPopupDoubleTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CommonPopupDoubleTimePickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupDoubleTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root detached, with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupDoubleTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root. With true,
    // LayoutInflater would return the parent instead, and the LinearLayout cast in bind would not
    // hold.
    View root = inflater.inflate(2131558513, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupDoubleTimePickerBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // A break out of this block skips the return and falls through to the error below, with id
    // still set to the lookup that failed. For example, if the second lookup finds nothing, id
    // stays 2131362071.
    missingId: {
      id = 2131362070;
      WheelView btnCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTime == null) {
        break missingId;
      }

      id = 2131362071;
      WheelView btnCancelTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTimeStart == null) {
        break missingId;
      }

      id = 2131362072;
      WheelView btnOkTime = ViewBindings.findChildViewById(rootView, id);
      if (btnOkTime == null) {
        break missingId;
      }

      id = 2131362073;
      WheelView btnOkTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (btnOkTimeStart == null) {
        break missingId;
      }

      id = 2131362074;
      WheelView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = 2131362075;
      WheelView btnTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeStart == null) {
        break missingId;
      }

      id = 2131363064;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = 2131363065;
      LinearLayout pickerLl = ViewBindings.findChildViewById(rootView, id);
      if (pickerLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new CommonPopupDoubleTimePickerBinding((LinearLayout) rootView);
    }
    // getResourceName turns the failed id into its full resource name for the message; it throws
    // on its own if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

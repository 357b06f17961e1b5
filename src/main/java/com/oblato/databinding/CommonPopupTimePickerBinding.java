/*
 * Binds the single time-picker popup layout: a LinearLayout root that must contain six WheelView
 * children and one LinearLayout. Either inflate overload passes the new root to bind. bind tests
 * each id in turn and stops at the first missing one with a NullPointerException that names it.
 * Only the root is kept on the binding.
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

public final class CommonPopupTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CommonPopupTimePickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes bind receive this layout's root rather than the parent.
    // The parent is still used for layout params when given.
    View root = inflater.inflate(2131558514, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupTimePickerBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id still holding that lookup's value, so the message
    // names the first absent view, not a later one.
    missingId: {
      id = 2131362109;
      WheelView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = 2131362361;
      WheelView btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = 2131362666;
      WheelView btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = 2131362673;
      WheelView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = 2131362928;
      WheelView btnYear = ViewBindings.findChildViewById(rootView, id);
      if (btnYear == null) {
        break missingId;
      }

      // The double time-picker binding also requires this id, there under the local name mainLl.
      id = 2131363064;
      LinearLayout pickerLl = ViewBindings.findChildViewById(rootView, id);
      if (pickerLl == null) {
        break missingId;
      }

      id = 2131363408;
      WheelView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CommonPopupTimePickerBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

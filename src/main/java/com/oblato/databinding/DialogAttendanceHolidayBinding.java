/*
 * Binds the holiday dialog, a RelativeLayout root that must contain six children: two ImageViews,
 * two TextViews, a LinearLayout and a plain View. bind checks them in order and throws on the
 * first one missing. Besides the root, the binding keeps one child: the view found under the
 * viewLine id is stored as divider.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAttendanceHolidayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view looked up under 2131363349. When the binding is built through bind, it is the
   * same non-null view that passed the check.
   */
  @NonNull
  public final View divider;

  public DialogAttendanceHolidayBinding(@NonNull RelativeLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the dialog root that bind expects, not the
    // parent.
    View root = inflater.inflate(2131558540, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceHolidayBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Each lookup must succeed before the next runs. A break leaves id at the failing lookup, so
    // only that first missing view is reported.
    missingId: {
      id = 2131362132;
      ImageView btNorCancel = ViewBindings.findChildViewById(rootView, id);
      if (btNorCancel == null) {
        break missingId;
      }

      id = 2131362133;
      TextView btNorCommit = ViewBindings.findChildViewById(rootView, id);
      if (btNorCommit == null) {
        break missingId;
      }

      id = 2131362178;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = 2131362423;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = 2131363161;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This is the only lookup whose result is kept; it becomes the divider field.
      id = 2131363349;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogAttendanceHolidayBinding((RelativeLayout) rootView, viewLine);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

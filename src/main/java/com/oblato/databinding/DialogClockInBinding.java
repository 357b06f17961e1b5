/*
 * Builds a view-binding object for a dialog layout with a LinearLayout root that must hold three
 * text views. inflate creates the view tree detached, attaches it to the parent on request and
 * passes it to bind. bind searches each id in order and throws NullPointerException with the
 * resource name of the first missing one. Only the root is stored.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogClockInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogClockInBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than the parent. The parent
    // still supplies layout parameters.
    View root = inflater.inflate(2131558550, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockInBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the error path knows which id was not found.
    int id;
    missingId: {
      id = 2131363118;
      TextView tvClockCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvClockCancel == null) {
        break missingId;
      }

      id = 2131363119;
      TextView tvClockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTitle == null) {
        break missingId;
      }

      id = 2131363120;
      TextView tvClockText = ViewBindings.findChildViewById(rootView, id);
      if (tvClockText == null) {
        break missingId;
      }

      // The three text views only have to exist. The root must be a LinearLayout for this cast to
      // succeed.
      return new DialogClockInBinding((LinearLayout) rootView);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

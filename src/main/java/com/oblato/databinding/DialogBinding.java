/*
 * Builds a view-binding object for a dialog layout with a LinearLayout root that must contain
 * three text views. inflate creates the tree detached, adds it to the parent on request and passes
 * it to bind. bind looks up each id in order and throws NullPointerException naming the first one
 * missing. Only the root is kept.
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

public final class DialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation makes the returned view the layout root. The parent only supplies layout
    // parameters until the explicit add below.
    View root = inflater.inflate(2131558538, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, causes a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so a failed lookup can be named after the break.
    int id;
    missingId: {
      id = 2131363111;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = 2131363288;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = 2131363300;
      TextView tvSuButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSuButton == null) {
        break missingId;
      }

      // The text views found above are required to exist but are not stored, and the root must be
      // a LinearLayout for this cast.
      return new DialogBinding((LinearLayout) rootView);
    }
    // Reached only after a break, so id refers to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom input popup, a LinearLayout root that must contain one EditText and two
 * TextViews. bind checks them in that order and throws on the first absent one. Both inflate
 * overloads end in bind, and the binding keeps only the root.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomEdittextBottomPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CustomEdittextBottomPopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the popup's own root; attaching, if asked,
    // happens on the next line.
    View root = inflater.inflate(2131558517, parent, false);
    // With attachToParent true and a null parent, addView would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // A break leaves id at the lookup that failed. For example, a missing send TextView ends the
    // search with id 2131363145, and the title is not checked.
    missingId: {
      id = 2131362192;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = 2131363145;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = 2131363146;
      TextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new CustomEdittextBottomPopupBinding((LinearLayout) rootView);
    }
    // The exception carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

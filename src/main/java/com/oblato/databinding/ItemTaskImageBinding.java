/*
 * Inflates or wraps a list-item layout whose root is a FrameLayout and checks that it contains a
 * RoundCornerImageView with the expected ID. Both inflate methods end in bind, which either
 * returns a binding holding only the root or throws when that child is absent.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.app.weight.RoundCornerImageView;

public final class ItemTaskImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  public ItemTaskImageBinding(@NonNull FrameLayout rootFrame) {
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootFrame;
  }

  @NonNull
  public static ItemTaskImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added afterwards only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(2131558643, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362441;
      RoundCornerImageView img = ViewBindings.findChildViewById(rootView, id);
      // A missing child leaves the labelled block and reaches the exception below, whose message
      // carries the ID's resource name.
      if (img == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout; the image view itself
      // is not kept.
      return new ItemTaskImageBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

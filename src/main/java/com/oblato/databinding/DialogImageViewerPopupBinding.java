/*
 * View binding for a popup rooted in a FrameLayout that requires four ImageViews and two
 * CustomPhotoView children. Inflation routes through bind, which checks the children in order and
 * throws for the first absent one. On success only the root is kept.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.app.weight.CustomPhotoView;

public final class DialogImageViewerPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogImageViewerPopupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached separately below, so a null parent is fine when
    // attachToParent is false.
    View root = inflater.inflate(2131558555, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageViewerPopupBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // The six checks run in order, and a break leaves id set to the view that was not found. For
    // example, if both CustomPhotoView ids are absent, only the first one is reported.
    missingId: {
      id = 2131362409;
      ImageView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = 2131362411;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131362418;
      ImageView ivLongPressDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivLongPressDelete == null) {
        break missingId;
      }

      id = 2131362419;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = 2131362452;
      // The lookup is generic, so its result is typed by this assignment; a view of another type
      // under this id fails the implicit cast.
      CustomPhotoView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = 2131362453;
      CustomPhotoView ivUri = ViewBindings.findChildViewById(rootView, id);
      if (ivUri == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogImageViewerPopupBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for an upload-picture item whose root is a SquareRelativeLayout. inflate builds the
 * view tree and passes it to bind. bind checks that two required ImageView children exist before
 * it wraps the root, and only the root is kept on the binding.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ItemBaseUploadPicBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  public ItemBaseUploadPicBinding(@NonNull SquareRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, so bind receives that
    // root. Attaching is done separately below, only when asked.
    View root = inflater.inflate(2131558615, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseUploadPicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this labeled block with id still holding the ID
    // that failed, and the code after the block reports it.
    missingId: {
      id = 2131362267;
      ImageView baseUploadPicIv = ViewBindings.findChildViewById(rootView, id);
      if (baseUploadPicIv == null) {
        break missingId;
      }

      id = 2131363136;
      ImageView baseUploadDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (baseUploadDeleteIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a
      // SquareRelativeLayout.
      SquareRelativeLayout rootLayout = (SquareRelativeLayout) rootView;
      return new ItemBaseUploadPicBinding(rootLayout);
    }
    // getResourceName turns the failing ID into its resource name for the message, which is raised
    // as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

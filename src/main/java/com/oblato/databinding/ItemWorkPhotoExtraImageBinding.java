/*
 * Binds the item_work_photo_extra_image layout, a FrameLayout root holding a delete ImageView, a
 * RoundCornerImageView and a TextView. inflate creates the root and calls bind, which resolves the
 * three children in order and builds the holder. If a child is not found, bind throws naming the
 * first one missing.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.R;
import com.oblato.app.weight.RoundCornerImageView;

public final class ItemWorkPhotoExtraImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  /**
   * Uses the app's own RoundCornerImageView class, so the view with the photo_round_image id must
   * be of that class.
   */
  @NonNull
  public final RoundCornerImageView photoRoundImage;

  @NonNull
  public final TextView photoTypeText;

  public ItemWorkPhotoExtraImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteImage, @NonNull RoundCornerImageView photoRoundImage,
      @NonNull TextView photoTypeText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.photoRoundImage = photoRoundImage;
    this.photoTypeText = photoTypeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkPhotoExtraImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPhotoExtraImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_photo_extra_image, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPhotoExtraImageBinding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one reports its resource name.
    int id;
    missingId: {
      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.photo_round_image;
      // A view with this id but of another class throws ClassCastException at this assignment
      // instead of the missing-view error.
      RoundCornerImageView photoRoundImage = ViewBindings.findChildViewById(rootView, id);
      if (photoRoundImage == null) {
        break missingId;
      }

      id = R.id.photo_type_text;
      TextView photoTypeText = ViewBindings.findChildViewById(rootView, id);
      if (photoTypeText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException.
      return new ItemWorkPhotoExtraImageBinding((FrameLayout) rootView, deleteImage,
          photoRoundImage, photoTypeText);
    }
    // id holds whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

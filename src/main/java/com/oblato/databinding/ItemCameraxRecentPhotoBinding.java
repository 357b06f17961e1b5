/*
 * Binds a photo grid item, a FrameLayout root holding the photo image and a selection badge, to
 * typed fields. inflate builds the view tree and hands the root to bind, which looks up both
 * images by id. If either is missing, bind throws a NullPointerException naming its resource, so a
 * returned binding always holds both views.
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

public final class ItemCameraxRecentPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView selectionBadge;

  public ItemCameraxRecentPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView photoImage, @NonNull ImageView selectionBadge) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.selectionBadge = selectionBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraxRecentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraxRecentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to the parent when asked, so attachToParent
    // being true needs a non-null parent.
    View root = inflater.inflate(com.oblato.R.layout.item_camerax_recent_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraxRecentPhotoBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // The photo is looked up first, so when both views are missing the error names the photo's id.
    missingId: {
      id = 2131363394;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = 2131363507;
      ImageView selectionBadge = ViewBindings.findChildViewById(rootView, id);
      if (selectionBadge == null) {
        break missingId;
      }

      // Unlike the list items above, the root is cast to FrameLayout; a root of any other class
      // throws ClassCastException here.
      return new ItemCameraxRecentPhotoBinding((FrameLayout) rootView, photoImage, selectionBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

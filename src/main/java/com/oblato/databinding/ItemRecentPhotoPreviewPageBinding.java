/*
 * Binds the item_recent_photo_preview_page layout, a FrameLayout root with a PhotoView and a plain
 * ImageView. inflate creates the root and passes it to bind, which resolves both children or
 * throws naming the first one missing.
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

import com.oblato.R;
import com.lxj.xpopup.photoview.PhotoView;

public final class ItemRecentPhotoPreviewPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the PhotoView class from the imported xpopup library rather than as ImageView.
   */
  @NonNull
  public final PhotoView imgItem;

  @NonNull
  public final ImageView imgPhotoView;

  public ItemRecentPhotoPreviewPageBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView imgItem, @NonNull ImageView imgPhotoView) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.imgPhotoView = imgPhotoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentPhotoPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentPhotoPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_photo_preview_page, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentPhotoPreviewPageBinding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one reports its resource name.
    int id;
    missingId: {
      id = R.id.img_item;
      // findChildViewById is generic, so a view under img_item that is not a PhotoView fails here
      // with ClassCastException, not with the missing-view error.
      PhotoView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.img_photoView;
      ImageView imgPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemRecentPhotoPreviewPageBinding((FrameLayout) rootView, imgItem, imgPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for an upload-picture item variant rooted in a SquareRelativeLayout that also
 * carries a LinearLayout and two text views. inflate hands the inflated tree to bind, which looks
 * up five required children in a fixed order and stops at the first one missing. On success only
 * the root is retained.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.app.weight.RoundCornerImageView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ItemBaseUploadPicTimeBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  public ItemBaseUploadPicTimeBinding(@NonNull SquareRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseUploadPicTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseUploadPicTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching is left to the attachToParent
    // branch.
    View root = inflater.inflate(2131558616, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseUploadPicTimeBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the first two lookups succeed but the third returns null, id is left as the
    // third ID and that name appears in the thrown message.
    missingId: {
      id = 2131362267;
      // findChildViewById is generic, so the declared RoundCornerImageView fixes the expected
      // class. A child of another class fails with ClassCastException at this assignment.
      RoundCornerImageView baseUploadPicIv = ViewBindings.findChildViewById(rootView, id);
      if (baseUploadPicIv == null) {
        break missingId;
      }

      id = 2131362532;
      LinearLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = 2131363136;
      ImageView baseUploadDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (baseUploadDeleteIv == null) {
        break missingId;
      }

      id = 2131363303;
      TextView picLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (picLabelTv == null) {
        break missingId;
      }

      id = 2131363304;
      TextView picTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (picTimeTv == null) {
        break missingId;
      }

      SquareRelativeLayout rootLayout = (SquareRelativeLayout) rootView;
      return new ItemBaseUploadPicTimeBinding(rootLayout);
    }
    // The message names the first missing child, so a layout change that drops or renames one of
    // the five views can be traced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

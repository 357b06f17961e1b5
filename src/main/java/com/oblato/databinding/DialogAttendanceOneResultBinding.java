/*
 * Binds the single attendance result dialog. Its RelativeLayout root must contain nine children:
 * two ImageViews, five TextViews, a FrameLayout and a RoundCornerImageView from the app's own
 * widget package. bind checks them in order and throws, naming the first one absent. Only the root
 * is kept. The first two ids are the same ones the holiday dialog binding requires.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.app.weight.RoundCornerImageView;

public final class DialogAttendanceOneResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogAttendanceOneResultBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceOneResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceOneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the dialog's own root view.
    View root = inflater.inflate(2131558541, parent, false);
    // A null parent here would make addView throw when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceOneResultBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // A missing view breaks out with id still set to its value. For example, if the user image is
    // absent, id stays 2131362412 and the later views are not looked up.
    missingId: {
      id = 2131362132;
      ImageView btNorCancel = ViewBindings.findChildViewById(rootView, id);
      if (btNorCancel == null) {
        break missingId;
      }

      id = 2131362133;
      TextView btNorCommit = ViewBindings.findChildViewById(rootView, id);
      if (btNorCommit == null) {
        break missingId;
      }

      id = 2131362274;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = 2131362412;
      // The result is assigned to a RoundCornerImageView local, so a view of another class under
      // this id throws ClassCastException here rather than failing the null check.
      RoundCornerImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = 2131362413;
      ImageView userLoactionUriIcon = ViewBindings.findChildViewById(rootView, id);
      if (userLoactionUriIcon == null) {
        break missingId;
      }

      id = 2131363139;
      TextView userLoactionUriText = ViewBindings.findChildViewById(rootView, id);
      if (userLoactionUriText == null) {
        break missingId;
      }

      id = 2131363140;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = 2131363141;
      TextView userTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (userTimeTv == null) {
        break missingId;
      }

      id = 2131363142;
      TextView userUriTv = ViewBindings.findChildViewById(rootView, id);
      if (userUriTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogAttendanceOneResultBinding((RelativeLayout) rootView);
    }
    // The failing id is reported by its full resource name; getResourceName throws if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

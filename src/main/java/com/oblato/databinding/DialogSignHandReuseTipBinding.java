/*
 * Binds a tip dialog layout, with a LinearLayout root holding a hand view and four text views, to
 * typed fields. Inflating and binding take the same path as the other view bindings here: inflate
 * builds the view tree, then bind resolves each child by id. If any child is missing, bind throws
 * a NullPointerException that names it, so no partly filled binding is ever returned.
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

import com.meltera.doraemonlibrary.R;

public final class DialogSignHandReuseTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View handView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public DialogSignHandReuseTipBinding(@NonNull LinearLayout rootView, @NonNull View handView,
      @NonNull TextView hintText, @NonNull TextView labelText, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.handView = handView;
    this.hintText = hintText;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignHandReuseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignHandReuseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when asked, which means
    // attachToParent being true requires a non-null parent.
    View root = inflater.inflate(com.oblato.R.layout.dialog_sign_hand_reuse_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignHandReuseTipBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // A lookup that returns null breaks to the throw below, and the return is reached only when
    // all five children are found.
    missingId: {
      id = 2131362163;
      // handView is typed as a plain View, so any widget class under this id is accepted without a
      // cast failure.
      View handView = ViewBindings.findChildViewById(rootView, id);
      if (handView == null) {
        break missingId;
      }

      id = 2131363242;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363263;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363264;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another class throws a
      // ClassCastException rather than the missing-view error.
      return new DialogSignHandReuseTipBinding((LinearLayout) rootView, handView, hintText,
          labelText, subtitleText, titleText);
    }
    // The name comes from the id of the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

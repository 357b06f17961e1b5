/*
 * Builds a view-binding object for a dialog layout whose root is a LinearLayout, and first checks
 * that six child views exist. inflate builds the view tree without attaching it, adds it to the
 * parent if asked, then hands it to bind. bind looks up each required id in turn and stops at the
 * first one that is not found, putting that view's resource name in the exception. Only the root
 * and the auxiliary view are kept as fields.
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

import com.meltera.doraemonlibrary.R;

public final class DialogBaseMeterialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the first lookup in bind, so it is never null in a constructed binding.
   */
  @NonNull
  public final View auxiliaryView;

  public DialogBaseMeterialBinding(@NonNull LinearLayout rootView,
      @NonNull View auxiliaryView) {
    this.rootView = rootView;
    this.auxiliaryView = auxiliaryView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseMeterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseMeterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, while the
    // parent still supplies layout parameters. The view is added by hand below.
    View root = inflater.inflate(2131558544, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseMeterialBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break out of the labelled block reports exactly
    // the id that failed.
    int id;
    missingId: {
      id = 2131362134;
      View auxiliaryView = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryView == null) {
        break missingId;
      }

      id = 2131362428;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363111;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = 2131363127;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = 2131363128;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the imported R class rather than written as a
      // number.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The views found
      // for the image and the four text ids only have to exist; they are not stored.
      return new DialogBaseMeterialBinding((LinearLayout) rootView, auxiliaryView);
    }
    // If, for example, the content text view is missing, id still holds its value here, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

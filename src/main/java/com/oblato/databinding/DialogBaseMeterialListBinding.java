/*
 * Builds a view-binding object for a list-style dialog layout with a LinearLayout root. bind
 * checks in order for an image, a RecyclerView and two text views, and throws NullPointerException
 * naming the first one it cannot find. Only the root is stored, so callers reach the children
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltera.doraemonlibrary.R;

public final class DialogBaseMeterialListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogBaseMeterialListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseMeterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseMeterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root rather than the parent. Attaching,
    // when requested, is done explicitly on the next lines.
    View root = inflater.inflate(2131558546, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseMeterialListBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, which is what the error path reports.
    int id;
    missingId: {
      id = 2131362428;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362873;
      // The lookup is typed as RecyclerView, so the found view must be one, or the generic
      // assignment throws ClassCastException.
      RecyclerView commonList = ViewBindings.findChildViewById(rootView, id);
      if (commonList == null) {
        break missingId;
      }

      id = 2131363128;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes only the root: the four lookups above are validation, not stored
      // state.
      return new DialogBaseMeterialListBinding((LinearLayout) rootView);
    }
    // Reached only through a break, with id still set to the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the attendance result form dialog, a LinearLayout root with fifteen required children: six
 * TextViews, three LinearLayouts, two EditTexts, two RecyclerViews, an ImageView and a plain View.
 * bind looks them up in a fixed order and throws on the first one it cannot find. Besides the
 * root, the binding keeps only the view under the viewLine id, stored as divider. Local names
 * follow the ids, not other files. Here btNorCancel and btNorCommit use ids 2131361977 and
 * 2131361978, while 2131362132 and 2131362133 appear as ivClose and ivTitle.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAttendanceResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under 2131363349. bind sets it only after all fifteen lookups succeed, so
   * it is never null on a binding built that way.
   */
  @NonNull
  public final View divider;

  public DialogAttendanceResultBinding(@NonNull LinearLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the form's own root; attaching happens just below
    // if requested.
    View root = inflater.inflate(2131558542, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceResultBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Any failed lookup ends the block with id at that lookup's value, so later views are never
    // checked. For example, if the address EditText is absent, id stays 2131362125 and the message
    // names it.
    missingId: {
      id = 2131361977;
      TextView btNorCancel = ViewBindings.findChildViewById(rootView, id);
      if (btNorCancel == null) {
        break missingId;
      }

      id = 2131361978;
      LinearLayout btNorCommit = ViewBindings.findChildViewById(rootView, id);
      if (btNorCommit == null) {
        break missingId;
      }

      id = 2131362125;
      // Each lookup assigns to a typed local, so a view of the wrong class under the id throws
      // ClassCastException here instead of reaching the null check.
      EditText ccAddress = ViewBindings.findChildViewById(rootView, id);
      if (ccAddress == null) {
        break missingId;
      }

      id = 2131362126;
      TextView ccTitle = ViewBindings.findChildViewById(rootView, id);
      if (ccTitle == null) {
        break missingId;
      }

      id = 2131362127;
      TextView ccUriNumber = ViewBindings.findChildViewById(rootView, id);
      if (ccUriNumber == null) {
        break missingId;
      }

      id = 2131362128;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362129;
      TextView includedApproveBtn = ViewBindings.findChildViewById(rootView, id);
      if (includedApproveBtn == null) {
        break missingId;
      }

      id = 2131362130;
      TextView includedRemarks = ViewBindings.findChildViewById(rootView, id);
      if (includedRemarks == null) {
        break missingId;
      }

      id = 2131362132;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131362133;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = 2131362585;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = 2131362592;
      LinearLayout llApproveBtn = ViewBindings.findChildViewById(rootView, id);
      if (llApproveBtn == null) {
        break missingId;
      }

      id = 2131362864;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = 2131362871;
      RecyclerView mTopRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTopRecyclerView == null) {
        break missingId;
      }

      // This last lookup's result is the only child passed on to the constructor, as divider.
      id = 2131363349;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogAttendanceResultBinding((LinearLayout) rootView, viewLine);
    }
    // The exception message carries the resource name of the first missing id; an id unknown to
    // these resources makes getResourceName throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_patrol_upload layout, a LinearLayout root holding six TextViews for position,
 * problem, remark, status, time and upLoadNumberPeople. The inflate overloads produce the root and
 * defer to bind, which resolves the six children one after another. bind returns a holder only
 * when every child is found; otherwise it throws naming the first missing id.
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

import com.oblato.R;

public final class ItemPatrolUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView problem;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView upLoadNumberPeople;

  /**
   * Field order matches the order in which bind resolves the views.
   */
  public ItemPatrolUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView position,
      @NonNull TextView problem, @NonNull TextView remark, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView upLoadNumberPeople) {
    this.rootView = rootView;
    this.position = position;
    this.problem = problem;
    this.remark = remark;
    this.status = status;
    this.time = time;
    this.upLoadNumberPeople = upLoadNumberPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root, which is then added by hand if asked and
    // passed to bind.
    View root = inflater.inflate(R.layout.item_patrol_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolUploadBinding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one reports its resource name.
    int id;
    missingId: {
      // The ids here are int literals, not R.id fields, so each must equal the id its view carries
      // in the layout; a view whose id differs is reported missing.
      id = 2131363385;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = 2131363387;
      TextView problem = ViewBindings.findChildViewById(rootView, id);
      if (problem == null) {
        break missingId;
      }

      id = 2131363388;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = 2131363417;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = 2131363418;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = 2131363419;
      TextView upLoadNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (upLoadNumberPeople == null) {
        // Reaching this break means the first five views were found and only upLoadNumberPeople is
        // absent.
        break missingId;
      }

      return new ItemPatrolUploadBinding((LinearLayout) rootView, position, problem, remark, status,
          time, upLoadNumberPeople);
    }
    // If a literal id has no resource entry, getResourceName throws Resources.NotFoundException
    // before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

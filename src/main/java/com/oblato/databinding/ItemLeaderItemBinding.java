/*
 * View binding for the item_leader_item row: a LinearLayout holding an avatar, rank texts, an
 * image, a name and a clock time. inflate creates the row unattached, adds it to the parent when
 * asked, and passes it to bind. bind looks up six children in turn, throws an exception naming the
 * first one that is missing, and keeps only the root.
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

import com.oblato.R;
import com.oblato.app.weight.CustomAvatarView;

public final class ItemLeaderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemLeaderItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root as the row itself
    // in both cases.
    View root = inflater.inflate(R.layout.item_leader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: avatar, leader rank, image, name, clock time, user rank. Each
    // sets id before searching so the failure path knows which view was missing.
    missingId: {
      id = R.id.iv_head;
      CustomAvatarView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The cast runs after the first lookup, so a root of another type throws ClassCastException
      // here rather than the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.leader_rank;
      TextView leaderRank = ViewBindings.findChildViewById(rootView, id);
      if (leaderRank == null) {
        break missingId;
      }

      id = 2131363208;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_clock_time;
      TextView userClockTime = ViewBindings.findChildViewById(rootView, id);
      if (userClockTime == null) {
        break missingId;
      }

      id = R.id.user_rank;
      TextView userRank = ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      return new ItemLeaderItemBinding(root);
    }
    // This code is reached only through a break, and the resource name of the missing id becomes
    // part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the right-side chat message item, rooted in a RelativeLayout. inflate creates
 * the tree without attaching it, optionally adds it to the parent, and passes it to bind. bind
 * checks eleven required children of mixed types one after another. The first missing child ends
 * the checks and raises an exception naming it. Only the root is stored, so the children are not
 * exposed as fields.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.app.weight.CustomAvatarView;
import com.oblato.app.weight.RoundCornerImageView;

public final class ItemChatMessageRightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemChatMessageRightBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached first lets bind run on the layout root before it is added to parent.
    View root = inflater.inflate(2131558620, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageRightBinding bind(@NonNull View rootView) {
    int id;
    // Each check overwrites id before its lookup, so after a break id holds exactly the ID that
    // was not found.
    missingId: {
      id = 2131362276;
      FrameLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = 2131362432;
      // The declared types (CustomAvatarView, RoundCornerImageView, FrameLayout and the rest) fix
      // what each ID must resolve to. A view of another class fails with ClassCastException at its
      // assignment.
      CustomAvatarView chatRightIv = ViewBindings.findChildViewById(rootView, id);
      if (chatRightIv == null) {
        break missingId;
      }

      id = 2131362433;
      RoundCornerImageView chatRightIv2 = ViewBindings.findChildViewById(rootView, id);
      if (chatRightIv2 == null) {
        break missingId;
      }

      id = 2131362434;
      ImageView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = 2131362551;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = 2131363174;
      TextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      id = 2131363175;
      TextView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = 2131363176;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = 2131363177;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = 2131363205;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = 2131363214;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ItemChatMessageRightBinding((RelativeLayout) rootView);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
